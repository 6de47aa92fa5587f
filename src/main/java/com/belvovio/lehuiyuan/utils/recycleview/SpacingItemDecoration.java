package com.belvovio.lehuiyuan.utils.recycleview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表条目间距: 每个条目下方留 space 像素；网格中列与列之间也留 space，
 * 各列宽度相同。占满整行的条目(如空布局)不加左右间距。
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpacingItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = space;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
            // The cast holds because the instanceof check above ensures a grid.
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            if (params.getSpanSize() < spanCount) {
                int column = params.getSpanIndex();
                // Every column gives up the same width: space 30 with 3 columns gives left/right
                // 0/20, 10/10 and 20/0.
                outRect.left = column * space / spanCount;
                outRect.right = space - (column + 1) * space / spanCount;
            }
        }
    }
}
