/*
 * Shows a sharing QR code. When the view model publishes user info, a 400 by 400 bitmap is built
 * from a share-page URL on the image server. That URL carries the user's name in a userCode
 * parameter, the app logo is also passed in, and the bitmap is placed in imgCode. Until userInfo
 * emits, the image view keeps whatever the layout gives it.
 */
package com.belvovio.lehuiyuan.activity.mine.extension;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.hjq.bar.OnTitleBarListener;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.base.WDActivity;
import com.belvovio.lehuiyuan.base.http.NetworkManager;
import com.belvovio.lehuiyuan.databinding.ActivityExtensionBinding;
import com.belvovio.lehuiyuan.entity.UserInfoEntity;
import com.belvovio.lehuiyuan.utils.BottomDialog;
import com.belvovio.lehuiyuan.utils.EncodingUtils;
import com.belvovio.lehuiyuan.vm.ExtensionViewModel;

public class ExtensionActivity extends WDActivity<ExtensionViewModel, ActivityExtensionBinding> {
    private BottomDialog bottomDialog;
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
        viewModel.userInfo.observe(this, new Observer<UserInfoEntity>() {
            @Override
            public void onChanged(UserInfoEntity userInfoEntity) {
                // The encoded text is NetworkManager.imgUrl plus the share page path and a
                // userCode made of a fixed prefix joined to getUserName, so the same user always
                // yields the same text. The logo is decoded from resources again on each emission.
                Bitmap image = EncodingUtils.createImage(
                        NetworkManager.imgUrl+"/html/share/index.html?userCode=leihuiyuan-"+userInfoEntity.getData().getUserName()
                        , 400, 400, BitmapFactory.decodeResource(getResources(), R.mipmap.logo));
                binding.imgCode.setImageBitmap(image);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_extension;
    }
}
