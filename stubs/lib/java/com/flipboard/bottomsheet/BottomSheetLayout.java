// Stand-in for Flipboard's bottomsheet library, com.flipboard.bottomsheet.BottomSheetLayout (not served here).
package com.flipboard.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 包住页面内容的 FrameLayout，底部弹出一个 sheet view。
 */
public class BottomSheetLayout extends FrameLayout {

    private View sheetView;

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isSheetShowing() {
        return sheetView != null;
    }

    public void showWithSheetView(View view) {
        dismissSheet();
        sheetView = view;
        // The sheet is added at once, without the library's slide-in animation or dimmed backdrop.
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void dismissSheet() {
        if (sheetView != null) {
            removeView(sheetView);
            sheetView = null;
        }
    }
}
