/*
 * Shows one order passed in as the Serializable extra "data": its items, amounts, state, times,
 * receiver details and payment info. If the status is "2" and the send type is "3", the right
 * title shows a write-off code entry. Tapping the right title asks the ViewModel for that code,
 * and the successHx observer then opens a popup showing the code and an image built from it. A
 * FinishEvent on the default EventBus closes the screen. The screen registers with the bus at the
 * start of initView and unregisters in onDestroy, where any open popup is also dismissed.
 */
package com.belvovio.lehuiyuan.activity.mine.order;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.bar.OnTitleBarListener;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.activity.home.product.ProductDetailActivity;
import com.belvovio.lehuiyuan.adapter.SubMyOrderAdapter;
import com.belvovio.lehuiyuan.base.WDActivity;
import com.belvovio.lehuiyuan.databinding.ActivityOrderDetailBinding;
import com.belvovio.lehuiyuan.entity.FinishEvent;
import com.belvovio.lehuiyuan.entity.MyShoppingEntity;
import com.belvovio.lehuiyuan.utils.DateUtils;
import com.belvovio.lehuiyuan.utils.EncodingUtils;
import com.belvovio.lehuiyuan.utils.MyUtils;
import com.belvovio.lehuiyuan.utils.recycleview.SpacingItemDecoration;
import com.belvovio.lehuiyuan.vm.OrderDetailViewModel;

import java.text.ParseException;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetailActivity extends WDActivity<OrderDetailViewModel, ActivityOrderDetailBinding> {
    /**
     * Set from the intent extra at the start of initView. Every later field read assumes the extra
     * is present and its getters are non-null.
     */
    MyShoppingEntity.DataBean dataBean;
    SubMyOrderAdapter adapter;
    /**
     * Holds the single write-off popup; a new one is built only when none is showing.
     */
    PopupWindow popWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registered first in initView, so a FinishEvent can close the screen from then until
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);

        dataBean = (MyShoppingEntity.DataBean) getIntent().getSerializableExtra("data");

        binding.titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Result code 88 with a non-null Intent is the pair the order lists' reload check
                // looks for.
                Intent intent = new Intent();
                // Result code 88 with an empty Intent is what the caller must receive for the
                // order lists to reload.
                setResult(88, intent);
                finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
                // The write-off number is fetched asynchronously; it arrives through successHx,
                // which opens the popup.
                viewModel.getHxNumber(dataBean.getOrderNumber());
            }
        });
        // Defaults to "-1" when sendType is null or empty, so the equals check below never sees
        // null.
        String sendType = "-1";
        if (!TextUtils.isEmpty(dataBean.getSendType()))
            sendType = dataBean.getSendType();

        // For example, status "2" with sendType "3" gives the 核销码 right title and the 核销时间 label.
        // Any other pair keeps the 发货时间 label and sets no right title.
        if (dataBean.getStatus().equals("2") && sendType.equals("3")) {
            binding.titlebar.setRightTitle("核销码");
            binding.tvDelivery.setText("核销时间");
        } else {
            binding.tvDelivery.setText("发货时间");

        }



        adapter = new SubMyOrderAdapter();
        binding.recycleview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        int  spacingItemDecorationSize = getResources().getDimensionPixelSize(R.dimen.dip_6);
        binding.recycleview.addItemDecoration(new SpacingItemDecoration(spacingItemDecorationSize));
        binding.recycleview.setAdapter(adapter);
        // The same item list feeds the count in tvShopInfo below.
        adapter.setDatas(dataBean.getListOrderDetail());
        adapter.setOnItemClickLister(new SubMyOrderAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(OrderDetailActivity.this, ProductDetailActivity.class);
                // Opens the detail screen of the tapped item's product by its productId.
                intent.putExtra("id", adapter.getItem(position).getProductId());
                startActivity(intent);
            }
        });




        binding.tvShopInfo.setText("共" + dataBean.getListOrderDetail().size() + "件商品  合计：\u00a5" + dataBean.getProductPay());
        binding.tvUseIntegral.setText(dataBean.getUseIntegral().toString());
        binding.tvRealPay.setText("\u00a5"+dataBean.getRealPay() );
        binding.tvPoint.setText(dataBean.getPoint().toString());
        binding.tvParentingIntegral.setText(dataBean.getParentingIntegral().toString());
        // getOrderState gets the same "-1" default for a missing send type as sendType above.
        binding.tvState.setText(MyUtils.getOrderState(dataBean.getStatus(), !TextUtils.isEmpty(dataBean.getSendType()) ? dataBean.getSendType() : "-1"));
        binding.tvOrderNumber.setText(dataBean.getOrderNumber() + "");

        //有发货时间时才显示
        if (dataBean.getDeliveryTime() != 0)
            binding.layDeliveryTime.setVisibility(View.VISIBLE);

        //有支付时间时才显示
        if (dataBean.getPaymentTime() != 0)
            binding.layPaymentTime.setVisibility(View.VISIBLE);

        // All three millisecond times are formatted even when they are 0. Rows for a zero delivery
        // or payment time are simply not made visible above.
        try {

            binding.tvCreateTime.setText(DateUtils.dateFormat(new Date(dataBean.getBargainTime()), "yyyy-MM-dd HH:mm:ss"));
            binding.tvDeliveryTime.setText(DateUtils.dateFormat(new Date(dataBean.getDeliveryTime()), "yyyy-MM-dd HH:mm:ss"));
            binding.tvPaymentTime.setText(DateUtils.dateFormat(new Date(dataBean.getPaymentTime()), "yyyy-MM-dd HH:mm:ss"));

        } catch (ParseException e) {
            // A ParseException skips only the remaining date lines; the rest of the screen is
            // still filled in.
            e.printStackTrace();
        }


        binding.tvContacts.setText(dataBean.getReceipter());
        binding.tvPhone.setText(dataBean.getReceipterMobile());
        binding.tvAddress.setText(dataBean.getReceipterAddress());

        // The payment type row appears only when payType is non-null, mapped to text by
        // MyUtils.payType.
        if (dataBean.getPayType() != null) {
            binding.tvPayType.setText(MyUtils.payType(dataBean.getPayType()));
            binding.layPaytype.setVisibility(View.VISIBLE);
        } else {
            binding.layPaytype.setVisibility(View.GONE);
        }

        // The trade number row follows the same rule: shown only for a non-null value.
        if (dataBean.getTradeNumber() != null) {
            binding.tvTradeNumber.setText(dataBean.getTradeNumber());
            binding.layTradeNumber.setVisibility(View.VISIBLE);

        } else {
            binding.layTradeNumber.setVisibility(View.GONE);
        }



        //查询核销码
        viewModel.successHx.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                popWindow(s);
            }
        });



    }

    /**
     * Inflates a fresh layout on every call. If a popup is already showing, the call does nothing
     * and that popup stays.
     */
    private void popWindow(String hxNumber) {
        View layout = LayoutInflater.from(this).inflate(R.layout.dialog_hx, null);
        if (null != popWindow && popWindow.isShowing()) {

        } else {

            popWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

            TextView tv_order = layout.findViewById(R.id.tv_order);
            tv_order.setText(hxNumber);

            ImageView img_code = layout.findViewById(R.id.img_code);

            // The logo bitmap is passed to createImage, which builds a 400 by 400 image from
            // hxNumber and that bitmap; the result replaces the reference and is shown in
            // img_code.
            Bitmap qrcodeBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);

            qrcodeBitmap = EncodingUtils.
                    createImage(hxNumber, 400, 400, qrcodeBitmap);

            img_code.setImageBitmap(qrcodeBitmap);

            ImageView img_close = layout.findViewById(R.id.img_close);

            img_close.setOnClickListener(v -> {
                if (null != popWindow && popWindow.isShowing()) {
                    popWindow.dismiss();
                }
            });


            popWindow.setFocusable(false);
            popWindow.setOutsideTouchable(false);
            // Dims the activity window to half alpha while the popup is up; the dismiss listener
            // sets it back to 1.
            MyUtils.backgroundAlpha(0.5f, this);
            popWindow.setBackgroundDrawable(new BitmapDrawable());


            popWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
            popWindow.showAsDropDown(layout, 100, 100);
            // Dismissing by any path, including img_close and onDestroy, runs this listener, so
            // the window dimming is always undone.
            popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                    MyUtils.backgroundAlpha(1f, OrderDetailActivity.this);
                    if (null != popWindow && popWindow.isShowing()) {
                        popWindow.dismiss();
                    }
                }
            });
        }
    }


    /**
     * Runs on the main thread, so a FinishEvent posted from any thread can safely call finish.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FinishEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The popup is dismissed here so that it does not stay attached to the window of a
        // destroyed activity.
        if (null != popWindow && popWindow.isShowing()) {
            popWindow.dismiss();
        }

    }
}
