// Stand-in for the FlowLayout library's com.zhy.view.flowlayout.TagFlowLayout (not served here).
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 显示 TagAdapter 的标签；点一个标签单选它（再点取消），选中的 view 为 selected 状态，然后回调。
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter<?> adapter;
    private OnTagClickListener listener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.layout = this;
        refresh();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    void refresh() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View view = adapter.getView(this, i);
            view.setSelected(adapter.selected.contains(i));
            view.setOnClickListener(v -> onTagClick(v, position));
            addView(view);
        }
    }

    /**
     * Always single-select in this stub; the library's max_select attribute, unlimited by default,
     * lets several tags stay selected.
     */
    private void onTagClick(View view, int position) {
        boolean select = !adapter.selected.contains(position);
        adapter.selected.clear();
        if (select) {
            adapter.selected.add(position);
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(adapter.selected.contains(i));
        }
        if (listener != null) {
            listener.onTagClick(view, position, this);
        }
    }
}
