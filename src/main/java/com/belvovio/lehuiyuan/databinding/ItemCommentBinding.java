/*
 * Exposes the typed views of an item_comment row: a shop image, a name, a ScaleRatingBar, a remark
 * EditText and a nested RecyclerView. inflate creates a new row, and bind wraps an existing one;
 * both go through the default binding component. The subclass constructor fills the final fields
 * once.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovio.lehuiyuan.R;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Typed view holder for item_comment; the fields are the views CommentAdapter fills.
 */
public abstract class ItemCommentBinding extends ViewDataBinding {
    /**
     * This binding does not read the text typed here; callers read it from the field.
     */
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final ImageView imgShop;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * From the com.willy.ratingbar library; this binding neither reads nor writes its rating.
     */
    @NonNull
    public final ScaleRatingBar simpleRatingBar;
    @NonNull
    public final TextView tvName;
    /**
     * The parameters run in field-name order with etRemark first, so the subclass passes slot 4
     * before slot 1.
     */
    protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etRemark
        , ImageView imgShop
        , RecyclerView recyclerView
        , ScaleRatingBar simpleRatingBar
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etRemark = etRemark;
        this.imgShop = imgShop;
        this.recyclerView = recyclerView;
        this.simpleRatingBar = simpleRatingBar;
        this.tvName = tvName;
    }
    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToParent returns the row unattached, with parent used only for
        // layout params.
        return androidx.databinding.ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommentBinding bind(@NonNull View view) {
        return (ItemCommentBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.item_comment);
    }
}
