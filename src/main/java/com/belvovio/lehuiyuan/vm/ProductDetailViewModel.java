/*
 * Loads one product for the detail page and handles add-to-cart and chat sign-in. selectProduct,
 * listProductProperty and productAppraise all key on the id field, so id must be set first.
 * selectProduct also needs type, which it compares as an unboxed value. Results go into formatted
 * display fields or LiveData, and server messages are toasted on non-zero codes. getUser chains
 * into genUserSig, so one call yields userName, then userSig, then the userSigSuccess flag.
 */
package com.belvovio.lehuiyuan.vm;

import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.belvovio.lehuiyuan.base.DataCall;
import com.belvovio.lehuiyuan.base.WDViewModel;
import com.belvovio.lehuiyuan.base.http.IRequest;
import com.belvovio.lehuiyuan.entity.ProductDetailEntity;
import com.belvovio.lehuiyuan.entity.RefreshCartEvent;
import com.belvovio.lehuiyuan.entity.ShopAppraiseListEntity;
import com.belvovio.lehuiyuan.entity.ShopPropertyEntity;
import com.belvovio.lehuiyuan.entity.SuccessEntity;
import com.belvovio.lehuiyuan.entity.UserInfoEntity;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ProductDetailViewModel extends WDViewModel<IRequest> {
    /**
     * The key used by every product query here, including productAppraise, which sends it under
     * the name productId.
     */
    public ObservableField<Integer> id = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> price = new ObservableField<>();
    public ObservableField<String> unitPrice = new ObservableField<>();
    public ObservableField<String> sell = new ObservableField<>();
    public ObservableField<String> origin = new ObservableField<>();
    public ObservableField<String> brand = new ObservableField<>();
    /**
     * Carries the whole product reply; selectProduct derives the text fields below from the same
     * data.
     */
    public MutableLiveData<ProductDetailEntity> liveData = new MutableLiveData<>();
    public MutableLiveData<ShopPropertyEntity> shopPropertyData = new MutableLiveData<>();
    public ObservableField<Integer> number = new ObservableField<>();
    public ObservableField<Integer> productPropertyId = new ObservableField<>();
    public ObservableField<Integer> shopType = new ObservableField<>();
    public ObservableField<String> productId = new ObservableField<>();
    public MutableLiveData<ShopAppraiseListEntity> shopAppraiseData = new MutableLiveData<>();
    //用户名
    public ObservableField<String> userName = new ObservableField<>();
    //聊天签名
    public ObservableField<String> userSig = new ObservableField<>();
    //签名获取成功
    public MutableLiveData<Boolean> userSigSuccess = new MutableLiveData<>();
    //红包比例
    public ObservableField<String> redPacketRate = new ObservableField<>();
    //区分乐惠币和乐惠卡
    public ObservableField<Integer> type = new ObservableField<>();

    //查询商品信息
    public void selectProduct() {
        HashMap<String,Object> map = new HashMap<>();
        map.put("id", id.get());
        request(iRequest.selectProduct(map), new DataCall<ProductDetailEntity>() {
            @Override
            public void success(ProductDetailEntity data) {
                if (data.getCode() == 0) {
                    // liveData is set before the text fields, and setValue notifies active
                    // observers at once, so an observer reacting to it may still read the previous
                    // product's name and prices.
                    liveData.setValue(data);
                    name.set(data.getData().getName());
                    if (data.getData().getPrice() != null){
                        // type must be set before the reply arrives, because it is unboxed for
                        // this comparison. Type 2 shows the bare number and any other value adds
                        // the ¥ prefix: a price of 9.9 gives "9.9" or "¥9.9".
                        if (type.get() == 2){
                            price.set(data.getData().getPrice().toString());
                        }else {
                            price.set("¥" + data.getData().getPrice());
                        }
                    }else {
                        // A missing price shows a placeholder text instead.
                        price.set("暂无");
                    }
                    if (data.getData().getUnitPrice() != null){
                        // Without a price the unit price still shows as the original price.
                        if (data.getData().getPrice() != null && data.getData().getUnitPrice().compareTo(data.getData().getPrice()) == 0){
                            // Equal prices hide the original-price line: unit 10 and price 10 give
                            // "", while unit 12 and price 10 give the label followed by 12.
                            unitPrice.set("");
                        }else {
                            unitPrice.set("原价：" + data.getData().getUnitPrice().toString());
                        }
                    }else {
                        unitPrice.set("");
                    }
                    // Sell, origin and brand are joined to their labels as they are, so a null
                    // value shows as the text null after its label.
                    sell.set("已售:" + data.getData().getSell());
                    origin.set("产地:" + data.getData().getOrigin());
                    brand.set("品牌:" + data.getData().getBrand());
                } else {
                    ToastUtil.showLongToast(data.getMsg());
                }
            }
        });
    }

    //查询商品所有属性
    public void listProductProperty() {
        HashMap<String,Object> map = new HashMap<>();
        map.put("id", id.get());
        request(iRequest.listProductProperty(map), new DataCall<ShopPropertyEntity>() {
            @Override
            public void success(ShopPropertyEntity data) {
                if (data.getCode() == 0) {
                    shopPropertyData.setValue(data);
                } else {
                    ToastUtil.showLongToast(data.getMsg());
                }
            }
        });
    }

    //添加购物车
    public void addCart() {
        HashMap<String,Object> map = new HashMap<>();
        // The screen must set number and productPropertyId; both are sent as stored.
        map.put("number", number.get());
        map.put("productPropertyId", productPropertyId.get());
        request(iRequest.addCart(map), new DataCall<SuccessEntity>() {
            @Override
            public void success(SuccessEntity data) {
                if (data.getCode() == 0) {
                    // forResult is set before the toast and before RefreshCartEvent is posted on
                    // the default EventBus, where cart subscribers can react to it.
                    forResult.setValue(null);
                    ToastUtil.showLongToast("加入成功");
                    EventBus.getDefault().post(new RefreshCartEvent(""));
                } else {
                    ToastUtil.showLongToast(data.getMsg());
                }
            }
        });
    }

    //获取商品评价
    public void productAppraise() {
        HashMap<String,Object> map = new HashMap<>();
        map.put("productId", id.get());
        // Only a preview: the first page, index 0, holding two reviews.
        map.put("limit", 2);
        map.put("page", 0);
        request(iRequest.productAppraise(map), new DataCall<ShopAppraiseListEntity>() {
            @Override
            public void success(ShopAppraiseListEntity data) {
                if (data.getCode() == 0) {
                    shopAppraiseData.setValue(data);
                } else {
                    ToastUtil.showLongToast(data.getMsg());
                }
            }
        });
    }

    //获取用户信息
    public void getUser(){
        request(iRequest.getUser(), new DataCall<UserInfoEntity>() {
            @Override
            public void success(UserInfoEntity data) {
                // A non-zero code stops the chain, so genUserSig is never requested.
                if (data.getCode() != 0) {
                    ToastUtil.showLongToast(data.getMsg());
                    return;
                }
                userName.set(String.valueOf(data.getData().getUserName()));
                // Called only after userName is set, so the signature request carries the fetched
                // name.
                genUserSig();
            }
        });
    }

    //获取会话信息
    public void genUserSig(){
        HashMap<String,Object>map=new HashMap<>();
        map.put("userName",userName.get());
        request(iRequest.genUserSig(map), entity -> {
            Log.e("sssssss","sssssssssssss");
            if (entity.getCode() != 0) {
                ToastUtil.showLongToast(entity.getMsg());
                return;
            }
            // userSig is written before userSigSuccess fires, so the flag's observer can read it.
            userSig.set(entity.getData());
            Log.e("sssssss","666666666");
            userSigSuccess.setValue(true);
        });
    }
}
