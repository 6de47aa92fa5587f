package com.jalvazo.roundcornerlayout;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int roundAsCircle = 2130969162;
        public static final int roundBottomLeft = 2130969163;
        public static final int roundBottomRight = 2130969164;
        public static final int roundTopLeft = 2130969165;
        public static final int roundTopRight = 2130969166;
        public static final int roundedCornerRadius = 2130969167;
        public static final int roundingBorderColor = 2130969168;
        public static final int roundingBorderWidth = 2130969169;

        private attr() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755064;

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] RoundCornerLayout = new int[]{2130969162,
                2130969163, 2130969164, 2130969165, 2130969166, 2130969167,
                2130969168, 2130969169};
        public static final int RoundCornerLayout_roundAsCircle = 0;
        public static final int RoundCornerLayout_roundBottomLeft = 1;
        public static final int RoundCornerLayout_roundBottomRight = 2;
        public static final int RoundCornerLayout_roundTopLeft = 3;
        public static final int RoundCornerLayout_roundTopRight = 4;
        public static final int RoundCornerLayout_roundedCornerRadius = 5;
        public static final int RoundCornerLayout_roundingBorderColor = 6;
        public static final int RoundCornerLayout_roundingBorderWidth = 7;

        private styleable() {
        }
    }
}
