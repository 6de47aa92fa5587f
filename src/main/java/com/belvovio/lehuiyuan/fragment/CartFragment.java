/*
 * Shows the shopping cart as supplier groups of line items and keeps the price and count labels in
 * step as the user selects, re-quantifies, re-specifies, deletes or checks out items. Flat rows
 * from viewModel.cartList are regrouped by supplier into the field entity, which the adapter,
 * calculated(), the select-all, delete and checkout handlers and the property sheet all read and
 * change in place. Tapping an item records its group and child index and asks the view model for
 * the product's properties; the shopPropertyData observer builds a one- or two-level tag tree and
 * opens showBottomDialog(), whose confirm button sends viewModel.editCart() and writes the choice
 * back into entity. Deletion stores the checked cart ids, waits for the AlertView confirm in
 * onItemClick, and prunes checked rows when delSuccess fires. Pull-to-refresh and the two EventBus
 * events reload the list and clear the select-all box.
 */
package com.belvovio.lehuiyuan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.activity.cart.confirm.ConfirmOrderActivity;
import com.belvovio.lehuiyuan.adapter.CartAdapter;
import com.belvovio.lehuiyuan.base.WDFragment;
import com.belvovio.lehuiyuan.databinding.FragmentCartBinding;
import com.belvovio.lehuiyuan.entity.CartEntity;
import com.belvovio.lehuiyuan.entity.MyCartEntity;
import com.belvovio.lehuiyuan.entity.MyShopPropertyEntity;
import com.belvovio.lehuiyuan.entity.RefreshCartEvent;
import com.belvovio.lehuiyuan.entity.RefreshStatusEvent;
import com.belvovio.lehuiyuan.entity.ShopPropertyEntity;
import com.belvovio.lehuiyuan.utils.BottomDialog;
import com.belvovio.lehuiyuan.utils.MyUtils;
import com.belvovio.lehuiyuan.utils.recycleview.SpacingItemDecoration;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;
import com.belvovio.lehuiyuan.vm.CartViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CartFragment extends WDFragment<CartViewModel,FragmentCartBinding> implements OnItemClickListener {
    CartAdapter cartAdapter;
    /**
     * Supplier groups, cleared and refilled on every cartList emission and then handed to entity
     * via setListBean.
     */
    List<MyCartEntity.ListBean> listBeans=new ArrayList<MyCartEntity.ListBean>();
    /**
     * Grouped cart model shared by the adapter, calculated(), doCheckAll(), the delete and
     * checkout handlers and the property sheet; it is only assigned inside the cartList observer,
     * so those handlers expect a list to have loaded first.
     */
    MyCartEntity entity;
    private BottomDialog bottomDialog;
    private AlertView mAlertView;
    /**
     * True while the delete bar is shown instead of the order bar; tvEdit flips it and
     * setVisibility() applies it.
     */
    public  boolean  flag=false;
    /**
     * Property id of the cart item whose sheet is being opened, used by showBottomDialog() to
     * preselect the matching tags.
     */
    int propertyId;
    /**
     * Unit price of the property currently selected in the sheet; getTotal() multiplies it by
     * count, and the confirm button copies it into the edited cart item.
     */
    BigDecimal price;
    TagFlowLayout mFlowLayouts,mFlowLayouts1;

    private TagAdapter<MyShopPropertyEntity.ListBean> mAdapter;
    private TagAdapter<MyShopPropertyEntity.ListBean.ListBean2> subAdapter;

    /**
     * First-level property tags built by the shopPropertyData observer; listBean2List holds the
     * second-level tags of whichever first-level tag is selected.
     */
    List<MyShopPropertyEntity.ListBean> listPropertyBeans=new ArrayList<MyShopPropertyEntity.ListBean>();
    List<MyShopPropertyEntity.ListBean.ListBean2> listBean2List=new ArrayList<MyShopPropertyEntity.ListBean.ListBean2>();
    MyShopPropertyEntity entityProperty;
    /**
     * Selected positions in the first and second tag rows of the sheet; -1 means nothing is
     * selected in that row.
     */
    int index,index1;
    /**
     * Selected first- and second-level values; an empty string counts as unselected, which the
     * price display and the confirm checks test with TextUtils.isEmpty.
     */
    String vaule=" ";
    String vaule1=" ";
    /**
     * Quantity shown in the sheet, seeded from the tapped item's number and pushed to
     * viewModel.number on every change.
     */
    private int count = 1;
    MyCartEntity myCartEntity;
    BigDecimal mTotalPrice;
    /**
     * 1 when the product has one property level, 2 when it has two; set by showBottomDialog() and
     * used to decide which selections must be non-empty.
     */
    int shopType;
    /**
     * Group index and child index of the item being edited; the sheet's confirm button writes the
     * new property, number and price back to this child.
     */
    int editCartPosition;
    int editCartIndex;


    /**
     * Supplies the view model that initView's observers and handlers use as viewModel.
     */
    @Override
    protected CartViewModel initFragViewModel() {
        return new CartViewModel();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registration pairs with the unregister in onDestroy(); onEvent handlers run on the main
        // thread.
        EventBus.getDefault().register(this);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh rebuilds every row from new beans that never get a checked flag copied
                // over, so the select-all box is cleared to match.
                viewModel.listCart();
                binding.cbAll.setChecked(false);
            }
        });
        // The fragment itself is the listener, so the AlertView's buttons arrive in onItemClick(),
        // which starts the actual delete.
        mAlertView = new AlertView("提示", "确定删除商品？", "取消", new String[]{"确定"}, null, getContext(), AlertView.Style.Alert, this).setCancelable(true);

        viewModel.cartList.observe(this, new Observer<CartEntity>() {
            @Override
            public void onChanged(CartEntity cartEntity) {
                Log.e("WDFragment","viewModel.cartList------");

                // Stops the pull-to-refresh spinner whichever way the reload was triggered.
                binding.refreshLayout.finishRefresh();
                entity=new MyCartEntity();

                listBeans.clear();
                // The rebuilt rows start unchecked, so the totals are reset to zero here rather
                // than recomputed.
                binding.tvTotalPrice.setText("¥0");
                binding.tvGoPay.setText("结算(0)");


                // Collects one group per distinct supplier id in first-seen order. Example: rows
                // with supplier ids [5, 7, 5] give groups [5, 7]: j=0 always adds 5, j=1 finds no
                // 7 and adds it, j=2 matches the existing 5 and is skipped.
                List<CartEntity.DataBean> dataBeans=cartEntity.getData();
                for(int j=0; j<dataBeans.size(); j++){
                    boolean contain=false;
                    for (int i=0; i<listBeans.size(); i++){
                        if(j>0 && dataBeans.get(j).getSupplierId()==listBeans.get(i).getSupplierId()){
                            contain=true;
                            break;
                        }
                    }

                    if (!contain ||j==0){
                        MyCartEntity.ListBean b=new MyCartEntity.ListBean();
                        b.setSupplierId(dataBeans.get(j).getSupplierId());
                        b.setSupplierName(dataBeans.get(j).getSupplierName());
                        listBeans.add(b);
                    }
                }

                entity.setListBean(listBeans);
                // Second pass: each group receives a copy of every row with its supplier id, in
                // server order, so a supplier's items stay together even when the server
                // interleaves them.
                for(int i=0; i<entity.getListBean().size(); i++){
                    List<MyCartEntity.ListBean.ChildDataBean> beanList=new ArrayList<>();
                    for(int j=0; j<dataBeans.size(); j++){
                        if (dataBeans.get(j).getSupplierId() == entity.getListBean().get(i).getSupplierId()){
                            MyCartEntity.ListBean.ChildDataBean b=new MyCartEntity.ListBean.ChildDataBean();
                            b.setCartId(dataBeans.get(j).getCartId());
                            b.setNumber(dataBeans.get(j).getNumber());
                            b.setPrice(dataBeans.get(j).getPrice());
                            b.setProductId(dataBeans.get(j).getProductId());
                            b.setProductImg(dataBeans.get(j).getProductImg());
                            b.setProductName(dataBeans.get(j).getProductName());
                            b.setPropertyId(dataBeans.get(j).getPropertyId());
                            b.setPropertyName(dataBeans.get(j).getPropertyName());
                            b.setSupplierId(dataBeans.get(j).getSupplierId());
                            b.setSupplierName(dataBeans.get(j).getSupplierName());

                            beanList.add(b);
                        }
                    }

                    entity.getListBean().get(i).setChildDataBeans(beanList);
                }
                // The adapter receives the whole grouped list and is redrawn in full.
                cartAdapter.setDatas(entity.getListBean());
                cartAdapter.notifyDataSetChanged();
            }
        });

        viewModel.shopPropertyData.observe(this, new Observer<ShopPropertyEntity>() {
            @Override
            public void onChanged(ShopPropertyEntity entity) {
                // Groups the flat property rows into tags; each row carries a first-level value1
                // and, for two-level products, a value2.
                entityProperty=new MyShopPropertyEntity();
                List<ShopPropertyEntity.DataBean>beans=entity.getData();

                listPropertyBeans.clear();
                // Keeps one first-level tag per distinct value1, taking id, price and inventory
                // from the first row with that value. Example: rows (Red,S), (Red,M), (Blue,S)
                // give tags [Red, Blue], with Red carrying the (Red,S) row's id and price.
                for (int i=0; i<beans.size(); i++){
                    boolean contain=false;
                    for (int j=0; j<listPropertyBeans.size(); j++){
                        if (i>0 && beans.get(i).getValue1().equals(listPropertyBeans.get(j).getValue1())){
                            contain=true;
                            break;
                        }
                    }
                    if (!contain || i==0){
                        MyShopPropertyEntity.ListBean bean=new MyShopPropertyEntity.ListBean();
                        bean.setId(beans.get(i).getId());
                        bean.setValue1(beans.get(i).getValue1());
                        bean.setName(beans.get(i).getName1());
                        bean.setPrice(beans.get(i).getPrice());
                        bean.setProductId(beans.get(i).getProductId());
                        bean.setInventory(beans.get(i).getInventory());
                        listPropertyBeans.add(bean);

                    }
                }

                entityProperty.setListBean(listPropertyBeans);


                // Only when the first row has a value2 is a second level built; every row sharing
                // a tag's value1 becomes one of its ListBean2 children, so the example gives Red →
                // [S, M] and Blue → [S]. This reads beans.get(0), so the response must hold at
                // least one row.
                if (!TextUtils.isEmpty(beans.get(0).getValue2())) {
                    for(int i=0; i<entityProperty.getListBean().size(); i++){
                        List<MyShopPropertyEntity.ListBean.ListBean2> childList=new ArrayList<>();
                        for (int j=0; j<beans.size(); j++){
                            if (beans.get(j).getValue1().equals(entityProperty.getListBean().get(i).getValue1())){
                                MyShopPropertyEntity.ListBean.ListBean2 bean2=new MyShopPropertyEntity.ListBean.ListBean2();
                                bean2.setId(beans.get(j).getId());
                                bean2.setIsDelete(beans.get(j).getIsDelete());
                                bean2.setValue(beans.get(j).getValue2());
                                bean2.setValue1(beans.get(j).getValue1());
                                bean2.setInventory(beans.get(j).getInventory());
                                bean2.setPrice(beans.get(j).getPrice());
                                bean2.setName(beans.get(j).getName2());
                                childList.add(bean2);
                            }
                        }
                        entityProperty.getListBean().get(i).setListBean2(childList);
                    }
                }


                // The sheet opens only after the tag tree is complete, because showBottomDialog()
                // reads entityProperty directly.
                showBottomDialog();
            }
        });

        // The adapter is created here after the observers are registered; the cartList observer
        // uses it on each emission.
        cartAdapter=new CartAdapter();
        cartAdapter.showEmptyView(true);
        int spacingInPixel = getResources().getDimensionPixelSize(R.dimen.dip_6);
        binding.recycleview.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        binding.recycleview.addItemDecoration(new SpacingItemDecoration(spacingInPixel));
        binding.recycleview.setAdapter(cartAdapter);
        cartAdapter.setOnItemClickLister(new CartAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, int index) {
                // Saved so the sheet's confirm button knows which child to update when the user
                // accepts.
                editCartPosition=position;
                editCartIndex=index;
                // Seeds the sheet state from the tapped item and requests its product's
                // properties; the sheet opens later, when shopPropertyData emits.
                propertyId=entity.getListBean().get(position).getChildDataBeans().get(index).getPropertyId();
                count=entity.getListBean().get(position).getChildDataBeans().get(index).getNumber();
                viewModel.id.set(entity.getListBean().get(position).getChildDataBeans().get(index).getCartId());
                viewModel.productId.set(entity.getListBean().get(position).getChildDataBeans().get(index).getProductId());
                viewModel.productPropertyId.set(propertyId);
                viewModel.listProductProperty();

            }

            @Override
            public void onAdd(int position, int index) {
                // Changes the local bean first so the list and totals update at once, then sends
                // the new number with the item's cart id and property id. Example: 998 becomes 999
                // and is sent; at 999 a toast is shown and nothing is sent.
                MyCartEntity.ListBean.ChildDataBean bean=cartAdapter.getItem(position).getChildDataBeans().get(index);
                int number = bean.getNumber();
                if (number >= 999) {
                    ToastUtil.showLongToast("限购999件");
                    return;
                }
                number = number + 1;
                bean.setNumber(number);

                cartAdapter.notifyDataSetChanged();
                calculated();

                viewModel.id.set(cartAdapter.getItem(position).getChildDataBeans().get(index).getCartId());
                viewModel.number.set(number);
                viewModel.productPropertyId.set(cartAdapter.getItem(position).getChildDataBeans().get(index).getPropertyId());
                viewModel.editCart();
            }

            @Override
            public void onReduce(int position, int index) {
                // Mirror of onAdd with a floor of 1: a quantity of 1 shows a toast and sends
                // nothing, otherwise the lowered number is applied locally and sent through
                // editCart.
                MyCartEntity.ListBean.ChildDataBean bean=cartAdapter.getItem(position).getChildDataBeans().get(index);
                int number = bean.getNumber();
                if (number == 1) {
                    ToastUtil.showLongToast("已到达最小值");
                    return;}
                number = number - 1;

                bean.setNumber(number);
                calculated();

                cartAdapter.notifyDataSetChanged();

                viewModel.id.set(cartAdapter.getItem(position).getChildDataBeans().get(index).getCartId());
                viewModel.number.set(number);
                viewModel.productPropertyId.set(cartAdapter.getItem(position).getChildDataBeans().get(index).getPropertyId());
                viewModel.editCart();

            }

            @Override
            public void onSubCheck(int position, int index,boolean isChecked) {
                // Sets the child, then marks its group checked only if every child is checked,
                // then marks select-all only if every group is checked. Example: a group with
                // three children, two already checked, becomes checked when the third is checked.
                MyCartEntity.ListBean.ChildDataBean bean=cartAdapter.getItem(position).getChildDataBeans().get(index);

                bean.setChecked(isChecked);
                Log.e("CarFragment","isSubCheckAll(position)--"+isSubCheckAll(position));
                if(isSubCheckAll(position)) {
                    cartAdapter.getItem(position).setChecked(true);
                }else{
                    cartAdapter.getItem(position).setChecked(false);
                }

                if(isCheckAll()) {
                    binding.cbAll.setChecked(true);
                }else{
                    binding.cbAll.setChecked(false);
                }

                calculated();
                cartAdapter.notifyDataSetChanged();

            }

            @Override
            public void onCheck(int position,boolean isChecked) {
                // Checking or unchecking a group applies the same state to all its children before
                // select-all is re-evaluated.
                MyCartEntity.ListBean bean=cartAdapter.getItem(position);
                bean.setChecked(isChecked);
                //子控件全选或全不选
                for(int i=0; i<bean.getChildDataBeans().size(); i++){
                    bean.getChildDataBeans().get(i).setChecked(isChecked);
                }
                //父控件全选
               if(isCheckAll()) {
                    binding.cbAll.setChecked(true);
                }else{
                    binding.cbAll.setChecked(false);
                }

                calculated();
                cartAdapter.notifyDataSetChanged();


            }
        });

        // Each tap switches between the order bar and the delete bar.
        binding.tvEdit.setOnClickListener(v -> {
                    // The same toggle switches between pay mode and delete mode.
                    flag = !flag;
                    setVisibility();
                }
        );
        viewModel.delSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                // Prunes checked items locally instead of reloading; both loops run from the end
                // so removing an element does not shift the indices still to be visited, and a
                // group left with no children is removed as well.
                for(int i=entity.getListBean().size()-1; i>=0; i--){
                    for(int j=entity.getListBean().get(i).getChildDataBeans().size()-1; j>=0; j--){
                       if (entity.getListBean().get(i).getChildDataBeans().get(j).isChecked()){
                           entity.getListBean().get(i).getChildDataBeans().remove(j);
                       }
                    }
                    if(entity.getListBean().get(i).getChildDataBeans().size()==0){
                        entity.getListBean().remove(i);
                    }
                }
                // With no groups left, select-all is cleared so it does not stay checked over an
                // empty list.
                if(entity.getListBean().size()<1){
                    binding.cbAll.setChecked(false);
                }

                cartAdapter.notifyDataSetChanged();



            }
        });
        binding.llDelete.setOnClickListener(v -> {

                    // Collects the cart id of every checked child; with none checked a toast is
                    // shown and no dialog opens.
                    List<String>list=new ArrayList<>();
                    for(int i=0; i<entity.getListBean().size(); i++){
                        for(int j=0; j<entity.getListBean().get(i).getChildDataBeans().size(); j++){
                            if (entity.getListBean().get(i).getChildDataBeans().get(j).isChecked()){
                                list.add(String.valueOf(entity.getListBean().get(i).getChildDataBeans().get(j).getCartId()));
                            }
                        }
                    }

                    if (list.size()==0){
                        ToastUtil.showLongToast("请选择要删除的商品");
                        return;
                    }

                    // The joined ids wait in viewModel.cartIds until the user confirms in the
                    // AlertView.
                    viewModel.cartIds.set(MyUtils.listToString(list));
                    mAlertView.show();
                }

        );


        // doCheckAll() reads the box state after the click has toggled it.
        binding.cbAll.setOnClickListener(v -> doCheckAll());
        binding.tvGoPay.setOnClickListener(v ->
                {
                    // The collected ids only serve the empty-selection check; the whole grouped
                    // entity, unchecked items included, is passed to ConfirmOrderActivity under
                    // "data".
                    List<String>list=new ArrayList<>();
                    for(int i=0; i<entity.getListBean().size(); i++){
                        for(int j=0; j<entity.getListBean().get(i).getChildDataBeans().size(); j++){
                            if(entity.getListBean().get(i).getChildDataBeans().get(j).isChecked()){
                                list.add(String.valueOf(entity.getListBean().get(i).getChildDataBeans().get(j).getCartId()));
                            }
                        }
                    }

                    if (list.size()==0){
                        ToastUtil.showLongToast("请选择要结算的商品");
                        return;
                    }



                    Intent intent = new Intent(getContext(),ConfirmOrderActivity.class);
                    Bundle b = new Bundle();
                    b.putSerializable("data", entity);
                    intent.putExtras(b);
                    startActivity(intent);


                }
        );
        // Totals are recomputed when the server confirms an edit, which covers the sheet's confirm
        // button since it does not call calculated() itself.
        viewModel.editSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                calculated();
            }
        });



    }


    /**
     * Applies flag to the two bottom bars and the edit button text, then refreshes the totals.
     */
    private void setVisibility(){
            Log.e("Sh","flag--"+flag);
        if(flag){
            binding.llOrder.setVisibility(View.GONE);
            binding.llDelete.setVisibility(View.VISIBLE);
            binding.tvEdit.setText("完成");
        }else{
            binding.llOrder.setVisibility(View.VISIBLE);
            binding.llDelete.setVisibility(View.GONE);
            binding.tvEdit.setText("编辑");
        }
        calculated();

    }

    private void calculated(){
        BigDecimal mtotalPrice = new BigDecimal(0.00);

        int mPayCount = 0;
        for(int i=0; i<entity.getListBean().size(); i++){

            BigDecimal totalPrice = new BigDecimal(0.00);
            int count = 0;
            for(int j=0; j<entity.getListBean().get(i).getChildDataBeans().size(); j++){
                if(entity.getListBean().get(i).getChildDataBeans().get(j).isChecked()){
                    //如果被选中
                    count = count + entity.getListBean().get(i).getChildDataBeans().get(j).getNumber();
                    totalPrice=totalPrice.add(entity.getListBean().get(i).getChildDataBeans().get(j).getPrice()
                            .multiply(new BigDecimal(entity.getListBean().get(i).getChildDataBeans().get(j).getNumber())).setScale(2,BigDecimal.ROUND_HALF_DOWN));

                }
            }
            mtotalPrice = mtotalPrice.add(totalPrice);
            mPayCount = mPayCount +count;
        }
        binding.tvTotalPrice.setText(  "¥"+mtotalPrice);
        binding.tvGoPay.setText("结算("+mPayCount+")");
    }

    /**
     * Copies the select-all box state to every group and child; an empty cart shows a toast and
     * forces the box back to unchecked.
     */
    private void doCheckAll() {

        if (entity.getListBean().size()==0){
            ToastUtil.showLongToast("购物车为空");
            binding.cbAll.setChecked(false);
            return;
        }
        //两种状态  全选  全不选
        for(int i=0; i<entity.getListBean().size(); i++){
            entity.getListBean().get(i).setChecked(binding.cbAll.isChecked());
            for(int j=0; j<entity.getListBean().get(i).getChildDataBeans().size(); j++){
                entity.getListBean().get(i).getChildDataBeans().get(j).setChecked(binding.cbAll.isChecked());
            }
        }
        cartAdapter.notifyDataSetChanged();
        calculated();
    }

    /**
     * Returns true for a group with no children, since the loop never finds an unchecked one.
     */
    private boolean isSubCheckAll(int position) {
        //判断是否全选
        for (int j = 0; j < cartAdapter.getItem(position).getChildDataBeans().size(); j++) {
            if (!cartAdapter.getItem(position).getChildDataBeans().get(j).isChecked()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks group flags only, relying on onSubCheck and onCheck to keep each group flag equal to
     * "all children checked"; an empty list returns true.
     */
    private boolean isCheckAll() {
        //判断是否全选
        for (MyCartEntity.ListBean bean : entity.getListBean()) {
            if (!bean.isChecked()) {
                return false;
            }
        }
        return true;
    }


    /**
     * Builds the quantity and property sheet from entityProperty plus the state set by the item
     * tap: propertyId for preselection, count for quantity, editCartPosition and editCartIndex for
     * write-back.
     */
    public void showBottomDialog() {


        viewModel.number.set(count);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_productdate, null);

        // If a sheet is already showing, the newly inflated view is dropped and the open sheet
        // stays; viewModel.number has still been reset to count.
        if (bottomDialog!=null && bottomDialog.isShowing())
            return;


        bottomDialog = new BottomDialog(getContext(), R.style.ActionSheetDialogStyle);

        //将布局设置给Dialog
        bottomDialog.setContentView(contentView);

        bottomDialog.show();

        TextView cancel = contentView.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(v -> {
            if (bottomDialog!=null && bottomDialog.isShowing())
                bottomDialog.dismiss();
        });

        TextView tv_sava = contentView.findViewById(R.id.tv_sava);
        tv_sava.setText("确定");

        LayoutInflater mInflater = LayoutInflater.from(getContext());
        TextView tv_vaule=contentView.findViewById(R.id.tv_vaule);
        // Row titles come from the first tag's names, so all first-level tags are assumed to share
        // one property name, and likewise for the second level.
        tv_vaule.setText(entityProperty.getListBean().get(0).getName());
        TextView tv_vaule1=contentView.findViewById(R.id.tv_vaule1);
        TextView tv_price=contentView.findViewById(R.id.tv_price);
        TextView tv_inventory=contentView.findViewById(R.id.tv_inventory);
        TextView tv_select=contentView.findViewById(R.id.tv_select);
        mFlowLayouts = contentView.findViewById(R.id.flowlayout);
        mFlowLayouts1 = contentView.findViewById(R.id.flowlayout1);
        // Two-level case: finds the child whose id equals propertyId and takes its values, price,
        // inventory and sibling list, then locates the first-level tag with the same value1.
        // Example: editing (Red,M) selects index=0 for Red and index1=1 within [S, M].
        if (entityProperty.getListBean().get(0).getListBean2()!=null && entityProperty.getListBean().get(0).getListBean2().size()>0){
            Log.e("Pro","sssssssss");
            mFlowLayouts1.setVisibility(View.VISIBLE);
            tv_vaule1.setText(entityProperty.getListBean().get(0).getListBean2().get(0).getName());
            shopType=2;
            for (int i=0; i<entityProperty.getListBean().size();i++){
                for(int j=0; j<entityProperty.getListBean().get(i).getListBean2().size(); j++){
                    if(propertyId==entityProperty.getListBean().get(i).getListBean2().get(j).getId() ){
                        index1=j;
                        vaule1=entityProperty.getListBean().get(i).getListBean2().get(j).getValue();
                        vaule=entityProperty.getListBean().get(i).getListBean2().get(j).getValue1();
                        listBean2List=entityProperty.getListBean().get(i).getListBean2();
                        price=entityProperty.getListBean().get(i).getListBean2().get(j).getPrice();
                        tv_inventory.setText("库存："+entityProperty.getListBean().get(i).getListBean2().get(j).getInventory());
                    }
                }
            }
            for(int i=0; i<entityProperty.getListBean().size(); i++) {
                if(vaule.equals(entityProperty.getListBean().get(i).getValue1())){
                    index=i;

                }
            }
        }else{
            Log.e("Pro","66666666666");
            mFlowLayouts1.setVisibility(View.GONE);
            tv_vaule1.setText("");
            shopType=1;
            for(int i=0; i<entityProperty.getListBean().size();i++){
                if(propertyId==entityProperty.getListBean().get(i).getId()){
                    index=i;
                    vaule=entityProperty.getListBean().get(i).getValue1();
                    price=entityProperty.getListBean().get(i).getPrice();
                    tv_inventory.setText("库存："+entityProperty.getListBean().get(i).getInventory());
                }
            }
        }
        // Shows the preselected price times the current quantity before any interaction.
        getTotal(tv_price);


        tv_select.setText("已选"+vaule+" "+vaule1);


        final TextView tv_num = contentView.findViewById(R.id.tv_num);

        tv_num.setText(String.valueOf(count));
        ImageView minus_btn = contentView.findViewById(R.id.img_reduce);
        ImageView add_btn = contentView.findViewById(R.id.img_add);
        // Quantity cannot drop below 1; the price is refreshed only when every required level has
        // a value, otherwise the label keeps what it showed.
        minus_btn.setOnClickListener(v -> {
            if (count > 1) {
                count--;
                tv_num.setText(String.valueOf(count));
                viewModel.number.set(count);
                if(shopType==1){
                    if(!TextUtils.isEmpty(vaule)){
                        getTotal(tv_price);
                    }
                }else{
                    if(!TextUtils.isEmpty(vaule) && !TextUtils.isEmpty(vaule1)){
                        getTotal(tv_price);
                    }
                }


            }
        });
        // Raises the quantity and refreshes the price under the same selection rule as the minus
        // button.
        add_btn.setOnClickListener(v -> {

            count++;
            tv_num.setText(String.valueOf(count));
            viewModel.number.set(count);
            if(shopType==1){
                if(!TextUtils.isEmpty(vaule)){
                    getTotal(tv_price);
                }
            }else{
                if(!TextUtils.isEmpty(vaule) && !TextUtils.isEmpty(vaule1)){
                    getTotal(tv_price);
                }
            }


        });


        tv_sava.setOnClickListener(v -> {

            // Both levels must be selected for a two-level product, the first only for a one-level
            // product; a missing one shows a toast naming that row.
            if (shopType == 1) {
                if (TextUtils.isEmpty(vaule)) {
                    ToastUtil.showLongToast("请选择" + entityProperty.getListBean().get(0).getName());
                    return;
                }
            } else {
                if (TextUtils.isEmpty(vaule)) {
                    ToastUtil.showLongToast("请选择" + entityProperty.getListBean().get(0).getName());
                    return;
                }
                if (TextUtils.isEmpty(vaule1)) {
                    ToastUtil.showLongToast("请选择" + entityProperty.getListBean().get(0).getListBean2().get(0).getName());
                    return;
                }
            }


            // editCart uses the cart id set when the item was tapped and whichever property id was
            // set last, either at the tap or by a tag click. The local item then gets the
            // concatenated values as its property name, the new number and price; totals refresh
            // later through editSuccess.
            viewModel.number.set(count);
            viewModel.editCart();
            entity.getListBean().get(editCartPosition).getChildDataBeans().get(editCartIndex).setPropertyName(vaule+vaule1);
            entity.getListBean().get(editCartPosition).getChildDataBeans().get(editCartIndex).setPropertyId(viewModel.productPropertyId.get());
            entity.getListBean().get(editCartPosition).getChildDataBeans().get(editCartIndex).setNumber(count);
            entity.getListBean().get(editCartPosition).getChildDataBeans().get(editCartIndex).setPrice(price);
            cartAdapter.notifyDataSetChanged();

                    bottomDialog.dismiss();
                }
        );
        // An empty property list hides the first tag row.
        if (entityProperty.getListBean().size()<1){
            mFlowLayouts.setVisibility(View.GONE);
        }
        // First-level tags display value1; the preselected index from above is marked selected.
        mAdapter= new TagAdapter<MyShopPropertyEntity.ListBean>(entityProperty.getListBean()) {
            @Override
            public View getView(FlowLayout parent, int position, MyShopPropertyEntity.ListBean listBean) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv,mFlowLayouts, false);
                tv.setText(listBean.getValue1());

                return tv;
            }

        };
        mFlowLayouts.setAdapter(mAdapter);
        mAdapter.setSelectedList(index);
        mAdapter.notifyDataChanged();

        // Tapping the selected tag clears the first level (index -1, empty value); tapping another
        // selects it and sets price, property id and inventory from it. Either way the second
        // level is cleared and rebuilt from the tapped tag's children, so a two-level product
        // needs a new second-level pick.
        mFlowLayouts.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {


                if(position==index){
                    price=entityProperty.getListBean().get(0).getPrice();
                    vaule="";
                    index = -1;
                    tv_select.setText("已选"+vaule+" "+vaule1);
                    if(shopType==1){
                        if(!TextUtils.isEmpty(vaule)){
                            getTotal(tv_price);
                        }else{
                            tv_price.setText("¥"+entityProperty.getListBean().get(0).getPrice());
                        }
                    }else{
                        if(!TextUtils.isEmpty(vaule) && !TextUtils.isEmpty(vaule1)){
                            getTotal(tv_price);
                        }else{
                            tv_price.setText("¥"+entityProperty.getListBean().get(0).getPrice());
                        }
                    }


                }else {

                    index = position;
                    index1 = -1;

                    price=entityProperty.getListBean().get(position).getPrice();
                    vaule=entityProperty.getListBean().get(position).getValue1();
                    viewModel.productPropertyId.set(entityProperty.getListBean().get(position).getId());

                    tv_inventory.setText("库存："+entityProperty.getListBean().get(position).getInventory());
                }

                // With vaule1 now empty, a two-level product always falls back to showing the
                // first tag's unit price until a second-level tag is chosen.
                vaule1="";
                if(shopType==1){
                    if(!TextUtils.isEmpty(vaule)){
                        getTotal(tv_price);
                    }else{
                        tv_price.setText("¥"+entityProperty.getListBean().get(0).getPrice());

                    }
                }else{
                    if(!TextUtils.isEmpty(vaule) && !TextUtils.isEmpty(vaule1)){
                        getTotal(tv_price);
                    }else{
                        tv_price.setText("¥"+entityProperty.getListBean().get(0).getPrice());
                    }
                }


                tv_select.setText("已选"+vaule+" "+vaule1);



                // The tapped tag's children are shown even when that tap cleared the first level,
                // because position still points at it.
                if(entityProperty.getListBean().get(position).getListBean2()!=null) {

                    listBean2List = entityProperty.getListBean().get(position).getListBean2();
                    mFlowLayouts1.setVisibility(View.VISIBLE);
                }else{
                    mFlowLayouts1.setVisibility(View.GONE);
                }

                // A fresh adapter is set with no selected tag, matching the reset of the
                // second-level choice.
                subAdapter = new TagAdapter<MyShopPropertyEntity.ListBean.ListBean2>(listBean2List) {
                    @Override
                    public View getView(FlowLayout parent, int position, MyShopPropertyEntity.ListBean.ListBean2 listBean1) {
                        TextView tv = (TextView) mInflater.inflate(R.layout.tv, mFlowLayouts1, false);
                        tv.setText(listBean1.getValue());
                        return tv;
                    }

                };

                mFlowLayouts1.setAdapter(subAdapter);
                subAdapter.notifyDataChanged();
                return true;

            }
        });

        // Initial second row: the siblings of the preselected child, with index1 marked selected;
        // for a one-level product the list may be empty and the row is already hidden.
        mFlowLayouts1.setAdapter(subAdapter = new TagAdapter<MyShopPropertyEntity.ListBean.ListBean2>(listBean2List) {
            @Override
            public View getView(FlowLayout parent, int position, MyShopPropertyEntity.ListBean.ListBean2 listBean1) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv,mFlowLayouts1, false);
                tv.setText(listBean1.getValue());

                return tv;
            }

        });
        subAdapter.setSelectedList(index1);
        subAdapter.notifyDataChanged();


        // Tapping the selected second-level tag clears it and falls back to the first tag's price;
        // tapping another sets price, value and property id from it. The inventory label always
        // shows the tapped entry.
        mFlowLayouts1.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {


                if(position==index1){
                    price=entityProperty.getListBean().get(0).getPrice();
                    vaule1="";
                    index1=-1;
                    tv_select.setText("已选"+vaule+" "+vaule1);
                    tv_price.setText("¥"+entityProperty.getListBean().get(0).getPrice());


                }else {
                    index1 = position;
                    price=listBean2List.get(position).getPrice();
                    vaule1=listBean2List.get(position).getValue();
                    viewModel.productPropertyId.set(listBean2List.get(position).getId());

                }

                if(!TextUtils.isEmpty(vaule) && !TextUtils.isEmpty(vaule1)){
                    getTotal(tv_price);
                }else{
                    tv_price.setText("¥"+entityProperty.getListBean().get(0).getPrice());

                }
                tv_select.setText("已选"+vaule+" "+vaule1);

                tv_inventory.setText("库存："+listBean2List.get(position).getInventory());

                return true;

            }
        });

    }

    /**
     * Shows price × count rounded to 2 places with HALF_DOWN, so an exact tie rounds down: 19.995
     * × 1 shows ¥19.99. price must already be set by a preselection or tag click.
     */
    private void getTotal(TextView tv_price) {
        mTotalPrice=new BigDecimal(0.00);
        mTotalPrice =price.multiply(new BigDecimal(count)).setScale(2,BigDecimal.ROUND_HALF_DOWN);
        tv_price.setText("¥" + mTotalPrice);
    }

    /**
     * Reloads the cart and clears select-all, the same as pull-to-refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshCartEvent event) {
        Log.e("Cart","RefreshCartEvent------------");
        viewModel.listCart();
        binding.cbAll.setChecked(false);
    }

    /**
     * Same reload for a status event, so changes made elsewhere show up in the cart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshStatusEvent event) {
        Log.e("Cart","RefreshCartEvent------------");
        viewModel.listCart();
        binding.cbAll.setChecked(false);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register in initView so a destroyed fragment receives no further events.
        EventBus.getDefault().unregister(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cart;
    }

    /**
     * AlertView callback for the delete confirmation: the code treats -1 as the cancel button and
     * any other position as confirm, which deletes the ids stored by the delete button.
     */
    @Override
    public void onItemClick(Object o, int position) {
        if (position==-1){
            mAlertView.dismiss();
        }else {
            viewModel.delCart();
        }
    }
}
