/*
 * Shows one listing category as a paged, pull-to-refresh list with a filter dialog and sort
 * buttons that all feed the same query. Each trigger writes its parameters (type, page,
 * productName, prices, sort) into the view model's fields and then calls listProduct. Results come
 * back through the productList observer, which replaces the list for page 1 and appends for later
 * pages. The local page counter must stay equal to viewModel.page, because the observer decides on
 * viewModel.page while the load-more listener increments the local copy. Price and sales sorting
 * share one sort field and exclude each other.
 */
package com.belvovio.lehuiyuan.activity.home.hotel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.adapter.HotelListAdapter;
import com.belvovio.lehuiyuan.base.Constant;
import com.belvovio.lehuiyuan.base.WDFragment;
import com.belvovio.lehuiyuan.databinding.FragmentHotelBinding;
import com.belvovio.lehuiyuan.entity.HotelListEntity;
import com.belvovio.lehuiyuan.utils.BottomDialog;
import com.belvovio.lehuiyuan.utils.MapDialog;
import com.belvovio.lehuiyuan.utils.NetWorkUtil;
import com.belvovio.lehuiyuan.utils.recycleview.SpacingItemDecoration;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;
import com.belvovio.lehuiyuan.vm.HotelFragViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class HotelFragment extends WDFragment<HotelFragViewModel, FragmentHotelBinding> implements View.OnClickListener {



    /**
     * Set through getInstance as the "type" argument, so a fragment the system recreates keeps it.
     */
    int type;
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Works only when the fragment was built by getInstance; without arguments getArguments()
        // returns null and this line throws.
        type = getArguments().getInt("type");
        page = 1;
        viewModel.type.set(type);
        viewModel.page.set(page);
        // The first request starts before the observer below is attached, so its result reaches
        // the list only because productList hands its latest value to an observer once it is
        // added, as LiveData does.
        viewModel.listProduct();

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.e("Hygc","onRefresh-----");
                // Going back to page 1 makes the observer replace the list instead of appending to
                // it.
                page = 1;
                viewModel.page.set(page);
                viewModel.listProduct();

            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Pre-increment moves the local page and viewModel.page together, for example from
                // 2 to 3, before the request.
                viewModel.page.set(++page);
                viewModel.listProduct();
            }
        });
        adapter = new HotelListAdapter();
        adapter.showEmptyView(true);
        final int spacing = getResources().getDimensionPixelSize(R.dimen.dip_6);

        binding.recycleview.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        binding.recycleview.addItemDecoration(new SpacingItemDecoration( spacing));
        binding.recycleview.setAdapter(adapter);

        viewModel.productList.observe(this, new Observer<HotelListEntity>() {
            @Override
            public void onChanged(HotelListEntity data) {
                // When offline, the result is ignored and both spinners stop. The page is stepped
                // back, so a failed request for page 3 leaves page at 2 and the next load-more
                // asks for page 3 again.
                if (!NetWorkUtil.isNetConnected(getContext())) {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    if (page > 1) {//没有网络，下次重新加载这一页
                        page--;
                        viewModel.page.set(page);
                    }
                    return;
                }
                // Reads the view model's page, which the paths above keep equal to the local page.
                if (viewModel.page.get() == 1) {
                    adapter.setDatas(data.getData());
                    adapter.notifyDataSetChanged();
                    binding.refreshLayout.finishRefresh();
                } else {
                    adapter.addAll(data.getData());
                    adapter.notifyDataSetChanged();
                    binding.refreshLayout.finishLoadMore();
                }
                // A page shorter than Constant.pagedata is treated as the last one, and further
                // load-more is switched off.
                if(data.getData().size() == 0 || data.getData().size() < Constant.pagedata){
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }else{
                    // Switches load-more on again after a refresh or a new filter that follows an
                    // earlier last page.
                    binding.refreshLayout.setNoMoreData(false);
                }
            }
        });

        adapter.setOnItemClickLister(new HotelListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(getContext(), HotelDetailActivity.class );
                // The detail screen receives the item's getUserId value under the "id" key.
                intent.putExtra("id", adapter.getItem(position).getUserId());
                startActivity(intent);
            }

            @Override
            public void navigation(int position) {
                // getJw is split as "lon,lat": the first part goes to lon and the second to lat.
                // MapDialog takes them in lat, lon order.
                if(!TextUtils.isEmpty(adapter.getItem(position).getJw())) {
                    // Needs at least two comma-separated numbers; for example "116.4,39.9" gives
                    // lon 116.4 and lat 39.9. Fewer parts or text that is not a number throws.
                    String jw = adapter.getItem(position).getJw();
                    String[] arr = jw.split(",");
                    Double lon = Double.parseDouble(arr[0]);
                    Double lat = Double.parseDouble(arr[1]);
                    MapDialog dialog = new MapDialog(getContext(), lat, lon, adapter.getItem(position).getName());
                    dialog.show();
                }else{
                    ToastUtil.showLongToast("暂无导航");
                }
            }
        }
);
        binding.layScreen.setOnClickListener(v -> popWindow());
        binding.layPrice.setOnClickListener(this);
        binding.laySales.setOnClickListener(this);

    }

    private BottomDialog bottomDialog;
    private void popWindow() {
        // Each call builds a fresh dialog view, so fields typed into earlier are not kept once a
        // dialog has been dismissed.
        final View viewDialog = LayoutInflater.from(getContext()).inflate(
                R.layout.pop_shopsearch, null);

        // Keeps a second sheet from stacking on top of one that is still showing.
        if(bottomDialog != null && bottomDialog.isShowing() ){
            return ;
        }
        bottomDialog = new BottomDialog(getContext(), R.style.ActionSheetDialogStyle);
        //填充对话框的布局
        bottomDialog.setContentView(viewDialog);
        bottomDialog.show();

        EditText et_productName = viewDialog.findViewById(R.id.et_productName);
        EditText et_lowprice = viewDialog.findViewById(R.id.et_lowprice);
        EditText et_highprice = viewDialog.findViewById(R.id.et_highprice);

        Button btn_reset = viewDialog.findViewById(R.id.btn_reset);
        // Reset only clears the fields; the view model and the list keep their current filter
        // until confirm is pressed.
        btn_reset.setOnClickListener(v -> {
            et_productName.setText("");
            et_lowprice.setText("");
            et_highprice.setText("");
        });
        Button btn_sure = viewDialog.findViewById(R.id.btn_sure);
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String productName = et_productName.getText().toString().trim();
                String lowprice = et_lowprice.getText().toString().trim();
                String highprice = et_highprice.getText().toString().trim();
                viewModel.productName.set(TextUtils.isEmpty(productName) ? "" : productName);
                // Blank bounds default to "0" and "100000000" and are joined as "low,high"; for
                // example, a blank low with high 500 sends "0,500".
                viewModel.prices.set((TextUtils.isEmpty(lowprice) ? "0" : lowprice) + "," + (TextUtils.isEmpty(highprice) ? "100000000" : highprice));
                // A new filter starts again from page 1, so the observer replaces the old results.
                page = 1;
                viewModel.page.set(page);
                viewModel.listProduct();

                bottomDialog.dismiss();
            }
        });

    }
    @Override
    protected HotelFragViewModel initFragViewModel() {
        return new HotelFragViewModel();
    }
    HotelListAdapter  adapter;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hotel;
    }
    int page;
    /**
     * Stores type in the fragment's arguments, where initView reads it back.
     */
    public static HotelFragment getInstance(int type){
        HotelFragment fragment = new HotelFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Null means that key is not active; price uses sort values 1 and 2, and sales uses 3 and 4.
     */
    Integer priceSort,salesSort;
    int categoryIds;
    @Override
    public void onClick(View v) {
        // Each tap cycles null→1→2→1 for price or null→3→4→3 for sales. Because each setter clears
        // the other key, switching keys always starts at the ascending value.
        switch (v.getId()) {
            case R.id.lay_price:
                if(priceSort == null){//价格升序
                    setPriceSort(1,R.color.colorRed,R.mipmap.img_search_up);
                }else if (priceSort == 1) {
                    setPriceSort(2,R.color.colorRed,R.mipmap.img_search_down);
                } else if (priceSort == 2) {
                    setPriceSort(1,R.color.colorRed,R.mipmap.img_search_up);
                }
                break;
            case R.id.lay_sales:
                if(salesSort == null){
                    setSalesSort(3,R.mipmap.img_search_up);
                }else if (salesSort == 3) {
                    setSalesSort(4,R.mipmap.img_search_down);
                } else if (salesSort == 4) {
                    setSalesSort(3,R.mipmap.img_search_up);
                }
                break;
        }

    }


    /**
     * Highlights sales and hides the price arrow. It clears priceSort so the next price tap starts
     * at 1, then reloads from page 1 with the new sort.
     */
    private void setSalesSort( int value,int res) {
        salesSort = value;
        viewModel.sort.set(salesSort);
        binding.tvSales.setTextColor(getResources().getColor(R.color.colorRed));
        binding.imgSales.setVisibility(View.VISIBLE);
        binding.imgSales.setImageResource(res);
        binding.tvPrice.setTextColor(getResources().getColor(R.color.color_4f));
        binding.imgPrice.setVisibility(View.GONE);
        priceSort = null;
        page = 1;
        viewModel.page.set(page);
        viewModel.listProduct();
    }

    /**
     * The mirror of setSalesSort: the colour argument sets the price label, sales is greyed out
     * and cleared, and the list reloads from page 1.
     */
    private void setPriceSort(int value,int color,int res) {
        priceSort = value;
        viewModel.sort.set(priceSort);

        binding.tvPrice.setTextColor(getResources().getColor(color));
        binding.imgPrice.setVisibility(View.VISIBLE);
        binding.imgPrice.setImageResource(res);
        binding.tvSales.setTextColor(getResources().getColor(R.color.color_4f));
        binding.imgSales.setVisibility(View.GONE);

        salesSort = null;
        page = 1;
        viewModel.page.set(page);
        viewModel.listProduct();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }
}
