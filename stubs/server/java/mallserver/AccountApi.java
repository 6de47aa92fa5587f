// Stand-in for the app's mall server: accounts, uploads, wallets (integral/point/parenting), coupons.
package mallserver;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mallserver.MallServer.Card;
import mallserver.MallServer.Coupon;
import mallserver.MallServer.Req;
import mallserver.MallServer.User;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;
import static mallserver.MallServer.fail;
import static mallserver.MallServer.filter;
import static mallserver.MallServer.ok;
import static mallserver.MallServer.okB;
import static mallserver.MallServer.page;

/**
 * 账户：验证码按手机号生成并打印到控制台（没有短信），注册/登录/改密码；钱包余额、明细、充值卡、转账。
 */
class AccountApi {

    private final MallServer s;
    private final Random random = new Random();

    AccountApi(MallServer s) {
        this.s = s;
        s.on("api/sendRegisterLetter", false, r -> sendCode(r, false));
        s.on("api/sendForgetPasswordLetter", false, r -> sendCode(r, true));
        s.on("api/sendChangePasswordLetter", false, r -> sendCode(r, true));
        s.on("api/register", false, this::register);
        s.on("api/loginByPhone", false, this::login);
        s.on("api/forgetPassword", false, this::resetPassword);
        s.on("api/changePassword", false, this::resetPassword);
        s.on("api/getUser", true, this::getUser);
        s.on("api/editUser", true, this::editUser);
        // toHexString is unsigned, so a hash of -1 gives "sigffffffff".
        s.on("api/genUserSig", false, r -> ok("sig" + Integer.toHexString(r.s("userName").hashCode())));
        s.on("api/qrcode", true, this::qrcode);
        s.on("UploadServlet", false, this::upload);
        s.on("api/integral", true, r -> ok(r.user.integral));
        s.on("api/point", true, r -> ok(r.user.point));
        s.on("api/parenting", true, r -> ok(r.user.parenting));
        s.on("api/listIntegral", true, r -> ok(page(r.user.integralLog, r)));
        s.on("api/parentingDetail", true, r -> ok(page(r.user.parentingLog, r)));
        s.on("api/listPoint", true, r -> ok(page(r.user.pointLog, r)));
        s.on("api/integralTransfer", true, r -> transfer(r, "integral", r.s("phone"), r.dec("num")));
        s.on("api/pointTransfer", true, r -> transfer(r, "point", r.s("phone"), r.dec("num")));
        s.on("api/parentingUse", true, r -> transfer(r, "parenting", r.s("toMobile"), r.dec("money")));
        s.on("api/integralRecharge", true, r -> recharge(r, "integral"));
        s.on("api/parentingRecharge", true, r -> recharge(r, "parenting"));
        s.on("api/createCoupon", false, this::createCoupon);
        // An empty isUse lists every held coupon; otherwise it must equal the text form of
        // c.isUse.
        s.on("api/getCouponList", false, r -> okB(filter(s.heldCoupons.getOrDefault(r.s("userId"), new ArrayList<>()),
                c -> r.s("isUse").isEmpty() || String.valueOf(c.isUse).equals(r.s("isUse")))));
        s.on("api/getFamilyMemberList", false, this::family);
    }

    // 注册要求手机号未注册，找回/修改密码要求已注册
    private Object sendCode(Req r, boolean mustExist) {
        String phone = r.s("phone");
        // Exactly 11 digits; any other character or length is rejected before a code is made.
        if (!phone.matches("\\d{11}")) throw fail("请输入正确的手机号");
        if (mustExist && s.user(phone) == null) throw fail("该手机号未注册");
        if (!mustExist && s.user(phone) != null) throw fail("该手机号已注册");
        // %06d keeps leading zeros, e.g. 4217 becomes "004217", so every code has six digits.
        String code = String.format("%06d", random.nextInt(1000000));
        // A new code replaces the earlier one for this phone. Codes are removed only after a
        // successful register or reset.
        s.codes.put(phone, code);
        System.out.println("[mallserver] 验证码 " + phone + ": " + code);
        return ok(null);
    }

    private void checkCode(Req r) {
        String code = r.s("code");
        // An empty code is rejected whatever is stored for the phone.
        if (code.isEmpty() || !code.equals(s.code(r.s("phone")))) throw fail("验证码错误");
        if (r.s("password").isEmpty()) throw fail("请输入密码");
    }

    private Object register(Req r) {
        // Checked again because the phone may have been registered after its code was sent.
        if (s.user(r.s("phone")) != null) throw fail("该手机号已注册");
        checkCode(r);
        s.codes.remove(r.s("phone"));
        s.addUser(r.s("phone"), r.s("password"), 0, 0, 0);
        return ok(null);
    }

    private Object login(Req r) {
        User u = s.user(r.s("phone"));
        if (u == null) throw fail("该手机号未注册");
        if (!u.password.equals(r.p.get("password"))) throw fail("密码错误");
        return ok(s.issueToken(u.phone));
    }

    // 忘记密码和修改密码一样：验证码对了就改，旧 token 全部作废
    private Object resetPassword(Req r) {
        User u = s.user(r.s("phone"));
        if (u == null) throw fail("该手机号未注册");
        checkCode(r);
        s.codes.remove(u.phone);
        u.password = r.s("password");
        // Token values are phones, so this ends every session of the user, the caller's included.
        s.tokens.values().removeIf(u.phone::equals);
        return ok(null);
    }

    private Object getUser(Req r) {
        User u = r.user;
        // Map.of rejects null values, so all six fields must be non-null or this throws.
        return ok(Map.of("userName", u.userName, "nickname", u.nickname, "headImg", u.headImg, "sex", u.sex, "email", u.email, "phone", u.phone));
    }

    // app 对没改的项也发 ""，空值不覆盖
    private Object editUser(Req r) {
        User u = r.user;
        if (!r.s("avatar").isEmpty()) u.headImg = r.s("avatar");
        if (!r.s("nickName").isEmpty()) u.nickname = r.s("nickName");
        if (!r.s("email").isEmpty()) u.email = r.s("email");
        if (!r.s("sex").isEmpty()) u.sex = r.s("sex");
        return ok(null);
    }

    // 收款码：1 乐汇红包，2 惠家红包，3 会员金币
    private Object qrcode(Req r) {
        // A missing type defaults to 0 and is rejected.
        int type = r.i("type", 0);
        if (type < 1 || type > 3) throw fail("类型错误");
        return ok("lhy:pay?userName=" + r.user.userName + "&type=" + type);
    }

    // multipart 的 img_upload_file 存到 upload/<id>.<ext>，返回 {status:"0",map:{fileName}}
    private Object upload(Req r) {
        int b = r.contentType.indexOf("boundary=");
        // ISO-8859-1 maps each byte to one char, so getBytes(ISO_8859_1) later gives back the
        // exact file bytes.
        String body = new String(r.body, ISO_8859_1);
        if (b >= 0) {
            // Quotes around the boundary are stripped; parts are split on "--" plus the boundary.
            for (String part : body.split(Pattern.quote("--" + r.contentType.substring(b + 9).replace("\"", "")))) {
                int h = part.indexOf("\r\n\r\n");
                // Headers end at the first blank line. Only the img_upload_file part is taken, and
                // the first match wins.
                if (h < 0 || !part.substring(0, h).contains("name=\"img_upload_file\"")) continue;
                Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, h));
                // Filename bytes are read as UTF-8, then URL-decoded, so a "+" becomes a space.
                String name = m.find() ? URLDecoder.decode(new String(m.group(1).getBytes(ISO_8859_1), UTF_8), UTF_8) : "";
                // Only the dot, a-z and 0-9 survive, e.g. "a.PNG" gives ".png". A name with no dot
                // gets ".jpg".
                String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')).toLowerCase().replaceAll("[^.a-z0-9]", "") : ".jpg";
                String path = "upload/" + (++s.nextId) + ext;
                // Drops the trailing "\r\n" that comes before the next boundary.
                s.files.put(path, part.substring(h + 4, part.length() - 2).getBytes(ISO_8859_1));
                return Map.of("status", "0", "map", Map.of("fileName", path));
            }
        }
        return Map.of("status", "1", "msg", "没有上传文件");
    }

    private Object transfer(Req r, String kind, String phone, BigDecimal num) {
        if (num == null || num.signum() <= 0) throw fail("请输入正确的数量");
        User to = s.user(phone);
        if (to == null) throw fail("该会员不存在");
        if (to == r.user) throw fail("不能转给自己");
        // Checked before the debit, so a balance never goes below zero here.
        if (r.user.balance(kind).compareTo(num) < 0) throw fail("余额不足");
        r.user.add(kind, num.negate(), "转给" + phone);
        to.add(kind, num, "收到" + r.user.phone + "的转账");
        return ok(null);
    }

    // 充值卡只能用一次，且只能充到它对应的余额
    private Object recharge(Req r, String kind) {
        for (Card c : s.seed.cards) {
            if (!c.cardNumber.equals(r.s("cardNumber")) || !c.cardPwd.equals(r.s("cardPwd"))) continue;
            // The kind is checked before use, so a used card of the wrong kind reports the wrong
            // kind.
            if (!c.kind.equals(kind)) throw fail("该卡不能用于此充值");
            if (c.used) throw fail("该卡已使用");
            c.used = true;
            r.user.add(kind, c.amount, "充值卡充值" + c.cardNumber);
            return ok(null);
        }
        throw fail("卡号或密码错误");
    }

    private Object createCoupon(Req r) {
        List<Coupon> held = s.heldCoupons.computeIfAbsent(r.s("userId"), k -> new ArrayList<>());
        // One claim per userId: any held coupon means already claimed, even if all are used.
        if (!held.isEmpty()) throw fail("已领取");
        // The Gson round trip copies each seed coupon, so marking a user's copy used leaves the
        // seed unchanged.
        for (Coupon c : s.seed.coupons) held.add(MallServer.GSON.fromJson(MallServer.GSON.toJson(c), Coupon.class));
        return ok(null);
    }

    // 家庭成员：accessToken 当登录 token 用，只有本人一个管理员
    private Object family(Req r) {
        User u = s.user(s.tokens.getOrDefault(r.s("accessToken"), ""));
        // An unknown token gives status 1 instead of throwing fail.
        if (u == null) return Map.of("status", 1, "message", "请先登录");
        Map<String, Object> me = Map.of("userName", u.userName, "familyCode", r.s("familyCode"), "isManage", "1", "familyRelation", "本人");
        return okB(Map.of("isManage", 1, "manageFm", me, "fmList", List.of(me)));
    }
}
