package com.belvovio.lehuiyuan.base.http;

import com.belvovio.lehuiyuan.entity.AddressListEntity;
import com.belvovio.lehuiyuan.entity.AliPayEntity;
import com.belvovio.lehuiyuan.entity.BannerEntity;
import com.belvovio.lehuiyuan.entity.CartEntity;
import com.belvovio.lehuiyuan.entity.CategoryListEntity;
import com.belvovio.lehuiyuan.entity.CharityEntity;
import com.belvovio.lehuiyuan.entity.CouponListEntity;
import com.belvovio.lehuiyuan.entity.DefaultAddressEntity;
import com.belvovio.lehuiyuan.entity.FamilyMemberListEntity;
import com.belvovio.lehuiyuan.entity.GoodsDetailEntity;
import com.belvovio.lehuiyuan.entity.HotelListEntity;
import com.belvovio.lehuiyuan.entity.IntegralEntity;
import com.belvovio.lehuiyuan.entity.ListIntegralEntity;
import com.belvovio.lehuiyuan.entity.MyShoppingEntity;
import com.belvovio.lehuiyuan.entity.NumberEntity;
import com.belvovio.lehuiyuan.entity.OnlineNumberEntity;
import com.belvovio.lehuiyuan.entity.OrderSuccessEntity;
import com.belvovio.lehuiyuan.entity.PayResultEntity;
import com.belvovio.lehuiyuan.entity.PayTypeListEntity;
import com.belvovio.lehuiyuan.entity.PointListEntity;
import com.belvovio.lehuiyuan.entity.ProductDetailEntity;
import com.belvovio.lehuiyuan.entity.ProductListEntity;
import com.belvovio.lehuiyuan.entity.ProductOrderOneEntity;
import com.belvovio.lehuiyuan.entity.RecommendEntity;
import com.belvovio.lehuiyuan.entity.ShopAppraiseListEntity;
import com.belvovio.lehuiyuan.entity.ShopBannerEntity;
import com.belvovio.lehuiyuan.entity.ShopEntity;
import com.belvovio.lehuiyuan.entity.ShopPropertyEntity;
import com.belvovio.lehuiyuan.entity.SuccessEntity;
import com.belvovio.lehuiyuan.entity.SupplierDetailEntity;
import com.belvovio.lehuiyuan.entity.SupplierListEntity;
import com.belvovio.lehuiyuan.entity.TicketListEntity;
import com.belvovio.lehuiyuan.entity.UpVersionEntity;
import com.belvovio.lehuiyuan.entity.UploadBean;
import com.belvovio.lehuiyuan.entity.UserInfoEntity;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * 所有网络请求接口封装
 */
public interface IRequest {
    /***
     * 文件上传
     */
    @Multipart
    @POST("UploadServlet")
    Observable<UploadBean> upLoadImg(@Part MultipartBody.Part part);

    /**
     * 登录
     */
    @POST("api/loginByPhone")
    Observable<SuccessEntity> getLogin(@QueryMap Map<String, Object> params);

    /**
     * 注册
     */
    @POST("api/register")
    Observable<SuccessEntity> register(@QueryMap Map<String, Object> params);
    /**
     * 获取banner
     */
    @POST("api/banner")
    Observable<BannerEntity> banner(@QueryMap Map<String, Object> params);


    /**
     * 获取商品列表
     */
    @POST("api/getShopCommodityList")
    Observable<RecommendEntity> getCommodityList(@QueryMap Map<String, Object> params);

    /**
     * 查询当前登录的用户
     */
    @POST("api/getUser")
    Observable<UserInfoEntity> getUser();

    /**
     * 发送验证码
     */
    @POST("api/sendRegisterLetter")
    Observable<SuccessEntity> getVerifyCode(@QueryMap Map<String, Object> params);

    /**
     * 忘记密码
     */
    @POST("api/forgetPassword")
    Observable<SuccessEntity> forgetPassword(@QueryMap Map<String, Object> params);

    /**
     * 忘记密码发送验证码
     */
    @POST("api/sendForgetPasswordLetter")
    Observable<SuccessEntity> sendForgetPasswordLetter(@QueryMap Map<String, Object> params);

    /**
     * 获取商品详情
     */
    @POST("api/getShopCommodityDetail")
    Observable<GoodsDetailEntity> getCommodityDetail(@QueryMap Map<String, Object> params);

    /**
     * 修改密码发送验证码
     */
    @POST("api/sendChangePasswordLetter")
    Observable<SuccessEntity> sendChangePasswordLetter(@QueryMap Map<String, Object> params);

    /**
     * 修改密码
     */
    @POST("api/changePassword")
    Observable<SuccessEntity> changePassword(@QueryMap Map<String, Object> params);

    /***
     * 添加地址
     */
    @POST("api/saveAddress")
    Observable<SuccessEntity> saveAddress(@QueryMap Map<String, Object> params);

    /***
     * 删除地址
     */
    @POST("api/delAddress")
    Observable<SuccessEntity> deleteAddress(@QueryMap Map<String, Object> params);

    /***
     * 加入购物车
     */
    @POST("api/addCart")
    Observable<SuccessEntity> addCart(@QueryMap Map<String, Object> params);

    /***
     * 获取购物车的数据
     */
    @POST("api/listCart")
    Observable<CartEntity> listCart(@QueryMap Map<String, Object> params);

    /***
     * 增加删除购物车数量接口
     */
    @POST("api/editCart")
    Observable<SuccessEntity> editCart(@QueryMap Map<String, Object> params);

    /***
     * 根据id查询商品信息
     */
    @POST("api/selectProduct")
    Observable<ProductDetailEntity> selectProduct(@QueryMap Map<String, Object> params);

    /***
     * 查询属性信息
     */
    @POST("api/listProductProperty")
    Observable<ShopPropertyEntity> listProductProperty(@QueryMap Map<String, Object> params);

    /***
     * 商品订单提交一下
     */
    @POST("api/productOrderOne")
    Observable<ProductOrderOneEntity> productOrderOne(@QueryMap Map<String, Object> params);

    /***
     * 查询用户所有地址
     */
    @POST("api/listAddress")
    Observable<AddressListEntity> getAddressList(@QueryMap Map<String, Object> params);

    /***
     * 查询用户默认地址
     */

    @POST("api/selectDefaultAddress")
    Observable<DefaultAddressEntity> selectDefaultAddress();

    /***
     * 设置默认地址
     */
    @POST("api/setDefaultAddress")
    Observable<SuccessEntity> setDefaultAddress(@QueryMap Map<String, Object> params);

    /***
     * 提交商品订单
     */
    @POST("api/productOrder")
    Observable<OrderSuccessEntity> productOrder(@Body RequestBody body);

    /***
     * 查询所有支付方式
     */
    @POST("api/payMethod")
    Observable<PayTypeListEntity> payMethod(@QueryMap Map<String, Object> params);

    /***
     * 二维码
     */
    @POST("api/qrcode")
    Observable<SuccessEntity> qrcode(@QueryMap Map<String, Object> params);

    /***
     * 商品积分支付
     */
    @POST("api/productPay")
    Observable<SuccessEntity> integralPay(@QueryMap Map<String, Object> params);

    /***
     * 我的订单列表
     */
    @POST("api/listMyOrder")
    Observable<MyShoppingEntity> listMyProductOrder(@QueryMap Map<String, Object> params);

    /***
     * 添加商品评价
     */
    @POST("api/editAppraise")
    Observable<SuccessEntity> editAppraise(@Body RequestBody body);

    /***
     * 商品支付宝支付
     */
    @POST("api/productPay")
    Observable<AliPayEntity> productAliPay(@QueryMap Map<String, Object> params);

    /***
     * 商品微信支付
     */
    @POST("api/productPay")
    Observable<PayResultEntity> productPay(@QueryMap Map<String, Object> params);

    /***
     * 生成用户签名
     */
    @POST("api/genUserSig")
    Observable<SuccessEntity> genUserSig(@QueryMap Map<String, Object> params);

    /***
     * 编辑用户信息
     */
    @POST("api/editUser")
    Observable<SuccessEntity> editUser(@QueryMap Map<String, Object> params);

    /***
     * 获取商品评论列表
     */
    @POST("api/productAppraise")
    Observable<ShopAppraiseListEntity> productAppraise(@QueryMap Map<String, Object> params);

    /***
     * 获取商城店铺
     */
    @POST("api/getShopList")
    Observable<ShopEntity> shopList(@QueryMap Map<String, Object> params);

    /***
     * 获取店铺列表
     */
    @POST("api/listSupplier")
    Observable<SupplierListEntity> listSupplier(@QueryMap Map<String, Object> params);

    /***
     * 查询店铺商品列表
     */
    @POST("api/listSupplierProduct")
    Observable<ProductListEntity> listSupplierProduct(@QueryMap Map<String, Object> params);

    /***
     * 查询商品列表
     */
    @POST("api/listProduct")
    Observable<ProductListEntity> listProduct(@QueryMap Map<String, Object> params);

    /***
     * 查询店铺详情
     */
    @POST("api/selectSupplier")
    Observable<SupplierDetailEntity> selectSupplier(@QueryMap Map<String, Object> params);

    /***
     * 商品分类列表
     */
    @POST("api/listCategory")
    Observable<CategoryListEntity> listCategory(@QueryMap Map<String, Object> params);

    /***
     * 积分接口
     */
    @POST("api/integral")
    Observable<IntegralEntity> integral();

    /***
     * 积分明细接口
     */
    @POST("api/listIntegral")
    Observable<ListIntegralEntity> listIntegral(@QueryMap Map<String, Object> params);

    /***
     * 积分转账接口
     */
    @POST("api/integralTransfer")
    Observable<SuccessEntity> integralTransfer(@QueryMap Map<String, Object> params);

    /***
     * 积分充值接口
     */
    @POST("api/integralRecharge")
    Observable<SuccessEntity> integralRecharge(@QueryMap Map<String, Object> params);

    /***
     * 育儿积分接口
     */
    @POST("api/parenting")
    Observable<IntegralEntity> parenting();

    /***
     * 育儿积分查询
     */
    @POST("api/parentingDetail")
    Observable<ListIntegralEntity> parentingDetail(@QueryMap Map<String, Object> params);

    /***
     * 育儿积分充值接口
     */
    @POST("api/parentingRecharge")
    Observable<SuccessEntity> parentingRecharge(@QueryMap Map<String, Object> params);

    /***
     * 育儿积分使用接口
     */
    @POST("api/parentingUse")
    Observable<SuccessEntity> parentingUse(@QueryMap Map<String, Object> params);

    /***
     * 积分接口
     */
    @POST("api/point")
    Observable<IntegralEntity> point();

    /***
     * 积分明细接口
     */
    @POST("api/listPoint")
    Observable<PointListEntity> listPoint(@QueryMap Map<String, Object> params);

    /***
     * 积分转账接口
     */
    @POST("api/pointTransfer")
    Observable<SuccessEntity> pointTransfer(@QueryMap Map<String, Object> params);

    /***
     * 酒店列表
     */
    @POST("api/listSSupplier")
    Observable<HotelListEntity> listSSupplier(@QueryMap Map<String, Object> params);

    /***
     * 查询消费者家庭成员
     */
    @POST("api/getFamilyMemberList")
    Observable<FamilyMemberListEntity> getFamilyMemberList(@QueryMap Map<String, Object> params);

    /***
     * 统计我的订单数量
     */
    @POST("api/countMyOrder")
    Observable<NumberEntity> countMyOrder(@QueryMap Map<String, Object> params);

    /***
     * 获取优惠券列表
     */
    @POST("api/getCouponList")
    Observable<TicketListEntity> getCouponList(@QueryMap Map<String, Object> params);

    /***
     * 领取优惠券
     */
    @POST("api/createCoupon")
    Observable<SuccessEntity> createCoupon(@QueryMap Map<String, Object> params);

    /***
     * 获取优惠券商品
     */
    @POST("api/getCouponItemList")
    Observable<CouponListEntity> getCouponItemList();

    /***
     * 删除购物车商品
     */
    @POST("api/delCart")
    Observable<SuccessEntity> delCart(@QueryMap Map<String, Object> params);

    /***
     * 订单取消
     */
    @POST("api/orderCancel")
    Observable<SuccessEntity> orderCancel(@QueryMap Map<String, Object> params);

    /***
     * 店铺轮播图
     */
    @POST("api/listShopBanner")
    Observable<ShopBannerEntity> listShopBanner(@QueryMap Map<String, Object> params);

    /***
     * 捐献款项列表
     */
    @POST("api/selectCharityCopy")
    Observable<CharityEntity> selectCharityCopy();

    /**
     * 获取在线人数
     */
    @POST("api/onlineNumber")
    Observable<OnlineNumberEntity> onlineNumber();

    /**
     * 版本接口
     */
    @GET("/js/appVersion/version.json")
    Observable<UpVersionEntity> getUpVersion();

    /***
     * 订单删除
     */
    @POST("api/orderDel")
    Observable<SuccessEntity> orderDel(@QueryMap Map<String, Object> params);

    /***
     * 获取呼叫id
     */
    @POST("api/getCallId")
    Observable<NumberEntity> getCallId();

    /***
     * 确认收货
     */
    @POST("api/confirmReceipt")
    Observable<SuccessEntity> confirmReceipt(@QueryMap Map<String, Object> params);

    /***
     * 获取环信账号
     */
    @POST("api/getHxNumber")
    Observable<SuccessEntity> getHxNumber(@QueryMap Map<String, Object> params);


}
