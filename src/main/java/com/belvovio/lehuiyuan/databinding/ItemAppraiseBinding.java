/*
 * Gives an appraise row's views typed fields (an avatar image, nickname and content texts, and a
 * reply layout with its text), so code can fill the row directly. inflate loads
 * R.layout.item_appraise with the default component, and bind wraps a view already inflated from
 * it.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvovio.lehuiyuan.R;

/**
 * Typed view holder for item_appraise; the fields are the views AppraiseAdapter fills.
 */
public abstract class ItemAppraiseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgHeadImg;
    @NonNull
    public final LinearLayout layReplyContent;
    @NonNull
    public final TextView tvAppraiseContent;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvReplyContent;
    /**
     * Parameters are in field-name order, which differs from slot order; the subclass must cast
     * each slot into the right position.
     */
    protected ItemAppraiseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgHeadImg
        , LinearLayout layReplyContent
        , TextView tvAppraiseContent
        , TextView tvNickName
        , TextView tvReplyContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHeadImg = imgHeadImg;
        this.layReplyContent = layReplyContent;
        this.tvAppraiseContent = tvAppraiseContent;
        this.tvNickName = tvNickName;
        this.tvReplyContent = tvReplyContent;
    }
    @NonNull
    public static ItemAppraiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the row is returned detached, and parent only supplies layout
        // params.
        return androidx.databinding.ViewDataBinding.<ItemAppraiseBinding>inflateInternal(inflater, R.layout.item_appraise, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAppraiseBinding bind(@NonNull View view) {
        // The cast expects a view inflated from item_appraise.
        return (ItemAppraiseBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.item_appraise);
    }
}
