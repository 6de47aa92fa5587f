/*
 * Binds one order per row: order number, a state label looked up from status and send type, the
 * formatted bargain time, the count of detail lines, the amount paid, and a nested list of those
 * detail lines. A new SubMyOrderAdapter is built on every bind and given the current isType, so
 * setIsType must be called before rows are bound to affect them. The status string picks which
 * action buttons the bottom bar shows, through setButtonsVisibility. Every click is reported with
 * the row position to onItemClickLister, and only when it is set.
 */
package com.belvovio.lehuiyuan.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.base.WDRecyclerAdapter;
import com.belvovio.lehuiyuan.databinding.ItemMyorderBinding;
import com.belvovio.lehuiyuan.entity.MyShoppingEntity;
import com.belvovio.lehuiyuan.utils.DateUtils;
import com.belvovio.lehuiyuan.utils.MyUtils;

import java.text.ParseException;
import java.util.Date;

public class OrderListAdapter extends WDRecyclerAdapter<MyShoppingEntity.DataBean> {


    /**
     * Passed unchanged to each row's SubMyOrderAdapter; this adapter does not read it otherwise.
     */
    private int isType;

    public int getIsType() {
        return isType;
    }

    public void setIsType(int isType) {
        this.isType = isType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_myorder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void bindView(ViewDataBinding binding, final MyShoppingEntity.DataBean item, final int position) {
        ItemMyorderBinding itemBinding = (ItemMyorderBinding) binding;
        itemBinding.tvOrderNumber.setText(item.getOrderNumber());
        Log.e("OrderListAdapter","item.getStatus()===" +item.getStatus());
        Log.e("OrderListAdapter","item.getSendType()===" + TextUtils.isEmpty(item.getSendType()));
        // An empty or null send type is replaced with "-1" before the state lookup, so
        // getOrderState never receives an empty value.
        itemBinding.tvState.setText(MyUtils.getOrderState(item.getStatus(), TextUtils.isEmpty(item.getSendType()) ? "-1": item.getSendType()));
        //时间戳转化
        try {
            // A ParseException is only printed, so the time view keeps whatever text it had
            // before, which on a recycled row is another order's time.
            itemBinding.tvCreateTime.setText(DateUtils.dateFormat(new Date(item.getBargainTime()), "yyyy-MM-dd HH:mm:ss"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        itemBinding.tvSign.setVisibility(View.VISIBLE);
        itemBinding.imgIntegral.setVisibility(View.GONE);
        // The count is the size of the detail list, i.e. the number of detail lines, not the
        // summed quantity; a null list throws here.
        itemBinding.tvShopInfo.setText("共" + item.getListOrderDetail().size() + "件商品  合计：");
        itemBinding.tvPrice.setText(item.getRealPay().toString());


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(binding.getRoot().getContext());
        itemBinding.recyclerView.setLayoutManager(linearLayoutManager);
        // A fresh sub-adapter per bind means no detail data carries over from the order that
        // previously used this recycled view.
        SubMyOrderAdapter subMyOrderAdapter = new SubMyOrderAdapter();
        subMyOrderAdapter.setIsType(isType);
        itemBinding.recyclerView.setAdapter(subMyOrderAdapter);
        subMyOrderAdapter.setDatas(item.getListOrderDetail());
        // A tap inside the nested list reports both the outer row position and the tapped detail
        // line's position.
        subMyOrderAdapter.setOnItemClickLister(new SubMyOrderAdapter.OnItemClickListener() {
            @Override
            public void onClick(int subPosition) {
                if (onItemClickLister != null) {
                    onItemClickLister.onSubClick(position, subPosition);
                }
            }
        });

        // A recycled row starts from the layout's state, as the branches below leave some rows untouched.
        setButtonsVisibility(itemBinding, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
        // Status "1": pay and cancel are shown next to the bar; everything else stays hidden.
        if (("1").equals(item.getStatus())) {
            setButtonsVisibility(itemBinding,View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
        } else if (("2").equals(item.getStatus())) {

            // For status "2" the refund button label depends on whether a refund already exists
            // (hasRefunded 0 means none).
            if (item.getHasRefunded() == 0) {
                itemBinding.btnRefund.setText("退款");
            } else {
                itemBinding.btnRefund.setText("退款详情");
            }
            // Send type "3" also shows btnHx; with any send type the refund button is visible in
            // status "2".
            if (("3").equals(item.getSendType())) {
                setButtonsVisibility(itemBinding,View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE);
            } else {
                setButtonsVisibility(itemBinding,View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE,View.GONE, View.VISIBLE);
            }

        } else if (("3").equals(item.getStatus())) {
            // Status "3" shows confirm (and with it logistics) only when a ship number exists;
            // otherwise the default bar from the call above stays.
            if (!TextUtils.isEmpty(item.getShipNumber())) {
                setButtonsVisibility(itemBinding,View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE);
            }
        } else if (("4").equals(item.getStatus())) {
            // The refund button starts visible and is hidden in two cases: no refund yet and
            // getdateTransformer returns true for the receiving time, or that time fails to parse.
            int refundVisibility = View.VISIBLE;
            try {
                if (item.getHasRefunded() == 0) {
                    if (DateUtils.getdateTransformer(item.getReceivingTime(), "yyyy-MM-dd HH:mm:ss")) {
                        refundVisibility = View.GONE;
                    } else {
                        itemBinding.btnRefund.setText("退款");
                    }
                } else {
                    itemBinding.btnRefund.setText("退款详情");
                }
            } catch (ParseException e) {
                refundVisibility = View.GONE;
                e.printStackTrace();
            }

            // isAppraise 2 hides the appraise button, any other value shows it; in both branches
            // nothing changes unless a ship number is present.
            if (item.getIsAppraise() == 2) {//已评价
                if (!TextUtils.isEmpty(item.getShipNumber())) {
                    setButtonsVisibility(itemBinding,View.GONE, View.GONE, View.VISIBLE, View.GONE, View.VISIBLE,
                            View.VISIBLE, View.GONE, refundVisibility);
                }
            } else {//未评价
                if (!TextUtils.isEmpty(item.getShipNumber())) {
                    setButtonsVisibility(itemBinding,View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE,
                            View.VISIBLE, View.GONE, refundVisibility);
                }
            }
        } else if (("5").equals(item.getStatus())) {
            // The single refundVisibility value also drives layBottom, so with no refund
            // (hasRefunded 0) the whole bar disappears, and with a refund only the bar and refund
            // button show.
            int refundVisibility = View.GONE;
            if (item.getHasRefunded() == 0) {
                refundVisibility = View.GONE;
            } else {
                refundVisibility = View.VISIBLE;
                itemBinding.btnRefund.setText("退款详情");
            }
            setButtonsVisibility(itemBinding,View.GONE, View.GONE, refundVisibility, View.GONE, View.GONE, View.GONE, View.GONE, refundVisibility);
        } else {
            // Any status other than "1" to "5" hides the entire bottom bar.
            itemBinding.layBottom.setVisibility(View.GONE);
        }

        // Each listener captures the position passed to this bind, so it reports that value until
        // the row is bound again.
        itemBinding.btnCancel.setOnClickListener(new View.OnClickListener() {//取消订单
            @Override
            public void onClick(View v) {
                if (onItemClickLister != null) {
                    onItemClickLister.onCancel(position);
                }
            }
        });
        itemBinding.btnDel.setOnClickListener(new View.OnClickListener() {//删除订单
            @Override
            public void onClick(View v) {
                if (onItemClickLister != null) {
                    onItemClickLister.onDel(position);
                }
            }
        });

        itemBinding.btnPay.setOnClickListener(new View.OnClickListener() {//立即支付
            @Override
            public void onClick(View v) {
                if (onItemClickLister != null) {
                    onItemClickLister.onPay(position);
                }
            }
        });

        itemBinding.btnAppraise.setOnClickListener(new View.OnClickListener() {//评价
            @Override
            public void onClick(View v) {
                if (onItemClickLister != null) {
                    onItemClickLister.onAppraise(position);
                }
            }
        });
        itemBinding.layAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickLister != null) {
                    onItemClickLister.onClick(position);
                }
            }
        });

        itemBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickLister != null) {
                    onItemClickLister.btnConfirm(position);
                }
            }
        });
        itemBinding.btnLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickLister != null) {
                    onItemClickLister.logistics(position);
                }
            }
        });

        itemBinding.btnHx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickLister != null) {
                    onItemClickLister.onHx(position);
                }
            }
        });


        itemBinding.btnRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//退款
                if (onItemClickLister != null) {
                    onItemClickLister.refund(position);
                }
            }
        });
    }

    /**
     * Arguments follow the parameter order (pay, cancel, bar, appraise, delete, confirm, hx,
     * refund); btnLogistics takes the btnConfirm value, so those two always show or hide together.
     */
    private void setButtonsVisibility(ItemMyorderBinding itemBinding, int btnPay,int btnCancel,int layBottom,int btnAppraise,int btnDel,int btnConfirm,int btnHx,int btnRefund) {
        itemBinding.btnPay.setVisibility(btnPay);
        itemBinding.btnCancel.setVisibility(btnCancel);
        itemBinding.layBottom.setVisibility(layBottom);
        itemBinding.btnAppraise.setVisibility(btnAppraise);
        itemBinding.btnDel.setVisibility(btnDel);
        itemBinding.btnConfirm.setVisibility(btnConfirm);
        itemBinding.btnLogistics.setVisibility(btnConfirm);
        itemBinding.btnHx.setVisibility(btnHx);
        itemBinding.btnRefund.setVisibility(btnRefund);
    }

    /**
     * Read at click time inside each listener, so setting it after rows are bound still takes
     * effect.
     */
    public OnItemClickListener onItemClickLister;

    public OnItemClickListener getOnItemClickLister() {
        return onItemClickLister;
    }

    public void setOnItemClickLister(OnItemClickListener onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    /**
     * Callbacks for each row action; every method receives the outer row position.
     */
    public interface OnItemClickListener {
        void onPay(int position);

        void onAppraise(int position);

        void onClick(int position);

        void onSubClick(int position, int subPosition);

        void onCancel(int position);

        void onDel(int position);

        void btnConfirm(int position);//确认收货

        void logistics(int position);

        void onHx(int position);

        void refund(int position);//退款
    }

}
