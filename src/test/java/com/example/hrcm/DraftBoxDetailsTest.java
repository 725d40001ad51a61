/*
 * Walks one draft through its life. An order screen left with filled fields is saved as a draft,
 * the next order screen offers that draft, the draft box shows it and hands it back, and the box
 * is then cleared. Each test starts from a fresh backend and a logged-in main screen. The draft
 * carries over between the two order screens only through DraftBoxUtils, and the test expects no
 * draft to be stored when it starts.
 */
package com.example.hrcm;

import static com.example.hrcm.AppTestSupport.clickDialog;
import static com.example.hrcm.AppTestSupport.dialogText;
import static com.example.hrcm.AppTestSupport.follow;
import static com.example.hrcm.AppTestSupport.toast;
import static com.example.hrcm.AppTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.hrcm.wechat.WeChatTwo_Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import utils.DraftBoxUtils;

/**
 * The draft box: WeChatTwo_Activity keeps an unfinished order through DraftBoxUtils, and
 * DraftBoxDetails_Activity shows it, hands it back, or drops it.
 */
@RunWith(RobolectricTestRunner.class)
public class DraftBoxDetailsTest {
    private Backend backend;
    private MainActivity main;

    @Before
    public void start() {
        backend = AppTestSupport.backend();
        main = AppTestSupport.logIn();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void savedDraftIsShownContinuedAndDropped() {
        WeChatTwo_Activity order = openOrder();
        // With no draft stored, the drafts button is hidden.
        assertEquals(View.GONE, order.findViewById(R.id.iv_wechat_drafts).getVisibility());
        type(order, R.id.et_advName, "夏季新品");
        type(order, R.id.et_tgmendian, "演示门店");
        // Leaving with fields filled asks whether to save a draft.
        order.findViewById(R.id.iv_back).performClick();
        assertEquals("是否保存草稿箱?", dialogText(R.id.message));
        clickDialog(R.id.ok);
        assertEquals("成功保存至草稿箱!", toast());
        assertTrue(order.isFinishing());

        // The next order offers the draft, and confirming opens the draft box.
        order = openOrder();
        assertEquals("草稿箱中有未完成的投放订单\n是否点击确认进行查看?", dialogText(R.id.message));
        clickDialog(R.id.ok);
        DraftBoxDetails_Activity box = follow(order, DraftBoxDetails_Activity.class);
        assertEquals("夏季新品", text(box, R.id.tv_advName));
        // The box pads the store name with two full-width spaces, yet the order screen gets it
        // back without them.
        assertEquals("演示门店　　", text(box, R.id.tv_tgmendian));
        box.findViewById(R.id.b_apply).performClick();
        // b_apply finishes the box, and its result is then handed to the order screen, which
        // refills its fields from it.
        AppTestSupport.returnResult(order, box);
        assertEquals("夏季新品", text(order, R.id.et_advName));
        assertEquals("演示门店", text(order, R.id.et_tgmendian));

        // The drafts button opens the box directly, without a prompt.
        order.findViewById(R.id.iv_wechat_drafts).performClick();
        box = follow(order, DraftBoxDetails_Activity.class);
        box.findViewById(R.id.b_clear).performClick();
        assertEquals("确定要清空草稿箱吗?", dialogText(R.id.message));
        clickDialog(R.id.ok);
        assertEquals("草稿箱清空成功!", toast());
        // After clearing, the returned result leaves no stored draft, and the order screen hides
        // its drafts button again.
        AppTestSupport.returnResult(order, box);
        assertFalse(DraftBoxUtils.isExistsWxfriends());
        assertEquals(View.GONE, order.findViewById(R.id.iv_wechat_drafts).getVisibility());
    }

    /** WeChatTwo_Activity as the home and marketing entries start it. */
    private WeChatTwo_Activity openOrder() {
        // Opened with a plain explicit intent and no extras.
        return AppTestSupport.open(WeChatTwo_Activity.class, new Intent(main, WeChatTwo_Activity.class));
    }

    /**
     * Unlike AppTestSupport.text, this does no null check, so a missing view fails with a
     * NullPointerException.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
