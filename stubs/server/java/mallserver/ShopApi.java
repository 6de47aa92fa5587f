// Stand-in for the app's mall server: catalog reads (banners, categories, products, suppliers, misc).
package mallserver;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import mallserver.MallServer.Appraisal;
import mallserver.MallServer.Category;
import mallserver.MallServer.Product;
import mallserver.MallServer.Req;
import mallserver.MallServer.Seed;
import mallserver.MallServer.Supplier;

import static mallserver.MallServer.filter;
import static mallserver.MallServer.ok;
import static mallserver.MallServer.okB;
import static mallserver.MallServer.page;

/**
 * 目录：都从 seed.json 读，按请求筛选、排序、分页。
 */
class ShopApi {

    private final MallServer s;

    ShopApi(MallServer s) {
        this.s = s;
        Seed d = s.seed;
        s.on("api/banner", false, r -> ok(page(filter(d.banners, b -> b.type == r.i("type", 0)), r)));
        s.on("api/listShopBanner", false, r -> ok(page(filter(d.shopBanners,
                b -> b.userId == r.i("userId", 0) && b.type == r.i("type", 0)), r)));
        s.on("api/listCategory", false, r -> ok(r.i("level", 1) == 2
                ? filter(d.categories, c -> c.level == 2 && c.parentId == r.i("categoryId", 0))
                : filter(d.categories, c -> c.level == 1 && (r.i("state", 0) == 0 || c.state == r.i("state", 0)))));
        s.on("api/listProduct", false, r -> ok(page(products(r, 0), r)));
        s.on("api/listSupplierProduct", false, r -> ok(page(products(r, r.i("id", -1)), r)));
        s.on("api/selectProduct", false, r -> ok(s.product(r.i("id", 0))));
        s.on("api/listProductProperty", false, r -> {
            int id = s.product(r.i("id", 0)).id;
            return ok(filter(d.skus, k -> k.productId == id));
        });
        s.on("api/productAppraise", false, r -> {
            List<Appraisal> all = filter(s.appraisals, a -> a.productId == r.i("productId", 0));
            Map<String, Object> m = ok(page(all, r));
            m.put("count", all.size());
            return m;
        });
        s.on("api/listSupplier", false, r -> ok(page(near(filter(d.suppliers,
                x -> r.s("isOwn").isEmpty() || x.isOwn == r.i("isOwn", 0)), r), r)));
        s.on("api/listSSupplier", false, r -> ok(page(filter(d.suppliers, x -> x.type == r.i("type", 0)), r)));
        s.on("api/selectSupplier", false, r -> ok(s.supplier(r.i("id", 0))));
        // 在线人数：基数加当前登录的人数
        s.on("api/onlineNumber", false, r -> ok(d.onlineNumber + (int) s.tokens.values().stream().distinct().count()));
        s.on("api/getCallId", false, r -> ok(d.callId));
        s.on("api/selectCharityCopy", false, r -> ok(List.of()));
        s.on("js/appVersion/version.json", false, r -> Map.of("android", d.version));
        s.on("api/getCouponItemList", false, r -> okB(d.coupons));
        s.on("api/getShopList", false, this::shops);
        s.on("api/getShopCommodityList", false, this::commodities);
        s.on("api/getShopCommodityDetail", false, r -> {
            Product p = s.product(r.i("shopCommodityCode", 0));
            return okB(Map.of("commodityName", p.name, "commodityImgs", p.img1, "commodityDetail", p.detail));
        });
    }

    // 筛选：categoryIds（二级 id 或一级 id）、type 1/2、productName、prices "低,高"；sort 1 价格升 2 价格降 3 销量升 4 销量降
    private List<Product> products(Req r, int supplierId) {
        List<String> cats = List.of(r.s("categoryIds").split(","));
        String[] prices = r.s("prices").split(",");
        int type = r.i("type", 0);
        List<Product> l = filter(s.seed.products, p -> (supplierId <= 0 || p.userId == supplierId)
                && (r.s("categoryIds").isEmpty() || cats.contains(String.valueOf(p.categoryId)) || cats.contains(String.valueOf(parent(p.categoryId))))
                && (type != 1 && type != 2 || p.type == type)
                && p.name.contains(r.s("productName"))
                && (prices.length != 2 || p.price.compareTo(new BigDecimal(prices[0].trim())) >= 0 && p.price.compareTo(new BigDecimal(prices[1].trim())) <= 0));
        Comparator<Product> price = Comparator.comparing(p -> p.price), sell = Comparator.comparingInt(p -> p.sell);
        switch (r.s("sort")) {
            case "1": l.sort(price); break;
            case "2": l.sort(price.reversed()); break;
            case "3": l.sort(sell); break;
            case "4": l.sort(sell.reversed()); break;
        }
        return l;
    }

    private int parent(int categoryId) {
        for (Category c : s.seed.categories) if (c.id == categoryId) return c.parentId;
        return -1;
    }

    // 带了经纬度就按距离从近到远
    private List<Supplier> near(List<Supplier> l, Req r) {
        BigDecimal lng = r.dec("longitude"), lat = r.dec("latitude");
        if (lng != null && lat != null) l.sort(Comparator.comparingDouble(x -> km(x, lng.doubleValue(), lat.doubleValue())));
        return l;
    }

    private static double km(Supplier x, double lng, double lat) {
        if (x.jw == null || !x.jw.contains(",")) return Double.MAX_VALUE;
        String[] jw = x.jw.split(",");
        double dx = (Double.parseDouble(jw[0]) - lng) * Math.cos(Math.toRadians(lat)), dy = Double.parseDouble(jw[1]) - lat;
        return Math.sqrt(dx * dx + dy * dy) * 111.3;
    }

    // 信封 B 的两个旧接口：page 是条数，rows 是偏移
    private Object shops(Req r) {
        BigDecimal lng = r.dec("longitude"), lat = r.dec("latitude");
        List<Map<String, Object>> l = near(filter(s.seed.suppliers, x -> x.name.contains(r.s("shopName"))), r).stream()
                .skip(Math.max(0, r.i("rows", 0))).limit(r.i("page", 10)).map(x -> {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("shopId", x.userId);
                    m.put("shopName", x.name);
                    m.put("address", x.address);
                    m.put("img", x.img.split(",")[0]);
                    m.put("jw", x.jw);
                    if (lng != null && lat != null && x.jw.contains(",")) m.put("distance", Math.round(km(x, lng.doubleValue(), lat.doubleValue()) * 100) / 100.0);
                    return m;
                }).collect(Collectors.toList());
        return okB(l);
    }

    private Object commodities(Req r) {
        List<Map<String, Object>> l = filter(s.seed.products, p -> p.name.contains(r.s("commodityName"))
                && (r.s("shopId").isEmpty() || p.userId == r.i("shopId", 0))).stream()
                .skip(Math.max(0, r.i("rows", 0))).limit(r.i("page", 10) > 0 ? r.i("page", 10) : 10)
                .map(p -> Map.<String, Object>of("shopCommodityCode", String.valueOf(p.id), "shopName", s.supplier(p.userId).name, "commodityImgs", p.img1,
                        "commodityName", p.name, "isRecommend", 1, "salesPrice", p.price, "num", 0,
                        "supplyQuantity", filter(s.seed.skus, k -> k.productId == p.id).stream().mapToInt(k -> k.inventory).sum()))
                .collect(Collectors.toList());
        return okB(l);
    }
}
