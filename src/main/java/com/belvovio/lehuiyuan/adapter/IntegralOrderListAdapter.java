/*
 * Lists points-shop orders. Each row shows the order number, the state text, the time the order
 * was placed, the item count and total, a nested list of the order's products, and action buttons
 * chosen by the order status. Every button and the nested list report through one
 * OnItemClickListener with the row position, and a tap on a product also carries that product's
 * index in the nested list. Each status branch sets button visibility through
 * setButtonsVisibility, which sets all six views in one call.
 */
package com.belvovio.lehuiyuan.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.base.WDRecyclerAdapter;
import com.belvovio.lehuiyuan.databinding.ItemIntegralorderBinding;
import com.belvovio.lehuiyuan.entity.MyShoppingEntity;
import com.belvovio.lehuiyuan.utils.DateUtils;
import com.belvovio.lehuiyuan.utils.MyUtils;

import java.text.ParseException;
import java.util.Date;

public class IntegralOrderListAdapter extends WDRecyclerAdapter<MyShoppingEntity.DataBean> {

    public IntegralOrderListAdapter.OnItemClickListener onItemClickLister;

    @Override
    protected void bindView(ViewDataBinding binding, MyShoppingEntity.DataBean item, int position) {
        ItemIntegralorderBinding itemBinding = (ItemIntegralorderBinding) binding;
        itemBinding.tvOrderNumber.setText(item.getOrderNumber());//订单号

        Log.e("OrderListAdapter","item.getStatus()==="+item.getStatus() );

        // An empty or null sendType is replaced by "-1", so MyUtils.getOrderState always receives
        // a non-empty string.
        itemBinding.tvState.setText(MyUtils.getOrderState(item.getStatus(),TextUtils.isEmpty(item.getSendType())?"-1":item.getSendType()));//订单状态


        try {
            // bargainTime is read as epoch milliseconds; on ParseException the trace is printed
            // and the view keeps its previous text.
            itemBinding.tvCreateTime.setText(DateUtils.dateFormat(new Date(item.getBargainTime()),"yyyy-MM-dd HH:mm:ss"));//下单时间
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The count is the size of listOrderDetail, so this line needs that list to be non-null.
        itemBinding.tvShopInfo.setText("共"+item.getListOrderDetail().size()+"件商品  合计：");//共几件商品   商品总额
        // The total is shown with productPay's toString, so productPay must be non-null.
        itemBinding.tvPrice.setText(item.getProductPay().toString());//订单总金额




        //商品子列表
        LinearLayoutManager subManager = new LinearLayoutManager(binding.getRoot().getContext());
        // A new layout manager and SubIntegralOrderAdapter are made on every bind, so the nested
        // list only ever holds this order's products.
        itemBinding.recyclerView.setLayoutManager(subManager);
        SubIntegralOrderAdapter subMyShoppingAdapter = new SubIntegralOrderAdapter();
        itemBinding.recyclerView.setAdapter(subMyShoppingAdapter);
        subMyShoppingAdapter.setDatas(item.getListOrderDetail());
        // A tap on a product becomes onSubClick(orderPosition, productIndex); for example, the
        // second product of the fourth order gives (3, 1).
        subMyShoppingAdapter.setOnItemClickLister(new SubIntegralOrderAdapter.OnItemClickListener() {
            @Override
            public void onClick(int pos) {
                if (null != onItemClickLister) {
                    onItemClickLister.onSubClick(position, pos);
                }
            }
        });


        if ("1".equals(item.getStatus())) { //待付款
            // The arguments are in the order pay, cancel, bottom bar, appraise, delete, confirm;
            // this status shows pay, cancel and the bar.
            setButtonsVisibility(itemBinding, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        } else if ("3".equals(item.getStatus())) { //待收货
            setButtonsVisibility(itemBinding, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.VISIBLE);
        } else if ("4".equals(item.getStatus())) { //已完成
            // An isAppraise of 2 hides the appraise button and keeps delete; any other value shows
            // both appraise and delete.
            if (item.getIsAppraise()==2){//已评价
                setButtonsVisibility(itemBinding, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE);
            }else {         //未评价
                setButtonsVisibility(itemBinding, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE);

            }
        } else if ("5".equals(item.getStatus())) {//已取消
            // A cancelled order shows the bottom bar hidden along with every button.
            setButtonsVisibility(itemBinding, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);

        } else {//待发货
            // Only the bottom bar's visibility is set here; each button keeps the visibility it
            // had before.
            itemBinding.layBottom.setVisibility(View.GONE);
        }


        itemBinding.btnCancel.setOnClickListener(view -> {
            if (onItemClickLister != null) {
                onItemClickLister.onCancel(position);
            }
        });

        itemBinding.btnDel.setOnClickListener(view -> {
            if (onItemClickLister != null) {
                onItemClickLister.onDel(position);
            }
        });

        itemBinding.btnPay.setOnClickListener(view -> {
            if (onItemClickLister != null) {
                onItemClickLister.onPay(position);
            }
        });

        itemBinding.btnAppraise.setOnClickListener(view -> {
            if (onItemClickLister != null) {
                onItemClickLister.onAppraise(position);
            }
        });
        itemBinding.layAll.setOnClickListener(view -> {
            if (onItemClickLister != null) {
                onItemClickLister.onClick(position);
            }
        });
        itemBinding.btnConfirm.setOnClickListener(view -> {
            if (onItemClickLister != null) {
                onItemClickLister.btnConfirm(position);
            }
        });

    }


    /**
     * Sets all six views in one place so each status decides every visibility; each argument is a
     * View visibility constant such as View.GONE.
     */
    private void setButtonsVisibility(ItemIntegralorderBinding itemBinding, int btnPay, int btnCancel, int layBottom, int btnAppraise, int btnDel, int btnConfirm) {

        itemBinding.btnPay.setVisibility(btnPay);
        itemBinding.btnCancel.setVisibility(btnCancel);

        itemBinding.layBottom.setVisibility(layBottom);
        itemBinding.btnAppraise.setVisibility(btnAppraise);
        itemBinding.btnDel.setVisibility(btnDel);
        itemBinding.btnConfirm.setVisibility(btnConfirm);

    }



    @Override
    protected int getLayoutId() {
        return R.layout.item_integralorder;
    }

    public IntegralOrderListAdapter.OnItemClickListener getOnItemClickLister() {
        return onItemClickLister;
    }

    public void setOnItemClickLister(IntegralOrderListAdapter.OnItemClickListener onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    /**
     * Each method receives the row position; onSubClick also receives the product's index within
     * that order.
     */
    public interface OnItemClickListener {
        void onClick(int position);

        void onDel(int position);

        void onCancel(int position);

        void onPay(int position);

        void onAppraise(int position);

        void onSubClick(int position, int num);

        void btnConfirm(int position);
    }

}
