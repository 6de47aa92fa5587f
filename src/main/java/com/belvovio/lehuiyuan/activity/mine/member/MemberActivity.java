/*
 * Builds the member screen, which has a main list and a second list inside a right-hand drawer.
 * Both lists get a vertical layout, the same item spacing and an adapter. An ActionBarDrawerToggle
 * ties the drawer to the toolbar, and tvAdd opens or closes the right drawer. Two buttons start
 * the add-child and add-member screens with request code 88. This class reads no result back from
 * those screens.
 */
package com.belvovio.lehuiyuan.activity.mine.member;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.adapter.MemberDrawerAdapter;
import com.belvovio.lehuiyuan.adapter.MemberListAdapter;
import com.belvovio.lehuiyuan.base.WDActivity;
import com.belvovio.lehuiyuan.databinding.ActivityMemberBinding;
import com.belvovio.lehuiyuan.utils.recycleview.SpacingItemDecoration;
import com.belvovio.lehuiyuan.vm.MemberViewModel;

public class MemberActivity extends WDActivity<MemberViewModel, ActivityMemberBinding> {
    /**
     * Looked up with findViewById in initView instead of through binding, so it is null until
     * initView runs.
     */
    public DrawerLayout drawerLayout;
    MemberListAdapter memberListAdapter;
    MemberDrawerAdapter memberDrawerAdapter;
    private ActionBarDrawerToggle drawerbar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        drawerLayout = findViewById(R.id.lay_drawer);
        // The same pixel spacing is used for both the main list and the drawer list.
        int spacingItemDecorationSize = getResources().getDimensionPixelSize(R.dimen.dip_6);

        memberListAdapter = new MemberListAdapter();
        memberListAdapter.showEmptyView(true);
        binding.recycleview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recycleview.addItemDecoration(new SpacingItemDecoration(spacingItemDecorationSize));
        binding.recycleview.setAdapter(memberListAdapter);


        memberDrawerAdapter = new MemberDrawerAdapter();
        memberDrawerAdapter.showEmptyView(true);
        binding.recycleviewDrawer.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recycleviewDrawer.addItemDecoration(new SpacingItemDecoration(spacingItemDecorationSize));
        binding.recycleviewDrawer.setAdapter(memberDrawerAdapter);


        // The open and closed overrides only call super, so the toggle keeps its default behaviour
        // and the strings open and close label the toolbar button.
        drawerbar = new ActionBarDrawerToggle(this, drawerLayout, binding.toolbar, R.string.open, R.string.close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }
        };

        // The toggle is added as a drawer listener so that it tracks the drawer's slide and open
        // state.
        drawerLayout.addDrawerListener(drawerbar);


        // Each tap reverses the drawer: it closes layRightDrawer if open, otherwise opens it.
        binding.tvAdd.setOnClickListener(v -> {
            if (drawerLayout.isDrawerOpen(binding.layRightDrawer)) {
                drawerLayout.closeDrawer(binding.layRightDrawer);
            } else {
                drawerLayout.openDrawer(binding.layRightDrawer);
            }
        });

        // Both launches use request code 88; the add-child screen is reached from layAdd, the
        // add-member screen from tvAddmember.
        binding.layAdd.setOnClickListener(v -> startActivityForResult(new Intent(MemberActivity.this, AddChildActivity.class), 88));
        binding.tvAddmember.setOnClickListener(v -> startActivityForResult(new Intent(MemberActivity.this, AddMemberActivity.class), 88));

    }

}
