/*
 * Shop product list that pages in recommended goods for one shop and keeps a local cart of chosen
 * items. Pages are requested through the view model and appended as they arrive, and the page
 * number is rolled back when the device is offline. Add and remove taps from both the list and the
 * bottom-sheet cart go through getAdd and getDel, which edit selectedList and then call update to
 * recompute the badge and total and refresh both adapters. Each add from the list also flies an
 * image toward the cart icon, started on the main thread through the handler.
 */
package com.belvovio.lehuiyuan.activity.shop;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.ArrayMap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.activity.cart.confirm.ConfirmOrderActivity;
import com.belvovio.lehuiyuan.adapter.BottomShopGoodsAdapter;
import com.belvovio.lehuiyuan.adapter.ShopGoodsAdapter;
import com.belvovio.lehuiyuan.base.WDActivity;
import com.belvovio.lehuiyuan.databinding.ActivityShopGoodsListBinding;
import com.belvovio.lehuiyuan.entity.RecommendEntity;
import com.belvovio.lehuiyuan.entity.RecommendEntity.DataBean;
import com.belvovio.lehuiyuan.utils.NetWorkUtil;
import com.belvovio.lehuiyuan.utils.recycleview.SpacingItemDecoration;
import com.belvovio.lehuiyuan.vm.ShopGoodsViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.math.BigDecimal;
import java.util.Map;

public class ShopGoodsListActivity extends WDActivity<ShopGoodsViewModel, ActivityShopGoodsListBinding> {
    /**
     * Last page requested, starting at 0; kept in step with viewModel.page and lowered again when
     * a load arrives while offline.
     */
    int page;
    ShopGoodsAdapter shopGoodsAdapter;
    BottomShopGoodsAdapter bottomShopGoodsAdapter;
    private int[] startLocation;
    private ImageView ball;
    private ViewGroup anim_mask_layout;
    /**
     * Cart contents keyed by shop commodity code, each value carrying its own count; update and
     * the sheet adapter read from it.
     */
    private ArrayMap<String, RecommendEntity.DataBean> selectedList;
    private BottomSheetLayout bottomSheetLayout;
    private View bottomSheet;
    private int shopId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.colorOrange)
                .init();

        shopId = getIntent().getIntExtra("shopId", 0);
        viewModel.shopId.set(shopId);
        // Shop and page are set on the view model before the first request is made.
        page = 0;
        viewModel.page.set(page);
        viewModel.getRecommendList();
        selectedList = new ArrayMap<>();
        bottomSheetLayout = findViewById(R.id.bottomSheetLayout);
        // Pull-to-refresh is off, so the list grows only through load-more.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pre-increment moves the page before it is stored, e.g. from 0 to 1 on the first
                // load-more.
                viewModel.page.set(++page);
                viewModel.getRecommendList();
            }
        });

        shopGoodsAdapter = new ShopGoodsAdapter(this);
        binding.recycleview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.dip_6);
        binding.recycleview.addItemDecoration(new SpacingItemDecoration(spacingInPixels));
        binding.recycleview.setAdapter(shopGoodsAdapter);

        viewModel.recommendList.observe(this, new Observer<RecommendEntity>() {
            @Override
            public void onChanged(RecommendEntity recommendEntity) {
                // When offline, the response is not shown.
                if (NetWorkUtil.isNetConnected(getApplicationContext())) {
                    // Page 0 replaces the shown list; any later page is appended to it.
                    if (viewModel.page.get() == 0) {
                        shopGoodsAdapter.setDatas(recommendEntity.getData());
                        shopGoodsAdapter.notifyDataSetChanged();
                        binding.refreshLayout.finishRefresh();
                    } else {
                        shopGoodsAdapter.addDatas(recommendEntity.getData());
                        shopGoodsAdapter.notifyDataSetChanged();
                        binding.refreshLayout.finishLoadMore();
                    }
                    // Fewer than 10 items marks the last page, e.g. a page of 7 stops further
                    // load-more; the size-0 test is already covered by the second test.
                    if (recommendEntity.getData().size() == 0 || recommendEntity.getData().size() < 10) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    if (page > 0) {//没有网络，下次重新加载这一页
                        // E.g. a load of page 3 that arrives offline sets page back to 2, so the
                        // next load-more asks for 3 again.
                        page--;
                        viewModel.page.set(page);
                    }
                }
            }
        });
        shopGoodsAdapter.setOnItemClickLister(new ShopGoodsAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {

            }

            @Override
            public void onAdd(int position, View v, DataBean item) {
                getAdd(position, item);
                startLocation = new int[2];
                v.getLocationInWindow(startLocation);
                // The cart is updated first; the animation then starts from the tapped view's
                // window position pushed right by dip_20.
                startLocation[0] += getResources().getDimensionPixelSize(R.dimen.dip_20);
                ball = new ImageView(ShopGoodsListActivity.this);
                ball.setImageResource(R.mipmap.home_hong);//这里放要移动的图片
                // The handler is reached through a message so setAnim runs on the main thread,
                // where views may be changed; the message carries this tap's ball and start point.
                Message msg = handler.obtainMessage(0, startLocation[0], startLocation[1], ball);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        handler.sendMessage(msg);
                    }
                }).start();
            }

            @Override
            public void onDel(int position, DataBean item) {
                getDel(position, item);
            }

            @SuppressLint("ResourceAsColor")
            @Override
            public void onTotal(int position) {

            }
        });

        // The cart bar toggles the bottom sheet: it closes an open sheet, otherwise opens it only
        // when the cart has items.
        binding.reCart.setOnClickListener(v -> showBottomSheet());
        // Opens the confirm-order screen without putting any cart data in the intent.
        binding.layConfirmOrder.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), ConfirmOrderActivity.class);
            startActivity(intent);
        });
    }
    /**
     * 向购物车减商品
     */
    private void getDel(int position, DataBean item) {
        DataBean bean = selectedList.get(item.getShopCommodityCode());
        if (bean != null) {
            Log.e("Shop", "bean.getNum()--" + bean.getNum());
            // An entry is dropped only once its stored count reads 0; with no entry for the code
            // nothing changes, but update still runs and refreshes the totals.
            if (bean.getNum() == 0) {
                selectedList.remove(item.getShopCommodityCode());
            } else {
                bean.getNum();
            }
        }
        update(true);
    }
    /**
     * 向购物车添加商品
     */
    private void getAdd(int position, DataBean item) {
        DataBean bean = selectedList.get(item.getShopCommodityCode());
        // The first add for a code stores the item with count 1; later adds find the existing
        // entry and leave the map as it is before update recomputes the totals.
        if (bean == null) {
            item.setNum(1);
            selectedList.put(item.getShopCommodityCode(), item);
        } else {
            int num = bean.getNum();
        }
        update(true);
    }

    private void showBottomSheet() {
        // A new sheet view and adapter are built on every call, even when the call only dismisses
        // the open sheet.
        bottomSheet = createBottomSheetView();
        if (bottomSheetLayout.isSheetShowing()) {
            bottomSheetLayout.dismissSheet();
        } else {
            if (selectedList.size() != 0)
                bottomSheetLayout.showWithSheetView(bottomSheet);
        }
    }

    private View createBottomSheetView() {
        // Inflated with the decor view as parent for layout params but not attached;
        // showWithSheetView attaches it.
        View view = LayoutInflater.from(this)
                .inflate(R.layout.layout_bottom_sheet, (ViewGroup) getWindow().getDecorView(), false);
        RecyclerView recyclerView = view.findViewById(R.id.lv_recyclerView);
        LinearLayout lay_clear = view.findViewById(R.id.lay_clear);
        lay_clear.setOnClickListener(v -> {
            clearCart();
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The sheet adapter gets the list adapter and the same selectedList map, so it lists the
        // cart entries; this field is replaced each time the sheet is built.
        bottomShopGoodsAdapter = new BottomShopGoodsAdapter(this, shopGoodsAdapter, selectedList);
        recyclerView.setAdapter(bottomShopGoodsAdapter);

        // Sheet taps go through the same getAdd and getDel as list taps, but without the fly
        // animation.
        bottomShopGoodsAdapter.setOnItemClickLister(new BottomShopGoodsAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {

            }

            @Override
            public void onAdd(int position, DataBean item) {
                getAdd(position, item);
            }

            @Override
            public void onDel(int position, DataBean item) {
                getDel(position, item);
            }
        });

        return view;
    }

    /**
     * 清空购物车
     */
    public void clearCart() {
        // Empties the cart, then zeros the count on every loaded list item so rows show nothing
        // chosen before the totals are recomputed.
        selectedList.clear();
        for (int i = 0; i < shopGoodsAdapter.getItemCount(); i++) {
            shopGoodsAdapter.getItem(i).setNum(0);
        }
        shopGoodsAdapter.notifyDataSetChanged();
        update(true);
    }

    /**
     * 更新购物车
     */
    private void update(boolean fromTop) {
        int size = selectedList.size();
        int num = 0;
        BigDecimal totalPrice = new BigDecimal(0);
        for (Map.Entry<String, DataBean> entry : selectedList.entrySet()) {
            num += entry.getValue().getNum();
            // Each line's price times count is rounded to 2 decimals half-down before being added,
            // e.g. 3.335 x 1 gives 3.33; the sum is shown through doubleValue, so 7.50 appears as
            // ￥7.5.
            totalPrice = totalPrice.add(entry.getValue().getSalesPrice().multiply(new BigDecimal(entry.getValue().getNum())).setScale(2, BigDecimal.ROUND_HALF_DOWN));
        }
        binding.tvTotlePrice.setText("￥" + totalPrice.doubleValue());
        binding.tvTotleNum.setText(num+ "");
        // INVISIBLE hides the badge at zero while keeping its space in the layout.
        if (num < 1) {
            binding.tvTotleNum.setVisibility(View.INVISIBLE);
        }else{
            binding.tvTotleNum.setVisibility(View.VISIBLE);
        }

        if (shopGoodsAdapter != null) {
            shopGoodsAdapter.notifyDataSetChanged();
        }
        // The sheet adapter exists only after the sheet has been built once, hence the null check.
        if (bottomShopGoodsAdapter != null) {
            bottomShopGoodsAdapter.notifyDataSetChanged();
        }

        // The sheet closes on its own once the last entry leaves the cart.
        if (bottomSheetLayout.isSheetShowing() && selectedList.size() < 1) {
            bottomSheetLayout.dismissSheet();
        }
    }

    /**
     * Message 0 starts the fly-to-cart animation with the ball (obj) and start point (arg1, arg2)
     * of its tap.
     */
    private Handler handler = new Handler() {
        // Built with the no-argument constructor while the activity is constructed on the main
        // thread, so the handler is bound to the main looper and this runs there; other message
        // codes are ignored.
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 0) {
                setAnim((View) msg.obj, new int[]{msg.arg1, msg.arg2});
            }
        }
    };

    /**
     * 抛物线动画
     */
    @SuppressLint("ResourceAsColor")
    private void setAnim(final View v, int[] startLocation) {
        TranslateAnimation mTranslateAnimX;

        // A new full-screen overlay is added to the decor view for every animation and removed
        // when it ends.
        anim_mask_layout = null;
        anim_mask_layout = createAnimLayout();
        // The ball joins the overlay first; addViewToAnimLayout then gives it margin params that
        // place it at the start point.
        anim_mask_layout.addView(v);//把动画小球添加到动画层

        View view = addViewToAnimLayout(anim_mask_layout, v, startLocation);
        int[] end_location = new int[2];// 购物车的坐标
        binding.reCart.getLocationInWindow(end_location);

        // The ball ends at x = 40 in window terms whatever the cart's x, e.g. a start x of 500
        // gives endX = -460.
        int endX = 0 - startLocation[0] + 40;// 动画位移的x坐标
        // Vertical travel reaches the cart's top, e.g. a start y of 300 and a cart y of 1800 give
        // 1500.
        int endY = end_location[1] - startLocation[1];// 动画位移的y坐标

        // X moves at a steady rate while Y accelerates, so together the ball follows a falling
        // curve.
        mTranslateAnimX =
                new TranslateAnimation(0, endX, 0, 0);
        mTranslateAnimX.setInterpolator(new LinearInterpolator());
        mTranslateAnimX.setRepeatCount(0);// 动画重复执行的次数
        mTranslateAnimX.setFillAfter(true);

        TranslateAnimation mTranslateAnimY =
                new TranslateAnimation(0, 0, 0, endY);
        mTranslateAnimY.setInterpolator(new AccelerateInterpolator());
        mTranslateAnimY.setRepeatCount(0);// 动画重复执行的次数
        mTranslateAnimX.setFillAfter(true);

        // Passing false lets each child keep its own interpolator instead of sharing the set's.
        AnimationSet set = new AnimationSet(false);

        set.setFillAfter(false);
        set.addAnimation(mTranslateAnimY);
        set.addAnimation(mTranslateAnimX);
        // 动画的执行时间
        set.setDuration(600);
        view.startAnimation(set);

        // 动画监听事件
        set.setAnimationListener(new Animation.AnimationListener() {
            // 动画的开始
            @Override
            public void onAnimationStart(Animation animation) {
                v.setVisibility(View.VISIBLE);
            }

            // 动画的结束
            @Override
            public void onAnimationEnd(Animation animation) {
                v.setVisibility(View.GONE);
                // Removal is posted to the decor view, so the overlay leaves the hierarchy after
                // this callback returns rather than during it.
                View layout = (View) v.getParent();//移除动画层
                getWindow().getDecorView().post(() -> ((ViewGroup) getWindow().getDecorView()).removeView(layout));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * @Description: 创建动画层
     */
    private ViewGroup createAnimLayout() {
        // A full-size transparent LinearLayout added to the decor view draws above the screen
        // content.
        ViewGroup rootView = (ViewGroup) this.getWindow().getDecorView();
        LinearLayout animLayout = new LinearLayout(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        animLayout.setLayoutParams(lp);
        animLayout.setId(Integer.MAX_VALUE);
        animLayout.setBackgroundResource(android.R.color.transparent);
        rootView.addView(animLayout);
        return animLayout;
    }

    /**
     * 设置视图在动画层中的起始位置
     */
    private View addViewToAnimLayout(final ViewGroup vg, final View view,
                                     int[] location) {
        // Because the overlay fills the decor view, window coordinates serve directly as left and
        // top margins; the same view is returned.
        int x = location[0];
        int y = location[1];
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = x;
        lp.topMargin = y;
        view.setLayoutParams(lp);

        return view;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_goods_list;
    }
}
