/*
 * Opens WeChat screens directly with the extras each one reads, logged in as the demo user against
 * a fresh Backend. It checks their validation toasts, the records saved on the account and their
 * result intents. Pictures are added with WeChatAdTest's upload, and hobby trees are worked with
 * its tapNode. Results are read from the finishing activity through shadowOf rather than through a
 * caller.
 */
package com.example.hrcm.wechat;

import static com.example.hrcm.AppTestSupport.*;
import static com.example.hrcm.wechat.WeChatAdTest.picture;
import static com.example.hrcm.wechat.WeChatAdTest.tapNode;
import static com.example.hrcm.wechat.WeChatAdTest.upload;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.example.hrcm.AppTestSupport;
import com.example.hrcm.R;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.LinkedList;

import backend.Backend;
import model.Hobby;
import model.Wxfriends;
import model.WxfriendsAdvertisement;
import my.function_library.HelperClass.HelperManager;

/**
 * The WeChat screens nothing in the app starts, each opened by the intent its code reads:
 * FriendsCircle_Activity (friendsAdd), OuterMaterial_Activity, SelectHobby_Activity and
 * AddCity_Activity (the hobby list as a tree).
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatSideScreensTest {
    /**
     * Started before each test and stopped after it. start also logs in, so every screen sees a
     * logged-in user.
     */
    private Backend backend;

    @Before
    public void start() {
        backend = AppTestSupport.backend();
        logIn();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void momentsFormIsSubmittedForReview() throws IOException {
        FriendsCircle_Activity form = open(FriendsCircle_Activity.class, new Intent());
        form.findViewById(R.id.b_send).performClick();
        assertEquals("必须上传图片!", toast());
        upload(form, R.id.iv_add, picture("moments.png"));
        type(form, R.id.et_tgmb, "推广我的门店");
        type(form, R.id.et_content, "夏季新品上市");
        // The counter shows six of forty characters for the six-character content.
        assertEquals("6/40", text(form, R.id.tv_zs));
        form.findViewById(R.id.ll_sxsj).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month index 5 shows as month 06 in tv_sxsj.
        dialog.getDatePicker().updateDate(2030, 5, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the date listener write tv_sxsj before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2030-06-01", text(form, R.id.tv_sxsj));

        // The stand-in refuses a form without regions, then takes it in for review.
        send(form);
        // The refusal arrives asynchronously, so the toast is polled.
        waitUntil(() -> "系统提示：请填写投放区域!".equals(toast()));
        type(form, R.id.et_tfqy, "深圳市南山区");
        type(form, R.id.et_ys, "800");
        send(form);
        showing("提交成功，请等待审核反馈!");
        clickDialog(R.id.ok);
        assertTrue(form.isFinishing());
        // The saved record keeps the typed region, the content and the start day, with sendState 0
        // while it waits for review.
        JsonObject order = backend.store().account(DEMO_PHONE).records("wxfriends").get(0);
        assertEquals("深圳市南山区", order.get("city").getAsString());
        assertEquals("夏季新品上市", order.get("sendContent").getAsString());
        assertEquals("2030-06-01", order.get("startTime").getAsString());
        assertEquals(0, order.get("sendState").getAsInt());
    }

    /**
     * Checks that finishing needs a picture and then text, in that order, and that the result
     * carries both.
     */
    @Test
    public void outerMaterialNeedsAPictureAndText() throws IOException {
        Wxfriends order = new Wxfriends();
        order.orderNo = "WX20240101000002";
        WxfriendsAdvertisement advertisement = new WxfriendsAdvertisement();
        // The picture id is the order number, which lets a second opening look up the uploaded
        // picture.
        advertisement.advertisementPictureId = order.orderNo;
        OuterMaterial_Activity material = open(OuterMaterial_Activity.class,
                new Intent().putExtra("wxfriends", order).putExtra("advertisement", advertisement));
        material.findViewById(R.id.b_finish).performClick();
        assertEquals("请上传图片", toast());
        upload(material, R.id.iv_add, picture("material.png"));
        material.findViewById(R.id.b_finish).performClick();
        assertEquals("请输入广告文案", toast());
        type(material, R.id.et_content, "夏季新品上市");
        material.findViewById(R.id.b_finish).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(material).getResultCode());
        WxfriendsAdvertisement result = (WxfriendsAdvertisement) shadowOf(material).getResultIntent().getSerializableExtra("advertisement");
        // Finishing marks the ad with isUpOuterMaterial 1 and carries the typed text back.
        assertEquals(1, result.isUpOuterMaterial);
        assertEquals("夏季新品上市", result.advertisementCotent);

        // Opened again for the same ad, it finds the picture on the stand-in.
        OuterMaterial_Activity again = open(OuterMaterial_Activity.class,
                new Intent().putExtra("wxfriends", order).putExtra("advertisement", result));
        // The picture lookup is asynchronous, so finish is tapped until the screen accepts it with
        // RESULT_OK.
        waitUntil(() -> {
            again.findViewById(R.id.b_finish).performClick();
            return shadowOf(again).getResultCode() == Activity.RESULT_OK;
        });
    }

    @Test
    public void hobbiesArePickedFromTheTree() {
        Hobby kept = new Hobby();
        kept.id = "3";
        kept.hobbyName = "旅游";
        SelectHobby_Activity select = open(SelectHobby_Activity.class, new Intent().putExtra("hobbyList",
                HelperManager.getEntityHelper().toString(new LinkedList<>(java.util.Collections.singletonList(kept)))));
        assertEquals(1, ((TagFlowLayout) select.findViewById(R.id.tfl_content)).getChildCount());
        select.findViewById(R.id.b_add).performClick();
        // Peeked so that returnResult can answer this request once AddHobby_Activity finishes.
        Intent toAdd = shadowOf(select).peekNextStartedActivity();
        AddHobby_Activity add = follow(select, AddHobby_Activity.class);
        add.findViewById(R.id.tv_ok).performClick();
        assertEquals("请选择至少一个兴趣!", toast());
        // Tapping 运动 opens its branch. Only its leaves 跑步 and 健身 are listed as picks.
        tapNode(add, "运动");
        tapNode(add, "跑步");
        tapNode(add, "健身");
        assertEquals("跑步,健身", text(add, R.id.tv_hobbyList));
        // Clearing drops the picks: none is left to confirm until they are tapped again.
        int shown = ShadowDialog.getShownDialogs().size();
        add.findViewById(R.id.iv_remove).performClick();
        android.app.Dialog reloading = ShadowDialog.getShownDialogs().get(shown);
        waitUntil(() -> !reloading.isShowing());
        add.findViewById(R.id.tv_ok).performClick();
        // With no picks left, tv_ok does not finish the screen.
        assertFalse(add.isFinishing());
        tapNode(add, "运动");
        tapNode(add, "跑步");
        tapNode(add, "健身");
        assertEquals("跑步,健身", text(add, R.id.tv_hobbyList));
        add.findViewById(R.id.tv_ok).performClick();
        returnResult(select, toAdd, add);
        // The kept hobby plus the two new ones make three tags.
        assertEquals(3, ((TagFlowLayout) select.findViewById(R.id.tfl_content)).getChildCount());
        select.findViewById(R.id.tv_ok).performClick();
        assertEquals("旅游,跑步,健身", names(shadowOf(select).getResultIntent()));

        AddCity_Activity cities = open(AddCity_Activity.class, new Intent());
        // A branch alone counts as no pick.
        tapNode(cities, "美食");
        cities.findViewById(R.id.tv_ok).performClick();
        assertEquals("请选择至少一个兴趣!", toast());
        tapNode(cities, "咖啡");
        tapNode(cities, "旅游");
        cities.findViewById(R.id.tv_ok).performClick();
        assertEquals("咖啡,旅游", names(shadowOf(cities).getResultIntent()));
    }

    /**
     * Every send asks for confirmation, and ok is tapped so the form goes through.
     */
    private static void send(FriendsCircle_Activity form) {
        form.findViewById(R.id.b_send).performClick();
        clickDialog(R.id.ok);
    }

    /**
     * Turns a hobbyList JSON string back into Hobby objects and joins their names with commas,
     * with none before the first.
     */
    private static String names(Intent result) {
        LinkedList<Hobby> hobbies = HelperManager.getEntityHelper().toListEntity(result.getStringExtra("hobbyList"),
                new TypeToken<LinkedList<Hobby>>() {}.getType());
        StringBuilder names = new StringBuilder();
        for (Hobby hobby : hobbies)
            names.append(names.length() == 0 ? "" : ",").append(hobby.hobbyName);
        return names.toString();
    }
}
