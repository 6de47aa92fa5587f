// Stand-in for the TitleBar library's com.hjq.bar.TitleBar (not served here).
package com.hjq.bar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 标题栏：左边返回，中间标题，右边文字；布局里可写 app:title / app:rightTitle。
 */
public class TitleBar extends FrameLayout {

    private static final String NS = "http://schemas.android.com/apk/res-auto";

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The left side is the fixed text 返回 here; the library shows a back-arrow icon by default
        // and reads app:leftTitle, which this stub ignores.
        mLeftView = addText("返回", 15, Gravity.START | Gravity.CENTER_VERTICAL);
        mTitleView = addText(attrs.getAttributeValue(NS, "title"), 18, Gravity.CENTER);
        mRightView = addText(attrs.getAttributeValue(NS, "rightTitle"), 15, Gravity.END | Gravity.CENTER_VERTICAL);
    }

    private TextView addText(CharSequence text, int sp, int gravity) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(sp);
        view.setTextColor(Color.BLACK);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, 0, padding, 0);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    public void setRightTitle(CharSequence title) {
        mRightView.setText(title);
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        mLeftView.setOnClickListener(listener::onLeftClick);
        mTitleView.setOnClickListener(listener::onTitleClick);
        mRightView.setOnClickListener(listener::onRightClick);
    }
}
