/*
 * Holds typed references to the image, text view and root linear layout of item_homepage; they are
 * set once through the constructor and stay final after that. Callers get an instance from
 * inflate, for a new view tree, or from bind, for a view already inflated from that layout, and
 * both pass the library's default binding component.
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
 * Typed view holder for item_homepage; the fields are the views HomeCategoryAdapter fills.
 */
public abstract class ItemHomepageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout layAll;
    @NonNull
    public final TextView text;
    protected ItemHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , LinearLayout layAll
        , TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.layAll = layAll;
        this.text = text;
    }
    @NonNull
    public static ItemHomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.ViewDataBinding.<ItemHomepageBinding>inflateInternal(inflater, R.layout.item_homepage, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomepageBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from item_homepage, because that layout id
        // decides which binding is built for it.
        return (ItemHomepageBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.item_homepage);
    }
}
