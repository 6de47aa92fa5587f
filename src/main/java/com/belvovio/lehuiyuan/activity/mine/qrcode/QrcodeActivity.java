/*
 * Shows a payment QR code whose caption and centre logo depend on which of three wallets is
 * selected, with a bottom sheet for switching wallets. The type field starts at 1. Picking a
 * wallet sets type, copies it into viewModel.type and calls viewModel.qrcode(). The qrcodeDate
 * observer then renders the returned string as a QR bitmap, reading the activity's current type to
 * choose the caption and logo.
 */
package com.belvovio.lehuiyuan.activity.mine.qrcode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cn.bertsir.zbar.utils.QRUtils;

import com.hjq.bar.OnTitleBarListener;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.base.WDActivity;
import com.belvovio.lehuiyuan.databinding.ActivityQrcodeBinding;
import com.belvovio.lehuiyuan.utils.BottomDialog;
import com.belvovio.lehuiyuan.vm.QrcodeViewModel;

public class QrcodeActivity extends WDActivity<QrcodeViewModel, ActivityQrcodeBinding> {

    private BottomDialog bottomDialog;
    /**
     * Wallet selector with values 1, 2 or 3; the observer reads it when each result arrives, not
     * when the request was made.
     */
    int type;
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
        type=1;
        viewModel.qrcodeDate.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Bitmap bitmap = null;
                // If type were outside 1 to 3, bitmap would stay null, setImageBitmap(null) would
                // clear the image, and the caption would keep its old text.
                if(type==1){
                    binding.tvQrcode.setText("乐汇红包支付");
                    bitmap = QRUtils.getInstance().createQRCodeAddLogo(s,
                            BitmapFactory.decodeResource(getResources(), R.mipmap.yuer));
                }else if(type==2){
                    binding.tvQrcode.setText("惠家红包支付");
                    bitmap = QRUtils.getInstance().createQRCodeAddLogo(s,
                            BitmapFactory.decodeResource(getResources(), R.mipmap.huijia));

                }else if(type==3){

                    binding.tvQrcode.setText("会员金币支付");
                    bitmap = QRUtils.getInstance().createQRCodeAddLogo(s,
                            BitmapFactory.decodeResource(getResources(), R.mipmap.logo));
                }
                binding.ivQr.setImageBitmap(bitmap);
            }
        });
        binding.layChange.setOnClickListener(v->{
            popWindow();
        });

    }
    private void popWindow() {

        View view = LayoutInflater.from(getApplication()).inflate(R.layout.pop_qrcode, null);
        // Stops repeated taps from stacking a second sheet on top of one already showing. The view
        // inflated above is discarded in that case.
        if (bottomDialog != null && bottomDialog.isShowing()) {
            return;
        }
        bottomDialog = new BottomDialog(this, R.style.ActionSheetDialogStyle);
        bottomDialog.setContentView(view);
        bottomDialog.show();
        TextView tvWallet1 = view.findViewById(R.id.tv_wallet1);
        TextView tvWallet2 = view.findViewById(R.id.tv_wallet2);
        TextView tvWallet3 = view.findViewById(R.id.tv_wallet3);
        tvWallet1.setOnClickListener(v -> {
            // type is set before the request so the observer pairs the new code with the matching
            // caption and logo.
            type=1;
            bottomDialog.dismiss();
            viewModel.type.set(type);
            viewModel.qrcode();
        });
        tvWallet2.setOnClickListener(v -> {
            type=2;
            bottomDialog.dismiss();
            viewModel.type.set(type);
            viewModel.qrcode();
        });
        tvWallet3.setOnClickListener(v -> {
            type=3;
            bottomDialog.dismiss();
            viewModel.type.set(type);
            viewModel.qrcode();
        });
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(v -> {
            // Cancelling only closes the sheet; type and the displayed code are left as they were.
            if (bottomDialog != null && bottomDialog.isShowing()) {

                bottomDialog.dismiss();

            }

        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qrcode;
    }
}
