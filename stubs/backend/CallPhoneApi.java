// Stand-in for the app's server: the account's calling numbers (model.UserXnum, the account's
// "callPhones" records). A number is added only after a code was sent to it by getSmsYzm, whose
// reply carries the code, as the add screen checks it itself.
package backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;

class CallPhoneApi {

    static void register(Backend backend) {
        backend.addWithToken("callPhoneList", CallPhoneApi::callPhoneList);
        backend.addWithToken("getSmsYzm", CallPhoneApi::getSmsYzm);
        backend.addWithToken("addCallPhone", CallPhoneApi::addCallPhone);
        backend.addWithToken("delCallPhone", CallPhoneApi::delCallPhone);
    }

    private static JsonObject callPhoneList(Call c) {
        return Call.ok(Store.array(c.account().records("callPhones")));
    }

    /** Sends a code to the posted phone; data is the code. */
    private static JsonObject getSmsYzm(Call c) {
        String phone = c.param("phone");
        if (!phone.matches("1\\d{10}"))
            return Call.fail("请输入正确的手机号码!");
        if (find(c, phone) != null)
            return Call.fail("该号码已添加!");
        String code = c.store.sendCode(null, phone, false).code;
        JsonObject sent = new JsonObject();
        sent.addProperty("phone", phone);
        c.store.add(c.account(), "callPhoneCodes", sent);
        return Call.ok(code, "验证码已发送");
    }

    /** Adds the posted phone, to which getSmsYzm sent a code. */
    private static JsonObject addCallPhone(Call c) {
        String phone = c.param("phone");
        if (find(c, phone) != null)
            return Call.fail("该号码已添加!");
        boolean sent = false;
        for (JsonObject code : c.account().records("callPhoneCodes"))
            sent |= phone.equals(ShopApi.string(code, "phone"));
        if (!sent)
            return Call.fail("请先获取验证码!");
        JsonObject number = new JsonObject();
        number.addProperty("anum", phone);
        number.addProperty("bindstate", 1);
        number.addProperty("bindcount", 0);
        number.addProperty("binddate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return Call.ok(c.store.add(c.account(), "callPhones", number).deepCopy(), "添加成功");
    }

    private static JsonObject delCallPhone(Call c) {
        for (Iterator<JsonObject> it = c.account().records("callPhones").iterator(); it.hasNext(); ) {
            if (c.param("phone").equals(ShopApi.string(it.next(), "anum"))) {
                it.remove();
                return Call.ok(c.param("phone"), "作废成功");
            }
        }
        return Call.fail("号码不存在!");
    }

    private static JsonObject find(Call c, String phone) {
        for (JsonObject number : c.account().records("callPhones"))
            if (phone.equals(ShopApi.string(number, "anum")))
                return number;
        return null;
    }
}
