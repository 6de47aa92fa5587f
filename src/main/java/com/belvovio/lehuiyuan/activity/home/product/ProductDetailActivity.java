/*
 * Shows one product's detail page and the spec picker used to buy it, add it to the cart or redeem
 * it. initView reads the product id, type and hotel flag from the launching intent and stores the
 * id and type on the view model. It then starts three requests whose answers arrive through
 * LiveData observers: the product (banner, prices, HTML description in a WebView), the spec rows
 * (folded into a two-level tree in `entity`) and the reviews. The buy, cart and redeem buttons all
 * open the sheet built by showBottomDialog, which reads `entity` as it stands at that moment. The
 * sheet's tag and quantity handlers keep the chosen price, values, propertyId, inventory and count
 * in shared fields that getTotal and the confirm button read.
 */
package com.belvovio.lehuiyuan.activity.home.product;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bertsir.zbar.utils.QRUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.hjq.bar.OnTitleBarListener;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.activity.home.appraise.AppraiseListActivity;
import com.belvovio.lehuiyuan.activity.home.buynow.ShopBuyNowActivity;
import com.belvovio.lehuiyuan.activity.home.store.StoreListActivity;
import com.belvovio.lehuiyuan.activity.login.LoginActivity;
import com.belvovio.lehuiyuan.adapter.AppraiseAdapter;
import com.belvovio.lehuiyuan.base.WDActivity;
import com.belvovio.lehuiyuan.base.WDApplication;
import com.belvovio.lehuiyuan.base.http.NetworkManager;
import com.belvovio.lehuiyuan.databinding.ActivityProductDetailBinding;
import com.belvovio.lehuiyuan.entity.ImageViewEntity;
import com.belvovio.lehuiyuan.entity.ImageViewInfo;
import com.belvovio.lehuiyuan.entity.MyShopPropertyEntity;
import com.belvovio.lehuiyuan.entity.ProductDetailEntity;
import com.belvovio.lehuiyuan.entity.ShopAppraiseListEntity;
import com.belvovio.lehuiyuan.entity.ShopBuyNowEntity;
import com.belvovio.lehuiyuan.entity.ShopPropertyEntity;
import com.belvovio.lehuiyuan.utils.BottomDialog;
import com.belvovio.lehuiyuan.utils.DateUtils;
import com.belvovio.lehuiyuan.utils.ImagePreviewLoader;
import com.belvovio.lehuiyuan.utils.ImageUtils;
import com.belvovio.lehuiyuan.utils.MyUtils;
import com.belvovio.lehuiyuan.utils.PreferencesUtils;
import com.belvovio.lehuiyuan.utils.recycleview.SpacingItemDecoration;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;
import com.belvovio.lehuiyuan.utils.wheelview.WheelView;
import com.belvovio.lehuiyuan.vm.ProductDetailViewModel;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Screen bound to ProductDetailViewModel and its generated binding. Its fields carry the current
 * selection between the data observers, the spec sheet, its click listeners and the date picker,
 * so each handler sees what the previous one left behind.
 */
public class ProductDetailActivity extends WDActivity<ProductDetailViewModel, ActivityProductDetailBinding> {
    /**
     * The spec sheet currently or last shown. It is kept so a second open request returns early
     * while it shows, and so the forResult observer can close it after an add-to-cart.
     */
    private BottomDialog bottomDialog;
    /**
     * Chosen level-one spec value; empty means nothing is chosen. showBottomDialog resets it to ""
     * each time the sheet opens, and the confirm button refuses to continue while it is empty.
     */
    String vaule = " ";
    /**
     * Chosen level-two spec value. It is cleared whenever a level-one tag is tapped, because the
     * level-two choices belong to one parent.
     */
    String vaule1 = " ";
    AppraiseAdapter appraiseAdapter;
    WebView webview;
    int id;
    int type;
    String brand;
    String contactQq;
    String contactWeChat;
    /**
     * Quantity times unit price at two decimals. Only getTotal sets it; the checkout entity
     * carries it as the total price.
     */
    BigDecimal mTotalPrice;
    /**
     * Red-packet amount for the current quantity, worked out by getTotal as total times rate
     * divided by 100.
     */
    BigDecimal mRedPacketRate;
    String shopName;
    String shopImg;
    /**
     * Id of the spec row picked last, level one or level two. The confirm button passes it to
     * checkout as the property id.
     */
    private int propertyId;
    PopupWindow popupWindow;
    /**
     * Unit price of the current selection. Tag clicks set it and getTotal multiplies it by count,
     * so getTotal runs only after a level-one tag has set it.
     */
    BigDecimal price;
    /**
     * Greater than zero for hotel products. Such products hide add-to-cart, show the date row in
     * the sheet and must have a date picked before "buy now" proceeds.
     */
    int isHotel;
    /**
     * Relative image paths img1 to img7 from the product, taken in that order with empty ones
     * skipped. The banner adapter prefixes them with the image server URL.
     */
    List<String> bannerlist = new ArrayList<>();
    /**
     * Distinct level-one specs built by the spec observer. The same list instance becomes entity's
     * list, so later appends show up in the sheet too.
     */
    List<MyShopPropertyEntity.ListBean> listBeans = new ArrayList<>();
    /**
     * Level-two specs of the currently selected parent. Both level-two adapters read from it, and
     * the level-two click handler indexes into it by tag position.
     */
    List<MyShopPropertyEntity.ListBean.ListBean2> listBean2List = new ArrayList<>();
    /**
     * Spec tree read by the sheet: a level-one list of ListBean, where each entry may carry a
     * ListBean2 child list.
     */
    MyShopPropertyEntity entity = new MyShopPropertyEntity();
    private TagAdapter<MyShopPropertyEntity.ListBean> mAdapter;
    private TagAdapter<MyShopPropertyEntity.ListBean.ListBean2> subAdapter;
    TagFlowLayout mFlowLayouts;
    TagFlowLayout mFlowLayouts1;
    /**
     * Red-packet percentage from the product. The detail observer replaces null with zero, so the
     * BigDecimal multiplications in the sheet have an operand.
     */
    BigDecimal redPacketRate;
    /**
     * Position of the selected level-one tag, or -1 for none. Tapping the same position again
     * deselects it.
     */
    int index;
    int index1;
    /**
     * Quantity in the sheet. It starts at 1 on every open, never goes below 1, and is capped at
     * 999 and at the current inventory.
     */
    private int count = 1;
    /**
     * Stock of the current selection; the plus button compares count against it.
     */
    private int inventory;
    /**
     * Preview list for the spec image in the sheet. It holds at most one full URL, replaced
     * whenever the displayed spec image changes.
     */
    List<ImageViewInfo> mimgLists=new ArrayList<>();
    /**
     * Preview list for the banner, built with full URLs so GPreviewBuilder gets the same order and
     * positions as the banner pages.
     */
    List<ImageViewInfo> bannerLists=new ArrayList<>();
    /**
     * Dimension labels shown before the chosen values. The level-one label comes from the first
     * spec's name and the level-two label from its first child's name; both are used to build the
     * order's spec text.
     */
    String vauleName;
    String vaule1Name;
    /**
     * 1 when the first spec has no children, 2 when it has. This decides whether the confirm
     * button and total refresh need only vaule or both vaule and vaule1.
     */
    int shopType;
    /**
     * Owner id from the product. It is passed to the store list, the chat URL and checkout as
     * supplier id.
     */
    int userid;
     /*
     时间选择
     */
    private BottomDialog dataDialog;
    /**
     * Wheel positions saved when the date picker is confirmed.
     */
    int datePoistion;
    int timePoistion;
    String timesData;
    /**
     * Date text view of the sheet currently open. dataPopWindow writes the picked slot into it,
     * and the buy button reads it back and requires it for hotels.
     */
    TextView tv_timeData;
    /**
     * Day entries from DateUtils.getSevendate(14), refilled each time the date picker opens.
     */
    List<String> dateData=new ArrayList<>();
    WheelView date_wheelview;
    WheelView time_wheelview;
    /**
     * Three fixed time-of-day slots for the second wheel; Arrays.asList gives a fixed-size list.
     */
    List<String> timeData= Arrays.asList("上午","下午","晚上");

    @Override
    protected int getLayoutId() {
        // Layout inflated for this screen; the generated binding used throughout matches it.
        return R.layout.activity_product_detail;
    }

    /**
     * Sets up the title bar, the three data observers, the review list and every button. The
     * requests are started before the observers are attached; LiveData still delivers a value that
     * is already set when an observer attaches.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        //查看图片
        ZoomMediaLoader.getInstance().init(new ImagePreviewLoader());
        // Only the left title action does anything: it closes the page.
        binding.titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View titleBar) {
                finish();
            }

            @Override
            public void onTitleClick(View titleBar) {

            }

            @Override
            public void onRightClick(View titleBar) {

            }
        });
        webview = findViewById(R.id.webview);
        // Missing extras fall back to id 0, type 1 (normal product) and isHotel 0 (not a hotel).
        id = getIntent().getIntExtra("id", 0);
        type = getIntent().getIntExtra("type", 1);//1.商品2.积分商品
        isHotel = getIntent().getIntExtra("isHotel", 0);
        // The id and type are stored on the view model, then the product, spec and review requests
        // are started. Each answer comes back through its own LiveData observed below.
        viewModel.type.set(type);
        viewModel.id.set(id);
        viewModel.selectProduct();
        viewModel.listProductProperty();
        viewModel.productAppraise();
        // Runs for each product emission and fills the header, banner and description from
        // productDetailEntity.getData().
        viewModel.liveData.observe(this, productDetailEntity -> {
            // The tvHx label shows only when getIsHx() is exactly 1.
            if(productDetailEntity.getData().getIsHx()==1){
                binding.tvHx.setVisibility(View.VISIBLE);
            }else {
                binding.tvHx.setVisibility(View.GONE);
            }
            // Kept in a field because the sheet and getTotal use the rate later.
            redPacketRate = productDetailEntity.getData().getRedPacketRate();

            if (redPacketRate == null) {
                binding.layRedPacketRate.setVisibility(View.GONE);
                redPacketRate = BigDecimal.ZERO;//没有红包比例按0计算，送红包一行不显示

            } else {
                if (type == 2 || productDetailEntity.getData().getPrice() == null) {//没有价格不显示送红包
                    binding.layRedPacketRate.setVisibility(View.GONE);

                } else {
                    binding.layRedPacketRate.setVisibility(View.VISIBLE);
                    // Red-packet teaser: price times rate divided by 100, rounded to a whole
                    // number with HALF_DOWN. For example, price 199 and rate 5 give 995 / 100 =
                    // 9.95, which rounds to 10 and shows "10起". Dividing by 100 always terminates,
                    // so the exact divide cannot throw.
                    binding.tvRedPacketRate.setText(productDetailEntity.getData().getPrice().multiply(productDetailEntity.getData().getRedPacketRate()).divide(new BigDecimal("100")).setScale(0, BigDecimal.ROUND_HALF_DOWN) + "起");
                }
            }
            // Points products (type 2) offer only the redeem button; normal products offer buy and
            // add-to-cart.
            if (type == 2) {
                binding.layAddCart.setVisibility(View.GONE);
                binding.layAdd.setVisibility(View.GONE);
                binding.layIntegral.setVisibility(View.VISIBLE);
            } else {
                binding.layAddCart.setVisibility(View.VISIBLE);
                binding.layAdd.setVisibility(View.VISIBLE);
                binding.layIntegral.setVisibility(View.GONE);
            }
            //酒店隐藏加入购物车
            if (isHotel > 0) {
                // INVISIBLE rather than GONE, so the cart button's space stays in the bottom bar.
                binding.layAddCart.setVisibility(View.INVISIBLE);
            }
            userid = productDetailEntity.getData().getUserId();
            contactQq = productDetailEntity.getData().getContactQq();
            contactWeChat = productDetailEntity.getData().getContactWeChat();
            brand = productDetailEntity.getData().getBrand();
            // The points icon next to the price shows only for points products that have a price.
            if (productDetailEntity.getData().getPrice() != null) {
                if (type == 2) {
                    binding.imgIntegral.setVisibility(View.VISIBLE);
                } else {
                    binding.imgIntegral.setVisibility(View.GONE);
                }
            } else {
                binding.imgIntegral.setVisibility(View.GONE);
            }
            // Draws tvPrice with a line through it.
            binding.tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            userid = productDetailEntity.getData().getUserId();
            shopName = productDetailEntity.getData().getName();
            // The first image also becomes shopImg, which checkout shows as the product picture.
            if (!TextUtils.isEmpty(productDetailEntity.getData().getImg1())) {
                bannerlist.add(productDetailEntity.getData().getImg1());
                shopImg = productDetailEntity.getData().getImg1();
            }

            if (!TextUtils.isEmpty(productDetailEntity.getData().getImg2())) {
                bannerlist.add(productDetailEntity.getData().getImg2());
            }
            if (!TextUtils.isEmpty(productDetailEntity.getData().getImg3())) {
                bannerlist.add(productDetailEntity.getData().getImg3());
            }
            if (!TextUtils.isEmpty(productDetailEntity.getData().getImg4())) {
                bannerlist.add(productDetailEntity.getData().getImg4());
            }
            if (!TextUtils.isEmpty(productDetailEntity.getData().getImg5())) {
                bannerlist.add(productDetailEntity.getData().getImg5());
            }
            if (!TextUtils.isEmpty(productDetailEntity.getData().getImg6())) {
                bannerlist.add(productDetailEntity.getData().getImg6());

            }
            if (!TextUtils.isEmpty(productDetailEntity.getData().getImg7())) {
                bannerlist.add(productDetailEntity.getData().getImg7());
            }
             //轮播图
            if(bannerlist.size()>0){
               if(bannerLists!=null){
                   bannerLists.clear();
               }
                // bannerLists is rebuilt from bannerlist with full URLs, so the preview opened
                // from a banner click matches the banner order.
                for (String item : bannerlist) {
                    bannerLists.add(new ImageViewInfo(NetworkManager.imgUrl + item));
                }
                binding.banner.setAdapter(new BannerImageAdapter<String>(bannerlist) {
                    @Override
                    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                        Glide.with(holder.itemView)
                                .load(NetworkManager.imgUrl + data)
                                .listener(new RequestListener<Drawable>() {
                                    // Both callbacks return false, so Glide still puts the image
                                    // (or its failure handling) into the holder's view itself.
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        return false;
                                    }
                                })
                                .into(holder.imageView);
                    }
                }).setIndicator(new CircleIndicator(ProductDetailActivity.this))
                        .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                        .setOnBannerListener((data, position) -> {
                            // Tapping a banner page opens the full-screen preview at the same
                            // index. Pages rotate every 6000 ms.
                            GPreviewBuilder.from(ProductDetailActivity.this)
                                    .setData(bannerLists)
                                    .setCurrentIndex(position)
                                    .setSingleFling(true)
                                    .setDrag(false)
                                    .setType(GPreviewBuilder.IndicatorType.Number)
                                    .start();
                        }).setLoopTime(6000);

            }

            //html
            WebSettings settings = webview.getSettings();
            // Text is shown at 90%, and JavaScript is enabled because the scripts injected after
            // load, and the image bridge, need it.
            settings.setTextZoom(90);
            settings.setJavaScriptEnabled(true);
            settings.setSupportZoom(false);
            settings.setBuiltInZoomControls(true);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            //自适应屏幕
            settings.setLoadWithOverviewMode(true);

            // This client is replaced by the setWebViewClient call just below, so link handling
            // and post-load work come from the MyWebViewClient subclass.
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    //返回值是true的时候控制去WebView打开，为false调用系统浏览器或第三方浏览器
                    view.loadUrl(url);
                    return true;
                }
            });

            // Anonymous subclass of MyWebViewClient; its overrides only call super, so
            // MyWebViewClient's link and onPageFinished behaviour applies.
            webview.setWebViewClient(new MyWebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                }
            });
            // The bridge is exposed to page scripts as window.imagelistner; addImageClickListner's
            // script calls that exact name.
            webview.addJavascriptInterface(new JavaScriptInterface(ProductDetailActivity.this), "imagelistner");
            // The description HTML is loaded with the image server as base URL, so relative src
            // paths in it resolve against that server.
            webview.loadDataWithBaseURL(NetworkManager.imgUrl, productDetailEntity.getData().getDetail(), "text/html", "utf-8", null);
        });
        // Turns the flat spec rows into the two-level tree. Each row has a value1 and optionally a
        // value2. For example, rows (red,S), (red,M), (blue,S) give parents red and blue; red gets
        // children S and M, and blue gets S.
        viewModel.shopPropertyData.observe(this, new Observer<ShopPropertyEntity>() {
            @Override
            public void onChanged(ShopPropertyEntity shopPropertyEntity) {
                // With no rows, entity keeps whatever list it already had, and the sheet then
                // shows no spec tags.
                if (shopPropertyEntity.getData().size() == 0) {
                    return;
                }
                List<ShopPropertyEntity.DataBean> data = shopPropertyEntity.getData();
                // A row becomes a new parent only if no existing parent has the same value1. The
                // parent takes id, name, price, inventory and image from the first row with that
                // value.
                for (int i = 0; i < data.size(); i++) {
                    boolean has = false;
                    for (int j = 0; j < listBeans.size(); j++) {
                        //元素相同集合不添加
                        if (i > 0) {
                            if (data.get(i).getValue1().equals(listBeans.get(j).getValue1())) {
                                has = true;
                                break;
                            }
                        }
                    }
                    // Row 0 is added without a comparison. Later rows are compared against
                    // listBeans, which also includes parents from earlier emissions because the
                    // list is never cleared here.
                    if (!has || i == 0) {
                        MyShopPropertyEntity.ListBean listBean = new MyShopPropertyEntity.ListBean();
                        listBean.setId(data.get(i).getId());
                        listBean.setValue1(data.get(i).getValue1());
                        listBean.setName(data.get(i).getName1());
                        listBean.setPrice(data.get(i).getPrice());
                        listBean.setInventory(data.get(i).getInventory());
                        listBean.setImg(data.get(i).getImg());
                        listBeans.add(listBean);
                    }
                }
                // entity now shares the listBeans instance.
                entity.setListBean(listBeans);
                // Children are built only when the first row has a value2; otherwise parents have
                // no child list and shopType becomes 1 in the sheet.
                if (!TextUtils.isEmpty(data.get(0).getValue2())) {
                    for (int i = 0; i < entity.getListBean().size(); i++) {
                        List<MyShopPropertyEntity.ListBean.ListBean2> list = new ArrayList<>();
                        for (int j = 0; j < data.size(); j++) {
                            // Each parent collects every row with its value1, including the row
                            // the parent was built from, so each child carries its own id, price,
                            // inventory and name.
                            if (data.get(j).getValue1().equals(entity.getListBean().get(i).getValue1())) {
                                MyShopPropertyEntity.ListBean.ListBean2 listBean2 = new MyShopPropertyEntity.ListBean.ListBean2();
                                listBean2.setId(data.get(j).getId());
                                listBean2.setIsDelete(data.get(j).getIsDelete());
                                listBean2.setValue(data.get(j).getValue2());
                                listBean2.setInventory(data.get(j).getInventory());
                                listBean2.setPrice(data.get(j).getPrice());
                                listBean2.setName(data.get(j).getName2());
                                list.add(listBean2);
                            }
                        }
                        entity.getListBean().get(i).setListBean2(list);
                    }
                }

            }

        });
        // Vertical review list with a 2dp-resource spacing; it stays empty until the review
        // observer hands it data.
        appraiseAdapter = new AppraiseAdapter();
        binding.recycleview.setLayoutManager(new LinearLayoutManager(ProductDetailActivity.this, LinearLayoutManager.VERTICAL, false));
        int space = getResources().getDimensionPixelSize(R.dimen.dip_2);
        binding.recycleview.addItemDecoration(new SpacingItemDecoration(space));
        binding.recycleview.setAdapter(appraiseAdapter);
        viewModel.shopAppraiseData.observe(this, new Observer<ShopAppraiseListEntity>() {
            @Override
            public void onChanged(ShopAppraiseListEntity shopAppraiseListEntity) {
                // The review block becomes visible only when a review answer arrives; the header
                // shows the total count from the response, not the number of items shown.
                binding.layAppraise.setVisibility(View.VISIBLE);
                binding.tvShopAppraise.setText("商品评价("+shopAppraiseListEntity.getCount()+")");
                appraiseAdapter.setDatas(shopAppraiseListEntity.getData());
                appraiseAdapter.notifyDataSetChanged();
            }
        });
        //立即购买
        binding.layAdd.setOnClickListener(view ->
                showBottomDialog(1));
        //加入购物车
        binding.layAddCart.setOnClickListener(view ->
                showBottomDialog(2));
        //立即兑换
        binding.layIntegral.setOnClickListener(view ->
                showBottomDialog(3));
//更多评价
        binding.tvMore.setOnClickListener(v -> {
            // Opens the full review list for the same product id.
            Intent intent=new Intent(this, AppraiseListActivity.class);
            intent.putExtra("id",id);
            startActivity(intent);
        });
        //加入购物车结果
        viewModel.forResult.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Closes the spec sheet when the view model emits forResult. The sheet's
                // add-to-cart button relies on this to close, since it does not dismiss the sheet
                // itself.
                if (bottomDialog != null && bottomDialog.isShowing()) {
                    bottomDialog.dismiss();
                }
            }
        });
        //店铺
        binding.layShop.setOnClickListener(view -> {
            // Store page gets the owner id and the page's product type.
            Intent intent = new Intent(ProductDetailActivity.this, StoreListActivity.class);
            intent.putExtra("userid", userid);
            intent.putExtra("type", type);
            startActivity(intent);

        });
        //私信
        binding.layChat.setOnClickListener(view -> {
            // No stored token sends the user to login with request code 88; onActivityResult then
            // reloads the user. With a token, the chat page opens with the owner id and the token
            // as URL query parameters.
            if(TextUtils.isEmpty(PreferencesUtils.getString(WDApplication.getContext(),"token"))){
                startActivityForResult(new Intent(this, LoginActivity.class),88);
            }else{
            Intent intent=new Intent(this, WebActivity.class);
            intent.putExtra("url",NetworkManager.imgUrl+"/common/websocketWe?id="+ userid+"&token="+PreferencesUtils.getString(WDApplication.getContext(),"token"));
            startActivity(intent);}
        });

        // This observer only logs when userSigSuccess changes.
        viewModel.userSigSuccess.observe(this, new Observer<Boolean>() {
             @Override
             public void onChanged(@Nullable Boolean data) {

                 Log.e("Pre","ssssssssss");

             }
         });
    }

    /**
     * Builds and shows the spec sheet. addType 1 is buy now, 2 is add to cart and 3 is redeem; it
     * sets the confirm label and the checkout path. Nothing is preselected: the sheet shows the
     * first spec's price, stock and image, but vaule stays empty until a tag is tapped.
     */
    public void showBottomDialog(int addType) {

        // Selection and quantity are reset before the guard below, including viewModel.number.
        index=-1;
        index1=-1;
        count = 1;
        vaule = "";
        vaule1 = "";
        vauleName="";
        vaule1Name="";
        viewModel.number.set(count);
        // A fresh layout is inflated for every sheet, so all views and listeners below belong to
        // this sheet only.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_productdate, null);
        // Stops a second sheet from stacking while one is still showing.
        if (bottomDialog != null && bottomDialog.isShowing()) {
            return;
        }
        bottomDialog = new BottomDialog(ProductDetailActivity.this, R.style.ActionSheetDialogStyle);
        bottomDialog.setContentView(contentView);
        bottomDialog.show();
        ImageView img_integral = contentView.findViewById(R.id.img_integral);
        ImageView img_shop = contentView.findViewById(R.id.img_shop);
        TextView tv_redPacketRate = contentView.findViewById(R.id.tv_redPacketRate);
        LinearLayout lay_redPacketRate = contentView.findViewById(R.id.lay_redPacketRate);
        LinearLayout lay_date = contentView.findViewById(R.id.lay_date);
        // Stored in a field so dataPopWindow, which builds its own dialog, can write the picked
        // date into this sheet.
        tv_timeData = contentView.findViewById(R.id.tv_timeData);
        // The date row is offered only for hotel products; tapping it opens the date and time
        // picker.
        if(isHotel>0){
            lay_date.setVisibility(View.VISIBLE);
        }else {
            lay_date.setVisibility(View.GONE);
        }
        lay_date.setOnClickListener(v -> {
            dataPopWindow();
        });
        // The red-packet row follows the page: it hides whenever the page's own red-packet row is
        // hidden.
        if (redPacketRate == null || binding.layRedPacketRate.getVisibility() == View.GONE) {//与详情页的送红包一行一致
            lay_redPacketRate.setVisibility(View.GONE);
        } else {
            lay_redPacketRate.setVisibility(View.VISIBLE);
        }
          // Tapping the spec image previews mimgLists, which holds the currently shown spec image.
          img_shop.setOnClickListener(v -> {
            getSeeImage();
        });
        TextView tv_sava = contentView.findViewById(R.id.tv_sava);
        if(addType==1){
            tv_sava.setText("立即购买");
        }else if(addType==2){
            tv_sava.setText("加入购物车");

        }else  if(addType==3){
            tv_sava.setText("立即兑换");

        }
        LayoutInflater mInflater = LayoutInflater.from(this);
        mFlowLayouts = contentView.findViewById(R.id.flowlayout);
        mFlowLayouts1 = contentView.findViewById(R.id.flowlayout1);
        // Hides the level-one tags when the spec list exists but is empty. The checks further down
        // also cover a null list.
        if(entity.getListBean()!=null&&entity.getListBean().size()<1){
            mFlowLayouts.setVisibility(View.GONE);
        }
        // Level-one tags show each ListBean's value1.
        mAdapter = new TagAdapter<MyShopPropertyEntity.ListBean>(entity.getListBean())
        {
            @Override
            public View getView(FlowLayout parent, int position, MyShopPropertyEntity.ListBean o)
            {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                        mFlowLayouts, false);
                tv.setText(o.getValue1());
                return tv;
            }
        };
        mFlowLayouts.setAdapter(mAdapter);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(v -> {
            if (bottomDialog != null && bottomDialog.isShowing()) {
                bottomDialog.dismiss();
            }
        });
        TextView tv_vaule = contentView.findViewById(R.id.tv_vaule);
        TextView tv_vaule1 = contentView.findViewById(R.id.tv_vaule1);
        TextView tv_price = contentView.findViewById(R.id.tv_price);
        // Redeem shows the bare points number with the icon; the other modes show a ¥ price. Both
        // show the red packet as price times rate over 100 at two decimals. For example, 50 with
        // rate 3 gives 150 / 100, which shows "送1.50".
        if(addType==3){
            if (entity.getListBean() != null && entity.getListBean().size() != 0) {
                img_integral.setVisibility(View.VISIBLE);
                tv_price.setText(entity.getListBean().get(0).getPrice().toString());
                tv_redPacketRate.setText("送" + entity.getListBean().get(0).getPrice().multiply(redPacketRate).divide(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_HALF_DOWN));
            }
        }else {
            if (entity.getListBean() != null && entity.getListBean().size() != 0) {
                tv_price.setText("¥" + entity.getListBean().get(0).getPrice());
                img_integral.setVisibility(View.GONE);
                tv_redPacketRate.setText("送" + entity.getListBean().get(0).getPrice().multiply(redPacketRate).divide(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_HALF_DOWN));
            }
        }
        TextView tv_inventory = contentView.findViewById(R.id.tv_inventory);
        TextView tv_select = contentView.findViewById(R.id.tv_select);
        // Defaults come from the first spec: its name as the dimension label, its stock (which
        // also caps the plus button) and its image for the preview.
        if (entity.getListBean() != null && entity.getListBean().size() != 0){
            tv_vaule.setText(entity.getListBean().get(0).getName());
            vauleName=entity.getListBean().get(0).getName();
            inventory = entity.getListBean().get(0).getInventory();
            tv_inventory.setText("库存：" + entity.getListBean().get(0).getInventory());
            if(addType==1){
                tv_sava.setText("立即购买");
            }else if(addType==2){
                tv_sava.setText("加入购物车");

            }else  if(addType==3){
                tv_sava.setText("立即兑换");

            }
            if (!TextUtils.isEmpty(entity.getListBean().get(0).getImg())) {
                ImageUtils.loadByUrl(binding.getRoot().getContext(),NetworkManager.imgUrl+entity.getListBean().get(0).getImg(), R.mipmap.img_noshop, img_shop);
                img_shop.setVisibility(View.VISIBLE);
                if(mimgLists!=null){
                    mimgLists.clear();
                }
                mimgLists.add(new ImageViewInfo(NetworkManager.imgUrl+entity.getListBean().get(0).getImg()));
            } else {
                img_shop.setVisibility(View.GONE);
            }

            // The first spec having children decides shopType for the whole sheet, and its
            // children seed the level-two tags.
            if (entity.getListBean().get(0).getListBean2() != null && entity.getListBean().get(0).getListBean2().size() > 0) {

                Log.e("Pro", "sssssssss");
                listBean2List = entity.getListBean().get(0).getListBean2();
                tv_vaule1.setText(entity.getListBean().get(0).getListBean2().get(0).getName());
                vaule1Name=entity.getListBean().get(0).getListBean2().get(0).getName();
                shopType = 2;
            } else {
                Log.e("Pro", "66666666666");
                tv_vaule1.setText("");
                shopType = 1;
            }
        }
        TextView tv_num = contentView.findViewById(R.id.tv_num);
        tv_num.setText(String.valueOf(count));

        // Minus and plus change count and the view model number. The total is redone only when the
        // selections that shopType requires are present, since getTotal needs price.
        ImageView img_reduce = contentView.findViewById(R.id.img_reduce);
        ImageView img_add = contentView.findViewById(R.id.img_add);

        img_reduce.setOnClickListener(v -> {
            // Minus stops at 1.
            if (count > 1) {
                tv_num.setText(String.valueOf(-- count));
                viewModel.number.set(count);
                if (shopType == 1) {
                    if (!TextUtils.isEmpty(vaule)) {
                        getTotal(tv_price, tv_redPacketRate, img_integral);
                    }
                } else {
                    if (!TextUtils.isEmpty(vaule) && !TextUtils.isEmpty(vaule1)) {
                        getTotal(tv_price, tv_redPacketRate, img_integral);
                    }
                }

            }
        });
        img_add.setOnClickListener(v -> {
            // Plus checks, in order, the 999 cap, zero stock, and count already at stock. For
            // example, with stock 3 it allows 1, 2, 3 and then shows the stock toast.
            if(count==999){
                ToastUtil.showLongToast("最多购买999件");
                return;
            }
            if (inventory == 0) {
                ToastUtil.showLongToast("暂无库存");
                return;
            }
            if (count >= inventory) {
                ToastUtil.showLongToast("数量不可大于库存");
                return;
            }
            tv_num.setText(String.valueOf(++ count));
            viewModel.number.set(count);
            if (shopType == 1) {
                if (!TextUtils.isEmpty(vaule)) {
                    getTotal(tv_price, tv_redPacketRate, img_integral);
                }
            } else {
                if (!TextUtils.isEmpty(vaule) && !TextUtils.isEmpty(vaule1)) {
                    getTotal(tv_price, tv_redPacketRate, img_integral);
                }
            }


        });
        //立即购买
        tv_sava.setOnClickListener(v -> {
            // The confirm button first requires a level-one value, and for two-level specs also a
            // level-two value; the toasts name the first spec and first child labels.
            if (shopType == 1) {
                if (TextUtils.isEmpty(vaule)) {
                    ToastUtil.showLongToast("请选择" + entity.getListBean().get(0).getName());
                    return;
                }
            } else {
                if (TextUtils.isEmpty(vaule)) {
                    ToastUtil.showLongToast("请选择" + (entity.getListBean() == null || entity.getListBean().isEmpty() ? "规格" : entity.getListBean().get(0).getName()));
                    return;
                } else if (TextUtils.isEmpty(vaule1)) {
                    ToastUtil.showLongToast("请选择" + entity.getListBean().get(0).getListBean2().get(0).getName());
                    return;
                }
            }
            // Buy now: hotels also need a date chosen in this sheet before checkout starts.
            if(addType==1){
                if(isHotel>0){
                    if(TextUtils.isEmpty(tv_timeData.getText().toString().trim())){
                        ToastUtil.showLongToast("请选择日期");
                        return;
                    }
                }
            // Packs quantity, image, unit price, total, name, property id and supplier into the
            // entity passed to checkout.
            ShopBuyNowEntity shopBuyNowEntity=new ShopBuyNowEntity();
            shopBuyNowEntity.setNumber(count);
            shopBuyNowEntity.setProductImg(shopImg);
            shopBuyNowEntity.setPrice(price);
            shopBuyNowEntity.setTotalPrice(mTotalPrice);
            shopBuyNowEntity.setProductName(shopName);
            shopBuyNowEntity.setPropertyId(propertyId);
            shopBuyNowEntity.setSupplierId(userid);
            // Spec text is "label:value" or "label:value label:value", for example "Color:red
            // Size:M".
            if(TextUtils.isEmpty(vaule1Name)){
                shopBuyNowEntity.setShopInfo(vauleName+":"+vaule);
            }else {
                shopBuyNowEntity.setShopInfo(vauleName+":"+vaule+" "+vaule1Name+":"+vaule1);
            }
            // Checkout opens with type 1 and the chosen date text, which is empty for non-hotels.
            // The sheet closes only after the start request.
            Intent intent=new Intent(this, ShopBuyNowActivity.class);
            Bundle bundle=new Bundle();
            bundle.putSerializable("data",shopBuyNowEntity);
            bundle.putInt("type",1);
            bundle.putString("timeData",tv_timeData.getText().toString().trim());
            intent.putExtras(bundle);
            startActivity(intent);
            if (bottomDialog != null && bottomDialog.isShowing()) {
                bottomDialog.dismiss();
            }}else if(addType==2){
                // The count is set again before addCart; the sheet stays open until the forResult
                // observer closes it.
                viewModel.number.set(count);
                viewModel.addCart();
            }else  if(addType==3){
            // Redeem builds the same entity but sends type 2 and no date.
            ShopBuyNowEntity shopBuyNowEntity=new ShopBuyNowEntity();
            shopBuyNowEntity.setNumber(count);
            shopBuyNowEntity.setProductImg(shopImg);
            shopBuyNowEntity.setPrice(price);
            shopBuyNowEntity.setTotalPrice(mTotalPrice);
            shopBuyNowEntity.setProductName(shopName);
            shopBuyNowEntity.setPropertyId(propertyId);
            shopBuyNowEntity.setSupplierId(userid);
            if(TextUtils.isEmpty(vaule1Name)){
                shopBuyNowEntity.setShopInfo(vauleName+":"+vaule);
            }else {
                shopBuyNowEntity.setShopInfo(vauleName+":"+vaule+" "+vaule1Name+":"+vaule1);
            }
            Intent intent=new Intent(this, ShopBuyNowActivity.class);
            Bundle bundle=new Bundle();
            bundle.putSerializable("data",shopBuyNowEntity);
            bundle.putInt("type",2);
            intent.putExtras(bundle);
            startActivity(intent);
            if (bottomDialog != null && bottomDialog.isShowing()) {
                bottomDialog.dismiss();
            }
            }

        });
        // Level-one tag tap. The same tag again clears the choice; another tag selects it. Either
        // way the level-two choice is dropped and the level-two tags are rebuilt.
        mFlowLayouts.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Log.e("Detail", "index---" + index+"==position=="+position);
                // Deselect: the image and price go back to the first spec's, vaule is cleared and
                // index becomes -1. Because vaule is now empty, the default first-spec price
                // display below is used instead of getTotal.
                if (position == index) {
                       if (!TextUtils.isEmpty(entity.getListBean().get(0).getImg())) {
                        ImageUtils.loadByUrl(binding.getRoot().getContext(),NetworkManager.imgUrl+entity.getListBean().get(0).getImg(), R.mipmap.img_noshop, img_shop);
                        img_shop.setVisibility(View.VISIBLE);
                        if(mimgLists!=null){
                            mimgLists.clear();
                        }
                        mimgLists.add(new ImageViewInfo(NetworkManager.imgUrl+entity.getListBean().get(0).getImg()));
                    } else {
                        img_shop.setVisibility(View.GONE);
                    }
                    // The price returns to the first spec's price, matching the default price
                    // shown after deselect.
                    price = entity.getListBean().get(0).getPrice();
                    vaule = "";
                    index = -1;
                    tv_select.setText("已选" + vaule + " " + vaule1);

                    if (shopType == 1) {
                        if (!TextUtils.isEmpty(vaule)) {

                            getTotal(tv_price, tv_redPacketRate, img_integral);


                        } else {
                            if(addType==3){
                                img_integral.setVisibility(View.VISIBLE);
                                tv_price.setText(entity.getListBean().get(0).getPrice().toString());
                                tv_redPacketRate.setText("送" + entity.getListBean().get(0).getPrice().multiply(redPacketRate).divide(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                            }else {
                                img_integral.setVisibility(View.GONE);
                                tv_price.setText("¥" + entity.getListBean().get(0).getPrice());
                                tv_redPacketRate.setText("送" + entity.getListBean().get(0).getPrice().multiply(redPacketRate).divide(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_HALF_DOWN));

                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(vaule) && !TextUtils.isEmpty(vaule1)) {
                            getTotal(tv_price, tv_redPacketRate, img_integral);
                        } else {

                            if(addType==3){
                                img_integral.setVisibility(View.VISIBLE);
                                tv_price.setText(entity.getListBean().get(0).getPrice().toString());
                                tv_redPacketRate.setText("送" + entity.getListBean().get(0).getPrice().multiply(redPacketRate).divide(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                            }else {
                                img_integral.setVisibility(View.GONE);
                                tv_price.setText("¥" + entity.getListBean().get(0).getPrice());
                                tv_redPacketRate.setText("送" + entity.getListBean().get(0).getPrice().multiply(redPacketRate).divide(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_HALF_DOWN));

                            }

                        }
                    }
                }
                else {
                         // Select: this tag becomes current and any level-two position is
                         // forgotten. Price, value, stock, property id and image come from this
                         // spec.
                         index = position;
                         index1 = -1;
                         price = entity.getListBean().get(position).getPrice();
                          vaule = entity.getListBean().get(position).getValue1();
                          tv_inventory.setText("库存：" + entity.getListBean().get(position).getInventory());
                          inventory = entity.getListBean().get(position).getInventory();
                           // Zero stock makes the confirm button show out of stock, turn grey and
                           // stop taking clicks; any other stock restores the label for addType
                           // and the orange style.
                           if (entity.getListBean().get(position).getInventory()==0){
                               tv_sava.setText("缺货");
                               tv_sava.setClickable(false);
                               tv_sava.setBackgroundResource(R.drawable.boder_gray_b1_25);
                           }else {
                               if(addType==1){
                                   tv_sava.setText("立即购买");
                               }else if(addType==2){
                                   tv_sava.setText("加入购物车");

                               }else  if(addType==3){
                                   tv_sava.setText("立即兑换");

                               }
                               tv_sava.setClickable(true);
                               tv_sava.setBackgroundResource(R.drawable.boder_orange_25);
                           }
                          // The same id is also put on the view model, next to propertyId for
                          // checkout.
                          viewModel.productPropertyId.set(entity.getListBean().get(position).getId());
                          propertyId = entity.getListBean().get(position).getId();
                          if (!TextUtils.isEmpty(entity.getListBean().get(position).getImg())) {
                              ImageUtils.loadByUrl(binding.getRoot().getContext(),NetworkManager.imgUrl+entity.getListBean().get(position).getImg(), R.mipmap.img_noshop, img_shop);
                              img_shop.setVisibility(View.VISIBLE);
                              if(mimgLists!=null){
                                  mimgLists.clear();
                              }
                              mimgLists.add(new ImageViewInfo(NetworkManager.imgUrl+entity.getListBean().get(position).getImg()));
                          } else {
                              img_shop.setVisibility(View.GONE);
                          }
                      }
                      // Runs for both branches: the old level-two value can belong to another
                      // parent, so it is always dropped here.
                      vaule1 = "";
                      if (shopType == 1) {
                          if (!TextUtils.isEmpty(vaule)) {
                              getTotal(tv_price, tv_redPacketRate, img_integral);
                          } else {
                              if(addType==3){
                                  img_integral.setVisibility(View.VISIBLE);
                                  tv_price.setText(entity.getListBean().get(0).getPrice().toString());
                                  tv_redPacketRate.setText("送" + entity.getListBean().get(0).getPrice().multiply(redPacketRate).divide(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                              }else {
                                  img_integral.setVisibility(View.GONE);
                                  tv_price.setText("¥" + entity.getListBean().get(0).getPrice());
                              }
                          }
                      } else {
                          if (!TextUtils.isEmpty(vaule) && !TextUtils.isEmpty(vaule1)) {
                              getTotal(tv_price, tv_redPacketRate, img_integral);
                          } else {
                              if(addType==3){
                                  img_integral.setVisibility(View.VISIBLE);
                                  tv_price.setText(entity.getListBean().get(0).getPrice().toString());
                                  tv_redPacketRate.setText("送" + entity.getListBean().get(0).getPrice().multiply(redPacketRate).divide(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                              }else {
                                  img_integral.setVisibility(View.GONE);
                                  tv_price.setText("¥" + entity.getListBean().get(0).getPrice());
                                  tv_redPacketRate.setText("送" + entity.getListBean().get(0).getPrice().multiply(redPacketRate).divide(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                              }
                          }
                      }
                      tv_select.setText("已选" + vaule + " " + vaule1);
                      // Switches listBean2List to this parent's children. When the parent has
                      // none, the previous list is kept but the level-two tags are hidden.
                      if (entity.getListBean().get(position).getListBean2() != null) {
                          listBean2List = entity.getListBean().get(position).getListBean2();
                          mFlowLayouts1.setVisibility(View.VISIBLE);
                      } else {
                          mFlowLayouts1.setVisibility(View.GONE);
                      }
                 // A new adapter is built on every level-one tap so the level-two tags show the
                 // children of the parent just tapped.
                 mFlowLayouts1.setAdapter(subAdapter = new TagAdapter<MyShopPropertyEntity.ListBean.ListBean2>(listBean2List) {
                     @Override
                     public View getView(FlowLayout parent, int position, MyShopPropertyEntity.ListBean.ListBean2 o) {
                         TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                                 mFlowLayouts1, false);
                         tv.setText(o.getValue());
                         return tv;
                     }
                 });
                 // notifyDataChanged asks TagFlowLayout to redraw from the new adapter; returning
                 // true tells it the tap was handled.
                 subAdapter.notifyDataChanged();
                 return true;
             }
         });              mFlowLayouts1.setAdapter(subAdapter = new TagAdapter<MyShopPropertyEntity.ListBean.ListBean2>(listBean2List)
        {
            // Level-two tags show each ListBean2 value. This adapter is built once when the sheet
            // opens, from listBean2List as it stands then, and each level-one tap replaces it.
            @Override
            public View getView(FlowLayout parent, int position, MyShopPropertyEntity.ListBean.ListBean2 o)
            {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                        mFlowLayouts1, false);
                tv.setText(o.getValue());
                return tv;
            }
        });
        subAdapter.notifyDataChanged();
        // Level-two tag tap, keyed by position in listBean2List. The same tag again clears vaule1;
        // another tag sets price, value, property id, stock and button state from that child.
        mFlowLayouts1.setOnTagClickListener(new TagFlowLayout.OnTagClickListener()
                {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent)
                    {
                        // Deselect puts the price back to the first spec's price and index1 back
                        // to -1.
                        if (position == index1) {
                            price = entity.getListBean().get(0).getPrice();
                            vaule1 = "";
                            index1 = -1;
                            tv_select.setText("已选"+vaule+" "+vaule1);
                            if(addType==3){
                                img_integral.setVisibility(View.VISIBLE);
                                tv_price.setText(entity.getListBean().get(0).getPrice().toString());
                            }else {
                                img_integral.setVisibility(View.GONE);
                                tv_price.setText("¥" + entity.getListBean().get(0).getPrice());
                                tv_redPacketRate.setText("送"+entity.getListBean().get(0).getPrice().multiply(redPacketRate).divide(new BigDecimal("100")).setScale(2,BigDecimal.ROUND_HALF_DOWN));
                            }
                         } else {
                            // Inventory is updated last in this branch, so the plus button then
                            // caps at this child's stock.
                            index1=position;
                            price=listBean2List.get(position).getPrice();
                            vaule1=listBean2List.get(position).getValue();
                            viewModel.productPropertyId.set(listBean2List.get(position).getId());
                            propertyId =listBean2List.get(position).getId();
                            tv_inventory.setText("库存：" + listBean2List.get(position).getInventory());
                            if (listBean2List.get(position).getInventory()==0){
                                tv_sava.setText("缺货");
                                tv_sava.setClickable(false);
                                tv_sava.setBackgroundResource(R.drawable.boder_gray_b1_25);
                            }else {
                                if(addType==1){
                                    tv_sava.setText("立即购买");
                                }else if(addType==2){
                                    tv_sava.setText("加入购物车");

                                }else  if(addType==3){
                                    tv_sava.setText("立即兑换");

                                }
                                tv_sava.setClickable(true);
                                tv_sava.setBackgroundResource(R.drawable.boder_orange_25);

                            }
                            inventory = listBean2List.get(position).getInventory();
                         }
                        // A total appears only with both values chosen; otherwise the first spec's
                        // price is shown.
                        if (!TextUtils.isEmpty(vaule) && !TextUtils.isEmpty(vaule1)) {
                            getTotal(tv_price, tv_redPacketRate, img_integral);
                        } else {
                            if(addType==3){
                                img_integral.setVisibility(View.VISIBLE);
                                tv_price.setText(entity.getListBean().get(0).getPrice().toString());
                            }else {
                                img_integral.setVisibility(View.GONE);
                                tv_price.setText("¥" + entity.getListBean().get(0).getPrice());
                                tv_redPacketRate.setText("送" + entity.getListBean().get(0).getPrice().multiply(redPacketRate).divide(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_HALF_DOWN));

                            }
                         }
                        tv_select.setText("已选"+vaule+" "+vaule1);
                        return true;
                    }
                });
    }
      /**
       * Recomputes the line total and red packet from price, count and redPacketRate, then shows
       * them. Price must already be set by a tag tap, which every caller ensures by checking vaule
       * first.
       */
      void  getTotal(TextView tv_price, TextView tv_redPacketRate, ImageView img_integral){
          mRedPacketRate = new BigDecimal(0);
          mTotalPrice = new BigDecimal(0);
          // For example, price 12.50 and count 3 give 37.50, kept at two decimals with HALF_DOWN.
          mTotalPrice = price.multiply(new BigDecimal(count)).setScale(2, BigDecimal.ROUND_HALF_DOWN);
          // With rate 4, 37.50 times 4 is 150.00, and dividing by 100 gives 1.50.
          mRedPacketRate = price.multiply(new BigDecimal(count)).multiply(redPacketRate).divide(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_HALF_DOWN);
          // This follows the page type, not the sheet's addType. Points products show the bare
          // total with the icon and leave the red-packet text as it was.
          if(type==2){
              tv_price.setText(mTotalPrice.toString());
              img_integral.setVisibility(View.VISIBLE);
          }else {
              img_integral.setVisibility(View.GONE);
              tv_price.setText("¥" + mTotalPrice);
              tv_redPacketRate.setText("送" + mRedPacketRate);
          }
     }
     /**
     * 选择日期
     */
    private void dataPopWindow() {
        // Opens the date and time picker for hotels. A picker already showing blocks a second one.
        View contentView = LayoutInflater.from(getApplication()).inflate(R.layout.pop_hoteldate, null);

        if (dataDialog != null && dataDialog.isShowing()) {
            return;
        }
        dataDialog = new BottomDialog(ProductDetailActivity.this, R.style.ActionSheetDialogStyle);
        dataDialog.setContentView(contentView);
        dataDialog.show();
        date_wheelview= contentView.findViewById(R.id.date_wheelview);
        time_wheelview= contentView.findViewById(R.id.time_wheelview);
        // The day wheel lists DateUtils.getSevendate(14), and both wheels start at index 0.
        dateData = DateUtils.getSevendate(14);
        date_wheelview.setItems(dateData,0);
        date_wheelview.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                Log.e("date_wheelview", "[Dialog]selectedIndex: " + selectedIndex + ", item: " + item);
            }
        });
        // The wheel listeners only log; the values are read when confirm is pressed.
        time_wheelview.setItems(timeData,0);
        time_wheelview.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                Log.e("date_wheelview", "[Dialog]selectedIndex: " + selectedIndex + ", item: " + item);
            }
        });
        TextView tv_sure=contentView.findViewById(R.id.tv_sure);
        TextView tv_cancel=contentView.findViewById(R.id.tv_cancel);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm reads both wheels and writes "day slot" into the sheet's date view,
                // which is what the buy button checks.
                datePoistion=date_wheelview.getSelectedPosition();
                timePoistion=time_wheelview.getSelectedPosition();
                timesData=date_wheelview.getSelectedItem()+" "+time_wheelview.getSelectedItem();
                tv_timeData.setText(timesData);
                dataDialog.dismiss();

            }
        });
        // Cancel closes the picker and leaves any earlier date text in place.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataDialog.dismiss();
            }
        });

    }

    /**
     * 显示客服二维码
     */
    private void getQRCode() {
        // Shows a centred popup with the contact WeChat id, a QR code for it and a copy button.
        // The page is dimmed to 0.5 while it shows and restored to 1 when it is dismissed.
        View contentview = LayoutInflater.from(this).inflate(R.layout.pop_wechatqrcode, null);
        //创建 PopupWindows
        popupWindow = new PopupWindow(contentview, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置Popupwindow显示位置（居中）
        popupWindow.showAtLocation(contentview, Gravity.CENTER, 0, 0);
        //设置Popupwindow弹起后的背景
        MyUtils.backgroundAlpha(0.5f, this);
        TextView tv_wechat = contentview.findViewById(R.id.tv_wechat);
        tv_wechat.setText("客服微信号：" + contactWeChat);

        ImageView img_wxecode = contentview.findViewById(R.id.img_wxcode);
        Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.pay_wechat);
        // The QR code encodes contactWeChat with the R.mipmap.pay_wechat bitmap as its centre
        // logo.
        img_wxecode.setImageBitmap(QRUtils.getInstance().createQRCodeAddLogo(contactWeChat, mBitmap));
        TextView tv_copy = contentview.findViewById(R.id.tv_copy);
        tv_copy.setOnClickListener(v -> {
            //粘贴动作
            copy(contactWeChat);
        });

        // Restoring full brightness here covers every way the popup can close.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                MyUtils.backgroundAlpha(1f, ProductDetailActivity.this);
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }

            }
        });


    }


    /**
     * Runs for any returning request, including the login started with code 88, and reloads the
     * user whatever the result code.
     */
    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("MineFragment", "onActivityResult====");

        // Refreshes user data on the view model after returning from another screen.
        viewModel.getUser();

    }

    /**
     * Puts the text on the system clipboard as plain text with no label, then confirms with a
     * toast.
     */
    private void copy(String content) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, content); // content 为你需要复制的内容，通过setPrimaryClip方法设置到剪贴板中

        cmb.setPrimaryClip(clipData);
        ToastUtil.showLongToast("复制成功");
    }


    /**
     * Injects a script that gives every img in the description an onclick calling
     * window.imagelistner.openImage with its src. It must run after the page has loaded, which is
     * why onPageFinished calls it.
     */
    private void addImageClickListner() {
        webview.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "    objs[i].onclick=function()  " +
                "    {  " +
                "        window.imagelistner.openImage(this.src);  " +//通过js代码找到标签为img的代码块，设置点击的监听方法与本地的openImage方法进行连接
                "    }  " +
                "}" +
                "})()");
    }

    /**
     * 重置webview中img标签的图片大小
     */
    private void imgReset() {
        // Injects a script that caps each img at 100% of the page width with auto height, so wide
        // images fit the WebView.
        webview.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];       " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }
    /**
     * 重置webview中table标签的宽度
     */
    private void tableReset() {
        // Injects a script that sets every table to 100% width and auto height.
        webview.loadUrl("javascript:(function(){" +
                "var objs1 = document.getElementsByTagName('table'); " +
                "for(var i=0;i<objs1.length;i++)  " +
                "{" +
                "var table = objs1[i];       " +
                "table.style.width = '100%'; table.style.height = 'auto';  " +
                "}" +
                "})()");
    }

    /**
     * Bridge object exposed to page scripts. It is static and holds only the context it is given;
     * the preview is launched from WDActivity.getForegroundActivity().
     */
    public static class JavaScriptInterface {
        private Context context;
        /**
         * Holds only the tapped image, so each preview shows one picture at index 0.
         */
        List<ImageViewEntity> mimgLists=new ArrayList<>();
        /**
         * 实例化 JavaScriptInterface
         */
        public JavaScriptInterface(Context context) {
            this.context = context;
        }

        /**
         * Called from the injected onclick with the image's resolved src, then opens the zoom
         * preview for it.
         */
        @JavascriptInterface
        public void openImage(String img) {
            Log.i("TAG", "响应点击事件!" + img);
            Intent intent = new Intent();
            intent.putExtra("imgUrl", img);
            // The list is cleared before each add, so earlier taps never show up in a later
            // preview.
            if(mimgLists!=null){
                mimgLists.clear();
            }
            mimgLists.add(new ImageViewEntity(img));
            Activity foregroundActivity = WDActivity.getForegroundActivity();
            GPreviewBuilder.from(foregroundActivity)
                    .setData(mimgLists)
                    .setCurrentIndex(0)
                    .setSingleFling(true)
                    .setDrag(false)
                    .setType(GPreviewBuilder.IndicatorType.Number)
                    .start();
        }

    }
    /**
     * Previews the current spec image from mimgLists; each spec change replaces its single entry.
     */
    private void getSeeImage() {
        GPreviewBuilder.from(this)
                .setData(mimgLists)
                .setCurrentIndex(0)
                .setSingleFling(true)
                .setDrag(false)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    /**
     * WebView client for the description: link taps are handed to another app, and each finished
     * load gets its layout and click scripts.
     */
    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 详情里的链接交给系统浏览器打开，不在带 js 接口的 WebView 里加载
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            return true;
        }

        /**
         * After each load the scripts run in this order: fit images, widen tables, then attach the
         * image click handlers.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            imgReset();//重置webview中img标签的图片大小
            tableReset();
            addImageClickListner();//为页面中的图片增加点击事件
        }
    }
}
