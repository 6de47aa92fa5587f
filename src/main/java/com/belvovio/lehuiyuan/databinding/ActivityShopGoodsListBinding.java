/*
 * Declares the abstract binding for the shop goods list layout. It holds the layout's eleven id'd
 * views as public final fields and the ShopGoodsViewModel variable, and leaves setVm to a concrete
 * subclass. All static inflate and bind methods go through R.layout.activity_shop_goods_list. The
 * overloads without a component argument delegate to the ones that take DataBindingUtil's default
 * component.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.ShopGoodsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class ActivityShopGoodsListBinding extends ViewDataBinding {
    @NonNull
    public final BottomSheetLayout bottomSheetLayout;
    @NonNull
    public final EditText etCondition;
    @NonNull
    public final LinearLayout layConfirmOrder;
    @NonNull
    public final RelativeLayout reCart;
    @NonNull
    public final RecyclerView recycleview;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final TextView tvMainTitle;
    @NonNull
    public final TextView tvTotleNum;
    @NonNull
    public final TextView tvTotlePrice;
    /**
     * Holds the view model for the layout's expressions. Only the subclass's setVm assigns it, so
     * getVm returns null until a vm has been set.
     */
    @Bindable
    protected ShopGoodsViewModel mVm;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and sizes the observable-field slots
     * the subclass tracks. The views are assigned as given, with no null checks here.
     */
    protected ActivityShopGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomSheetLayout bottomSheetLayout,
            EditText etCondition, LinearLayout layConfirmOrder, RelativeLayout reCart, RecyclerView recycleview,
            SmartRefreshLayout refreshLayout, RelativeLayout rlBottom, RelativeLayout titleBar, TextView tvMainTitle,
            TextView tvTotleNum, TextView tvTotlePrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetLayout = bottomSheetLayout;
        this.etCondition = etCondition;
        this.layConfirmOrder = layConfirmOrder;
        this.reCart = reCart;
        this.recycleview = recycleview;
        this.refreshLayout = refreshLayout;
        this.rlBottom = rlBottom;
        this.titleBar = titleBar;
        this.tvMainTitle = tvMainTitle;
        this.tvTotleNum = tvTotleNum;
        this.tvTotlePrice = tvTotlePrice;
    }

    public abstract void setVm(@Nullable ShopGoodsViewModel vm);

    @Nullable
    public ShopGoodsViewModel getVm() {
        return mVm;
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root. root may be null, in which
     * case the view is inflated standalone.
     */
    public static ActivityShopGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShopGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityShopGoodsListBinding>inflateInternal(inflater, R.layout.activity_shop_goods_list, root, attachToRoot, component);
    }

    public static ActivityShopGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShopGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller has to add the returned
        // binding's root view to a hierarchy itself.
        return ViewDataBinding.<ActivityShopGoodsListBinding>inflateInternal(inflater, R.layout.activity_shop_goods_list, null, false, component);
    }

    public static ActivityShopGoodsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShopGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from activity_shop_goods_list and casts the
        // result to this type.
        return (ActivityShopGoodsListBinding)bind(component, view, R.layout.activity_shop_goods_list);
    }
}
