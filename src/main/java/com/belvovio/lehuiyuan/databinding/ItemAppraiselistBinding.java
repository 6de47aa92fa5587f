/*
 * Gives an appraise-list row's views typed fields, so code can set its texts and images directly.
 * The static inflate loads R.layout.item_appraiselist with the default binding component, and bind
 * wraps an already inflated row. A subclass passes the looked-up views to the protected
 * constructor in field-name order.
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
 * Typed view holder for item_appraiselist; the fields are the views AppraiseListAdapter fills.
 */
public abstract class ItemAppraiselistBinding extends ViewDataBinding {
    @NonNull
    public final ImageView img1;
    @NonNull
    public final ImageView img2;
    @NonNull
    public final ImageView img3;
    @NonNull
    public final ImageView imgHeadImg;
    @NonNull
    public final LinearLayout layReplyContent;
    @NonNull
    public final TextView tvAppraiseContent;
    @NonNull
    public final TextView tvAppraiseTime;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvReplyContent;
    protected ItemAppraiselistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView img1
        , ImageView img2
        , ImageView img3
        , ImageView imgHeadImg
        , LinearLayout layReplyContent
        , TextView tvAppraiseContent
        , TextView tvAppraiseTime
        , TextView tvNickName
        , TextView tvReplyContent
    ) {
        // Registers the root and the number of observable slots with ViewDataBinding before the
        // view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.imgHeadImg = imgHeadImg;
        this.layReplyContent = layReplyContent;
        this.tvAppraiseContent = tvAppraiseContent;
        this.tvAppraiseTime = tvAppraiseTime;
        this.tvNickName = tvNickName;
        this.tvReplyContent = tvReplyContent;
    }
    @NonNull
    public static ItemAppraiselistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false suits lists whose container adds the row itself; parent still
        // supplies layout params.
        return androidx.databinding.ViewDataBinding.<ItemAppraiselistBinding>inflateInternal(inflater, R.layout.item_appraiselist, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAppraiselistBinding bind(@NonNull View view) {
        // Works only for views inflated from item_appraiselist, since the binder picks the binding
        // class by layout id.
        return (ItemAppraiselistBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.item_appraiselist);
    }
}
