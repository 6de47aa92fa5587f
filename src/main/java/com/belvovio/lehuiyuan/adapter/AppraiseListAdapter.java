/*
 * Binds review rows into item_appraiselist with avatar, nickname, formatted review time, review
 * text and an optional reply block. A tap on each of the three image views passes the bound
 * position to onShowImg1, onShowImg2 or onShowImg3 of an optional listener. That listener is set
 * through the setter or the public field.
 */
package com.belvovio.lehuiyuan.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.base.WDRecyclerAdapter;
import com.belvovio.lehuiyuan.base.http.NetworkManager;
import com.belvovio.lehuiyuan.databinding.ItemAppraiselistBinding;
import com.belvovio.lehuiyuan.entity.ShopAppraiseListEntity;
import com.belvovio.lehuiyuan.utils.DateUtils;
import com.belvovio.lehuiyuan.utils.GlideEngine;

import java.text.ParseException;
import java.util.Date;

public class AppraiseListAdapter extends WDRecyclerAdapter<ShopAppraiseListEntity.DataBean> {

    public OnItemClickListener onItemClickLister;

    @Override
    protected int getLayoutId() {
        return R.layout.item_appraiselist;
    }

    @Override
    protected void bindView(ViewDataBinding viewBinding, ShopAppraiseListEntity.DataBean itemData, final int position) {
        ItemAppraiselistBinding appraiselistBinding = (ItemAppraiselistBinding) viewBinding;

        // Same avatar loading as AppraiseAdapter: imgUrl plus headImg, rounded, with img_head as
        // the placeholder.
        GlideEngine.loadImgByPicassoWithRound(viewBinding.getRoot().getContext(),
                NetworkManager.imgUrl + itemData.getHeadImg(),
                R.mipmap.img_head, appraiselistBinding.imgHeadImg);

        appraiselistBinding.tvNickName.setText(itemData.getNickName());

        try {
            // The review time is wrapped in a Date and printed by DateUtils in yyyy-MM-dd HH:mm:ss
            // form.
            appraiselistBinding.tvAppraiseTime.setText(
                    DateUtils.dateFormat(new Date(itemData.getAppraiseTime()), "yyyy-MM-dd HH:mm:ss"));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Visibility is set in both branches since row views are reused; a null or empty reply
        // hides the block with GONE.
        if (!TextUtils.isEmpty(itemData.getReplyContent())) {
            appraiselistBinding.layReplyContent.setVisibility(View.VISIBLE);
            appraiselistBinding.tvReplyContent.setText(itemData.getReplyContent());
        } else {
            appraiselistBinding.layReplyContent.setVisibility(View.GONE);
        }

        appraiselistBinding.tvAppraiseContent.setText(itemData.getAppraiseContent());

        // Each image tap is dropped when no listener is set.
        appraiselistBinding.img1.setOnClickListener(v -> {
            if (onItemClickLister != null) {
                onItemClickLister.onShowImg1(position);
            }
        });

        appraiselistBinding.img2.setOnClickListener(v -> {
            if (onItemClickLister != null) {
                onItemClickLister.onShowImg2(position);
            }
        });

        appraiselistBinding.img3.setOnClickListener(v -> {
            if (onItemClickLister != null) {
                onItemClickLister.onShowImg3(position);
            }
        });
    }

    public interface OnItemClickListener {
        void onClick(int position);

        void onShowImg1(int position);

        void onShowImg2(int position);

        void onShowImg3(int position);
    }

    public OnItemClickListener getOnItemClickLister() {
        return onItemClickLister;
    }

    public void setOnItemClickLister(OnItemClickListener onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

}
