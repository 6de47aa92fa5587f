/*
 * Declares typed handles for the recommendation item's views, plus static entry points that
 * inflate or attach that layout. Every inflate and bind overload ends in the library's
 * inflateInternal or bind call with R.layout.item_recommend. That call builds the concrete
 * subclass and passes the views it finds into the protected constructor.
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

public abstract class ItemRecommendBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgShop;
    @NonNull
    public final LinearLayout layAll;
    @NonNull
    public final TextView tvCommodityName;
    /**
     * Only subclasses call this, after they have mapped the views. The three views are stored as
     * final fields and stay fixed for the life of the binding.
     */
    protected ItemRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgShop
        , LinearLayout layAll
        , TextView tvCommodityName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgShop = imgShop;
        this.layAll = layAll;
        this.tvCommodityName = tvCommodityName;
    }
    @NonNull
    public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component from DataBindingUtil. When attachToParent is false,
        // parent still supplies the root's layout parameters.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemRecommendBinding>inflateInternal(inflater, R.layout.item_recommend, parent, attachToParent, component);
    }
    @NonNull
    public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root is not attached and gets no layout parameters from
        // a container.
        return androidx.databinding.ViewDataBinding.<ItemRecommendBinding>inflateInternal(inflater, R.layout.item_recommend, null, false, component);
    }
    public static ItemRecommendBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated. The cast assumes the view came from
        // item_recommend.
        return (ItemRecommendBinding)bind(component, view, R.layout.item_recommend);
    }
}
