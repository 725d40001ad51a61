/*
 * Walks the shop screens from the account tab: the shop count, the list, one shop's details, and
 * adding a shop through AddShop_Activity's checks. Results go back through returnResult with the
 * intents peeked before follow, so the list and then the tab reload, and the new count shows on
 * both.
 */
package com.example.hrcm.user;

import static com.example.hrcm.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.example.hrcm.AppTestSupport;
import com.example.hrcm.MainActivity;
import com.example.hrcm.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Backend;

/**
 * The shops (Shop_Activity, ShopDetail_Activity, AddShop_Activity) from the account tab against
 * the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    private Backend backend;

    @Before
    public void start() {
        backend = AppTestSupport.backend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void listsOpensAndAddsShops() {
        MainActivity main = logIn();
        main.findViewById(R.id.ib_zh).performClick();
        // Waits for the tab to load the account's shop count, which starts at one.
        waitUntil(() -> "已有1家店铺".equals(text(main, R.id.tv_busCount)));
        main.findViewById(R.id.ll_dpgl).performClick();
        // Peeked, not taken, so follow can still open the screen and the intent is kept for
        // handing the result back later.
        Intent toShops = shadowOf(main).peekNextStartedActivity();
        Shop_Activity shops = follow(main, Shop_Activity.class);
        ListView list = shops.findViewById(R.id.lv_shop);
        waitUntil(() -> list.getAdapter().getCount() == 1);
        List<String> row = rowTexts(list, 0);
        // The row's texts are printed on failure; the address joins region and street with a dash.
        assertTrue(row.toString(), row.contains("演示门店") && row.contains("1个设备") && row.contains("广东省深圳市南山区-科技园南路1号"));

        list.performItemClick(null, 0, 0);
        ShopDetail_Activity detail = follow(shops, ShopDetail_Activity.class);
        assertTrue(screenTexts(detail).contains("张三"));
        // The detail screen shows the phone masked with asterisks.
        assertEquals("075*****00000", text(detail, R.id.tv_bus_phone));
        assertEquals("广东省深圳市南山区-科技园南路1号", text(detail, R.id.tv_bus_site));

        shops.findViewById(R.id.iv_add).performClick();
        Intent toAdd = shadowOf(shops).peekNextStartedActivity();
        AddShop_Activity add = follow(shops, AddShop_Activity.class);
        add.findViewById(R.id.b_add).performClick();
        // Each tap stops at the first missing field: shop name, legal person, ID card.
        assertEquals("未填写店铺名称!", toast());
        type(add, R.id.et_businessName, "二号门店");
        add.findViewById(R.id.b_add).performClick();
        assertEquals("未填写法人姓名!", toast());
        type(add, R.id.et_managerName, "李四");
        add.findViewById(R.id.b_add).performClick();
        assertEquals("未填写身份证证件!", toast());
        type(add, R.id.et_bus_idCard, "440300199001011234");
        type(add, R.id.et_bus_phone, "13900000001");
        type(add, R.id.et_bus_site, "深南大道2号");
        add.findViewById(R.id.b_add).performClick();
        waitUntil(add::isFinishing);
        assertEquals("添加成功", toast());
        // The new shop comes second in the store's list, after the demo shop.
        assertEquals("李四", backend.store().account(DEMO_PHONE).records("shops").get(1).get("managerName").getAsString());

        // Handing back the add screen's result makes the list reload and show the second shop.
        returnResult(shops, toAdd, add);
        waitUntil(() -> list.getAdapter().getCount() == 2);
        assertTrue(rowTexts(list, 1).contains("二号门店"));
        shops.findViewById(R.id.iv_back).performClick();
        // Back on the tab, the returned result makes it fetch the count again.
        returnResult(main, toShops, shops);
        waitUntil(() -> "已有2家店铺".equals(text(main, R.id.tv_busCount)));
    }
}
