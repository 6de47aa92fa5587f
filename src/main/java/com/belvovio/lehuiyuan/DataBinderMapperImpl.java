/*
 * Turns Android layout resource ids and root-view tags into concrete ViewDataBinding objects for
 * 97 layouts. A static SparseIntArray maps each R.layout id to a dense local number from 1 to 97.
 * getDataBinder checks that the root view carries a tag and picks one of two helper switches by
 * that number, in blocks of 50. The helper builds the matching *BindingImpl only when the tag
 * equals the expected "layout/<name>_0" string. getLayoutId does the reverse through a
 * string-keyed HashMap, convertBrIdToString names the two BR ids, and collectDependencies returns
 * one further mapper; every table is filled once in static initializers and only read afterwards.
 */
package com.belvovio.lehuiyuan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvovio.lehuiyuan.databinding.ActivityAddAddressBindingImpl;
import com.belvovio.lehuiyuan.databinding.ActivityAddChildBindingImpl;
import com.belvovio.lehuiyuan.databinding.ActivityAddMemberBindingImpl;
import com.belvovio.lehuiyuan.databinding.ActivityAddressListBindingImpl;
import com.belvovio.lehuiyuan.databinding.ActivityAgreementBindingImpl;
import com.belvovio.lehuiyuan.databinding.ActivityAllCategoryBindingImpl;
import com.belvovio.lehuiyuan.databinding.ActivityAppraiseListBindingImpl;
import com.belvovio.lehuiyuan.databinding.ActivityAreaBindingImpl;
import com.belvovio.lehuiyuan.databinding.ActivityChangePwdBindingImpl;
import com.belvovio.lehuiyuan.databinding.ActivityConfirmOrderBindingImpl;
import com.belvovio.lehuiyuan.databinding.ActivityEditCommentBindingImpl;
import com.belvovio.lehuiyuan.databinding.ActivityExchangeBindingImpl;
import com.belvovio.lehuiyuan.databinding.ActivityExtensionBindingImpl;
import com.belvovio.lehuiyuan.databinding.ActivityForgetPwdBindingImpl;
import com.belvovio.lehuiyuan.databinding.ActivityGoodsDetailBindingImpl;
import com.belvovio.lehuiyuan.databinding.ActivityGoodsListBindingImpl;
import com.belvovio.lehuiyuan.databinding.ActivityHotelDetailBindingImpl;
import com.belvovio.lehuiyuan.databinding.ActivityHotelListBindingImpl;
import com.belvovio.lehuiyuan.databinding.ActivityHuiJiaWalletBindingImpl;
import com.belvovio.lehuiyuan.databinding.ActivityHuiJiaWalletRechargeBindingImpl;
import com.belvovio.lehuiyuan.databinding.ActivityIntegralListBindingImpl;
import com.belvovio.lehuiyuan.databinding.ActivityIntegralorderListBindingImpl;
import com.belvovio.lehuiyuan.databinding.ActivityIntegralpayBindingImpl;
import com.belvovio.lehuiyuan.databinding.ActivityLoginBindingImpl;
import com.belvovio.lehuiyuan.databinding.ActivityLogisticsDetailsBindingImpl;
import com.belvovio.lehuiyuan.databinding.ActivityMainBindingImpl;
import com.belvovio.lehuiyuan.databinding.ActivityMemberBindingImpl;
import com.belvovio.lehuiyuan.databinding.ActivityMemberWalletBindingImpl;
import com.belvovio.lehuiyuan.databinding.ActivityOrderDetailBindingImpl;
import com.belvovio.lehuiyuan.databinding.ActivityOrderListBindingImpl;
import com.belvovio.lehuiyuan.databinding.ActivityParentingBindingImpl;
import com.belvovio.lehuiyuan.databinding.ActivityParentingRechargeBindingImpl;
import com.belvovio.lehuiyuan.databinding.ActivityPayBindingImpl;
import com.belvovio.lehuiyuan.databinding.ActivityPaymentrecordBindingImpl;
import com.belvovio.lehuiyuan.databinding.ActivityProductDetailBindingImpl;
import com.belvovio.lehuiyuan.databinding.ActivityProductListBindingImpl;
import com.belvovio.lehuiyuan.databinding.ActivityQrcodeBindingImpl;
import com.belvovio.lehuiyuan.databinding.ActivityRechargeBindingImpl;
import com.belvovio.lehuiyuan.databinding.ActivityRegisterBindingImpl;
import com.belvovio.lehuiyuan.databinding.ActivitySearchListBindingImpl;
import com.belvovio.lehuiyuan.databinding.ActivitySettingBindingImpl;
import com.belvovio.lehuiyuan.databinding.ActivityShopBuyNowBindingImpl;
import com.belvovio.lehuiyuan.databinding.ActivityShopGoodsListBindingImpl;
import com.belvovio.lehuiyuan.databinding.ActivityStoreListBindingImpl;
import com.belvovio.lehuiyuan.databinding.ActivitySupplierDetailBindingImpl;
import com.belvovio.lehuiyuan.databinding.ActivityTicketDetailBindingImpl;
import com.belvovio.lehuiyuan.databinding.ActivityTransferBindingImpl;
import com.belvovio.lehuiyuan.databinding.ActivityUserInfoBindingImpl;
import com.belvovio.lehuiyuan.databinding.ActivityWebBindingImpl;
import com.belvovio.lehuiyuan.databinding.BaseBindingImpl;
import com.belvovio.lehuiyuan.databinding.FragmentCartBindingImpl;
import com.belvovio.lehuiyuan.databinding.FragmentHjshopBindingImpl;
import com.belvovio.lehuiyuan.databinding.FragmentHomeBindingImpl;
import com.belvovio.lehuiyuan.databinding.FragmentHotelBindingImpl;
import com.belvovio.lehuiyuan.databinding.FragmentJfshopBindingImpl;
import com.belvovio.lehuiyuan.databinding.FragmentLhyshopBindingImpl;
import com.belvovio.lehuiyuan.databinding.FragmentMineBindingImpl;
import com.belvovio.lehuiyuan.databinding.FragmentNewsBindingImpl;
import com.belvovio.lehuiyuan.databinding.FragmentProductBindingImpl;
import com.belvovio.lehuiyuan.databinding.FragmentShopBindingImpl;
import com.belvovio.lehuiyuan.databinding.FragmentTicketBindingImpl;
import com.belvovio.lehuiyuan.databinding.FragmentWelfareBindingImpl;
import com.belvovio.lehuiyuan.databinding.ItemAddresslistBindingImpl;
import com.belvovio.lehuiyuan.databinding.ItemAppraiseBindingImpl;
import com.belvovio.lehuiyuan.databinding.ItemAppraiselistBindingImpl;
import com.belvovio.lehuiyuan.databinding.ItemBottomcartBindingImpl;
import com.belvovio.lehuiyuan.databinding.ItemCartBindingImpl;
import com.belvovio.lehuiyuan.databinding.ItemCommentBindingImpl;
import com.belvovio.lehuiyuan.databinding.ItemConfirmorderBindingImpl;
import com.belvovio.lehuiyuan.databinding.ItemConfirmshopBindingImpl;
import com.belvovio.lehuiyuan.databinding.ItemCouponBindingImpl;
import com.belvovio.lehuiyuan.databinding.ItemGoodslistBindingImpl;
import com.belvovio.lehuiyuan.databinding.ItemHomepageBindingImpl;
import com.belvovio.lehuiyuan.databinding.ItemHotelBindingImpl;
import com.belvovio.lehuiyuan.databinding.ItemIntegralorderBindingImpl;
import com.belvovio.lehuiyuan.databinding.ItemListintegralBindingImpl;
import com.belvovio.lehuiyuan.databinding.ItemMemberdrawerBindingImpl;
import com.belvovio.lehuiyuan.databinding.ItemMemberlistBindingImpl;
import com.belvovio.lehuiyuan.databinding.ItemMyorderBindingImpl;
import com.belvovio.lehuiyuan.databinding.ItemOrderlistBindingImpl;
import com.belvovio.lehuiyuan.databinding.ItemPayrecordBindingImpl;
import com.belvovio.lehuiyuan.databinding.ItemPaytypelistBindingImpl;
import com.belvovio.lehuiyuan.databinding.ItemProductlistBindingImpl;
import com.belvovio.lehuiyuan.databinding.ItemRecommendBindingImpl;
import com.belvovio.lehuiyuan.databinding.ItemShopBindingImpl;
import com.belvovio.lehuiyuan.databinding.ItemShopbannerBindingImpl;
import com.belvovio.lehuiyuan.databinding.ItemShopgoodsBindingImpl;
import com.belvovio.lehuiyuan.databinding.ItemSubcartBindingImpl;
import com.belvovio.lehuiyuan.databinding.ItemSubconfrimorderBindingImpl;
import com.belvovio.lehuiyuan.databinding.ItemSubhotellistBindingImpl;
import com.belvovio.lehuiyuan.databinding.ItemSubintegralorderlistBindingImpl;
import com.belvovio.lehuiyuan.databinding.ItemSubmyorderlistBindingImpl;
import com.belvovio.lehuiyuan.databinding.ItemSuborderlistBindingImpl;
import com.belvovio.lehuiyuan.databinding.ItemSupplierlistBindingImpl;
import com.belvovio.lehuiyuan.databinding.ItemTicketBindingImpl;
import com.belvovio.lehuiyuan.databinding.LayoutTitlebarBindingImpl;
import com.belvovio.lehuiyuan.databinding.PopMapBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper and holds no instance state, so every instance reads the
 * same static tables and gives identical answers. The private LAYOUT_* constants below are local
 * numbers, not resource ids. Their values must stay contiguous from 1 upward, because
 * getDataBinder derives the helper method from them by arithmetic and the switch cases inside each
 * helper are keyed on them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The range has to start at 1: SparseIntArray.get returns 0 for a key it does not hold, so 0
   * must stay free to mean an unknown layout, and getDataBinder tests localizedLayoutId > 0 for
   * exactly that. Giving this constant the value 0 would make activity_add_address
   * indistinguishable from a layout the mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESS = 1;

  private static final int LAYOUT_ACTIVITYADDCHILD = 2;

  private static final int LAYOUT_ACTIVITYADDMEMBER = 3;

  private static final int LAYOUT_ACTIVITYADDRESSLIST = 4;

  private static final int LAYOUT_ACTIVITYAGREEMENT = 5;

  private static final int LAYOUT_ACTIVITYALLCATEGORY = 6;

  private static final int LAYOUT_ACTIVITYAPPRAISELIST = 7;

  private static final int LAYOUT_ACTIVITYAREA = 8;

  private static final int LAYOUT_ACTIVITYCHANGEPWD = 9;

  private static final int LAYOUT_ACTIVITYCONFIRMORDER = 10;

  private static final int LAYOUT_ACTIVITYEDITCOMMENT = 11;

  private static final int LAYOUT_ACTIVITYEXCHANGE = 12;

  private static final int LAYOUT_ACTIVITYEXTENSION = 13;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 14;

  private static final int LAYOUT_ACTIVITYGOODSDETAIL = 15;

  private static final int LAYOUT_ACTIVITYGOODSLIST = 16;

  private static final int LAYOUT_ACTIVITYHOTELDETAIL = 17;

  private static final int LAYOUT_ACTIVITYHOTELLIST = 18;

  private static final int LAYOUT_ACTIVITYHUIJIAWALLET = 19;

  private static final int LAYOUT_ACTIVITYHUIJIAWALLETRECHARGE = 20;

  private static final int LAYOUT_ACTIVITYINTEGRALLIST = 21;

  private static final int LAYOUT_ACTIVITYINTEGRALORDERLIST = 22;

  private static final int LAYOUT_ACTIVITYINTEGRALPAY = 23;

  /**
   * Worked dispatch for this value: (24 - 1) / 50 = 0 with integer division, so a view passed with
   * the activity_login resource id is handled by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 24;

  private static final int LAYOUT_ACTIVITYLOGISTICSDETAILS = 25;

  private static final int LAYOUT_ACTIVITYMAIN = 26;

  private static final int LAYOUT_ACTIVITYMEMBER = 27;

  private static final int LAYOUT_ACTIVITYMEMBERWALLET = 28;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 29;

  private static final int LAYOUT_ACTIVITYORDERLIST = 30;

  private static final int LAYOUT_ACTIVITYPARENTING = 31;

  private static final int LAYOUT_ACTIVITYPARENTINGRECHARGE = 32;

  private static final int LAYOUT_ACTIVITYPAY = 33;

  private static final int LAYOUT_ACTIVITYPAYMENTRECORD = 34;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 35;

  private static final int LAYOUT_ACTIVITYPRODUCTLIST = 36;

  private static final int LAYOUT_ACTIVITYQRCODE = 37;

  private static final int LAYOUT_ACTIVITYRECHARGE = 38;

  private static final int LAYOUT_ACTIVITYREGISTER = 39;

  private static final int LAYOUT_ACTIVITYSEARCHLIST = 40;

  private static final int LAYOUT_ACTIVITYSETTING = 41;

  private static final int LAYOUT_ACTIVITYSHOPBUYNOW = 42;

  private static final int LAYOUT_ACTIVITYSHOPGOODSLIST = 43;

  private static final int LAYOUT_ACTIVITYSTORELIST = 44;

  private static final int LAYOUT_ACTIVITYSUPPLIERDETAIL = 45;

  private static final int LAYOUT_ACTIVITYTICKETDETAIL = 46;

  private static final int LAYOUT_ACTIVITYTRANSFER = 47;

  private static final int LAYOUT_ACTIVITYUSERINFO = 48;

  /**
   * 49 is the last activity_* layout; the activity group occupies 1 to 49 and all of it falls in
   * the first helper's block. The order of the puts in the static block does not affect lookups,
   * since SparseIntArray keeps its keys sorted, but the numeric value decides which helper must
   * hold the case.
   */
  private static final int LAYOUT_ACTIVITYWEB = 49;

  /**
   * 50 is the boundary value of the first helper: (50 - 1) / 50 = 0, so base is still dispatched
   * to internalGetViewDataBinding0 and its case sits there. The case for this constant must stay
   * in the first helper as long as its value is at most 50.
   */
  private static final int LAYOUT_BASE = 50;

  /**
   * First value routed to the second helper: (51 - 1) / 50 = 1. Fragment layouts occupy 51 to 62,
   * so each of them, and every item, title bar and pop-up layout after them, is built by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTCART = 51;

  private static final int LAYOUT_FRAGMENTHJSHOP = 52;

  private static final int LAYOUT_FRAGMENTHOME = 53;

  private static final int LAYOUT_FRAGMENTHOTEL = 54;

  private static final int LAYOUT_FRAGMENTJFSHOP = 55;

  private static final int LAYOUT_FRAGMENTLHYSHOP = 56;

  private static final int LAYOUT_FRAGMENTMINE = 57;

  private static final int LAYOUT_FRAGMENTNEWS = 58;

  private static final int LAYOUT_FRAGMENTPRODUCT = 59;

  private static final int LAYOUT_FRAGMENTSHOP = 60;

  private static final int LAYOUT_FRAGMENTTICKET = 61;

  private static final int LAYOUT_FRAGMENTWELFARE = 62;

  /**
   * Item layouts start at 63 and end with item_ticket at 95. All of them fall in the second block
   * because (63 - 1) / 50 and (95 - 1) / 50 both give 1.
   */
  private static final int LAYOUT_ITEMADDRESSLIST = 63;

  private static final int LAYOUT_ITEMAPPRAISE = 64;

  private static final int LAYOUT_ITEMAPPRAISELIST = 65;

  private static final int LAYOUT_ITEMBOTTOMCART = 66;

  private static final int LAYOUT_ITEMCART = 67;

  private static final int LAYOUT_ITEMCOMMENT = 68;

  private static final int LAYOUT_ITEMCONFIRMORDER = 69;

  private static final int LAYOUT_ITEMCONFIRMSHOP = 70;

  private static final int LAYOUT_ITEMCOUPON = 71;

  private static final int LAYOUT_ITEMGOODSLIST = 72;

  private static final int LAYOUT_ITEMHOMEPAGE = 73;

  private static final int LAYOUT_ITEMHOTEL = 74;

  private static final int LAYOUT_ITEMINTEGRALORDER = 75;

  private static final int LAYOUT_ITEMLISTINTEGRAL = 76;

  private static final int LAYOUT_ITEMMEMBERDRAWER = 77;

  private static final int LAYOUT_ITEMMEMBERLIST = 78;

  private static final int LAYOUT_ITEMMYORDER = 79;

  private static final int LAYOUT_ITEMORDERLIST = 80;

  private static final int LAYOUT_ITEMPAYRECORD = 81;

  private static final int LAYOUT_ITEMPAYTYPELIST = 82;

  private static final int LAYOUT_ITEMPRODUCTLIST = 83;

  private static final int LAYOUT_ITEMRECOMMEND = 84;

  private static final int LAYOUT_ITEMSHOP = 85;

  private static final int LAYOUT_ITEMSHOPBANNER = 86;

  private static final int LAYOUT_ITEMSHOPGOODS = 87;

  private static final int LAYOUT_ITEMSUBCART = 88;

  private static final int LAYOUT_ITEMSUBCONFRIMORDER = 89;

  private static final int LAYOUT_ITEMSUBHOTELLIST = 90;

  private static final int LAYOUT_ITEMSUBINTEGRALORDERLIST = 91;

  private static final int LAYOUT_ITEMSUBMYORDERLIST = 92;

  private static final int LAYOUT_ITEMSUBORDERLIST = 93;

  private static final int LAYOUT_ITEMSUPPLIERLIST = 94;

  private static final int LAYOUT_ITEMTICKET = 95;

  /**
   * 96 and 97 close the range with the title bar and pop-up layouts. Both still divide into block
   * 1, which leaves three more local numbers, 98 to 100, before the block arithmetic would produce
   * a third index.
   */
  private static final int LAYOUT_LAYOUTTITLEBAR = 96;

  /**
   * 97 is the highest local number and equals the entry count of both lookup tables and the
   * capacity each is given. A layout numbered 98 to 100 would need a case in the second helper;
   * from 101 on, (101 - 1) / 50 = 2 has no case in getDataBinder, and the result would be null.
   */
  private static final int LAYOUT_POPMAP = 97;

  /**
   * Maps each R.layout resource id, an arbitrary non-contiguous int, to its dense local number.
   * SparseIntArray keeps keys sorted and finds them by binary search, and its get(int) returns 0
   * for an absent key, which is why no local number is 0. The capacity of 97 equals the number of
   * puts below, so filling it does not grow the backing arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(97);

  static {
    // Each put pairs one layout resource with its local number. A resource id put twice would keep
    // only the later value. A layout not put here makes getDataBinder return null even if a helper
    // has a case for its constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.activity_add_child, LAYOUT_ACTIVITYADDCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.activity_add_member, LAYOUT_ACTIVITYADDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.activity_all_category, LAYOUT_ACTIVITYALLCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.activity_appraise_list, LAYOUT_ACTIVITYAPPRAISELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.activity_area, LAYOUT_ACTIVITYAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.activity_change_pwd, LAYOUT_ACTIVITYCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.activity_confirm_order, LAYOUT_ACTIVITYCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.activity_edit_comment, LAYOUT_ACTIVITYEDITCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.activity_exchange, LAYOUT_ACTIVITYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.activity_extension, LAYOUT_ACTIVITYEXTENSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.activity_goods_detail, LAYOUT_ACTIVITYGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.activity_goods_list, LAYOUT_ACTIVITYGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.activity_hotel_detail, LAYOUT_ACTIVITYHOTELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.activity_hotel_list, LAYOUT_ACTIVITYHOTELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.activity_hui_jia_wallet, LAYOUT_ACTIVITYHUIJIAWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.activity_hui_jia_wallet_recharge, LAYOUT_ACTIVITYHUIJIAWALLETRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.activity_integral_list, LAYOUT_ACTIVITYINTEGRALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.activity_integralorder_list, LAYOUT_ACTIVITYINTEGRALORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.activity_integralpay, LAYOUT_ACTIVITYINTEGRALPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.activity_logistics_details, LAYOUT_ACTIVITYLOGISTICSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.activity_member, LAYOUT_ACTIVITYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.activity_member_wallet, LAYOUT_ACTIVITYMEMBERWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.activity_parenting, LAYOUT_ACTIVITYPARENTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.activity_parenting_recharge, LAYOUT_ACTIVITYPARENTINGRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.activity_paymentrecord, LAYOUT_ACTIVITYPAYMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.activity_product_list, LAYOUT_ACTIVITYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.activity_qrcode, LAYOUT_ACTIVITYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.activity_search_list, LAYOUT_ACTIVITYSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.activity_shop_buy_now, LAYOUT_ACTIVITYSHOPBUYNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.activity_shop_goods_list, LAYOUT_ACTIVITYSHOPGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.activity_store_list, LAYOUT_ACTIVITYSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.activity_supplier_detail, LAYOUT_ACTIVITYSUPPLIERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.activity_ticket_detail, LAYOUT_ACTIVITYTICKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.activity_transfer, LAYOUT_ACTIVITYTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    // The layout named base sits between the activity and fragment groups and takes 50, the last
    // number that dispatches to the first helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.base, LAYOUT_BASE);
    // From here on every local number is 51 or higher, so each of these layouts dispatches to the
    // second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.fragment_hjshop, LAYOUT_FRAGMENTHJSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.fragment_hotel, LAYOUT_FRAGMENTHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.fragment_jfshop, LAYOUT_FRAGMENTJFSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.fragment_lhyshop, LAYOUT_FRAGMENTLHYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.fragment_product, LAYOUT_FRAGMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.fragment_ticket, LAYOUT_FRAGMENTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.fragment_welfare, LAYOUT_FRAGMENTWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.item_addresslist, LAYOUT_ITEMADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.item_appraise, LAYOUT_ITEMAPPRAISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.item_appraiselist, LAYOUT_ITEMAPPRAISELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.item_bottomcart, LAYOUT_ITEMBOTTOMCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.item_cart, LAYOUT_ITEMCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.item_confirmorder, LAYOUT_ITEMCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.item_confirmshop, LAYOUT_ITEMCONFIRMSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.item_coupon, LAYOUT_ITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.item_goodslist, LAYOUT_ITEMGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.item_homepage, LAYOUT_ITEMHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.item_hotel, LAYOUT_ITEMHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.item_integralorder, LAYOUT_ITEMINTEGRALORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.item_listintegral, LAYOUT_ITEMLISTINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.item_memberdrawer, LAYOUT_ITEMMEMBERDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.item_memberlist, LAYOUT_ITEMMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.item_myorder, LAYOUT_ITEMMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.item_orderlist, LAYOUT_ITEMORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.item_payrecord, LAYOUT_ITEMPAYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.item_paytypelist, LAYOUT_ITEMPAYTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.item_productlist, LAYOUT_ITEMPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.item_recommend, LAYOUT_ITEMRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.item_shop, LAYOUT_ITEMSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.item_shopbanner, LAYOUT_ITEMSHOPBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.item_shopgoods, LAYOUT_ITEMSHOPGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.item_subcart, LAYOUT_ITEMSUBCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.item_subconfrimorder, LAYOUT_ITEMSUBCONFRIMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.item_subhotellist, LAYOUT_ITEMSUBHOTELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.item_subintegralorderlist, LAYOUT_ITEMSUBINTEGRALORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.item_submyorderlist, LAYOUT_ITEMSUBMYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.item_suborderlist, LAYOUT_ITEMSUBORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.item_supplierlist, LAYOUT_ITEMSUPPLIERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.item_ticket, LAYOUT_ITEMTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.layout_titlebar, LAYOUT_LAYOUTTITLEBAR);
    // Last of the 97 puts. The entry count here, this SparseIntArray's capacity, the HashMap
    // capacity in InnerLayoutIdLookup and the highest LAYOUT_* value all equal 97, and adding or
    // removing a layout means keeping them in step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvovio.lehuiyuan.R.layout.pop_map, LAYOUT_POPMAP);
  }

  /**
   * Creates the binding for a single root view inflated from layoutId. It returns null when
   * layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. It throws RuntimeException when the layout is
   * known but the view has no tag, and the helper throws IllegalArgumentException when a tag is
   * present but is not the one expected for that layout. Otherwise a new binding object is built
   * on every call; nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the resource id into the local number. Example: R.layout.activity_main yields 26.
    // Any id that was never put, such as a layout not listed in the static block, yields
    // SparseIntArray's default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test filters out unknown layouts before the view is touched, so an unknown layoutId
    // returns null even for a view without a tag.
    if(localizedLayoutId > 0) {
      // The root view's tag ties the inflated view to a particular layout file. The helpers
      // compare it with strings of the form layout/<name>_0.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag fails at once with a RuntimeException
      // instead of returning null. That keeps the failure distinct from the unknown-layout case,
      // which does return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 per helper method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // methodIndex comes from (localizedLayoutId - 1) / 50 with integer division: 1 to 50 give 0
      // and 51 to 100 give 1. For activity_web (49) that is 48 / 50 = 0; for fragment_home (53) it
      // is 52 / 50 = 1. Subtracting 1 keeps 50 in block 0 and 100 in block 1. Any other index
      // finds no case, and control leaves the switch for the final return null.
      switch(methodIndex) {
        case 0: {
          // Local numbers 1 to 50: the activity layouts and base.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Local numbers 51 to 97: fragment, item, title bar and pop-up layouts.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the layout is unknown or methodIndex matches neither case. A null from a
    // helper is returned directly from its case, not from here.
    return null;
  }

  /**
   * Builds bindings for local numbers 1 to 50. Every case follows one pattern: compare the tag
   * with the single expected string for that layout, construct the matching *BindingImpl with the
   * given component and view on a match, and throw IllegalArgumentException naming the layout and
   * the received tag otherwise. Each case ends in return or throw, so no case falls through into
   * the next.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // localizedLayoutId arrives here already known to lie between 1 and 50. The trailing return
    // null is therefore reached only if a number in that range has no case.
    switch(localizedLayoutId) {
      // Case labels are the LAYOUT_* constants rather than raw numbers. Because they are
      // compile-time constants, a renumbered constant needs no change here as long as its value
      // stays within this helper's range.
      case  LAYOUT_ACTIVITYADDADDRESS: {
        // The comparison calls equals on the string literal. A tag that is not a String, for
        // example an Integer, simply fails the test and reaches the exception below instead of
        // causing a ClassCastException.
        if ("layout/activity_add_address_0".equals(tag)) {
          // A new binding instance is created on each matching call from the existing view and the
          // caller's component; this helper keeps no reference to it.
          return new ActivityAddAddressBindingImpl(component, view);
        }
        // The message embeds the tag through string concatenation; getDataBinder has already
        // rejected a null tag before calling here. Example: a root view tagged
        // layout/activity_login_0 but passed with activity_add_address's id ends here with
        // Received: layout/activity_login_0.
        throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCHILD: {
        if ("layout/activity_add_child_0".equals(tag)) {
          return new ActivityAddChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDMEMBER: {
        if ("layout/activity_add_member_0".equals(tag)) {
          return new ActivityAddMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSLIST: {
        if ("layout/activity_address_list_0".equals(tag)) {
          return new ActivityAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGREEMENT: {
        if ("layout/activity_agreement_0".equals(tag)) {
          return new ActivityAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLCATEGORY: {
        if ("layout/activity_all_category_0".equals(tag)) {
          return new ActivityAllCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPRAISELIST: {
        if ("layout/activity_appraise_list_0".equals(tag)) {
          return new ActivityAppraiseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appraise_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAREA: {
        if ("layout/activity_area_0".equals(tag)) {
          return new ActivityAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPWD: {
        if ("layout/activity_change_pwd_0".equals(tag)) {
          return new ActivityChangePwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMORDER: {
        if ("layout/activity_confirm_order_0".equals(tag)) {
          return new ActivityConfirmOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITCOMMENT: {
        if ("layout/activity_edit_comment_0".equals(tag)) {
          return new ActivityEditCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXCHANGE: {
        if ("layout/activity_exchange_0".equals(tag)) {
          return new ActivityExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXTENSION: {
        if ("layout/activity_extension_0".equals(tag)) {
          return new ActivityExtensionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_extension is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPWD: {
        if ("layout/activity_forget_pwd_0".equals(tag)) {
          return new ActivityForgetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSDETAIL: {
        if ("layout/activity_goods_detail_0".equals(tag)) {
          return new ActivityGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSLIST: {
        if ("layout/activity_goods_list_0".equals(tag)) {
          return new ActivityGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOTELDETAIL: {
        if ("layout/activity_hotel_detail_0".equals(tag)) {
          return new ActivityHotelDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hotel_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOTELLIST: {
        if ("layout/activity_hotel_list_0".equals(tag)) {
          return new ActivityHotelListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hotel_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHUIJIAWALLET: {
        if ("layout/activity_hui_jia_wallet_0".equals(tag)) {
          return new ActivityHuiJiaWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hui_jia_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHUIJIAWALLETRECHARGE: {
        if ("layout/activity_hui_jia_wallet_recharge_0".equals(tag)) {
          return new ActivityHuiJiaWalletRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hui_jia_wallet_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEGRALLIST: {
        if ("layout/activity_integral_list_0".equals(tag)) {
          return new ActivityIntegralListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEGRALORDERLIST: {
        if ("layout/activity_integralorder_list_0".equals(tag)) {
          return new ActivityIntegralorderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integralorder_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEGRALPAY: {
        if ("layout/activity_integralpay_0".equals(tag)) {
          return new ActivityIntegralpayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integralpay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGISTICSDETAILS: {
        if ("layout/activity_logistics_details_0".equals(tag)) {
          return new ActivityLogisticsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logistics_details is invalid. Received: " + tag);
      }
      // activity_main is local number 26. A view passed with R.layout.activity_main but tagged
      // layout/activity_main_1 fails here, because this case accepts only the _0 suffix.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBER: {
        if ("layout/activity_member_0".equals(tag)) {
          return new ActivityMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERWALLET: {
        if ("layout/activity_member_wallet_0".equals(tag)) {
          return new ActivityMemberWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_wallet is invalid. Received: " + tag);
      }
      // activity_order_detail is 29 and activity_order_list is 30. The numbers are adjacent but
      // the tag strings differ, so a view passed with the wrong one of the two ids is caught by
      // the tag check and is not bound to the other layout's class.
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERLIST: {
        if ("layout/activity_order_list_0".equals(tag)) {
          return new ActivityOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARENTING: {
        if ("layout/activity_parenting_0".equals(tag)) {
          return new ActivityParentingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parenting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARENTINGRECHARGE: {
        if ("layout/activity_parenting_recharge_0".equals(tag)) {
          return new ActivityParentingRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parenting_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAY: {
        if ("layout/activity_pay_0".equals(tag)) {
          return new ActivityPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTRECORD: {
        if ("layout/activity_paymentrecord_0".equals(tag)) {
          return new ActivityPaymentrecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paymentrecord is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
        if ("layout/activity_product_detail_0".equals(tag)) {
          return new ActivityProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTLIST: {
        if ("layout/activity_product_list_0".equals(tag)) {
          return new ActivityProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRCODE: {
        if ("layout/activity_qrcode_0".equals(tag)) {
          return new ActivityQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qrcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGE: {
        if ("layout/activity_recharge_0".equals(tag)) {
          return new ActivityRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHLIST: {
        if ("layout/activity_search_list_0".equals(tag)) {
          return new ActivitySearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPBUYNOW: {
        if ("layout/activity_shop_buy_now_0".equals(tag)) {
          return new ActivityShopBuyNowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_buy_now is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPGOODSLIST: {
        if ("layout/activity_shop_goods_list_0".equals(tag)) {
          return new ActivityShopGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_goods_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORELIST: {
        if ("layout/activity_store_list_0".equals(tag)) {
          return new ActivityStoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPLIERDETAIL: {
        if ("layout/activity_supplier_detail_0".equals(tag)) {
          return new ActivitySupplierDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supplier_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETDETAIL: {
        if ("layout/activity_ticket_detail_0".equals(tag)) {
          return new ActivityTicketDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFER: {
        if ("layout/activity_transfer_0".equals(tag)) {
          return new ActivityTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      // Final case of the first helper, at local number 50; its tag follows the same
      // layout/<name>_0 rule with the name base.
      case  LAYOUT_BASE: {
        if ("layout/base_0".equals(tag)) {
          return new BaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base is invalid. Received: " + tag);
      }
    }
    // Reached only for a number from 1 to 50 that has no case; with the current constants every
    // such number has one.
    return null;
  }

  /**
   * Counterpart of the first helper for local numbers 51 to 97, written to the same pattern.
   * Splitting the cases over two methods keeps each switch at 50 cases or fewer. A number whose
   * case is in the other helper matches nothing here and returns null instead of throwing.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // getDataBinder routes only numbers 51 to 100 here. 98 to 100 have no case and would reach the
    // final return null.
    switch(localizedLayoutId) {
      // fragment_cart, local number 51, is the first case of this helper.
      case  LAYOUT_FRAGMENTCART: {
        if ("layout/fragment_cart_0".equals(tag)) {
          return new FragmentCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
      }
      // The tag literal must match the tag the view carries letter for letter, since String.equals
      // is exact and case-sensitive. The layout name is used here as it stands, in the tag and in
      // the exception text alike.
      case  LAYOUT_FRAGMENTHJSHOP: {
        if ("layout/fragment_hjshop_0".equals(tag)) {
          return new FragmentHjshopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hjshop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOTEL: {
        if ("layout/fragment_hotel_0".equals(tag)) {
          return new FragmentHotelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJFSHOP: {
        if ("layout/fragment_jfshop_0".equals(tag)) {
          return new FragmentJfshopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jfshop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLHYSHOP: {
        if ("layout/fragment_lhyshop_0".equals(tag)) {
          return new FragmentLhyshopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lhyshop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWS: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCT: {
        if ("layout/fragment_product_0".equals(tag)) {
          return new FragmentProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOP: {
        if ("layout/fragment_shop_0".equals(tag)) {
          return new FragmentShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKET: {
        if ("layout/fragment_ticket_0".equals(tag)) {
          return new FragmentTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWELFARE: {
        if ("layout/fragment_welfare_0".equals(tag)) {
          return new FragmentWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welfare is invalid. Received: " + tag);
      }
      // Item layouts begin here at local number 63 and are matched the same way as the screens
      // above.
      case  LAYOUT_ITEMADDRESSLIST: {
        if ("layout/item_addresslist_0".equals(tag)) {
          return new ItemAddresslistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_addresslist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPRAISE: {
        if ("layout/item_appraise_0".equals(tag)) {
          return new ItemAppraiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appraise is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPRAISELIST: {
        if ("layout/item_appraiselist_0".equals(tag)) {
          return new ItemAppraiselistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appraiselist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTTOMCART: {
        if ("layout/item_bottomcart_0".equals(tag)) {
          return new ItemBottomcartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottomcart is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCART: {
        if ("layout/item_cart_0".equals(tag)) {
          return new ItemCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENT: {
        if ("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONFIRMORDER: {
        if ("layout/item_confirmorder_0".equals(tag)) {
          return new ItemConfirmorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirmorder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONFIRMSHOP: {
        if ("layout/item_confirmshop_0".equals(tag)) {
          return new ItemConfirmshopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirmshop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPON: {
        if ("layout/item_coupon_0".equals(tag)) {
          return new ItemCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSLIST: {
        if ("layout/item_goodslist_0".equals(tag)) {
          return new ItemGoodslistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goodslist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPAGE: {
        if ("layout/item_homepage_0".equals(tag)) {
          return new ItemHomepageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_homepage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTEL: {
        if ("layout/item_hotel_0".equals(tag)) {
          return new ItemHotelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTEGRALORDER: {
        if ("layout/item_integralorder_0".equals(tag)) {
          return new ItemIntegralorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_integralorder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTINTEGRAL: {
        if ("layout/item_listintegral_0".equals(tag)) {
          return new ItemListintegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_listintegral is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERDRAWER: {
        if ("layout/item_memberdrawer_0".equals(tag)) {
          return new ItemMemberdrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_memberdrawer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERLIST: {
        if ("layout/item_memberlist_0".equals(tag)) {
          return new ItemMemberlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_memberlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYORDER: {
        if ("layout/item_myorder_0".equals(tag)) {
          return new ItemMyorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myorder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERLIST: {
        if ("layout/item_orderlist_0".equals(tag)) {
          return new ItemOrderlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_orderlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYRECORD: {
        if ("layout/item_payrecord_0".equals(tag)) {
          return new ItemPayrecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payrecord is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYTYPELIST: {
        if ("layout/item_paytypelist_0".equals(tag)) {
          return new ItemPaytypelistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_paytypelist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTLIST: {
        if ("layout/item_productlist_0".equals(tag)) {
          return new ItemProductlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_productlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMEND: {
        if ("layout/item_recommend_0".equals(tag)) {
          return new ItemRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOP: {
        if ("layout/item_shop_0".equals(tag)) {
          return new ItemShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPBANNER: {
        if ("layout/item_shopbanner_0".equals(tag)) {
          return new ItemShopbannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shopbanner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPGOODS: {
        if ("layout/item_shopgoods_0".equals(tag)) {
          return new ItemShopgoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shopgoods is invalid. Received: " + tag);
      }
      // item_cart (67) and item_subcart (88) are separate layouts with separate tags. A view
      // tagged layout/item_cart_0 but passed with item_subcart's id throws here instead of
      // producing a binding.
      case  LAYOUT_ITEMSUBCART: {
        if ("layout/item_subcart_0".equals(tag)) {
          return new ItemSubcartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subcart is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBCONFRIMORDER: {
        if ("layout/item_subconfrimorder_0".equals(tag)) {
          return new ItemSubconfrimorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subconfrimorder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBHOTELLIST: {
        if ("layout/item_subhotellist_0".equals(tag)) {
          return new ItemSubhotellistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subhotellist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBINTEGRALORDERLIST: {
        if ("layout/item_subintegralorderlist_0".equals(tag)) {
          return new ItemSubintegralorderlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subintegralorderlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBMYORDERLIST: {
        if ("layout/item_submyorderlist_0".equals(tag)) {
          return new ItemSubmyorderlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_submyorderlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBORDERLIST: {
        if ("layout/item_suborderlist_0".equals(tag)) {
          return new ItemSuborderlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_suborderlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUPPLIERLIST: {
        if ("layout/item_supplierlist_0".equals(tag)) {
          return new ItemSupplierlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_supplierlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKET: {
        if ("layout/item_ticket_0".equals(tag)) {
          return new ItemTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket is invalid. Received: " + tag);
      }
      // layout_titlebar is local number 96. Its tag repeats the word layout because the file name
      // itself begins with layout_, giving layout/layout_titlebar_0.
      case  LAYOUT_LAYOUTTITLEBAR: {
        if ("layout/layout_titlebar_0".equals(tag)) {
          return new LayoutTitlebarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_titlebar is invalid. Received: " + tag);
      }
      // pop_map, local number 97, is the last case handled by either helper.
      case  LAYOUT_POPMAP: {
        if ("layout/pop_map_0".equals(tag)) {
          return new PopMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_map is invalid. Received: " + tag);
      }
    }
    // Reached only for 98 to 100, or for a number in 51 to 97 that has no case here.
    return null;
  }

  /**
   * Overload that receives an array of root views. It returns null for a null or empty array. It
   * throws RuntimeException when the layout is known and the first view has no tag. In every other
   * case it also returns null, because no layout's binding is built through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below; without it an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local conversion as the single-view overload, with 0 for unknown layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id. A null tag returns 0 without
   * touching the map. Any tag not listed also returns 0, such as layout/activity_main_1 or a tag
   * that differs only in case. Example: layout/item_cart_0 returns R.layout.item_cart.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here first initializes that nested class, so the HashMap
    // is built only the first time a tag is resolved.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is non-null. Unboxing a missing entry directly would
    // throw NullPointerException, which the conditional avoids by mapping it to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR field id to its name. Only 0 and 1 are present. SparseArray.get returns null for any
   * other id, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access here initializes InnerBrLookup and fills its two entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on every call, holding a fresh instance of the androidx base
   * adapters mapper as the only dependency of this mapper. The list capacity of 1 matches the
   * single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because that class has the same simple name as this one; importing it would
    // clash with the class being declared.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the BR id names. As a separate nested class, its static block runs on the first
   * access to sKeys rather than when DataBinderMapperImpl loads. The JVM runs class initialization
   * once, and runs it thread-safely.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 for the two ids registered below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Keys are the BR integers and values their names, so convertBrIdToString(0) returns _all
      // and convertBrIdToString(1) returns vm.
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId. Like InnerBrLookup, its static block
   * runs on first access, not when the outer class loads. Each key here is the same string the
   * helper case for that layout expects, so getLayoutId undoes the tag check that getDataBinder
   * applies.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string, so lookups are exact and case-sensitive. The capacity of 97
     * matches the number of entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(97);

    static {
      // Keys use the same layout/<name>_0 form the helpers compare against. A key written
      // differently here would make getLayoutId return 0 for a tag that getDataBinder accepts.
      sKeys.put("layout/activity_add_address_0", com.belvovio.lehuiyuan.R.layout.activity_add_address);
      sKeys.put("layout/activity_add_child_0", com.belvovio.lehuiyuan.R.layout.activity_add_child);
      sKeys.put("layout/activity_add_member_0", com.belvovio.lehuiyuan.R.layout.activity_add_member);
      sKeys.put("layout/activity_address_list_0", com.belvovio.lehuiyuan.R.layout.activity_address_list);
      sKeys.put("layout/activity_agreement_0", com.belvovio.lehuiyuan.R.layout.activity_agreement);
      sKeys.put("layout/activity_all_category_0", com.belvovio.lehuiyuan.R.layout.activity_all_category);
      sKeys.put("layout/activity_appraise_list_0", com.belvovio.lehuiyuan.R.layout.activity_appraise_list);
      sKeys.put("layout/activity_area_0", com.belvovio.lehuiyuan.R.layout.activity_area);
      sKeys.put("layout/activity_change_pwd_0", com.belvovio.lehuiyuan.R.layout.activity_change_pwd);
      sKeys.put("layout/activity_confirm_order_0", com.belvovio.lehuiyuan.R.layout.activity_confirm_order);
      sKeys.put("layout/activity_edit_comment_0", com.belvovio.lehuiyuan.R.layout.activity_edit_comment);
      sKeys.put("layout/activity_exchange_0", com.belvovio.lehuiyuan.R.layout.activity_exchange);
      sKeys.put("layout/activity_extension_0", com.belvovio.lehuiyuan.R.layout.activity_extension);
      sKeys.put("layout/activity_forget_pwd_0", com.belvovio.lehuiyuan.R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_goods_detail_0", com.belvovio.lehuiyuan.R.layout.activity_goods_detail);
      sKeys.put("layout/activity_goods_list_0", com.belvovio.lehuiyuan.R.layout.activity_goods_list);
      sKeys.put("layout/activity_hotel_detail_0", com.belvovio.lehuiyuan.R.layout.activity_hotel_detail);
      sKeys.put("layout/activity_hotel_list_0", com.belvovio.lehuiyuan.R.layout.activity_hotel_list);
      sKeys.put("layout/activity_hui_jia_wallet_0", com.belvovio.lehuiyuan.R.layout.activity_hui_jia_wallet);
      sKeys.put("layout/activity_hui_jia_wallet_recharge_0", com.belvovio.lehuiyuan.R.layout.activity_hui_jia_wallet_recharge);
      sKeys.put("layout/activity_integral_list_0", com.belvovio.lehuiyuan.R.layout.activity_integral_list);
      sKeys.put("layout/activity_integralorder_list_0", com.belvovio.lehuiyuan.R.layout.activity_integralorder_list);
      sKeys.put("layout/activity_integralpay_0", com.belvovio.lehuiyuan.R.layout.activity_integralpay);
      sKeys.put("layout/activity_login_0", com.belvovio.lehuiyuan.R.layout.activity_login);
      sKeys.put("layout/activity_logistics_details_0", com.belvovio.lehuiyuan.R.layout.activity_logistics_details);
      sKeys.put("layout/activity_main_0", com.belvovio.lehuiyuan.R.layout.activity_main);
      sKeys.put("layout/activity_member_0", com.belvovio.lehuiyuan.R.layout.activity_member);
      sKeys.put("layout/activity_member_wallet_0", com.belvovio.lehuiyuan.R.layout.activity_member_wallet);
      sKeys.put("layout/activity_order_detail_0", com.belvovio.lehuiyuan.R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_list_0", com.belvovio.lehuiyuan.R.layout.activity_order_list);
      sKeys.put("layout/activity_parenting_0", com.belvovio.lehuiyuan.R.layout.activity_parenting);
      sKeys.put("layout/activity_parenting_recharge_0", com.belvovio.lehuiyuan.R.layout.activity_parenting_recharge);
      sKeys.put("layout/activity_pay_0", com.belvovio.lehuiyuan.R.layout.activity_pay);
      sKeys.put("layout/activity_paymentrecord_0", com.belvovio.lehuiyuan.R.layout.activity_paymentrecord);
      sKeys.put("layout/activity_product_detail_0", com.belvovio.lehuiyuan.R.layout.activity_product_detail);
      sKeys.put("layout/activity_product_list_0", com.belvovio.lehuiyuan.R.layout.activity_product_list);
      sKeys.put("layout/activity_qrcode_0", com.belvovio.lehuiyuan.R.layout.activity_qrcode);
      sKeys.put("layout/activity_recharge_0", com.belvovio.lehuiyuan.R.layout.activity_recharge);
      sKeys.put("layout/activity_register_0", com.belvovio.lehuiyuan.R.layout.activity_register);
      sKeys.put("layout/activity_search_list_0", com.belvovio.lehuiyuan.R.layout.activity_search_list);
      sKeys.put("layout/activity_setting_0", com.belvovio.lehuiyuan.R.layout.activity_setting);
      sKeys.put("layout/activity_shop_buy_now_0", com.belvovio.lehuiyuan.R.layout.activity_shop_buy_now);
      sKeys.put("layout/activity_shop_goods_list_0", com.belvovio.lehuiyuan.R.layout.activity_shop_goods_list);
      sKeys.put("layout/activity_store_list_0", com.belvovio.lehuiyuan.R.layout.activity_store_list);
      sKeys.put("layout/activity_supplier_detail_0", com.belvovio.lehuiyuan.R.layout.activity_supplier_detail);
      sKeys.put("layout/activity_ticket_detail_0", com.belvovio.lehuiyuan.R.layout.activity_ticket_detail);
      sKeys.put("layout/activity_transfer_0", com.belvovio.lehuiyuan.R.layout.activity_transfer);
      sKeys.put("layout/activity_user_info_0", com.belvovio.lehuiyuan.R.layout.activity_user_info);
      sKeys.put("layout/activity_web_0", com.belvovio.lehuiyuan.R.layout.activity_web);
      // base appears with its plain name, so its tag is layout/base_0 and it maps back to
      // R.layout.base.
      sKeys.put("layout/base_0", com.belvovio.lehuiyuan.R.layout.base);
      sKeys.put("layout/fragment_cart_0", com.belvovio.lehuiyuan.R.layout.fragment_cart);
      sKeys.put("layout/fragment_hjshop_0", com.belvovio.lehuiyuan.R.layout.fragment_hjshop);
      sKeys.put("layout/fragment_home_0", com.belvovio.lehuiyuan.R.layout.fragment_home);
      sKeys.put("layout/fragment_hotel_0", com.belvovio.lehuiyuan.R.layout.fragment_hotel);
      sKeys.put("layout/fragment_jfshop_0", com.belvovio.lehuiyuan.R.layout.fragment_jfshop);
      sKeys.put("layout/fragment_lhyshop_0", com.belvovio.lehuiyuan.R.layout.fragment_lhyshop);
      sKeys.put("layout/fragment_mine_0", com.belvovio.lehuiyuan.R.layout.fragment_mine);
      sKeys.put("layout/fragment_news_0", com.belvovio.lehuiyuan.R.layout.fragment_news);
      sKeys.put("layout/fragment_product_0", com.belvovio.lehuiyuan.R.layout.fragment_product);
      sKeys.put("layout/fragment_shop_0", com.belvovio.lehuiyuan.R.layout.fragment_shop);
      sKeys.put("layout/fragment_ticket_0", com.belvovio.lehuiyuan.R.layout.fragment_ticket);
      sKeys.put("layout/fragment_welfare_0", com.belvovio.lehuiyuan.R.layout.fragment_welfare);
      sKeys.put("layout/item_addresslist_0", com.belvovio.lehuiyuan.R.layout.item_addresslist);
      sKeys.put("layout/item_appraise_0", com.belvovio.lehuiyuan.R.layout.item_appraise);
      sKeys.put("layout/item_appraiselist_0", com.belvovio.lehuiyuan.R.layout.item_appraiselist);
      sKeys.put("layout/item_bottomcart_0", com.belvovio.lehuiyuan.R.layout.item_bottomcart);
      sKeys.put("layout/item_cart_0", com.belvovio.lehuiyuan.R.layout.item_cart);
      sKeys.put("layout/item_comment_0", com.belvovio.lehuiyuan.R.layout.item_comment);
      sKeys.put("layout/item_confirmorder_0", com.belvovio.lehuiyuan.R.layout.item_confirmorder);
      sKeys.put("layout/item_confirmshop_0", com.belvovio.lehuiyuan.R.layout.item_confirmshop);
      sKeys.put("layout/item_coupon_0", com.belvovio.lehuiyuan.R.layout.item_coupon);
      sKeys.put("layout/item_goodslist_0", com.belvovio.lehuiyuan.R.layout.item_goodslist);
      sKeys.put("layout/item_homepage_0", com.belvovio.lehuiyuan.R.layout.item_homepage);
      sKeys.put("layout/item_hotel_0", com.belvovio.lehuiyuan.R.layout.item_hotel);
      sKeys.put("layout/item_integralorder_0", com.belvovio.lehuiyuan.R.layout.item_integralorder);
      sKeys.put("layout/item_listintegral_0", com.belvovio.lehuiyuan.R.layout.item_listintegral);
      sKeys.put("layout/item_memberdrawer_0", com.belvovio.lehuiyuan.R.layout.item_memberdrawer);
      sKeys.put("layout/item_memberlist_0", com.belvovio.lehuiyuan.R.layout.item_memberlist);
      sKeys.put("layout/item_myorder_0", com.belvovio.lehuiyuan.R.layout.item_myorder);
      sKeys.put("layout/item_orderlist_0", com.belvovio.lehuiyuan.R.layout.item_orderlist);
      sKeys.put("layout/item_payrecord_0", com.belvovio.lehuiyuan.R.layout.item_payrecord);
      sKeys.put("layout/item_paytypelist_0", com.belvovio.lehuiyuan.R.layout.item_paytypelist);
      sKeys.put("layout/item_productlist_0", com.belvovio.lehuiyuan.R.layout.item_productlist);
      sKeys.put("layout/item_recommend_0", com.belvovio.lehuiyuan.R.layout.item_recommend);
      sKeys.put("layout/item_shop_0", com.belvovio.lehuiyuan.R.layout.item_shop);
      sKeys.put("layout/item_shopbanner_0", com.belvovio.lehuiyuan.R.layout.item_shopbanner);
      sKeys.put("layout/item_shopgoods_0", com.belvovio.lehuiyuan.R.layout.item_shopgoods);
      sKeys.put("layout/item_subcart_0", com.belvovio.lehuiyuan.R.layout.item_subcart);
      sKeys.put("layout/item_subconfrimorder_0", com.belvovio.lehuiyuan.R.layout.item_subconfrimorder);
      sKeys.put("layout/item_subhotellist_0", com.belvovio.lehuiyuan.R.layout.item_subhotellist);
      sKeys.put("layout/item_subintegralorderlist_0", com.belvovio.lehuiyuan.R.layout.item_subintegralorderlist);
      sKeys.put("layout/item_submyorderlist_0", com.belvovio.lehuiyuan.R.layout.item_submyorderlist);
      sKeys.put("layout/item_suborderlist_0", com.belvovio.lehuiyuan.R.layout.item_suborderlist);
      sKeys.put("layout/item_supplierlist_0", com.belvovio.lehuiyuan.R.layout.item_supplierlist);
      sKeys.put("layout/item_ticket_0", com.belvovio.lehuiyuan.R.layout.item_ticket);
      sKeys.put("layout/layout_titlebar_0", com.belvovio.lehuiyuan.R.layout.layout_titlebar);
      // Last of the 97 entries. Adding a layout takes a line here as well as a constant, a
      // SparseIntArray put and a helper case; otherwise the two directions of lookup disagree.
      sKeys.put("layout/pop_map_0", com.belvovio.lehuiyuan.R.layout.pop_map);
    }
  }
}
