package com.example.hrcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.wx.wheelview.widget.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import backend.Backend;
import backend.Store;
import model.User;
import presenter.IBaseListener;
import presenter.UserPresenter;

/**
 * Registering from Login_Activity through Registered_Activity against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private static final String PHONE = "13900000001";
    private Backend backend;

    @Before
    public void start() {
        backend = AppTestSupport.backend();
    }

    @After
    public void stop() {
        AppTestSupport.stopTimers();
        backend.stop();
    }

    /** Opens the register screen from the login screen's link. */
    private Registered_Activity openRegister() {
        Login_Activity login = AppTestSupport.open(Login_Activity.class, new Intent());
        login.findViewById(R.id.tv_zc).performClick();
        return AppTestSupport.follow(login, Registered_Activity.class);
    }

    /** Types the number, asks for the code and waits until the screen counts down. */
    private String sendCode(Registered_Activity screen) {
        AppTestSupport.type(screen, R.id.et_phone, PHONE);
        screen.findViewById(R.id.tv_fsyzm).performClick();
        AppTestSupport.waitUntil(() -> screen.findViewById(R.id.tv_fsyzm).getVisibility() == View.GONE);
        return Backend.lastSmsCode(PHONE);
    }

    private void fill(Registered_Activity screen, String code, String password, String password2, String invitation) {
        AppTestSupport.type(screen, R.id.et_verficationCode, code);
        AppTestSupport.type(screen, R.id.et_mima, password);
        AppTestSupport.type(screen, R.id.et_mima2, password2);
        AppTestSupport.type(screen, R.id.et_invitationCode, invitation);
    }

    private String next(Registered_Activity screen) {
        screen.findViewById(R.id.b_next).performClick();
        return AppTestSupport.toast();
    }

    @Test
    public void newAccountRegistersAndLogsIn() {
        Registered_Activity screen = openRegister();
        String code = sendCode(screen);
        assertNotNull(code);
        fill(screen, code, "secret1", "secret1", "DEMO01");
        screen.findViewById(R.id.b_next).performClick();
        AppTestSupport.waitUntil(screen::isFinishing);
        assertEquals("恭喜您注册成功!", AppTestSupport.toast());
        assertEquals(backend.store().account(AppTestSupport.DEMO_PHONE).id, backend.store().account(PHONE).higher_id);

        AppTestSupport.logIn(PHONE, "secret1");
    }

    @Test
    public void eachCheckOfTheScreenHasItsMessage() {
        Registered_Activity screen = openRegister();
        AppTestSupport.type(screen, R.id.et_phone, "1390000");
        screen.findViewById(R.id.tv_fsyzm).performClick();
        assertEquals("请输入正确的手机号码!", AppTestSupport.toast());
        assertEquals("请输入正确的手机号码!", next(screen));

        AppTestSupport.type(screen, R.id.et_phone, PHONE);
        assertEquals("请输入短信验证码!", next(screen));
        fill(screen, "123456", "", "", "");
        assertEquals("请设置密码!", next(screen));
        fill(screen, "123456", "secret1", "secret2", "");
        assertEquals("两次输入的密码不一致!", next(screen));
        fill(screen, "123456", "secret1", "secret1", "");
        assertEquals("请输入邀请码!", next(screen));
        fill(screen, "123456", "secret1", "secret1", "DEMO01");
        assertEquals("还未发送验证码!", next(screen));
        assertNull(backend.store().account(PHONE));
    }

    @Test
    public void standInRefusesWrongCodeAndUnknownInvitation() {
        Registered_Activity screen = openRegister();
        String code = sendCode(screen);
        String wrong = code.equals("000000") ? "111111" : "000000";
        fill(screen, wrong, "secret1", "secret1", "DEMO01");
        screen.findViewById(R.id.b_next).performClick();
        AppTestSupport.waitUntil(() -> "系统提示：短信验证码错误!".equals(AppTestSupport.toast()));

        fill(screen, code, "secret1", "secret1", "NOSUCH");
        screen.findViewById(R.id.b_next).performClick();
        AppTestSupport.waitUntil(() -> "系统提示：邀请码不存在!".equals(AppTestSupport.toast()));
        assertFalse(screen.isFinishing());
        assertNull(backend.store().account(PHONE));

        fill(screen, code, "secret1", "secret1", "hrcm2018");
        screen.findViewById(R.id.b_next).performClick();
        AppTestSupport.waitUntil(screen::isFinishing);
        assertNotNull(backend.store().account(PHONE));
    }

    /**
     * The user a first register step hands RegisteredNextTwo_Activity: a sent and checked code
     * (smsVCode, smsVerify through UserPresenter), whose session id is the user's id, with the
     * number and the password.
     */
    private User checkedUser() {
        AtomicReference<String> reply = new AtomicReference<>();
        UserPresenter presenter = new UserPresenter(RuntimeEnvironment.getApplication(), new IBaseListener() {
            public void before(String code) {
            }

            public void sucess(String code, String response) {
                reply.set(response);
            }

            public void error(String code, Exception e) {
                throw new AssertionError(e);
            }
        });
        presenter.smsVCode(null, PHONE);
        AppTestSupport.waitUntil(() -> reply.get() != null);
        User user = new User();
        user.id = JsonParser.parseString(reply.getAndSet(null)).getAsJsonObject().get("data").getAsString();
        presenter.smsVerify(user.id, Backend.lastSmsCode(PHONE));
        AppTestSupport.waitUntil(() -> reply.get() != null);
        user.phone = PHONE;
        user.mima = "secret1";
        return user;
    }

    private static String ok(RegisteredNextTwo_Activity screen) {
        screen.findViewById(R.id.b_ok).performClick();
        return AppTestSupport.toast();
    }

    @Test
    public void profileWithPickedProfessionAndRegionRegisters() {
        RegisteredNextTwo_Activity screen = AppTestSupport.open(RegisteredNextTwo_Activity.class,
                new Intent().putExtra("user", checkedUser()));
        assertEquals("请输入用户名称!", ok(screen));
        AppTestSupport.type(screen, R.id.et_name, "新商户");
        assertEquals("请输入法人名称!", ok(screen));
        AppTestSupport.type(screen, R.id.et_managerName, "李四");
        assertEquals("请输入主营业务!", ok(screen));

        screen.findViewById(R.id.ll_industry).performClick();
        SetInformationByList2_Activity professions = AppTestSupport.follow(screen, SetInformationByList2_Activity.class);
        ListView list = professions.findViewById(R.id.Data_ListView);
        AppTestSupport.waitUntil(() -> list.getAdapter().getCount() == 8);
        shadowOf(list).performItemClick(2);
        AppTestSupport.returnResult(screen, professions);
        assertEquals("美容美发", ((TextView) screen.findViewById(R.id.tv_industry)).getText().toString());

        assertEquals("请输入店铺名称!", ok(screen));
        AppTestSupport.type(screen, R.id.et_businessName, "新店");
        assertEquals("请选择店铺区域!", ok(screen));
        screen.findViewById(R.id.ll_area).performClick();
        SelectRegion_Activity region = AppTestSupport.follow(screen, SelectRegion_Activity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((WheelView<?>) region.findViewById(R.id.wv_province)).setSelection(6);
        ((WheelView<?>) region.findViewById(R.id.wv_city)).setSelection(1);
        region.findViewById(R.id.ok).performClick();
        AppTestSupport.returnResult(screen, region);
        assertEquals("四川省绵阳市涪城区", ((TextView) screen.findViewById(R.id.tv_area)).getText().toString());

        assertEquals("请输入邀请码!", ok(screen));
        AppTestSupport.type(screen, R.id.et_invitationCode, "DEMO01");
        assertEquals("请输入店铺地址!", ok(screen));
        AppTestSupport.type(screen, R.id.et_bus_site, "人民路8号");
        screen.findViewById(R.id.b_ok).performClick();
        AppTestSupport.waitUntil(screen::isFinishing);
        assertEquals("恭喜您注册成功!", AppTestSupport.toast());

        Store.Account account = backend.store().account(PHONE);
        assertEquals("美容美发", account.industry);
        assertEquals("绵阳市", account.city);
        assertEquals("新店", account.records("shops").get(0).get("businessName").getAsString());
        AppTestSupport.logIn(PHONE, "secret1");
    }
}
