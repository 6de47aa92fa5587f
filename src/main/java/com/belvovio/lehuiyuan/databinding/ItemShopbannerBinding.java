/*
 * Declares the two views of the shop banner item, a rounded image inside a root LinearLayout,
 * along with inflate and bind entry points for R.layout.item_shopbanner. Each shorter overload
 * fills in the default component from DataBindingUtil and delegates to the deprecated form that
 * names a component. That form calls the library, which builds the concrete subclass.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvovio.lehuiyuan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemShopbannerBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView imgShop;
    @NonNull
    public final LinearLayout layAll;
    /**
     * Subclasses pass the image first and the root layout second. Both views stay fixed for the
     * life of the binding.
     */
    protected ItemShopbannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView imgShop
        , LinearLayout layAll
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgShop = imgShop;
        this.layAll = layAll;
    }
    @NonNull
    public static ItemShopbannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A false attachToParent still lets parent shape the root's layout parameters.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShopbannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemShopbannerBinding>inflateInternal(inflater, R.layout.item_shopbanner, parent, attachToParent, component);
    }
    @NonNull
    public static ItemShopbannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShopbannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the caller must add the returned root to a container.
        return androidx.databinding.ViewDataBinding.<ItemShopbannerBinding>inflateInternal(inflater, R.layout.item_shopbanner, null, false, component);
    }
    public static ItemShopbannerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShopbannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_shopbanner.
        return (ItemShopbannerBinding)bind(component, view, R.layout.item_shopbanner);
    }
}
