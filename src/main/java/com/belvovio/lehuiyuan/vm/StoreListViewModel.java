/*
 * Supplier storefront model. selectSupplier loads the supplier with the given id and copies its
 * details into observable fields for display. listSupplierProduct loads one page of that
 * supplier's products using the same filter rules as the product list models. Both read id, so it
 * must be set first, and each publishes on code 0 and toasts the server message otherwise.
 */
package com.belvovio.lehuiyuan.vm;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.belvovio.lehuiyuan.base.Constant;
import com.belvovio.lehuiyuan.base.WDViewModel;
import com.belvovio.lehuiyuan.base.http.IRequest;
import com.belvovio.lehuiyuan.base.http.NetworkManager;
import com.belvovio.lehuiyuan.entity.ProductListEntity;
import com.belvovio.lehuiyuan.entity.SupplierDetailEntity;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class StoreListViewModel extends WDViewModel<IRequest> {
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> intro = new ObservableField<>();
    public ObservableField<String> mobile = new ObservableField<>();
    public ObservableField<String> license = new ObservableField<>();
    public ObservableField<String> address = new ObservableField<>();

    public ObservableField<Integer> id = new ObservableField<>();

    public MutableLiveData<SupplierDetailEntity> supplierData = new MutableLiveData<>();

    public ObservableField<String> productName = new ObservableField<>();

    public MutableLiveData<ProductListEntity> productList = new MutableLiveData<>();

    public ObservableField<Integer> page = new ObservableField<>();

    public ObservableField<Integer> sort = new ObservableField<>();

    public ObservableField<String> prices = new ObservableField<>();

    public void selectSupplier() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id.get());
        request(iRequest.selectSupplier(map), entity -> {
            if (entity.getCode() == 0) {
                supplierData.setValue(entity);
                // The text fields are filled only on code 0; on failure they keep whatever they
                // held before.
                name.set(entity.getData().getName());
                // Prefixes the scope with a fixed label, so the field shows the label and the
                // scope as a single string.
                intro.set("经营范围：" + entity.getData().getScope());
                mobile.set(entity.getData().getMobile());
                address.set(entity.getData().getAddress());
                // The license value is used as a path appended to NetworkManager.imgUrl to form
                // the image address.
                license.set(NetworkManager.imgUrl + entity.getData().getLicense());
            } else {
                ToastUtil.showLongToast(entity.getMsg());
            }
        });
    }

    public void listSupplierProduct() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id.get());
        // A null prices, productName or sort becomes an empty string. page is sent as it is, and
        // limit is the shared Constant.pagedata page size.
        map.put("prices", prices.get() == null ? "" : prices.get());
        map.put("productName", productName.get() == null ? "" : productName.get());
        map.put("page", page.get());
        map.put("sort", sort.get() != null ? sort.get() : "");
        map.put("limit", Constant.pagedata);
        request(iRequest.listSupplierProduct(map), entity -> {
            if (entity.getCode() == 0) {
                productList.setValue(entity);
            } else {
                ToastUtil.showLongToast(entity.getMsg());
            }
        });
    }

}
