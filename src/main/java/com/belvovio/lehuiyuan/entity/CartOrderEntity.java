/*
 * Write-only order request built bottom-up. Cart row ids go into ListCartBean, and those lists
 * plus a remark go into one ListSupplierBean per supplier. The supplier list, addressId, isQuan
 * and orderType go into the top object.
 */
package com.belvovio.lehuiyuan.entity;

import java.util.List;

/**
 * 购物车下单请求体 (api/productOrder), Gson 按字段名输出
 */
public class CartOrderEntity {

    private int addressId;
    private int isQuan;
    private int orderType;
    private List<ListSupplierBean> listSupplier;

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setIsQuan(int isQuan) {
        this.isQuan = isQuan;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    /**
     * Stores the list reference itself, so items added to that list afterwards still appear when
     * the object is serialized.
     */
    public void setListSupplier(List<ListSupplierBean> listSupplier) {
        this.listSupplier = listSupplier;
    }

    public static class ListSupplierBean {

        private String remark;
        private int supplierId;
        private List<ListCartBean> listCart;

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSupplierId(int supplierId) {
            this.supplierId = supplierId;
        }

        public void setListCart(List<ListCartBean> listCart) {
            this.listCart = listCart;
        }

        public static class ListCartBean {

            /**
             * A cart row is sent by id alone; quantity and price are not part of this body.
             */
            private int id;

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
