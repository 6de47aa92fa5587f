/*
 * Profile editing screen for avatar, nickname, email and sex. Tapping the avatar opens an image
 * picker, and onActivityResult passes each chosen compressed file to upLoadImg. The path that
 * arrives on imgUrl is then drawn on the avatar. Nickname, email and sex edits share one popup,
 * popWindow(type, text), which writes into the view model's nickname, email, sex and sexName
 * fields. A second sex picker built on a wheel in a BottomDialog writes the same sex fields with
 * the same codes. When the view model posts forResult, the screen sets RESULT_OK.
 */
package com.belvovio.lehuiyuan.activity.mine.userinfo;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.hjq.bar.OnTitleBarListener;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.base.WDActivity;
import com.belvovio.lehuiyuan.base.http.NetworkManager;
import com.belvovio.lehuiyuan.databinding.ActivityUserInfoBinding;
import com.belvovio.lehuiyuan.entity.UserInfoEntity;
import com.belvovio.lehuiyuan.utils.BottomDialog;
import com.belvovio.lehuiyuan.utils.ClearEditText;
import com.belvovio.lehuiyuan.utils.GlideEngine;
import com.belvovio.lehuiyuan.utils.MyUtils;
import com.belvovio.lehuiyuan.vm.UserInfoViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UserInfoActivity extends WDActivity<UserInfoViewModel, ActivityUserInfoBinding> {
    /**
     * Latest profile delivered by viewModel.userInfo.
     */
    UserInfoEntity userInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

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
        // Request code CHOOSE_REQUEST must match the check in onActivityResult. Only a single
        // compressed image is selected.
        binding.imgCircle.setOnClickListener(v -> {
            //选择图片方式
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .selectionMode(PictureConfig.SINGLE)
                    .compress(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        });
        viewModel.userInfo.observe(this, new Observer<UserInfoEntity>() {
            @Override
            public void onChanged(UserInfoEntity userInfoEntity) {
                userInfo=userInfoEntity;
                // The avatar address is the NetworkManager.imgUrl base followed by the server's
                // relative headImg path, loaded into the round image view.
                GlideEngine.loadImgByPicassoWithRound(UserInfoActivity.this, NetworkManager.imgUrl + userInfoEntity.getData().getHeadImg(), R.mipmap.img_head, binding.imgCircle);

            }
        });
        viewModel.imgUrl.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String imgUrl) {
                // imgUrl holds a relative path with the same prefix as headImg above, so the
                // avatar can change without a new userInfo value.
                GlideEngine.loadImgByPicassoWithRound(UserInfoActivity.this, NetworkManager.imgUrl+imgUrl, R.mipmap.img_head, binding.imgCircle);
            }
        });
        binding.laySex.setOnClickListener(v->{
        });
        //修改用户资料
        viewModel.forResult.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Uses result code RESULT_OK, but the screen stays open after setting it.
                setResult(RESULT_OK);
            }
        });
        // Each row opens the popup with the text it currently shows. The type selects the mode: 1
        // nickname, 2 email, 3 sex.
        binding.layNickname.setOnClickListener(v -> {
            popWindow(1,binding.tvNickname.getText().toString().trim());
        });
        binding.layEmail.setOnClickListener(v -> {
            popWindow(2,binding.tvEmail.getText().toString().trim());
        });
        binding.laySex.setOnClickListener(v -> {
            popWindow(3,binding.tvSex.getText().toString().trim());
        });

    }
    /**
     * Title and hint for the popup being built, chosen by type. Any type other than 1, 2 or 3
     * keeps the text left by the previous call.
     */
    String content;
    /**
     * The one edit popup that may be open; a new call is refused while it is showing.
     */
    PopupWindow popWindow;
    /**
     * Builds a popup from dialog_userinfo. Types 1 and 2 show the text field and its confirm row
     * and hide the radio group. Type 3 hides the confirm row and shows the radio group, so a sex
     * choice is saved as soon as it is tapped.
     */
    private void popWindow(int type,String textStr){
        View layout = LayoutInflater.from(this).inflate(R.layout.dialog_userinfo, null);
        if (popWindow!=null&&popWindow.isShowing()){
            return;
        }
        popWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        ClearEditText etText=layout.findViewById(R.id.etitText);
        etText.setText(textStr);
        TextView tvTitle=layout.findViewById(R.id.tv_title);
        TextView tvSure=layout.findViewById(R.id.tv_sure);
        LinearLayout layBottom=layout.findViewById(R.id.lay_bottom);
        RadioGroup radioGroup=layout.findViewById(R.id.radioGroup);
        RadioButton ratioButton1=layout.findViewById(R.id.radioButton1);
        RadioButton radioButton2=layout.findViewById(R.id.radioButton2);
        if (type==1){
            content="请输入昵称";
            layBottom.setVisibility(View.VISIBLE);
            radioGroup.setVisibility(View.GONE);
        }else if (type==2){
            content="请输入邮箱";
            layBottom.setVisibility(View.VISIBLE);
            radioGroup.setVisibility(View.GONE);
        }else if (type==3){
            content="请选择性别";
            layBottom.setVisibility(View.GONE);
            radioGroup.setVisibility(View.VISIBLE);
            // Example: when the row shows "女", button 2 starts checked; any other text, empty
            // included, checks button 1 ("男"). This preselection runs before the change listener
            // is attached, so it neither writes to the view model nor closes the popup.
            if ("男".equals(textStr)){
                ratioButton1.setChecked(true);
            }else if ("女".equals(textStr)){
                radioButton2.setChecked(true);
            }else{
                ratioButton1.setChecked(true);
            }

        }
        tvTitle.setText(content);
        etText.setHint(content);

        // The mapping is 男 to sex "1" and 女 to "2". Each tap writes both fields and closes the
        // popup. Tapping the button that is already checked reports no change, so the popup stays
        // open.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioButton1:
                        viewModel.sexName.set("男");
                        viewModel.sex.set("1");
                        if (popWindow!=null&&popWindow.isShowing()){
                            popWindow.dismiss();
                        }
                        break;
                    case R.id.radioButton2:
                        viewModel.sexName.set("女");
                        viewModel.sex.set("2");
                        if (popWindow!=null&&popWindow.isShowing()){
                            popWindow.dismiss();
                        }
                        break;
                }
            }
        });

        // Stores the trimmed text in nickname for type 1 or in email for type 2, with no format
        // check here. In type 3 this row is hidden.
        tvSure.setOnClickListener(v -> {
            if (type==1){
                viewModel.nickname.set(etText.getText().toString().trim());
            }else if (type==2){
                viewModel.email.set(etText.getText().toString().trim());
            }
            if (popWindow!=null&&popWindow.isShowing()){
                popWindow.dismiss();
            }
        });

        // Focusable so the text field can take input. INPUT_METHOD_NEEDED together with
        // ADJUST_RESIZE brings up the keyboard alongside the popup.
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(false);
        // Dims the activity window to half opacity while the popup is open. The dismiss listener
        // below restores full opacity whichever way the popup closes.
        MyUtils.backgroundAlpha(0.5f,this);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//键盘顶部
        popWindow.showAtLocation(layout, Gravity.CENTER, 0,  0);

        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                MyUtils.backgroundAlpha(1f,UserInfoActivity.this);
                if (popWindow!=null&&popWindow.isShowing()){
                    popWindow.dismiss();
                }
            }
        });

    }
    /**
     * Handles only the picker's request code. For each selected item, the compressed path
     * requested by compress(true) is wrapped in a File and uploaded. With maxSelectNum(1), the
     * loop runs once per pick.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> mSelect = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < mSelect.size(); i++) {
                viewModel.upLoadImg(new File(mSelect.get(i).getCompressPath()));
            }
        }
    }

    /*
     * 选择性别
     * */
    private BottomDialog bottomDialog;
    /**
     * Position on the two-item wheel. The sex code is the position plus 1, so 0 gives "1" (男) and
     * 1 gives "2" (女), the same codes the radio buttons use.
     */
    private int selectedIndex;
    /**
     * Wheel-based sex picker. selectedIndex is reset to 0, so confirming without scrolling picks the
     * first item.
     */
    private void popWindow() {
        selectedIndex=0;
        Context context = getApplication();
        View menuView = LayoutInflater.from(context).inflate(R.layout.pop_date, null);
        if (bottomDialog != null && bottomDialog.isShowing()) {
            return;
        }
        bottomDialog = new BottomDialog(UserInfoActivity.this, R.style.dialog);
        bottomDialog.setContentView(menuView);
        bottomDialog.show();
        wheelview = menuView.findViewById(R.id.wheelview);
        // Non-cyclic, so the two-item wheel stops at its ends instead of wrapping around.
        wheelview.setCyclic(false);
        List<String> mOptionsItems=new ArrayList<>();
        mOptionsItems.add("男");
        mOptionsItems.add("女");
        wheelview.setAdapter(new ArrayWheelAdapter(mOptionsItems));

        wheelview.setOnItemSelectedListener(new OnItemSelectedListener() {  //下拉框选择监听
            @Override
            public void onItemSelected(int index) {
                Log.e("SendGoods","mOptionsItems.get(index)--"+mOptionsItems.get(index));
                 selectedIndex=index;
            }
        });
        TextView tvSure = menuView.findViewById(R.id.tv_sure);
        TextView tvCancel = menuView.findViewById(R.id.tv_cancel);
        //确认
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: confirming after scrolling to the second item sets sexName to "女" and
                // sex to "2"; confirming without scrolling gives "男" and "1".
                bottomDialog.dismiss();
                viewModel.sexName.set(mOptionsItems.get(selectedIndex));
                viewModel.sex.set(String.valueOf(selectedIndex+1));
            }
        });
        //取消
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();

            }
        });
    }
    /**
     * Wheel from the most recently opened picker, assigned in popWindow().
     */
    WheelView wheelview;
}
