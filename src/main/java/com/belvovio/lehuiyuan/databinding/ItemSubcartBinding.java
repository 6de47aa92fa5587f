/*
 * Declares the eleven views of the cart item row, with inflate and bind entry points for
 * R.layout.item_subcart. The row holds a checkbox, add and reduce images, a count text and price
 * and name texts. Every overload reaches the library call with this layout id, and that call
 * builds the concrete subclass that passes the found views into the protected constructor. Callers
 * then reach each view directly through these final fields.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvovio.lehuiyuan.R;

public abstract class ItemSubcartBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgAdd;
    @NonNull
    public final ImageView imgReduce;
    @NonNull
    public final ImageView imgShop;
    @NonNull
    public final LinearLayout layAll;
    @NonNull
    public final LinearLayout layPropertyName;
    @NonNull
    public final LinearLayout llChangeNum;
    /**
     * A CheckBox, unlike the image and text views, keeps a checked state of its own.
     */
    @NonNull
    public final CheckBox singleCheckBox;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvPropertyName;
    /**
     * Subclasses must pass the eleven views in exactly this order: the three images, the three
     * layouts, the checkbox, then the four texts. The four TextViews can be mixed up without a
     * compile error, which would fill the wrong fields, for example tvNum with the price view.
     */
    protected ItemSubcartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgAdd
        , ImageView imgReduce
        , ImageView imgShop
        , LinearLayout layAll
        , LinearLayout layPropertyName
        , LinearLayout llChangeNum
        , CheckBox singleCheckBox
        , TextView tvNum
        , TextView tvPrice
        , TextView tvProductName
        , TextView tvPropertyName
    ) {
        // The local field count sets how many observable fields the base class watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAdd = imgAdd;
        this.imgReduce = imgReduce;
        this.imgShop = imgShop;
        this.layAll = layAll;
        this.layPropertyName = layPropertyName;
        this.llChangeNum = llChangeNum;
        this.singleCheckBox = singleCheckBox;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.tvProductName = tvProductName;
        this.tvPropertyName = tvPropertyName;
    }
    @NonNull
    public static ItemSubcartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component from DataBindingUtil. When attachToParent is false,
        // parent still supplies layout parameters.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSubcartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemSubcartBinding>inflateInternal(inflater, R.layout.item_subcart, parent, attachToParent, component);
    }
    @NonNull
    public static ItemSubcartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSubcartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root gets no container layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<ItemSubcartBinding>inflateInternal(inflater, R.layout.item_subcart, null, false, component);
    }
    public static ItemSubcartBinding bind(@NonNull View view) {
        // Uses the default component for a view that is already inflated.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSubcartBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_subcart.
        return (ItemSubcartBinding)bind(component, view, R.layout.item_subcart);
    }
}
