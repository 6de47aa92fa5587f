/*
 * Declares the two views of an item_paytypelist row and two static ways to get a binding. inflate
 * builds a new view tree and bind wraps an existing one, and in both cases the default
 * DataBindingComponent picks the concrete class from the layout id.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvovio.lehuiyuan.R;

/**
 * Typed view holder for item_paytypelist; the fields are the views PayTypeListAdapter fills.
 */
public abstract class ItemPaytypelistBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layAll;
    @NonNull
    public final TextView tvData;
    protected ItemPaytypelistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layAll
        , TextView tvData
    ) {
        // The count sizes the base class's table of observed-field listeners;
        // ItemPaytypelistBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.layAll = layAll;
        this.tvData = tvData;
    }
    @NonNull
    public static ItemPaytypelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With a null parent the root gets no LayoutParams made by a parent; with attachToParent
        // true the row is also added to parent.
        return androidx.databinding.ViewDataBinding.<ItemPaytypelistBinding>inflateInternal(inflater, R.layout.item_paytypelist, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemPaytypelistBinding bind(@NonNull View view) {
        return (ItemPaytypelistBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.item_paytypelist);
    }
}
