/*
 * The view model is created in a field initializer, so it exists as soon as the fragment is
 * constructed; its create() runs in onCreate. The binding is kept across onCreateView calls. When
 * the view is destroyed and created again, the same root view is returned and initView does not
 * run a second time.
 */
package com.belvovio.lehuiyuan.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.belvovio.lehuiyuan.BR;

/**
 * fragment 基类：ViewModel 随 fragment 创建（getFragViewModel 在 add 之前就能用），
 * 布局只绑定一次，initView 只执行一次
 */
public abstract class WDFragment<VM extends WDFragViewModel, B extends ViewDataBinding> extends Fragment {

    /**
     * initFragViewModel runs while the base class is being constructed, before the subclass's own
     * field initializers, so it must not read the subclass's fields.
     */
    protected VM viewModel = initFragViewModel();
    protected B binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            binding.setVariable(BR.vm, viewModel);
            initView(savedInstanceState);
        }
        return binding.getRoot();
    }

    public VM getFragViewModel() {
        return viewModel;
    }

    protected abstract VM initFragViewModel();

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);
}
