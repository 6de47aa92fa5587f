/*
 * Backs an add-or-edit address form. Bindable fields hold the contact, phone, region code and
 * name, detail address, id and state. create sets state to 1 and loads the bundled city.json asset
 * into province_beans for region picking. sava checks the required text fields, stops at the first
 * empty one with a toast, and otherwise sends every field through iRequest.saveAddress. On a code
 * of 0 it posts null to forResult.
 */
package com.belvovio.lehuiyuan.vm;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.CompoundButton;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belvovio.lehuiyuan.base.DataCall;
import com.belvovio.lehuiyuan.base.WDApplication;
import com.belvovio.lehuiyuan.base.WDViewModel;
import com.belvovio.lehuiyuan.base.http.IRequest;
import com.belvovio.lehuiyuan.entity.City_Bean;
import com.belvovio.lehuiyuan.entity.SuccessEntity;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class AddAddressViewModel extends WDViewModel<IRequest> {


    /**
     * When id is null, sava sends an empty string under "id" instead.
     */
    public ObservableField<Integer> id=new ObservableField<>();
    public ObservableField<String> contacts=new ObservableField<>();
    public ObservableField<String> pcasCode=new ObservableField<>();
    public ObservableField<String> pcasName=new ObservableField<>();
    public ObservableField<String> address=new ObservableField<>();
    public MutableLiveData<Bundle> data=new MutableLiveData<>();
    public ObservableField<String> phone=new ObservableField<>();
    public ObservableField<Integer> state=new ObservableField<>();
    public MutableLiveData<Boolean> check=new MutableLiveData<>();

    @Override
    protected void create() {
        // state starts at 1 before the screen can change it, and sava sends it unchanged.
        state.set(1);
        getCityData();
    }

    public MutableLiveData<List<City_Bean>> province_beans = new MutableLiveData<>();
    /**
     * Reads and parses the asset on the calling thread during create. On an IOException the stack
     * trace is printed and province_beans is left without a value.
     */
    private void getCityData() {
        String json="";
        try {
            InputStream open = WDApplication.getContext().getAssets().open("city.json");
            json = convertStraemToString(open);
            // The anonymous TypeToken subclass captures List<City_Bean>, so Gson builds City_Bean
            // elements rather than generic maps.
            Type listType = new TypeToken<List<City_Bean>>() {}.getType();
            List<City_Bean> lists=new Gson().fromJson(json, listType);
            province_beans.setValue(lists);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Joins the lines with no separator and decodes with the platform default charset. A read
     * error returns whatever text was gathered so far. The finally block closes both the stream
     * and the reader, and only prints errors from closing.
     */
    public String convertStraemToString(InputStream inputStream){
        BufferedReader in = new BufferedReader(new InputStreamReader(inputStream));
        String line = "";
        StringBuilder sb = new StringBuilder();
        try {
            while ((line = in.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            try {
                inputStream.close();
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return sb.toString();
    }
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        check.setValue(isChecked);
    }

    /**
     * Checks run in a fixed order: contacts, phone, pcasName, address. Only emptiness is tested.
     * pcasCode is not checked and is sent as it stands.
     */
    public void sava() {
        if (TextUtils.isEmpty(contacts.get())){
            ToastUtil.showLongToast("请输入联系人");
            return;
        }
        if (TextUtils.isEmpty(phone.get())){
            ToastUtil.showLongToast("请输入联系人电话");
            return;
        }
        if (TextUtils.isEmpty(pcasName.get())){
            ToastUtil.showLongToast("请选择省市区");
            return;
        }
        if (TextUtils.isEmpty(address.get())){
            ToastUtil.showLongToast("请输入详细地址");
            return;
        }
        Log.e("AddressViewModel","state--"+state.get()+"");

        HashMap<String, Object> map = new HashMap<>();
        // For example, an unset id gives {"id": ""}, while id 12 gives {"id": 12}.
        map.put("id",id.get()==null? "":id.get());
        map.put("address",address.get());
        map.put("contacts",contacts.get());
        map.put("pcasCode",pcasCode.get());
        map.put("pcasName",pcasName.get());
        map.put("phone",phone.get());
        map.put("state",state.get());
        request(iRequest.saveAddress(map), new DataCall<SuccessEntity>() {
            @Override
            public void success(SuccessEntity result) {
                // A code of 0 means saved; any other code shows the server's own message.
                if (result.getCode()==0){
                    ToastUtil.showLongToast("成功");
                    forResult.setValue(null);
                }else {
                    ToastUtil.showLongToast(result.getMsg());
                }
            }
        });

    }
}
