// Stand-in for the app's mall server (base/http/IRequest): routing, envelopes, state, seed, files.
package mallserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * 商城服务器替身：JDK HttpServer + Gson，状态全在内存里，测试可以直接读写。
 * 参数从 query 或表单 body 读；需要登录的接口没有 token 回 code 2，token 不认识回 code 3；总是 HTTP 200。
 */
public class MallServer {

    static final BigDecimal ZERO = BigDecimal.ZERO;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    // 状态：用户按手机号，token -> 手机号，手机号 -> 验证码，上传文件 路径 -> 内容
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, String> tokens = new HashMap<>();
    public final Map<String, String> codes = new HashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();
    public final List<Appraisal> appraisals = new ArrayList<>();
    // 领取的优惠券，按 app 传的 userId
    public final Map<String, List<Coupon>> heldCoupons = new HashMap<>();
    public final Seed seed;
    // 测试用：这个接口路径（如 "api/listProduct"）回 code 1，模拟服务器出错
    public volatile String failing;
    int nextId = 1000;

    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer http;
    private byte[] png;

    public MallServer() {
        seed = GSON.fromJson(new InputStreamReader(MallServer.class.getResourceAsStream("/seed.json"), UTF_8), Seed.class);
        for (User u : seed.users) users.put(u.phone, u);
        appraisals.addAll(seed.appraisals);
        new AccountApi(this);
        new ShopApi(this);
        new OrderApi(this);
    }

    /** 在空闲端口启动，返回 http://127.0.0.1:端口/ */
    public String start() {
        return start(0);
    }

    public String start(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        http.createContext("/", this::handle);
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        System.out.println(new MallServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }

    // ---- 给测试用 ----

    /** 最近一次发给这个手机号的验证码 */
    public String code(String phone) {
        return codes.get(phone);
    }

    public User user(String phone) {
        return users.get(phone);
    }

    public User addUser(String phone, String password, int integral, int point, int parenting) {
        User u = new User();
        u.phone = phone;
        u.password = password;
        u.userName = String.valueOf(100001 + users.size());
        u.nickname = "会员" + phone.substring(Math.max(0, phone.length() - 4));
        u.integral = BigDecimal.valueOf(integral);
        u.point = BigDecimal.valueOf(point);
        u.parenting = BigDecimal.valueOf(parenting);
        users.put(phone, u);
        return u;
    }

    /** 登录一个用户，返回 token（和 loginByPhone 一样） */
    public String issueToken(String phone) {
        String token = Long.toHexString(Double.doubleToLongBits(Math.random())) + (++nextId);
        tokens.put(token, phone);
        return token;
    }

    public Order order(String orderNumber) {
        for (User u : users.values())
            for (Order o : u.orders) if (o.orderNumber.equals(orderNumber)) return o;
        return null;
    }

    /** 发货：待发货 -> 待收货，填物流单号 */
    public void ship(String orderNumber) {
        Order o = order(orderNumber);
        o.status = "3";
        o.shipNumber = "SF" + orderNumber;
        o.logisticsServiceCode = "SF";
        o.deliveryTime = System.currentTimeMillis();
    }

    public Product product(int id) {
        for (Product p : seed.products) if (p.id == id) return p;
        throw fail("商品不存在");
    }

    public Sku sku(int id) {
        for (Sku k : seed.skus) if (k.id == id && k.isDelete == 0) return k;
        throw fail("商品规格不存在");
    }

    public Supplier supplier(int userId) {
        for (Supplier x : seed.suppliers) if (x.userId == userId) return x;
        throw fail("店铺不存在");
    }

    // ---- 路由和信封 ----

    interface Handler {
        Object handle(Req r);
    }

    private static class Route {
        final boolean auth;
        final Handler h;

        Route(boolean auth, Handler h) {
            this.auth = auth;
            this.h = h;
        }
    }

    void on(String path, boolean auth, Handler h) {
        routes.put(path, new Route(auth, h));
    }

    /** 一次请求：参数、body、登录用户 */
    static class Req {
        final Map<String, String> p = new HashMap<>();
        byte[] body;
        String contentType = "";
        User user;

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        BigDecimal dec(String k) {
            try {
                return new BigDecimal(s(k));
            } catch (NumberFormatException e) {
                return null;
            }
        }

        String text() {
            return new String(body, UTF_8);
        }
    }

    /** 业务错误：变成 {code,msg}，也带信封 B 的 {status,message} */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Fail fail(String msg) {
        return new Fail(1, msg);
    }

    static Map<String, Object> env(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    static Map<String, Object> ok(Object data) {
        return env(0, "成功", data);
    }

    // 错误两种信封都能读：app 对信封 B 的接口看 status
    static Map<String, Object> err(int code, String msg) {
        Map<String, Object> m = env(code, msg, null);
        m.put("status", code);
        m.put("message", msg);
        return m;
    }

    // 信封 B：{status,message,data}
    static Map<String, Object> okB(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", 0);
        m.put("message", "成功");
        m.put("data", data);
        return m;
    }

    static <T> List<T> filter(List<T> l, Predicate<T> p) {
        return l.stream().filter(p).collect(Collectors.toList());
    }

    // page 从 1 开始（0 当 1），limit 默认 10
    static <T> List<T> page(List<T> l, Req r) {
        int limit = r.i("limit", 10) > 0 ? r.i("limit", 10) : 10;
        int from = Math.min((Math.max(1, r.i("page", 1)) - 1) * limit, l.size());
        return new ArrayList<>(l.subList(from, Math.min(from + limit, l.size())));
    }

    private void handle(HttpExchange ex) throws IOException {
        Req r = new Req();
        parse(r, ex.getRequestURI().getRawQuery());
        r.body = ex.getRequestBody().readAllBytes();
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct != null) r.contentType = ct;
        if (r.contentType.startsWith("application/x-www-form-urlencoded")) parse(r, new String(r.body, UTF_8));
        String path = ex.getRequestURI().getRawPath().replaceAll("/+", "/").replaceFirst("^/", "");
        Route route = routes.get(path);
        byte[] out;
        String type;
        if (route != null) {
            out = GSON.toJson(path.equals(failing) ? err(1, "系统繁忙") : call(route, r, ex.getRequestHeaders().getFirst("token"))).getBytes(UTF_8);
            type = "application/json;charset=utf-8";
        } else if (files.containsKey(path)) {
            out = files.get(path);
            type = URLConnection.guessContentTypeFromName(path);
        } else if (path.toLowerCase().matches(".*\\.(png|jpe?g|gif|webp|bmp)")) {
            out = placeholder();
            type = "image/png";
        } else {
            out = page(path, r).getBytes(UTF_8);
            type = "text/html;charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(200, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static void parse(Req r, String s) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) r.p.putIfAbsent(URLDecoder.decode(kv.substring(0, eq), UTF_8), URLDecoder.decode(kv.substring(eq + 1), UTF_8));
        }
    }

    private synchronized Object call(Route route, Req r, String token) {
        try {
            if (route.auth) {
                if (token == null || token.isEmpty()) throw new Fail(2, "请先登录");
                r.user = users.get(tokens.get(token));
                if (r.user == null) throw new Fail(3, "登录已失效，请重新登录");
            }
            return route.h.handle(r);
        } catch (Fail f) {
            return err(f.code, f.getMessage());
        } catch (RuntimeException e) {
            return err(1, "参数错误：" + e);
        }
    }

    // app 在 WebView 里打开的页面：协议、退款、客服、分享
    private String page(String path, Req r) {
        String[][] titles = {{"userAgreement", "用户协议"}, {"privacyPolicy", "隐私政策"}, {"hongbao", "红包"},
                {"refund/index", "申请退款"}, {"refund/message", "退款消息"}, {"websocketWe", "在线客服"}, {"share", "邀请好友"}};
        String title = path;
        for (String[] t : titles) if (path.contains(t[0])) title = t[1];
        StringBuilder sb = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h3>" + title + "</h3>");
        r.p.forEach((k, v) -> {
            if (!k.equals("token")) sb.append("<p>").append(k).append(": ").append(v.replace("<", "&lt;")).append("</p>");
        });
        return sb.append("</body></html>").toString();
    }

    // 图片路径一律回一张小的灰色 PNG
    private byte[] placeholder() throws IOException {
        if (png == null) {
            BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 8; x++) for (int y = 0; y < 8; y++) img.setRGB(x, y, 0xCCCCCC);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            png = out.toByteArray();
        }
        return png;
    }

    // ---- 状态和目录的类型（字段名就是 app 读的 JSON 键） ----

    public static class User {
        public String phone, password, userName, nickname = "", headImg = "", sex = "", email = "";
        // integral 会员金币，point 惠家红包，parenting 乐汇红包
        public BigDecimal integral = ZERO, point = ZERO, parenting = ZERO;
        public List<Entry> integralLog = new ArrayList<>(), pointLog = new ArrayList<>(), parentingLog = new ArrayList<>();
        public List<CartLine> cart = new ArrayList<>();
        public List<Address> addresses = new ArrayList<>();
        public List<Order> orders = new ArrayList<>();   // 新的在前

        public BigDecimal balance(String kind) {
            return kind.equals("integral") ? integral : kind.equals("point") ? point : parenting;
        }

        public List<Entry> ledger(String kind) {
            return kind.equals("integral") ? integralLog : kind.equals("point") ? pointLog : parentingLog;
        }

        /** 改余额并记一笔明细，amount 负数为支出 */
        void add(String kind, BigDecimal amount, String behavior) {
            if (kind.equals("integral")) integral = integral.add(amount);
            else if (kind.equals("point")) point = point.add(amount);
            else parenting = parenting.add(amount);
            ledger(kind).add(0, new Entry(behavior, amount));
        }
    }

    /** 明细一行：listIntegral/parentingDetail 读 changeType/integralChange/obtainTime/useTime，listPoint 读 type/point/ctime */
    public static class Entry {
        public String behavior, changeType;
        public int type;
        public BigDecimal integralChange, point;
        public long obtainTime, useTime, ctime;

        Entry(String behavior, BigDecimal amount) {
            this.behavior = behavior;
            type = amount.signum() >= 0 ? 1 : 2;
            changeType = String.valueOf(type);
            integralChange = point = amount.abs();
            obtainTime = useTime = ctime = System.currentTimeMillis();
        }
    }

    public static class CartLine {
        public int cartId, propertyId, number;
    }

    public static class Address {
        public int id, state = 1;   // state 2 默认
        public String contacts, phone, pcasCode, pcasName, address;
    }

    public static class Order {
        public String orderNumber, status = "1", sendType = "1", remark = "", payType, tradeNumber, hxCode;
        public long bargainTime, paymentTime, deliveryTime, receivingTime;
        public BigDecimal productPay = ZERO, realPay = ZERO, useIntegral = ZERO, point = ZERO, parentingIntegral = ZERO;
        public int hasRefunded, isAppraise = 1, supplierId;
        public String shipNumber = "", logisticsServiceCode = "", receipter, receipterMobile, receipterAddress;
        public List<Detail> listOrderDetail = new ArrayList<>();
    }

    public static class Detail {
        public int id, productId, propertyId, buyNumber;
        public String productName, productImg, propertyValue;
        public BigDecimal payPrice;
    }

    public static class Appraisal {
        public int productId;
        public String nickName, headImg, appraiseContent, starLevel, replyContent = "", img1 = "", img2 = "", img3 = "";
        public long appraiseTime;
    }

    public static class Category {
        public int id, level, parentId, state;   // state 1 惠家商城，2 积分商城
        public String name, img;
    }

    public static class Product {
        public int id, type, categoryId, userId, sell, isHx;   // type 1 商品，2 积分商品；userId 是店铺
        public String name, origin, brand, detail, contactQq = "", contactWeChat = "";
        public String img1 = "", img2 = "", img3 = "", img4 = "", img5 = "", img6 = "", img7 = "";
        public BigDecimal price, unitPrice, redPacketRate = ZERO;   // redPacketRate 是百分比，app 除以 100
    }

    public static class Sku {
        public int id, productId, inventory, isDelete;
        public String name1, value1, name2 = "", value2 = "", img;
        public BigDecimal price;
    }

    public static class Supplier {
        public int userId, isOwn, type;   // type 1 酒店，2 宾馆，3 景点，0 普通店铺
        public String name, address, mobile, scope, license, img, jw;
    }

    public static class Banner {
        public int type, userId;   // banner: type 1/2/3；店铺 banner: userId + type 1 轮播 / 2 广告
        public String img, url = "", name = "";
    }

    public static class Card {
        public String cardNumber, cardPwd, kind;   // kind: integral 或 parenting
        public BigDecimal amount;
        public boolean used;
    }

    public static class Coupon {
        public String couponName, startDate, endDate;
        public int couponType, usableRange, isUse;
        public BigDecimal couponValue;
    }

    /** seed.json */
    public static class Seed {
        public List<User> users = new ArrayList<>();
        public List<Category> categories = new ArrayList<>();
        public List<Product> products = new ArrayList<>();
        public List<Sku> skus = new ArrayList<>();
        public List<Supplier> suppliers = new ArrayList<>();
        public List<Banner> banners = new ArrayList<>(), shopBanners = new ArrayList<>();
        public List<Card> cards = new ArrayList<>();
        public List<Coupon> coupons = new ArrayList<>();
        public List<Appraisal> appraisals = new ArrayList<>();
        public int onlineNumber, callId;
        public String version;
    }
}
