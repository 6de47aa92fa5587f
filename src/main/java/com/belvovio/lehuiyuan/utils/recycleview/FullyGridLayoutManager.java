package com.belvovio.lehuiyuan.utils.recycleview;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 嵌在列表条目里的网格。RecyclerView 的 auto-measure 会按全部子项测量高度，
 * 所以 wrap_content 的网格能完整显示。
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        // Adds nothing: sizing comes entirely from GridLayoutManager with the given spans and
        // orientation.
        super(context, spanCount, orientation, reverseLayout);
    }
}
