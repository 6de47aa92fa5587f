/*
 * Binds recommendation entries to item_memberdrawer rows. bindView sets nothing, so each row shows
 * the layout as it was inflated. An OnItemClickListener can be set and read through the accessors.
 */
package com.belvovio.lehuiyuan.adapter;

import androidx.databinding.ViewDataBinding;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.base.WDRecyclerAdapter;
import com.belvovio.lehuiyuan.entity.RecommendEntity;

public class MemberDrawerAdapter extends WDRecyclerAdapter<RecommendEntity.DataBean> {

    public MemberDrawerAdapter.OnItemClickListener onItemClickLister;

    @Override
    protected void bindView(ViewDataBinding binding, RecommendEntity.DataBean item, int position) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_memberdrawer;
    }

    public MemberDrawerAdapter.OnItemClickListener getOnItemClickLister() {
        return onItemClickLister;
    }

    public void setOnItemClickLister(MemberDrawerAdapter.OnItemClickListener onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    /**
     * A callback that receives a row position.
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }

}
