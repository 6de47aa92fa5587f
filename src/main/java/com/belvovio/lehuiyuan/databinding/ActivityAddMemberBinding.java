/*
 * Describes the add-member screen's binding. It holds public final references to the name field,
 * the title bar container, the code text view and the title text, plus the bound
 * AddMemberViewModel. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_add_member. Those without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete binding must implement setVm to store the
 * model and schedule a rebind.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.AddMemberViewModel;

public abstract class ActivityAddMemberBinding extends ViewDataBinding {

    @NonNull
    public final EditText etName;
    
    @NonNull
    public final RelativeLayout titleBar;
    
    @NonNull
    public final TextView tvGetCode;
    
    @NonNull
    public final TextView tvMainTitle;
    

    /**
     * Null until setVm is called. getVm returns it directly.
     */
    @Bindable
    protected AddMemberViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. The four views
     * are passed in already located.
     */
    protected ActivityAddMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etName, RelativeLayout titleBar, TextView tvGetCode, TextView tvMainTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.titleBar = titleBar;
        this.tvGetCode = tvGetCode;
        this.tvMainTitle = tvMainTitle;
    }

    public abstract void setVm(@Nullable AddMemberViewModel vm);

    @Nullable
    public AddMemberViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        // With attachToRoot false, the root only supplies layout parameters, and the caller
        // attaches the returned view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddMemberBinding>inflateInternal(inflater, R.layout.activity_add_member, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the root view gets no parent layout parameters.
        return ViewDataBinding.<ActivityAddMemberBinding>inflateInternal(inflater, R.layout.activity_add_member, null, false, component);
    }
    @NonNull
    public static ActivityAddMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should come from activity_add_member, because this layout id selects the
        // binding that is built.
        return (ActivityAddMemberBinding)bind(component, view, R.layout.activity_add_member);
    }
}
