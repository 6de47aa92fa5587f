/*
 * Collects or edits one address and hands the result back to the screen that opened it. A nonzero
 * "id" extra copies the intent extras into the view model, so the form opens pre-filled; otherwise
 * the form starts empty. Tapping the address row opens a bottom sheet with linked province, city
 * and area lists, and its confirm button writes the chosen names and area code into the view
 * model. The activity finishes when the view model emits on data (result 1, with the emitted
 * bundle as extras) or on forResult (result 88).
 */
package com.belvovio.lehuiyuan.activity.mine.address;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.hjq.bar.OnTitleBarListener;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.adapter.AreaViewAdapter;
import com.belvovio.lehuiyuan.adapter.CityViewAdapter;
import com.belvovio.lehuiyuan.adapter.ProvinceViewAdapter;
import com.belvovio.lehuiyuan.base.WDActivity;
import com.belvovio.lehuiyuan.databinding.ActivityAddAddressBinding;
import com.belvovio.lehuiyuan.entity.City_Bean;
import com.belvovio.lehuiyuan.utils.BottomDialog;
import com.belvovio.lehuiyuan.vm.AddAddressViewModel;

import java.util.ArrayList;
import java.util.List;

public class AddAddressActivity extends WDActivity<AddAddressViewModel, ActivityAddAddressBinding> {

    /**
     * Zero, which is also the default when the extra is absent, means a new address; any other
     * value switches the screen to edit mode.
     */
    int id;
    private BottomDialog bottomDialog;

    //标签适配
    ProvinceViewAdapter provinceViewAdapter;
    List<City_Bean> province_beans;
    /**
     * City and area lists currently shown in the sheet; each province or city tap replaces them,
     * and the tap listeners index into whichever list is current.
     */
    List<City_Bean.CityBean> city_Beans = new ArrayList<>();
    CityViewAdapter cityViewAdapter;
    List<City_Bean.CityBean.AreaBean> area_Beans = new ArrayList<>();
    AreaViewAdapter areaViewAdapter;

    /**
     * Index of the last tapped row in each of the three lists.
     */
    public int provincePosition;
    public int cityPosition;
    public int areaPosition;

    /**
     * Names and ids of the current selection, filled by showDialog and overwritten by taps;
     * confirm builds pcasName and pcasCode from them.
     */
    String province, city, area;
    String province_id, city_id, area_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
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
        id = getIntent().getIntExtra("id", 0);
        if (id != 0) {
            binding.titlebar.setTitle("编辑地址");
            viewModel.id.set(id);
            viewModel.state.set(getIntent().getIntExtra("state", 0));
            viewModel.pcasCode.set(getIntent().getStringExtra("pcasCode"));
            viewModel.pcasName.set(getIntent().getStringExtra("pcasName"));
            viewModel.contacts.set(getIntent().getStringExtra("contacts"));
            viewModel.address.set(getIntent().getStringExtra("address"));
            viewModel.phone.set(getIntent().getStringExtra("phone"));

            // State 2 marks the default address (AddressListActivity's onSetState gives the chosen
            // row 2 and all others 1), so the checkbox starts checked only for 2.
            if (getIntent().getIntExtra("state", 0) == 2) {
                binding.check.setChecked(true);
            } else {
                binding.check.setChecked(false);
            }


        }

        binding.layAddress.setOnClickListener(v -> showDialog());

        // Whatever bundle the view model emits becomes the extras of the result delivered with
        // code 1.
        viewModel.data.observe(this, new Observer<Bundle>() {
            @Override
            public void onChanged(Bundle bundle) {
                Intent data = new Intent();
                //把返回数据存入Intent
                data = new Intent(getApplicationContext(), AddAddressActivity.class);
                //把返回数据存入Intent
                data.putExtras(bundle);

                //设置返回数据
                setResult(1, data);

                finish();
            }
        });

        // Mirrors the checkbox into state: checked gives 2, unchecked gives 1.
        viewModel.check.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    viewModel.state.set(2);
                    Log.e("AddAddressActivity", "state-true-" + viewModel.state.get() + "");
                } else {
                    viewModel.state.set(1);
                    Log.e("AddAddressActivity", "state--" + viewModel.state.get() + "");
                }

            }
        });

        // Result code 88 is the one AddressListActivity's onActivityResult checks before reloading
        // its list, and the empty Intent is still non-null, which that check also requires.
        viewModel.forResult.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                Intent data = new Intent();
                //设置返回数据
                setResult(88, data);
                finish();
            }
        });

        // showDialog reads this list, so it must have arrived, with at least one province, city
        // and area at index 0, before the address row is tapped.
        viewModel.province_beans.observe(this, new Observer<List<City_Bean>>() {
            @Override
            public void onChanged(List<City_Bean> city_beans) {
                province_beans = city_beans;
            }
        });


    }


    /**
     * Builds the three-level picker; each tap rebuilds the lower lists' adapters and resets their
     * selection to index 0, so the stored names and ids match the highlighted rows.
     */
    public void showDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_area, null);
        // A tap while the sheet is already open returns here, leaving the open dialog and its
        // selection untouched.
        if (bottomDialog != null && bottomDialog.isShowing()) {
            return;
        } else {
            bottomDialog = new BottomDialog(this, R.style.ActionSheetDialogStyle);
            bottomDialog.setContentView(view);
            bottomDialog.show();
        }

        ListView lv_province = view.findViewById(R.id.lv_province);
        ListView lv_city = view.findViewById(R.id.lv_city);
        ListView lv_area = view.findViewById(R.id.lv_area);

        //一级菜单
        provinceViewAdapter = new ProvinceViewAdapter(province_beans, getApplication());
        lv_province.setAdapter(provinceViewAdapter);
        provinceViewAdapter.setSelectedPositionNoNotify(0, province_beans);
        //二级菜单
        city_Beans = province_beans.get(0).getCity();
        cityViewAdapter = new CityViewAdapter(city_Beans, getApplication());
        lv_city.setAdapter(cityViewAdapter);
        cityViewAdapter.setSelectedPositionNoNotify(0, city_Beans);
        //三级菜单
        area_Beans = province_beans.get(0).getCity().get(0).getArea();
        areaViewAdapter = new AreaViewAdapter(area_Beans, getApplication());
        lv_area.setAdapter(areaViewAdapter);
        areaViewAdapter.setSelectedPosition(0);

        // The defaults mirror the index-0 highlights, so confirming without any tap yields the
        // first province, its first city and that city's first area.
        province = province_beans.get(0).getName();
        province_id = province_beans.get(0).getName_id();
        city = province_beans.get(0).getCity().get(0).getName();
        city_id = province_beans.get(0).getCity().get(0).getName_id();
        area = province_beans.get(0).getCity().get(0).getArea().get(0).getName();
        area_id = province_beans.get(0).getCity().get(0).getArea().get(0).getName_id();

        // One city listener serves the starting city list and each list a province click builds,
        // so a city tap updates the stored city and area either way.
        CityViewAdapter.OnItemClickListener cityClick = new CityViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                cityPosition = position;
                cityViewAdapter.setSelectedPositionNoNotify(cityPosition, city_Beans);
                lv_city.requestFocusFromTouch();

                city = city_Beans.get(position).getName();
                city_id = city_Beans.get(position).getName_id();

                // A newly tapped city preselects its first area, matching the area list rebuilt
                // below with position 0.
                area = city_Beans.get(position).getArea().get(0).getName();
                area_id = city_Beans.get(position).getArea().get(0).getName_id();

                area_Beans = city_Beans.get(position).getArea();
                areaViewAdapter = new AreaViewAdapter(area_Beans, getApplication());
                lv_area.setAdapter(areaViewAdapter);
                areaViewAdapter.setSelectedPosition(0);
                areaViewAdapter.setOnItemClickListener(new AreaViewAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        areaPosition = position;
                        areaViewAdapter.setSelectedPositionNoNotify(areaPosition, area_Beans);
                        lv_area.requestFocusFromTouch();
                        area = area_Beans.get(position).getName();
                        area_id = area_Beans.get(position).getName_id();
                    }
                });

            }
        };
        cityViewAdapter.setOnItemClickListener(cityClick);

        provinceViewAdapter.setOnItemClickListener(new ProvinceViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                provincePosition = position;
                provinceViewAdapter.setSelectedPositionNoNotify(provincePosition, province_beans);
                lv_province.requestFocusFromTouch();
                // Switching province resets city and area to index 0 of the new province; tapping
                // the third province, for example, selects its first city and that city's first
                // area.
                city_Beans = province_beans.get(position).getCity();
                area_Beans = province_beans.get(position).getCity().get(0).getArea();

                province = province_beans.get(position).getName();
                province_id = province_beans.get(position).getName_id();
                city = city_Beans.get(0).getName();
                city_id = city_Beans.get(0).getName_id();
                area = city_Beans.get(0).getArea().get(0).getName();
                area_id = city_Beans.get(0).getArea().get(0).getName_id();

                cityViewAdapter = new CityViewAdapter(city_Beans, getApplication());
                lv_city.setAdapter(cityViewAdapter);
                cityViewAdapter.setSelectedPosition(0);
                // The city listener is attached to each new adapter, because the old adapter and its
                // listener are replaced.
                cityViewAdapter.setOnItemClickListener(cityClick);

                areaViewAdapter = new AreaViewAdapter(area_Beans, getApplication());
                lv_area.setAdapter(areaViewAdapter);
                areaViewAdapter.setSelectedPosition(0);
                areaViewAdapter.setOnItemClickListener(new AreaViewAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        areaPosition = position;
                        areaViewAdapter.setSelectedPositionNoNotify(areaPosition, area_Beans);
                        lv_area.requestFocusFromTouch();
                        // City is read from index 0 because this listener lasts only until a city
                        // tap replaces the area adapter, and until then the first city is the
                        // highlighted one.
                        city = city_Beans.get(0).getName();
                        city_id = city_Beans.get(0).getName_id();
                        area = area_Beans.get(position).getName();
                        area_id = area_Beans.get(position).getName_id();
                    }
                });
            }
        });

        // This replaces the area adapter built above; its listener lasts only until a province or
        // city tap installs a new adapter, which is why it takes province and city from index 0.
        lv_area.setAdapter(areaViewAdapter = new AreaViewAdapter(area_Beans, getApplication()));
        areaViewAdapter.setSelectedPosition(0);
        areaViewAdapter.setOnItemClickListener(new AreaViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                areaPosition = position;
                areaViewAdapter.setSelectedPositionNoNotify(areaPosition, area_Beans);
                lv_area.requestFocusFromTouch();
                province = province_beans.get(0).getName();
                province_id = province_beans.get(0).getName_id();
                city = city_Beans.get(0).getName();
                city_id = city_Beans.get(0).getName_id();
                area = area_Beans.get(position).getName();
                area_id = area_Beans.get(position).getName_id();
            }
        });


        TextView tv_sure = view.findViewById(R.id.tv_sure);
        // Confirm joins the three names with single spaces, so names A, B and C give "A B C", and
        // stores only the area id as pcasCode.
        tv_sure.setOnClickListener(v -> {
            viewModel.pcasName.set(province + " " + city + " " + area);
            viewModel.pcasCode.set(area_id);
            bottomDialog.dismiss();

        });

        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(v -> {
            if (bottomDialog != null && bottomDialog.isShowing()) {
                bottomDialog.dismiss();
            }
        });
    }


}
