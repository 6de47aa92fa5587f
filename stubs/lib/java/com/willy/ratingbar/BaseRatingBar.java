// Stand-in for the SimpleRatingBar library's com.willy.ratingbar.BaseRatingBar (not served here).
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 5 颗星（开始满星），点第 n 颗即评 n 分，回调 OnRatingChangeListener（fromUser 为 true）。
 */
public class BaseRatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Always five text stars in this stub, while the library reads the star count and step
        // from XML attributes.
        for (int i = 1; i <= 5; i++) {
            final int rating = i;
            TextView star = new TextView(context);
            star.setText("★");
            star.setTextSize(22);
            star.setOnClickListener(v -> setRating(rating));
            addView(star);
        }
        // 开始时满星，与页面默认的 5 分一致
        setRating(5);
    }

    private void setRating(int rating) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i < rating ? Color.parseColor("#FFB300") : Color.LTGRAY);
        }
        if (listener != null) {
            listener.onRatingChange(this, rating, true);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }
}
