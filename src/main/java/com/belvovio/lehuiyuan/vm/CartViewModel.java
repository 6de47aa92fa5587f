/*
 * Holds cart screen state for a fragment. create loads the cart; separate calls delete items, load
 * a product's property options and edit one cart line. Each call reads its inputs from observable
 * fields set beforehand, sends them in a HashMap through iRequest, and posts to its LiveData when
 * the code is 0. Other codes show the server message.
 */
package com.belvovio.lehuiyuan.vm;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.belvovio.lehuiyuan.base.DataCall;
import com.belvovio.lehuiyuan.base.WDFragViewModel;
import com.belvovio.lehuiyuan.base.http.IRequest;
import com.belvovio.lehuiyuan.entity.CartEntity;
import com.belvovio.lehuiyuan.entity.ShopPropertyEntity;
import com.belvovio.lehuiyuan.entity.SuccessEntity;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;

import java.util.HashMap;

public class CartViewModel extends WDFragViewModel<IRequest> {
    public ObservableField<Integer> productId=new ObservableField<>();
    public MutableLiveData<CartEntity> cartList=new MutableLiveData<>();
    public MutableLiveData<ShopPropertyEntity> shopPropertyData=new MutableLiveData<>();
    public MutableLiveData<Boolean> delSuccess=new MutableLiveData<>();
    public MutableLiveData<Boolean> editSuccess=new MutableLiveData<>();
    /**
     * Sent unchanged as one string, so the caller decides how several ids are joined.
     */
    public ObservableField<String> cartIds=new ObservableField<>();
    public ObservableField<Integer> number=new ObservableField<>();
    public ObservableField<Integer> productPropertyId=new ObservableField<>();
    public ObservableField<Integer> id=new ObservableField<>();

    @Override
    protected void create() {
        super.create();
        listCart();
    }


    /**
     * Code 0 posts the cart. Code 2 is passed over silently, with no toast and no change to
     * cartList. Any other code toasts the server message.
     */
    public void listCart() {
        HashMap<String, Object> map = new HashMap<>();
        request(iRequest.listCart(map), new DataCall<CartEntity>() {
            @Override
            public void success(CartEntity result) {
                if (result.getCode()==0){
                    cartList.setValue(result);
                } else if (result.getCode()!=2){
                    ToastUtil.showLongToast(result.getMsg());
                }

            }
        });
    }

    public void delCart() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("cartIds",cartIds.get());
        request(iRequest.delCart(map), new DataCall<SuccessEntity>() {
            @Override
            public void success(SuccessEntity result) {
                if (result.getCode()==0){
                    delSuccess.setValue(true);
                }else {
                    ToastUtil.showLongToast(result.getMsg());
                }
            }
        });
    }

    public void listProductProperty() {
        HashMap<String, Object> map = new HashMap<>();
        // productId is sent under the key "id", not "productId".
        map.put("id",productId.get());
        request(iRequest.listProductProperty(map), new DataCall<ShopPropertyEntity>() {
            @Override
            public void success(ShopPropertyEntity result) {
                if (result.getCode()==0){
                    shopPropertyData.setValue(result);
                }else {
                    ToastUtil.showLongToast(result.getMsg());
                }
            }
        });
    }

    /**
     * Example: id 5, productPropertyId 3 and number 2 send {id: 5, propertyId: 3, number: 2}. Note
     * that the property id travels as "propertyId".
     */
    public void editCart() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id",id.get());
        map.put("propertyId",productPropertyId.get());
        map.put("number",number.get());
        request(iRequest.editCart(map), new DataCall<SuccessEntity>() {
            @Override
            public void success(SuccessEntity result) {
                if (result.getCode()==0){
                    editSuccess.setValue(true);
                }else {
                    ToastUtil.showLongToast(result.getMsg());
                }
            }
        });
    }
}
