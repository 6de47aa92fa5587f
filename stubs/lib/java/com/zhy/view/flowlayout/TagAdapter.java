// Stand-in for the FlowLayout library's com.zhy.view.flowlayout.TagAdapter (not served here).
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {

    private final List<T> datas;
    final Set<Integer> selected = new HashSet<>();
    TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    int getCount() {
        return datas == null ? 0 : datas.size();
    }

    View getView(FlowLayout parent, int position) {
        return getView(parent, position, datas.get(position));
    }

    /** 选中这些位置（越界的如 -1 不选），notifyDataChanged 后显示 */
    public void setSelectedList(int... positions) {
        // Does not refresh the layout here, while the library's setSelectedList calls
        // notifyDataChanged itself.
        selected.clear();
        for (int position : positions) {
            if (position >= 0 && position < getCount()) {
                selected.add(position);
            }
        }
    }

    public void notifyDataChanged() {
        if (layout != null) {
            layout.refresh();
        }
    }
}
