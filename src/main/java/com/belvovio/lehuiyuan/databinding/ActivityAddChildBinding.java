/*
 * Describes the add-child screen's binding. It holds public final references to the name field,
 * the radio group with its two buttons, the title bar container and the title text, plus the bound
 * AddChildViewModel. The inflate and bind overloads all route to ViewDataBinding.inflateInternal
 * or bind with R.layout.activity_add_child. When no component is given, they use
 * DataBindingUtil.getDefaultComponent(). setVm is left to the concrete binding, which stores the
 * model and requests a rebind.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.AddChildViewModel;

public abstract class ActivityAddChildBinding extends ViewDataBinding {

    @NonNull
    public final EditText etName;
    
    @NonNull
    public final RadioGroup radioGrouop;
    
    @NonNull
    public final RadioButton rbID;
    
    @NonNull
    public final RadioButton rbNoID;
    
    @NonNull
    public final RelativeLayout titleBar;
    
    @NonNull
    public final TextView tvMainTitle;
    

    /**
     * Null until setVm is called. getVm returns it unchanged, so callers must expect null.
     */
    @Bindable
    protected AddChildViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass tracks. The six
     * views arrive already located by the subclass.
     */
    protected ActivityAddChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etName, RadioGroup radioGrouop, RadioButton rbID, RadioButton rbNoID
        , RelativeLayout titleBar, TextView tvMainTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.radioGrouop = radioGrouop;
        this.rbID = rbID;
        this.rbNoID = rbNoID;
        this.titleBar = titleBar;
        this.tvMainTitle = tvMainTitle;
    }

    public abstract void setVm(@Nullable AddChildViewModel vm);

    @Nullable
    public AddChildViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityAddChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        // With attachToRoot false, the root only supplies layout parameters, and the caller
        // attaches the returned root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddChildBinding>inflateInternal(inflater, R.layout.activity_add_child, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root gets no parent layout parameters.
        return ViewDataBinding.<ActivityAddChildBinding>inflateInternal(inflater, R.layout.activity_add_child, null, false, component);
    }
    @NonNull
    public static ActivityAddChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddChildBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should come from activity_add_child, because the layout id passed here selects
        // the binding that is built.
        return (ActivityAddChildBinding)bind(component, view, R.layout.activity_add_child);
    }
}
