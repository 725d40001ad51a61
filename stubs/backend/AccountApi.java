// Stand-in for the app's server: the account paths (register with an SMS code and an invitation
// code, log in, forgotten and changed password, personal information).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

class AccountApi {

    static void register(Backend backend) {
        backend.add("smsVCode", AccountApi::smsVCode);
        backend.add("registUser2", AccountApi::registUser2);
        backend.add("registUser", AccountApi::registUser);
        backend.add("toLogin", AccountApi::toLogin);
        backend.add("smsVCodeTwo", AccountApi::smsVCodeTwo);
        backend.add("smsVerify", AccountApi::smsVerify);
        backend.add("updatePassworsd", AccountApi::updatePassworsd);
        backend.addWithToken("updateUsetPwd", AccountApi::updateUsetPwd);
        backend.addWithToken("personalInformation", AccountApi::personalInformation);
    }

    /** Register: sends a code to a new number; data is the session id posted back as "token". */
    private static JsonObject smsVCode(Call c) {
        String phone = c.param("phone");
        if (!isPhone(phone))
            return Call.fail("请输入正确的手机号码!");
        if (c.store.account(phone) != null)
            return Call.fail("该手机号码已注册!");
        return Call.ok(c.store.sendCode(c.param("token"), phone, true).id, "验证码已发送");
    }

    /** Register in one step: phone, SMS code, password (plain) and invitation code. */
    private static JsonObject registUser2(Call c) {
        String phone = c.param("phone").isEmpty() ? c.param("user_code") : c.param("phone");
        Store.SmsSession session = c.store.session(c.param("token"));
        if (session == null || !session.forRegister || !session.phone.equals(phone))
            return Call.fail("请先获取短信验证码!");
        if (!session.code.equals(c.param("verification_code")))
            return Call.fail("短信验证码错误!");
        JsonObject refused = checkNew(c, phone);
        if (refused != null)
            return refused;
        Store.Account account = c.store.addAccount(phone, c.param("password"));
        account.higher_id = inviterId(c);
        c.store.endSession(session);
        return Call.ok(account, "注册成功");
    }

    /**
     * Register with the shop profile (RegisteredNextTwo_Activity): the "token" is a register
     * session whose code was checked by smsVerify or is posted again as verification_code. The
     * account gets its first shop from the profile.
     */
    private static JsonObject registUser(Call c) {
        String phone = c.param("phone");
        Store.SmsSession session = c.store.session(c.param("token"));
        if (session == null || !session.forRegister || !session.phone.equals(phone))
            return Call.fail("请先获取短信验证码!");
        if (!session.verified && !session.code.equals(c.param("verification_code")))
            return Call.fail("短信验证码未验证!");
        JsonObject refused = checkNew(c, phone);
        if (refused != null)
            return refused;
        for (String field : new String[]{"name", "managerName", "industry", "businessName", "bus_site"})
            if (c.param(field).isEmpty())
                return Call.fail("资料不完整: " + field);
        Store.Account account = c.store.addAccount(phone, c.param("password"));
        account.higher_id = inviterId(c);
        account.name = c.param("name");
        account.managerName = c.param("managerName");
        account.businessName = c.param("businessName");
        account.bus_phone = c.param("bus_phone");
        account.industry = c.param("industry");
        account.bus_site = c.param("bus_site");
        account.province = c.param("province");
        account.city = c.param("city");
        account.district = c.param("district");
        JsonObject shop = new JsonObject();
        for (String field : new String[]{"businessName", "province", "city", "district", "bus_site", "industry", "managerName", "bus_phone"})
            shop.addProperty(field, c.param(field));
        shop.addProperty("type", 1);
        shop.addProperty("maodieNum", 0);
        c.store.add(account, "shops", shop);
        c.store.endSession(session);
        return Call.ok(account, "注册成功");
    }

    /** A new account needs a free number, a password and a known invitation code. */
    private static JsonObject checkNew(Call c, String phone) {
        if (c.store.account(phone) != null)
            return Call.fail("该手机号码已注册!");
        if (c.param("password").isEmpty())
            return Call.fail("请设置密码!");
        String code = c.param("invitation_code");
        if (code.isEmpty())
            return Call.fail("请输入邀请码!");
        if (c.store.inviter(code) == null && !listed(c, code))
            return Call.fail("邀请码不存在!");
        return null;
    }

    private static boolean listed(Call c, String code) {
        for (JsonElement element : c.data("invitationCodes"))
            if (code.equalsIgnoreCase(element.getAsString()))
                return true;
        return false;
    }

    private static String inviterId(Call c) {
        Store.Account inviter = c.store.inviter(c.param("invitation_code"));
        return inviter == null ? null : inviter.id;
    }

    /** Log in with user_code and the password's MD5; data is the user with the new token as "id". */
    private static JsonObject toLogin(Call c) {
        Store.Account account = c.store.account(c.param("user_code"));
        if (account == null)
            return Call.fail("账号不存在!");
        if (!c.param("password").equalsIgnoreCase(account.passwordMd5))
            return Call.fail("密码错误!");
        JsonObject user = Call.GSON.toJsonTree(account).getAsJsonObject();
        user.addProperty("id", c.store.issueToken(account));
        return Call.ok(user, "登录成功");
    }

    /** Forgotten password: sends a code to a registered number; data is the session id. */
    private static JsonObject smsVCodeTwo(Call c) {
        String phone = c.param("phone");
        if (!isPhone(phone))
            return Call.fail("请输入正确的手机号码!");
        if (c.store.account(phone) == null)
            return Call.fail("该手机号码未注册!");
        return Call.ok(c.store.sendCode(c.param("token"), phone, false).id, "验证码已发送");
    }

    /** Checks the code of the session posted as "token". */
    private static JsonObject smsVerify(Call c) {
        Store.SmsSession session = c.store.session(c.param("token"));
        if (session == null)
            return Call.fail("请先获取短信验证码!");
        if (!session.code.equals(c.param("verification_code")))
            return Call.fail("短信验证码错误!");
        session.verified = true;
        return Call.ok(session.phone, "验证成功");
    }

    /** Sets a new password (plain) through a reset session and its code. */
    private static JsonObject updatePassworsd(Call c) {
        Store.SmsSession session = c.store.session(c.param("token"));
        if (session == null || session.forRegister)
            return Call.fail("请先获取短信验证码!");
        if (!session.code.equals(c.param("verification_code")))
            return Call.fail("短信验证码错误!");
        if (c.param("password").isEmpty())
            return Call.fail("请输入新密码!");
        c.store.account(session.phone).passwordMd5 = Store.md5(c.param("password"));
        c.store.endSession(session);
        return Call.ok(session.phone, "密码设置成功");
    }

    /** Changes the password of the token's account: pwdOld and pwdNew as typed (plain). */
    private static JsonObject updateUsetPwd(Call c) {
        Store.Account account = c.account();
        if (!Store.md5(c.param("pwdOld")).equals(account.passwordMd5))
            return Call.fail("旧密码错误!");
        if (c.param("pwdNew").isEmpty())
            return Call.fail("请输入新的密码!");
        account.passwordMd5 = Store.md5(c.param("pwdNew"));
        return Call.ok(account.phone, "密码修改成功");
    }

    /**
     * data is the user; beside it "busCount" (shops), "addWxFlag", and "orderMap", the newest
     * unpaid add-friends order when there is one.
     */
    private static JsonObject personalInformation(Call c) {
        Store.Account account = c.account();
        JsonObject reply = Call.ok(account);
        reply.addProperty("busCount", account.records("shops").size());
        reply.addProperty("addWxFlag", account.addWxFlag);
        List<JsonObject> orders = account.records("addfriendsOrders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            if (orders.get(i).has("state") && orders.get(i).get("state").getAsInt() == 0) {
                reply.add("orderMap", orders.get(i).deepCopy());
                break;
            }
        }
        return reply;
    }

    private static boolean isPhone(String phone) {
        return phone.matches("1\\d{10}");
    }
}
