/*
 * Renders shop review rows in item_appraise: a rounded avatar, the reviewer's nickname, the review
 * text and, only when there is one, the reply.
 */
package com.belvovio.lehuiyuan.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.base.WDRecyclerAdapter;
import com.belvovio.lehuiyuan.base.http.NetworkManager;
import com.belvovio.lehuiyuan.databinding.ItemAppraiseBinding;
import com.belvovio.lehuiyuan.entity.ShopAppraiseListEntity;
import com.belvovio.lehuiyuan.utils.GlideEngine;

public class AppraiseAdapter extends WDRecyclerAdapter<ShopAppraiseListEntity.DataBean> {

    public OnItemClickListener onItemClickLister;

    @Override
    protected int getLayoutId() {
        return R.layout.item_appraise;
    }

    @Override
    protected void bindView(ViewDataBinding viewBinding, ShopAppraiseListEntity.DataBean itemData, final int position) {
        ItemAppraiseBinding appraiselistBinding = (ItemAppraiseBinding) viewBinding;

        // The avatar URL is NetworkManager.imgUrl plus the item's headImg path, with img_head
        // shown as the placeholder.
        GlideEngine.loadImgByPicassoWithRound(viewBinding.getRoot().getContext(),
                NetworkManager.imgUrl + itemData.getHeadImg(),
                R.mipmap.img_head, appraiselistBinding.imgHeadImg);

        appraiselistBinding.tvNickName.setText(itemData.getNickName());
        appraiselistBinding.tvAppraiseContent.setText(itemData.getAppraiseContent());

        // TextUtils.isEmpty treats null and empty alike. Both branches set visibility because a
        // reused row view may still carry the previous item's state, and GONE frees the reply
        // block's space.
        if (!TextUtils.isEmpty(itemData.getReplyContent())) {
            appraiselistBinding.layReplyContent.setVisibility(View.VISIBLE);
            appraiselistBinding.tvReplyContent.setText(itemData.getReplyContent());
        } else {
            appraiselistBinding.layReplyContent.setVisibility(View.GONE);
        }
    }

    /**
     * Single-callback interface, exposed through the accessors below.
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }

    public OnItemClickListener getOnItemClickLister() {
        return onItemClickLister;
    }

    public void setOnItemClickLister(OnItemClickListener onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

}
