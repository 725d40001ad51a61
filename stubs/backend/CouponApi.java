// Stand-in for the app's server: the account's coupons (model.Coupon, the account's "coupons"
// records) and their uses (model.CouponDetail, "couponUses"). A coupon's state follows its dates:
// 0 not yet effective, 1 effective, -1 expired; its issue (totalNum) is the numbers the account's
// SMS carrying its id (the "sms" records' couponId) were sent to.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class CouponApi {

    static void register(Backend backend) {
        backend.addWithToken("getCouponList", CouponApi::getCouponList);
        backend.addWithToken("submitCoupon", CouponApi::submitCoupon);
        backend.addWithToken("useCoupon", CouponApi::useCoupon);
        backend.addWithToken("getUseCouponList", CouponApi::getUseCouponList);
    }

    /** The account's coupons, newest first, of the posted "state" and with "keyword" in the code. */
    private static JsonObject getCouponList(Call c) {
        JsonArray coupons = new JsonArray();
        for (JsonObject stored : c.account().records("coupons")) {
            JsonObject coupon = withState(c, stored);
            if (!c.param("state").isEmpty() && !c.param("state").equals(coupon.get("state").getAsString()))
                continue;
            if (!ShopApi.string(coupon, "orderNo").contains(c.param("keyword")))
                continue;
            coupons.add(coupon);
        }
        return Call.ok(c.page(PayApi.newestFirst(coupons, "submitTime")));
    }

    /**
     * A new coupon: cType 1 (man, jian: spend man, save jian), 2 (lijian off) or 3 (zhekou, a
     * discount under 10), a contact phone, a rule, startTime and overTime; it gets a code
     * ("orderNo"). data is the coupon.
     */
    private static JsonObject submitCoupon(Call c) {
        BigDecimal man = amount(c, "man"), jian = amount(c, "jian"), lijian = amount(c, "lijian"), zhekou = amount(c, "zhekou");
        String cType = c.param("cType");
        if ("1".equals(cType)) {
            if (man.signum() <= 0 || jian.signum() <= 0 || jian.compareTo(man) >= 0)
                return Call.fail("满减金额不正确!");
        } else if ("2".equals(cType)) {
            if (lijian.signum() <= 0)
                return Call.fail("立减金额不正确!");
        } else if ("3".equals(cType)) {
            if (zhekou.signum() <= 0 || zhekou.compareTo(BigDecimal.TEN) >= 0)
                return Call.fail("折扣不正确!");
        } else {
            return Call.fail("优惠券类型不正确!");
        }
        if (c.param("phone").isEmpty())
            return Call.fail("请输入联系电话!");
        Date start = date(c.param("startTime")), over = date(c.param("overTime"));
        if (start == null || over == null || over.before(start))
            return Call.fail("有效期不正确!");
        JsonObject coupon = new JsonObject();
        coupon.addProperty("orderNo", newCode(c));
        coupon.addProperty("phone", c.param("phone"));
        coupon.addProperty("cType", Integer.parseInt(cType));
        coupon.addProperty("man", man);
        coupon.addProperty("jian", jian);
        coupon.addProperty("lijian", lijian);
        coupon.addProperty("zhekou", zhekou);
        coupon.addProperty("rule", c.param("rule"));
        coupon.addProperty("startTime", format(start));
        coupon.addProperty("overTime", format(over));
        coupon.addProperty("useNum", 0);
        coupon.addProperty("submitTime", format(new Date()));
        return Call.ok(withState(c, c.store.add(c.account(), "coupons", coupon)), "优惠券生成成功");
    }

    /** Uses the account's effective coupon "couponId" for the customer "phone". */
    private static JsonObject useCoupon(Call c) {
        JsonObject coupon = null;
        for (JsonObject stored : c.account().records("coupons"))
            if (c.param("couponId").equals(ShopApi.string(stored, "id")))
                coupon = stored;
        if (coupon == null)
            return Call.fail("未找到该优惠券!");
        if (withState(c, coupon).get("state").getAsInt() != 1)
            return Call.fail("该优惠券不在有效期内!");
        if (!c.param("phone").matches("1\\d{10}"))
            return Call.fail("请输入正确的手机号码!");
        coupon.addProperty("useNum", coupon.get("useNum").getAsInt() + 1);
        JsonObject use = new JsonObject();
        use.addProperty("couponId", coupon.get("id").getAsString());
        for (String field : new String[]{"orderNo", "cType", "man", "jian", "lijian", "zhekou"})
            use.add(field, coupon.get(field));
        use.addProperty("phone", c.param("phone"));
        use.addProperty("state", 1);
        use.addProperty("useDate", format(new Date()));
        return Call.ok(c.store.add(c.account(), "couponUses", use).deepCopy(), "核销成功");
    }

    /** The account's coupon uses, newest first, with "keyword" in the code or the phone. */
    private static JsonObject getUseCouponList(Call c) {
        JsonArray uses = new JsonArray();
        for (JsonObject use : c.account().records("couponUses"))
            if (ShopApi.string(use, "orderNo").contains(c.param("keyword")) || ShopApi.string(use, "phone").contains(c.param("keyword")))
                uses.add(use.deepCopy());
        return Call.ok(c.page(PayApi.newestFirst(uses, "useDate")));
    }

    /** A copy of the coupon with "state" from its dates and the time now, and its "totalNum". */
    private static JsonObject withState(Call c, JsonObject stored) {
        JsonObject coupon = stored.deepCopy();
        int sent = 0;
        for (JsonObject sms : c.account().records("sms"))
            if (ShopApi.string(coupon, "id").equals(ShopApi.string(sms, "couponId")))
                sent += sms.get("sendNum").getAsInt();
        coupon.addProperty("totalNum", sent);
        Date now = new Date();
        int state = 1;
        if (now.before(date(ShopApi.string(coupon, "startTime"))))
            state = 0;
        else if (now.after(date(ShopApi.string(coupon, "overTime"))))
            state = -1;
        coupon.addProperty("state", state);
        return coupon;
    }

    private static String newCode(Call c) {
        while (true) {
            String code = String.format("%08d", c.backend.random.nextInt(100000000));
            boolean used = false;
            for (JsonObject coupon : c.account().records("coupons"))
                used |= code.equals(ShopApi.string(coupon, "orderNo"));
            if (!used)
                return code;
        }
    }

    private static BigDecimal amount(Call c, String name) {
        try {
            return new BigDecimal(c.param(name));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static Date date(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }
}
