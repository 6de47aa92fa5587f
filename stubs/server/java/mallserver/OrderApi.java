// Stand-in for the app's mall server: cart, addresses, orders, payment, reviews (all per user).
package mallserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import mallserver.MallServer.Address;
import mallserver.MallServer.Appraisal;
import mallserver.MallServer.CartLine;
import mallserver.MallServer.Detail;
import mallserver.MallServer.Order;
import mallserver.MallServer.Product;
import mallserver.MallServer.Req;
import mallserver.MallServer.Sku;
import mallserver.MallServer.User;

import static mallserver.MallServer.ZERO;
import static mallserver.MallServer.fail;
import static mallserver.MallServer.filter;
import static mallserver.MallServer.ok;
import static mallserver.MallServer.page;

/**
 * 订单状态："1" 待支付，"2" 待发货，"3" 待收货（测试用 MallServer.ship 发货），"4" 交易完成，"5" 已取消。
 */
class OrderApi {

    private final MallServer s;

    OrderApi(MallServer s) {
        this.s = s;
        s.on("api/addCart", true, this::addCart);
        s.on("api/listCart", true, this::listCart);
        s.on("api/editCart", true, this::editCart);
        s.on("api/delCart", true, this::delCart);
        s.on("api/listAddress", true, r -> ok(r.user.addresses));
        s.on("api/saveAddress", true, this::saveAddress);
        s.on("api/delAddress", true, r -> {
            r.user.addresses.remove(address(r.user, r.i("id", 0)));
            return ok(null);
        });
        s.on("api/setDefaultAddress", true, r -> {
            Address a = address(r.user, r.i("id", 0));
            r.user.addresses.forEach(x -> x.state = x == a ? 2 : 1);
            return ok(null);
        });
        s.on("api/selectDefaultAddress", true, r -> ok(r.user.addresses.stream().filter(a -> a.state == 2).findFirst().orElse(null)));
        s.on("api/payMethod", true, this::payMethod);
        s.on("api/productOrderOne", true, this::orderOne);
        s.on("api/productOrder", true, this::orderFromCart);
        s.on("api/productPay", true, this::pay);
        // type 1 商品、2 积分商城：只列这类商品的订单；没带或 0 列全部
        s.on("api/listMyOrder", true, r -> ok(page(filter(r.user.orders, o -> (r.s("state").isEmpty() || o.status.equals(r.s("state")))
                && (r.i("type", 0) <= 0 || o.listOrderDetail.stream().allMatch(d -> s.product(d.productId).type == r.i("type", 0)))), r)));
        s.on("api/countMyOrder", true, r -> ok(filter(r.user.orders, o -> o.status.equals(r.s("state"))).size()));
        s.on("api/orderCancel", true, this::cancel);
        s.on("api/orderDel", true, r -> {
            Order o = order(r);
            if (!o.status.equals("4") && !o.status.equals("5")) throw fail("该订单不能删除");
            r.user.orders.remove(o);
            return ok(null);
        });
        s.on("api/confirmReceipt", true, r -> {
            Order o = order(r);
            if (!o.status.equals("3")) throw fail("订单未发货");
            o.status = "4";
            o.receivingTime = System.currentTimeMillis();
            return ok(null);
        });
        s.on("api/getHxNumber", true, r -> ok(order(r).hxCode));
        s.on("api/editAppraise", true, this::appraise);
    }

    private Address address(User u, int id) {
        for (Address a : u.addresses) if (a.id == id) return a;
        throw fail("请选择地址");
    }

    private CartLine cartLine(User u, int id) {
        for (CartLine l : u.cart) if (l.cartId == id) return l;
        throw fail("购物车里没有该商品");
    }

    private Order order(Req r) {
        for (Order o : r.user.orders) if (o.orderNumber.equals(r.s("orderNumber"))) return o;
        throw fail("订单不存在");
    }

    private static String spec(Sku k) {
        return k.value2 == null || k.value2.isEmpty() ? k.value1 : k.value1 + " " + k.value2;
    }

    // 同一规格再加就加数量，不超过库存
    private Object addCart(Req r) {
        Sku k = s.sku(r.i("productPropertyId", 0));
        int n = r.i("number", 0);
        if (n < 1) throw fail("请选择数量");
        CartLine line = r.user.cart.stream().filter(l -> l.propertyId == k.id).findFirst().orElse(null);
        if ((line == null ? 0 : line.number) + n > k.inventory) throw fail("库存不足");
        if (line == null) {
            line = new CartLine();
            line.cartId = ++s.nextId;
            line.propertyId = k.id;
            r.user.cart.add(line);
        }
        line.number += n;
        return ok(null);
    }

    // 同一店铺的行排在一起
    private Object listCart(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (CartLine l : r.user.cart) {
            Sku k = s.sku(l.propertyId);
            Product p = s.product(k.productId);
            out.add(Map.of("cartId", l.cartId, "productId", p.id, "productName", p.name, "productImg", p.img1, "propertyId", k.id,
                    "propertyName", spec(k), "price", k.price, "number", l.number, "supplierId", p.userId, "supplierName", s.supplier(p.userId).name));
        }
        out.sort(Comparator.comparingInt(m -> (int) m.get("supplierId")));
        return ok(out);
    }

    private Object editCart(Req r) {
        CartLine l = cartLine(r.user, r.i("id", 0));
        Sku k = s.sku(r.i("propertyId", 0));
        int n = r.i("number", 0);
        if (n < 1) throw fail("请选择数量");
        if (n > k.inventory) throw fail("库存不足");
        l.propertyId = k.id;
        l.number = n;
        return ok(null);
    }

    // cartIds 形如 "1,2" 或 "[1, 2]"
    private Object delCart(Req r) {
        for (String id : r.s("cartIds").replaceAll("[\\[\\] ]", "").split(","))
            if (!id.isEmpty()) r.user.cart.removeIf(l -> l.cartId == Integer.parseInt(id));
        return ok(null);
    }

    // id 为空新建，否则修改；state 2 设为默认，其它地址变普通
    private Object saveAddress(Req r) {
        Address a = r.s("id").isEmpty() ? new Address() : address(r.user, r.i("id", 0));
        if (r.s("contacts").isEmpty() || r.s("phone").isEmpty() || r.s("address").isEmpty()) throw fail("请填写完整的地址信息");
        a.contacts = r.s("contacts");
        a.phone = r.s("phone");
        a.pcasCode = r.s("pcasCode");
        a.pcasName = r.s("pcasName");
        a.address = r.s("address");
        a.state = r.i("state", 1) == 2 ? 2 : 1;
        if (a.id == 0) {
            a.id = ++s.nextId;
            r.user.addresses.add(a);
        }
        if (a.state == 2) r.user.addresses.forEach(x -> x.state = x == a ? 2 : 1);
        return ok(null);
    }

    // 支付方式：全额付（送惠家红包），用惠家红包抵扣，用乐汇红包抵扣（有余额才有）
    private Object payMethod(Req r) {
        Sku k = s.sku(r.i("propertyId", 0));
        int n = r.i("number", 0);
        if (n < 1) throw fail("请选择数量");
        BigDecimal total = k.price.multiply(BigDecimal.valueOf(n));
        List<Map<String, Object>> l = new ArrayList<>();
        l.add(option(ZERO, ZERO, total.multiply(s.product(k.productId).redPacketRate).movePointLeft(2).setScale(2, RoundingMode.HALF_UP), total));
        BigDecimal point = r.user.point.min(total), parenting = r.user.parenting.min(total);
        if (point.signum() > 0) l.add(option(point, ZERO, ZERO, total.subtract(point)));
        if (parenting.signum() > 0) l.add(option(ZERO, parenting, ZERO, total.subtract(parenting)));
        return ok(l);
    }

    private static Map<String, Object> option(BigDecimal point, BigDecimal parenting, BigDecimal give, BigDecimal realPay) {
        return Map.of("point", point, "parentingIntegral", parenting, "givePoint", give, "isDikou", false, "realPay", realPay);
    }

    private Order newOrder(User u, Address a, String remark) {
        Order o = new Order();
        o.orderNumber = new SimpleDateFormat("yyyyMMdd").format(new Date()) + (++s.nextId);
        o.bargainTime = System.currentTimeMillis();
        o.receipter = a.contacts;
        o.receipterMobile = a.phone;
        o.receipterAddress = a.pcasName + " " + a.address;
        o.remark = remark == null ? "" : remark;
        o.hxCode = String.valueOf(10000000 + (o.orderNumber.hashCode() & 0x7fffffff) % 90000000);
        u.orders.add(0, o);
        return o;
    }

    // 加一行并扣库存；核销商品（isHx 1）的订单 sendType 为 "3"
    private void addLine(Order o, Sku k, int n) {
        Product p = s.product(k.productId);
        Detail d = new Detail();
        d.id = ++s.nextId;
        d.productId = p.id;
        d.productName = p.name;
        d.productImg = p.img1;
        d.propertyId = k.id;
        d.propertyValue = spec(k);
        d.payPrice = k.price;
        d.buyNumber = n;
        k.inventory -= n;
        o.listOrderDetail.add(d);
        o.productPay = o.productPay.add(k.price.multiply(BigDecimal.valueOf(n)));
        o.realPay = o.productPay;
        o.supplierId = p.userId;
        if (p.isHx == 1) o.sendType = "3";
    }

    private void paid(Order o, String payType, String tradeNumber) {
        for (Detail d : o.listOrderDetail) s.product(d.productId).sell += d.buyNumber;
        o.status = "2";
        o.paymentTime = System.currentTimeMillis();
        o.payType = payType;
        o.tradeNumber = tradeNumber;
    }

    // 立即购买：扣掉所选的惠家红包/乐汇红包，剩 0 元就直接是已支付
    private Object orderOne(Req r) {
        User u = r.user;
        Address a = address(u, r.i("addressId", 0));
        Sku k = s.sku(r.i("propertyId", 0));
        int n = r.i("number", 0);
        BigDecimal point = r.dec("point") == null ? ZERO : r.dec("point");
        BigDecimal parenting = r.dec("parentingIntegral") == null ? ZERO : r.dec("parentingIntegral");
        if (n < 1) throw fail("请选择数量");
        if (n > k.inventory) throw fail("库存不足");
        if (point.signum() < 0 || parenting.signum() < 0 || point.add(parenting).compareTo(k.price.multiply(BigDecimal.valueOf(n))) > 0)
            throw fail("抵扣金额错误");
        if (u.point.compareTo(point) < 0) throw fail("惠家红包余额不足");
        if (u.parenting.compareTo(parenting) < 0) throw fail("乐汇红包余额不足");
        Order o = newOrder(u, a, r.s("remark"));
        addLine(o, k, n);
        o.point = point;
        o.parentingIntegral = parenting;
        o.realPay = o.productPay.subtract(point).subtract(parenting);
        if (point.signum() > 0) u.add("point", point.negate(), "订单抵扣" + o.orderNumber);
        if (parenting.signum() > 0) u.add("parenting", parenting.negate(), "订单抵扣" + o.orderNumber);
        if (o.realPay.signum() == 0) paid(o, "0", "");
        return ok(Map.of("status", o.status, "orderNumber", o.orderNumber, "realPay", o.realPay));
    }

    // 购物车下单：每个店铺一个订单，订单号用逗号连起来返回；下单的行从购物车删掉
    private Object orderFromCart(Req r) {
        JsonObject body = JsonParser.parseString(r.text()).getAsJsonObject();
        Address a = address(r.user, body.get("addressId").getAsInt());
        if (!body.has("listSupplier") || body.getAsJsonArray("listSupplier").isEmpty()) throw fail("请选择商品");
        for (JsonElement sup : body.getAsJsonArray("listSupplier"))
            for (JsonElement c : sup.getAsJsonObject().getAsJsonArray("listCart")) {
                CartLine l = cartLine(r.user, c.getAsJsonObject().get("id").getAsInt());
                if (l.number > s.sku(l.propertyId).inventory) throw fail("库存不足");
            }
        List<String> numbers = new ArrayList<>();
        for (JsonElement sup : body.getAsJsonArray("listSupplier")) {
            JsonObject j = sup.getAsJsonObject();
            Order o = newOrder(r.user, a, j.has("remark") ? j.get("remark").getAsString() : "");
            for (JsonElement c : j.getAsJsonArray("listCart")) {
                CartLine l = cartLine(r.user, c.getAsJsonObject().get("id").getAsInt());
                addLine(o, s.sku(l.propertyId), l.number);
                r.user.cart.remove(l);
            }
            numbers.add(o.orderNumber);
        }
        return ok(String.join(",", numbers));
    }

    // type 1 支付宝订单串，2 微信参数，3/4 用会员金币付（不够就拒绝）
    private Object pay(Req r) {
        List<Order> os = new ArrayList<>();
        for (String no : r.s("orderNumbers").split(",")) {
            Order o = r.user.orders.stream().filter(x -> x.orderNumber.equals(no.trim())).findFirst().orElse(null);
            if (o == null) throw fail("订单不存在");
            if (!o.status.equals("1")) throw fail("订单不是待支付状态");
            os.add(o);
        }
        BigDecimal sum = os.stream().map(o -> o.realPay).reduce(ZERO, BigDecimal::add);
        String numbers = r.s("orderNumbers"), type = r.s("type");
        switch (type) {
            case "1":
                // Unlike a real Alipay app-pay order string, this one has a fixed app_id and no
                // sign or sign_type parameters, so Alipay will not accept it for an actual
                // payment. Type 1 only returns the string and leaves every order at status "1".
                return ok("app_id=mallserver&out_trade_no=" + numbers + "&total_amount=" + sum);
            case "2":
                // The sign is a Java hashCode in hex, not the MD5 or HMAC-SHA256 signature that
                // WeChat Pay defines over the sorted parameters, and appid and prepayid are made
                // up, so WeChat will reject these parameters. As with type 1, no order is marked
                // paid.
                return ok(Map.of("appid", "wxmallserver", "partnerid", "1900000001", "prepayid", "wx" + Integer.toHexString(numbers.hashCode()),
                        "package", "Sign=WXPay", "noncestr", Long.toHexString(System.nanoTime()),
                        "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", Integer.toHexString((numbers + sum).hashCode()).toUpperCase()));
            case "3":
            case "4":
                if (r.user.integral.compareTo(sum) < 0) throw fail("会员金币不足");
                String trade = "T" + System.currentTimeMillis();
                r.user.add("integral", sum.negate(), "订单支付" + numbers);
                for (Order o : os) {
                    paid(o, type, trade);
                    o.useIntegral = o.realPay;
                }
                return ok(trade);
            default:
                throw fail("请选择支付方式");
        }
    }

    // 只能取消待支付的订单：退回抵扣，放回库存
    private Object cancel(Req r) {
        Order o = order(r);
        if (!o.status.equals("1")) throw fail("该订单不能取消");
        o.status = "5";
        if (o.point.signum() > 0) r.user.add("point", o.point, "取消订单退回" + o.orderNumber);
        if (o.parentingIntegral.signum() > 0) r.user.add("parenting", o.parentingIntegral, "取消订单退回" + o.orderNumber);
        for (Detail d : o.listOrderDetail)
            for (Sku k : s.seed.skus) if (k.id == d.propertyId) k.inventory += d.buyNumber;
        return ok(null);
    }

    // 评价：body 是数组，每项一个 orderDetailId；存到商品下，订单 isAppraise 变 2
    private Object appraise(Req r) {
        List<Appraisal> add = new ArrayList<>();
        List<Order> done = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(r.text()).getAsJsonArray()) {
            JsonObject j = e.getAsJsonObject();
            int id = j.get("orderDetailId").getAsInt();
            Order o = r.user.orders.stream().filter(x -> x.listOrderDetail.stream().anyMatch(d -> d.id == id)).findFirst().orElse(null);
            if (o == null) throw fail("订单商品不存在");
            if (!o.status.equals("4")) throw fail("订单未完成");
            Appraisal a = new Appraisal();
            a.productId = o.listOrderDetail.stream().filter(d -> d.id == id).findFirst().get().productId;
            a.nickName = r.user.nickname;
            a.headImg = r.user.headImg;
            a.appraiseContent = j.has("appraiseContent") ? j.get("appraiseContent").getAsString() : "";
            a.starLevel = j.has("starLevel") ? j.get("starLevel").getAsString() : "5";
            if (j.has("img1")) a.img1 = j.get("img1").getAsString();
            if (j.has("img2")) a.img2 = j.get("img2").getAsString();
            if (j.has("img3")) a.img3 = j.get("img3").getAsString();
            a.appraiseTime = System.currentTimeMillis();
            add.add(a);
            done.add(o);
        }
        if (add.isEmpty()) throw fail("请填写评价");
        s.appraisals.addAll(0, add);
        done.forEach(o -> o.isAppraise = 2);
        return ok(null);
    }
}
