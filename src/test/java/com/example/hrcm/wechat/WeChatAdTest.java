/*
 * Drives the WeChat moments ad order screen by screen, on a fresh backend whose demo account is
 * kept in a field. toTime and its overload fill the address, region, interests and devices and
 * return the time screen. The budget is exposure ÷ 1000 × the city's CPM price, and submitting
 * checks the balance, pushes the order, charges it and ends every step. The map screen's answer
 * and the gallery's are handed over with receiveResult, and returnResult passes each step's result
 * back to its caller in order. The static helpers upload, picture and tapNode are package-visible.
 */
package com.example.hrcm.wechat;

import static com.example.hrcm.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.hrcm.AppTestSupport;
import com.example.hrcm.MainActivity;
import com.example.hrcm.PositioningMap_Activity;
import com.example.hrcm.R;
import com.example.hrcm.SelectRegion_Activity;
import com.example.hrcm.datacentre.DataCentreTest;
import com.example.hrcm.dsp.DspOrderTest;
import com.example.hrcm.dsp.SelectDspMac_Activity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import javax.imageio.ImageIO;

import backend.Backend;
import backend.Store;
import model.Wxfriends;
import model.WxfriendsAdvertisement;
import my.function_library.HelperClass.HelperManager;
import utils.DraftBoxUtils;

/**
 * The WeChat moments ad order against the backend stand-in: WeChatTwo_Activity (address, price,
 * regions) -> WeChatTfsz_Activity (targeting) -> WeChatTftime_Activity (time and budget) ->
 * WeChatGgbj_Activity (the ad and its materials) -> weChatAdvPush. AMap cannot answer here, so
 * PositioningMap_Activity's result is handed over as that screen builds it.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatAdTest {
    private Backend backend;
    /**
     * The demo account in the store, read and changed directly by the tests.
     */
    private Store.Account account;

    @Before
    public void start() {
        backend = AppTestSupport.backend();
        account = backend.store().account(DEMO_PHONE);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void adFromStepOneIsPricedPushedAndCharged() throws IOException {
        // Set before logIn, so the balance the app loads covers the 5040 charge.
        account.transaction_amount = new BigDecimal("10000.00");
        MainActivity main = logIn();
        WeChatOne_Activity one = open(WeChatOne_Activity.class, new Intent());
        type(one, R.id.et_gzhName, "demo_gzh");
        type(one, R.id.et_gzhPwd, "gzh1234");
        one.findViewById(R.id.b_next).performClick();
        WeChatTwo_Activity two = follow(one, WeChatTwo_Activity.class);
        WeChatTftime_Activity time = toTime(two);
        assertEquals("北京市地区CPM单价为30", text(time, R.id.tv_areaPrice));
        // 167000 exposures at 30 per thousand give 167000 / 1000 × 30 = 5010.0.
        assertEquals("167000", text(time, R.id.tv_exposure));
        assertEquals("5010.0", text(time, R.id.tv_budget));
        time.findViewById(R.id.iv_exposure_add).performClick();
        // One tap adds 1000 exposures: 168000 / 1000 × 30 = 5040.0.
        assertEquals("5040.0", text(time, R.id.tv_budget));
        pickStart(time);
        time.findViewById(R.id.b_next).performClick();
        WeChatGgbj_Activity ad = follow(time, WeChatGgbj_Activity.class);
        assertEquals("demo_gzh", text(ad, R.id.et_gzhName));
        ad.findViewById(R.id.b_submit).performClick();
        // Submitting with no material stops here, before any dialog.
        assertEquals("未上传素材!", toast());

        ad.findViewById(R.id.ll_isUpOuterMaterial).performClick();
        Intent toMaterial = shadowOf(ad).peekNextStartedActivity();
        WeChatMakingDetails_Activity material = follow(ad, WeChatMakingDetails_Activity.class);
        material.findViewById(R.id.b_ok).performClick();
        assertEquals("请上传外层图片!", toast());
        upload(material, R.id.iv_addOut, picture("out.png"));
        material.findViewById(R.id.b_ok).performClick();
        assertEquals("请上传内层详情页!", toast());
        upload(material, R.id.iv_insideDetails, picture("inside.png"));
        type(material, R.id.et_advertisementCotent_content, "夏季新品上市");
        material.findViewById(R.id.iv_illustrate).performClick();
        follow(material, WeChatMakingHelper_Activity.class);
        material.findViewById(R.id.b_ok).performClick();
        // The material screen's result marks the outer material as uploaded on the ad screen.
        returnResult(ad, toMaterial, material);
        assertEquals("已上传", text(ad, R.id.tv_isUpOuterMaterial));

        ad.findViewById(R.id.b_submit).performClick();
        // The confirm dialog lists the order, with the budget as its cost.
        assertTrue(dialogText(R.id.message).startsWith("基本信息\n广告名称:夏季新品\n推广目标:推广我的门店"));
        assertTrue(dialogText(R.id.message).contains("费用:5040.0"));
        clickDialog(R.id.ok);
        showing("提交成功,审核将在2-3个工作日完成!");
        clickDialog(R.id.ok);
        assertTrue(ad.isFinishing());

        // 10000.00 − 5040.00 = 4960.00, and the config copy matches with two decimals.
        assertEquals(new BigDecimal("4960.00"), account.transaction_amount);
        assertEquals("4960.00", HelperManager.getAppConfigHelper().getDataString("transaction_amount", ""));
        List<JsonObject> orders = account.records("wxfriends");
        assertEquals(1, orders.size());
        JsonObject order = orders.get(0);
        assertEquals("夏季新品", order.get("advName").getAsString());
        assertEquals("北京市", order.get("mendianCity").getAsString());
        assertEquals("火锅", order.get("hobby").getAsString());
        assertEquals("16岁-60岁", order.get("pushAge").getAsString());
        assertEquals("1000", order.get("sendPhone").getAsString());
        // The exposure after the one add tap, and the device count shows as sendPhone.
        assertEquals(168000, order.get("exposure").getAsInt());
        assertTrue(order.get("city").getAsString().contains("国贸商城"));
        // Kept with sendState 0 after the push.
        assertEquals(0, order.get("sendState").getAsInt());
        JsonObject pushed = account.records("wxfriendsAdvertisements").get(0);
        assertEquals("夏季新品上市", pushed.get("advertisementCotent").getAsString());
        // The pushed ad is tied to the order by its order number.
        assertEquals(order.get("orderNo").getAsString(), pushed.get("orderNo").getAsString());

        // The OK result goes back through every step to step one.
        Activity callee = ad;
        // Each step gets its callee's result with the intent that started the callee, and then
        // finishes with OK itself; tfsz was set while toTime ran.
        for (Activity caller : new Activity[]{time, tfsz, two, one}) {
            returnResult(caller, callee.getIntent(), callee);
            assertEquals(Activity.RESULT_OK, shadowOf(caller).getResultCode());
            assertTrue(caller.isFinishing());
            callee = caller;
        }

        // The ad's charge counts in the month's WeChat costs.
        main.findViewById(R.id.ib_sjzx).performClick();
        // Lets the data centre tab load its pages before the month page is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        View month = DataCentreTest.monthPage(main);
        assertEquals("5040.00", ((TextView) month.findViewById(R.id.tv_wxTotalCost)).getText().toString());
    }

    @Test
    public void stepsRefuseMissingRegionPriceAndBudget() {
        logIn();
        WeChatTwo_Activity two = open(WeChatTwo_Activity.class, new Intent(RuntimeEnvironment.getApplication(), WeChatTwo_Activity.class));
        two.findViewById(R.id.iv_illustrate).performClick();
        follow(two, WeChatBayHelper_Activity.class);
        type(two, R.id.et_advName, "夏季新品");
        type(two, R.id.et_tgmendian, "演示门店");
        two.findViewById(R.id.ll_city).performClick();
        assertEquals("请先选择门店地址!", toast());

        // Without a price for the address's city the screen asks for another.
        JsonArray prices = backend.data().remove("wxFriendsCityPrices").getAsJsonArray();
        address(two);
        // The price request found no price for the address's city, so a dialog asks for another
        // address.
        assertEquals("该地址没有千次曝光价格,请重新选择地址!", dialogText(R.id.message));
        clickDialog(R.id.ok);
        // Putting the prices back makes the next address pick find a price.
        backend.data().add("wxFriendsCityPrices", prices);
        address(two);
        two.findViewById(R.id.b_next).performClick();
        assertEquals("请选择地域!", toast());
        two.findViewById(R.id.ll_city).performClick();
        WeChatSelectCity_Activity cities = follow(two, WeChatSelectCity_Activity.class);
        cities.findViewById(R.id.tv_ok).performClick();
        assertEquals("请至少选择一个地域!", toast());

        // With a priced address and a region picked, the next address has no price.
        region(two, cities);
        // An address without a price drops the one priced before it.
        prices = backend.data().remove("wxFriendsCityPrices").getAsJsonArray();
        address(two);
        clickDialog(R.id.ok);
        two.findViewById(R.id.b_next).performClick();
        assertEquals("该地址没有千次曝光价格,请重新选择地址!", dialogText(R.id.message));
        clickDialog(R.id.ok);
        backend.data().add("wxFriendsCityPrices", prices);
        address(two);
        two.findViewById(R.id.b_next).performClick();
        WeChatTfsz_Activity targeting = follow(two, WeChatTfsz_Activity.class);
        targeting.findViewById(R.id.b_next).performClick();
        assertEquals("请选择兴趣!", toast());
        // Back on the custom rows, the boxes still ticked are what is kept.
        for (int[] rows : new int[][]{{R.id.ll_marketing_zdy, R.id.cb_marketing_0, R.id.ll_marketing_bqy},
                {R.id.ll_excludeMarketing_zdy, R.id.cb_excludeMarketing_1, R.id.ll_excludeMarketing_bqy}}) {
            targeting.findViewById(rows[0]).performClick();
            targeting.findViewById(rows[1]).performClick();
            targeting.findViewById(rows[2]).performClick();
            targeting.findViewById(rows[0]).performClick();
        }
        WeChatTftime_Activity time = toTime(targeting);
        Wxfriends targeted = (Wxfriends) time.getIntent().getSerializableExtra("wxfriends");
        // The ticked boxes' index suffixes come out as the kept values: cb_marketing_0 as "0",
        // cb_excludeMarketing_1 as "1".
        assertEquals("0", targeted.marketing);
        assertEquals("1", targeted.excludeMarketing);
        time.findViewById(R.id.b_next).performClick();
        assertEquals("请选择上线时间!", toast());
        pickStart(time);
        // One minus tap takes 1000 exposures off: 166000 / 1000 × 30 = 4980.0, under the 5000
        // minimum.
        time.findViewById(R.id.iv_exposure_minus).performClick();
        assertEquals("4980.0", text(time, R.id.tv_budget));
        time.findViewById(R.id.b_next).performClick();
        assertEquals("总预算不能低于5000\n请调整每日预算或天数!", toast());
        // One add tap brings the budget back to 5010.0, which passes.
        time.findViewById(R.id.iv_exposure_add).performClick();
        time.findViewById(R.id.b_next).performClick();

        // The demo balance (1000) does not cover the 5010 budget.
        WeChatGgbj_Activity ad = follow(time, WeChatGgbj_Activity.class);
        ad.findViewById(R.id.b_submit).performClick();
        assertEquals("您的余额不足,请充值后继续投放!", toast());

        // Leaving keeps the order and its ad as the one draft, and goes home.
        type(ad, R.id.et_gzhName, "demo_gzh");
        ad.findViewById(R.id.iv_back).performClick();
        assertEquals("是否保存草稿箱?", dialogText(R.id.message));
        clickDialog(R.id.ok);
        assertEquals("成功保存至草稿箱!", toast());
        // Saving the draft leaves the ad screen for MainActivity.
        follow(ad, MainActivity.class);
        Wxfriends draft = HelperManager.getEntityHelper().toEntity(DraftBoxUtils.getFirstWxfriends().get("wxfriends"), Wxfriends.class);
        assertEquals("demo_gzh", draft.gzhName);
        // The draft keeps the budget as the screen held it, one decimal.
        assertEquals(new BigDecimal("5010.0"), draft.budget);
        WxfriendsAdvertisement draftAd = HelperManager.getEntityHelper().toEntity(DraftBoxUtils.getFirstWxfriends().get("wxfriends_advertisement"), WxfriendsAdvertisement.class);
        // The draft ad's advertisementPictureId is the order number.
        assertEquals(draft.orderNo, draftAd.advertisementPictureId);
        // A draft never reaches the backend's orders.
        assertTrue(account.records("wxfriends").isEmpty());
    }

    @Test
    public void detailPageIsMadeAndAPictureDeletedInThePreview() throws IOException {
        logIn();
        // An order built by hand stands in for the earlier steps; the fields set here are the ones
        // this ad screen is given.
        Wxfriends order = new Wxfriends();
        order.orderNo = "WX20240101000001";
        order.isGgz = true;
        order.isShop = true;
        order.budget = new BigDecimal("5010.0");
        WeChatGgbj_Activity ad = open(WeChatGgbj_Activity.class, new Intent().putExtra("wxfriends", order));
        // The detail-page row stays hidden until a text link goes to a detail page.
        assertEquals(View.GONE, ad.findViewById(R.id.ll_isMakingDetails).getVisibility());

        // The text link goes to a detail page ("详情页模板"), which the ad screen then asks for.
        ad.findViewById(R.id.ll_isUpOuterMaterial).performClick();
        Intent toMaterial = shadowOf(ad).peekNextStartedActivity();
        WeChatMakingDetails_Activity material = follow(ad, WeChatMakingDetails_Activity.class);
        material.findViewById(R.id.ll_text_chain_skip).performClick();
        Intent toSkip = shadowOf(material).peekNextStartedActivity();
        com.example.hrcm.SetInformationByList_Activity skips = follow(material, com.example.hrcm.SetInformationByList_Activity.class);
        // The second entry of the list is 详情页模板.
        shadowOf((android.widget.ListView) skips.findViewById(R.id.Data_ListView)).performItemClick(1);
        returnResult(material, toSkip, skips);
        assertEquals("详情页模板", text(material, R.id.tv_text_chain_skip));
        upload(material, R.id.iv_addOut, picture("out.png"));
        upload(material, R.id.iv_insideDetails, picture("inside.png"));
        material.findViewById(R.id.b_ok).performClick();
        returnResult(ad, toMaterial, material);
        assertEquals(View.VISIBLE, ad.findViewById(R.id.ll_isMakingDetails).getVisibility());
        assertEquals("未上传", text(ad, R.id.tv_isMakingDetails));

        ad.findViewById(R.id.ll_isMakingDetails).performClick();
        Intent toPage = shadowOf(ad).peekNextStartedActivity();
        WeChatMakingDetailsTwo_Activity page = follow(ad, WeChatMakingDetailsTwo_Activity.class);
        assertEquals("活动介绍模板", text(page, R.id.tv_detailsTemplate));
        page.findViewById(R.id.b_ok).performClick();
        assertEquals("请输入页面名称!", toast());
        type(page, R.id.et_pageName, "夏季活动页");
        page.findViewById(R.id.b_ok).performClick();
        assertEquals("请上传图片!", toast());
        upload(page, R.id.iv_addVideo, picture("cover.png"));

        // The cover's preview deletes it from the stand-in; the page then asks for a new one.
        page.findViewById(R.id.iv_addVideo).performClick();
        Intent toPreview = shadowOf(page).peekNextStartedActivity();
        com.example.hrcm.PreviewDialogActivity preview = follow(page, com.example.hrcm.PreviewDialogActivity.class);
        preview.findViewById(R.id.mRemove).performClick();
        clickDialog(R.id.ok);
        waitUntil(preview::isFinishing);
        assertEquals("删除成功", toast());
        returnResult(page, toPreview, preview);
        // Only the outer and inner pictures are left once the cover is deleted.
        assertEquals(2, account.records("files").size());
        page.findViewById(R.id.b_ok).performClick();
        assertEquals("请上传图片!", toast());
        upload(page, R.id.iv_addVideo, picture("cover2.png"));
        page.findViewById(R.id.b_ok).performClick();
        assertEquals("请输入视频地址!", toast());
        type(page, R.id.et_videoUrl, "http://127.0.0.1/video.mp4");
        type(page, R.id.et_activeTitle, "夏季新品");
        type(page, R.id.et_describes, "新品八折");
        page.findViewById(R.id.b_ok).performClick();

        Intent toNext = shadowOf(page).peekNextStartedActivity();
        WeChatMakingDetailsThree_Activity next = follow(page, WeChatMakingDetailsThree_Activity.class);
        next.findViewById(R.id.b_ok).performClick();
        assertEquals("请输入按钮文案!", toast());
        type(next, R.id.et_buttonContent, "立即参与");
        type(next, R.id.et_buttonToUrl, "http://127.0.0.1/join");
        next.findViewById(R.id.b_ok).performClick();
        assertEquals("请上传分享缩略图!", toast());
        upload(next, R.id.iv_addShare, picture("share.png"));
        next.findViewById(R.id.b_ok).performClick();
        returnResult(page, toNext, next);
        returnResult(ad, toPage, page);
        assertEquals("已上传", text(ad, R.id.tv_isMakingDetails));
        List<String> kinds = new java.util.ArrayList<>();
        for (JsonObject file : account.records("files"))
            kinds.add(file.get("attach_type").getAsString() + "@" + file.get("pkey_value").getAsString());
        // The files come in upload order, each with its type and the order number as pkey_value.
        assertEquals(java.util.Arrays.asList("OUT_MATERIAL@WX20240101000001", "INSIDE@WX20240101000001",
                "VIDEO@WX20240101000001", "SHARE@WX20240101000001"), kinds);
    }

    /**
     * Set by toTime(WeChatTfsz_Activity), so the first test can pass results back through the
     * targeting step; it stays null until that runs.
     */
    private WeChatTfsz_Activity tfsz;

    /** Address, price and one region on step two, targeting on step three; returns step four. */
    private WeChatTftime_Activity toTime(WeChatTwo_Activity two) {
        type(two, R.id.et_advName, "夏季新品");
        type(two, R.id.et_tgmendian, "演示门店");
        address(two);
        two.findViewById(R.id.ll_city).performClick();
        region(two, follow(two, WeChatSelectCity_Activity.class));
        assertEquals("已选择1个地域", text(two, R.id.tv_city));
        two.findViewById(R.id.b_next).performClick();
        return toTime(follow(two, WeChatTfsz_Activity.class));
    }

    private WeChatTftime_Activity toTime(WeChatTfsz_Activity targeting) {
        // Kept for the first test's walk back through the steps.
        tfsz = targeting;
        targeting.findViewById(R.id.ll_hobby).performClick();
        Intent toHobby = shadowOf(targeting).peekNextStartedActivity();
        AddHobby_Activity hobbies = follow(targeting, AddHobby_Activity.class);
        // The first tap opens the 美食 branch, so its child 火锅 can be drawn and picked.
        tapNode(hobbies, "美食");
        tapNode(hobbies, "火锅");
        assertEquals("火锅", text(hobbies, R.id.tv_hobbyList));
        hobbies.findViewById(R.id.tv_ok).performClick();
        returnResult(targeting, toHobby, hobbies);
        assertEquals("已选择1个兴趣", text(targeting, R.id.tv_hobby));

        // The devices' screen opens on the account's devices and asks the DSP paths for the count.
        targeting.findViewById(R.id.ll_selectMacs).performClick();
        Intent toDevices = shadowOf(targeting).peekNextStartedActivity();
        SelectDspMac_Activity devices = follow(targeting, SelectDspMac_Activity.class);
        // Once the count is done the devices screen finishes; the result then shows 1000 imported
        // numbers.
        DspOrderTest.count(devices);
        waitUntil(devices::isFinishing);
        returnResult(targeting, toDevices, devices);
        assertEquals("已导入1000条", text(targeting, R.id.tv_mac));
        targeting.findViewById(R.id.b_next).performClick();
        return follow(targeting, WeChatTftime_Activity.class);
    }

    /** The shop address: the region picker's first entries, then the stand-in's price. */
    private static void address(WeChatTwo_Activity two) {
        two.findViewById(R.id.ll_mendian).performClick();
        Intent toRegion = shadowOf(two).peekNextStartedActivity();
        SelectRegion_Activity region = follow(two, SelectRegion_Activity.class);
        region.findViewById(R.id.ok).performClick();
        // Counts the dialogs shown so far, so the next one shown, the loading dialog, can be
        // picked out by index.
        int shown = ShadowDialog.getShownDialogs().size();
        returnResult(two, toRegion, region);
        // The picker's first entries give province, city and district all joined into one text.
        assertEquals("北京市北京市东城区", text(two, R.id.tv_mendian));
        // The price request shows the loading dialog until the stand-in answers.
        android.app.Dialog loading = ShadowDialog.getShownDialogs().get(shown);
        waitUntil(() -> !loading.isShowing());
    }

    /** A region on the select screen: the map screen's answer, as it builds it, then OK. */
    private static void region(WeChatTwo_Activity two, WeChatSelectCity_Activity cities) {
        cities.findViewById(R.id.b_add).performClick();
        Intent toMap = shadowOf(cities).peekNextStartedActivity();
        // The map is opened to pick a point, not an area; the default true only matters if the
        // extra is missing.
        assertFalse(toMap.getBooleanExtra("isSelectArea", true));
        // Takes the map's start off the queue; the map screen's result is built here because AMap
        // cannot answer in tests.
        follow(cities, PositioningMap_Activity.class);
        shadowOf(cities).receiveResult(toMap, Activity.RESULT_OK, new Intent().putExtra("province", "北京市")
                .putExtra("city", "北京市").putExtra("district", "朝阳区").putExtra("name", "国贸商城")
                .putExtra("address", "建国门外大街1号").putExtra("circleValue", 1.5));
        cities.findViewById(R.id.tv_ok).performClick();
        returnResult(two, cities.getIntent(), cities);
    }

    /** Taps the tree row showing the name once it is drawn (its texts are bound on the next frame). */
    static void tapNode(Activity screen, String name) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return node(screen, name) != null;
        });
        node(screen, name).performClick();
    }

    /** The tree row showing the name (its clickable container), or null. */
    private static View node(Activity screen, String name) {
        View text = find(screen.findViewById(R.id.ll_content), name);
        // Climbs from the matched text to the first ancestor with a click listener; null if no
        // text matched or none is clickable.
        for (View view = text; view != null; view = (View) view.getParent())
            if (view.hasOnClickListeners())
                return view;
        return null;
    }

    private static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()))
            return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // Depth first, so the first TextView whose whole text equals the name is returned.
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    /** Picks a start date five days on in the date picker. */
    private static void pickStart(WeChatTftime_Activity time) {
        time.findViewById(R.id.ll_startTime).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        // Five days ahead of today, so the start date is always in the future; add rolls the month
        // and year over when needed.
        day.add(Calendar.DAY_OF_MONTH, 5);
        dialog.getDatePicker().updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The shown date must match the app's own date format.
        assertEquals(HelperManager.getFormatHelper().dateToString(day.getTime()), text(time, R.id.tv_startTime));
    }

    /** Taps an image slot, hands over the picture as the gallery would and waits for the upload. */
    static void upload(Activity screen, int slot, File picture) {
        screen.findViewById(slot).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Counts toasts before the result so the wait ends on a new toast, even one with the same
        // text.
        int toasts = ShadowToast.shownToastCount();
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("图片上传成功", toast());
        // Runs 100 ms of delayed main-thread work, so the next step starts on a settled screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** A small PNG the "gallery" hands over. */
    static File picture(String name) throws IOException {
        BufferedImage image = new BufferedImage(24, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 24; x++)
            for (int y = 0; y < 16; y++)
                image.setRGB(x, y, (x * 9) << 16 | (y * 13) << 8 | 0x40);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(image, "png", file);
        return file;
    }
}
