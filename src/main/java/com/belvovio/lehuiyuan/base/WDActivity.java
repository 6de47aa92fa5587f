/*
 * Base activity. onCreate inflates getLayoutId() through data binding and creates the view model
 * by reflection from the subclass's first type argument. It then sets that view model as the
 * layout's vm variable and makes its finish signal close the activity. Next it runs the view
 * model's create() and only then initView, so initView can rely on both binding and view model. A
 * static field also tracks the most recently resumed activity.
 */
package com.belvovio.lehuiyuan.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvovio.lehuiyuan.BR;

import java.lang.reflect.ParameterizedType;

/**
 * 页面基类：绑定布局、创建 ViewModel（第一个泛型参数）并设为 vm
 */
public abstract class WDActivity<VM extends WDViewModel, B extends ViewDataBinding> extends AppCompatActivity {

    private static Activity foregroundActivity;

    protected VM viewModel;
    protected B binding;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Works only when the concrete class extends WDActivity directly with real type arguments,
        // as LoginActivity does with LoginViewModel. A subclass of such an activity has a plain
        // class as its generic superclass, and this cast then fails.
        Class<VM> cls = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // Needs an accessible no-argument constructor on the view model class; otherwise the
            // failure is rethrown as IllegalStateException.
            viewModel = cls.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        binding.setVariable(BR.vm, viewModel);
        viewModel.finish.observe(this, v -> finish());
        viewModel.create();
        initView(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        foregroundActivity = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the field only if this activity is still the one recorded, so destroying a
        // background screen does not erase the screen currently in front.
        if (foregroundActivity == this) {
            foregroundActivity = null;
        }
    }

    public static Activity getForegroundActivity() {
        return foregroundActivity;
    }

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);
}
