/*
 * Drives the DSP ordering screens under Robolectric from end to end. Each test seeds the demo
 * account's records on the backend, logs in and clicks through the activities, then reads the
 * stored records and balances back. A child screen is entered with follow after a click, and its
 * answer goes back to the parent through returnResult together with the intent captured when the
 * click started it. The private step helpers share the backend field, which start creates for each
 * test and stop shuts down. Most helpers need approved() to have run first: without a
 * qualification in state 2 the form stays hidden, as the last test shows.
 */
package com.example.hrcm.dsp;

import static com.example.hrcm.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.example.hrcm.AppTestSupport;
import com.example.hrcm.MainActivity;
import com.example.hrcm.PositioningMap_Activity;
import com.example.hrcm.R;
import com.example.hrcm.SetInformationByList_Activity;
import com.example.hrcm.datacentre.MatchingCount_Activity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.List;

import backend.Backend;
import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.CustormDialog;

/**
 * The business-circle DSP order (DspBusinessCircle_Activity and the screens it leads to) from the
 * home tab and from NewDspMain_Activity against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DspOrderTest {
    /**
     * Backend for the current test only; the helpers reach the demo account's records through it.
     */
    private Backend backend;

    @Before
    public void start() {
        // A fresh backend per test keeps the records one test adds, such as qualifications or dsp
        // orders, out of the next test.
        backend = AppTestSupport.backend();
    }

    @After
    public void stop() {
        // Shuts the backend down after every test, including one that failed part way.
        backend.stop();
    }

    @Test
    public void businessCircleOrderIsPlacedFromTheHomeTab() throws IOException {
        // Must come before circle(); without an approved qualification the form's ll_layout stays
        // GONE and circle() would wait on it in vain.
        approved();
        DspBusinessCircle_Activity circle = circle();
        area(circle);
        media(circle);
        // Position 0 picks the first ad type of the chosen media; it needs media() first, since
        // before that the ad type list reports none to choose.
        adType(circle, 0);
        assertEquals("信息流小图", text(circle, R.id.tv_adv_name));

        circle.findViewById(R.id.ll_selectDevice).performClick();
        // peek leaves the started intent queued for follow, and keeps a reference so the MAC
        // screen's result can later be delivered against this same request.
        Intent toMacs = shadowOf(circle).peekNextStartedActivity();
        SelectDspMac_Activity macs = follow(circle, SelectDspMac_Activity.class);
        ListView list = macs.findViewById(R.id.lv_content);
        // On opening, the MAC list shows three rows and the first of them names this device.
        assertEquals(3, rows(macs, R.id.lv_content));
        assertTrue(rowTexts(list, 0).contains("3C:A3:48:11:22:03"));
        // A range of 0 to 0 keeps the screening screen's opening range of today only; rows is
        // called again so the list has reloaded after the filter before the count is asked for.
        screen(macs, 0, 0);
        rows(macs, R.id.lv_content);
        count(macs);
        // After the count comes back, the MAC screen finishes on its own, possibly after
        // background work, so the test waits before passing its result up.
        waitUntil(macs::isFinishing);
        returnResult(circle, toMacs, macs);
        // count() asks for the least amount offered, so the form reports 1000 MACs.
        assertEquals("已选择1000个MAC号", text(circle, R.id.tv_selectMacCount));

        circle.findViewById(R.id.ll_time_interval).performClick();
        Intent toTimes = shadowOf(circle).peekNextStartedActivity();
        DspTimeInterval_Activity times = follow(circle, DspTimeInterval_Activity.class);
        ViewGroup slots = times.findViewById(R.id.tfl_content);
        assertEquals(24, slots.getChildCount());
        // Slot index i stands for the hour from i to i+1, so slots 9 and 10 show as 09-10 and
        // 10-11 on the form and are stored as 10,11 in the order.
        slots.getChildAt(9).performClick();
        slots.getChildAt(10).performClick();
        times.findViewById(R.id.ok).performClick();
        returnResult(circle, toTimes, times);
        assertEquals("09点-10点,10点-11点", text(circle, R.id.tv_time_interval));

        // Start and end are picked as 5 and 10 days from today, so the end lies after the start.
        pickDay(circle, R.id.tv_tfrq_ksrq, 5);
        pickDay(circle, R.id.tv_tfrq_jsrq, 10);
        circle.findViewById(R.id.b_next).performClick();
        Intent toNext = shadowOf(circle).peekNextStartedActivity();
        DspAdvertiserNextTwo_Activity next = follow(circle, DspAdvertiserNextTwo_Activity.class);
        creative(next, "周年店庆", "全场满200减30");
        assertEquals("已上传", text(next, R.id.tv_fileFlag));
        // A budget of 500 is turned into 40000 exposures on screen; the same 40000 is stored as
        // exposureCount with the order.
        type(next, R.id.et_ys, "500");
        assertEquals("40000", text(next, R.id.tv_exposureCount));
        type(next, R.id.et_ggmc, "店庆推广");
        next.findViewById(R.id.b_submit).performClick();
        // Submitting shows a confirmation that names the ad, and then a success notice; both must
        // be confirmed before the screens close.
        showing("广告名称: 店庆推广").findViewById(R.id.ok).performClick();
        showing("提交成功,审核将在2-3个工作日完成!").findViewById(R.id.ok).performClick();
        // After the success notice the order step finishes, and once its result reaches the form,
        // the form finishes too and reports RESULT_OK to whatever opened it.
        assertTrue(next.isFinishing());
        returnResult(circle, toNext, next);
        assertTrue(circle.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(circle).getResultCode());

        // The order is the account's first dsp record, since the backend starts without any.
        JsonObject order = records("dsp").get(0);
        assertEquals("711", order.get("adv_id").getAsString());
        assertEquals("掌上资讯安卓版", order.get("media_name").getAsString());
        assertEquals("1000", order.get("mac").getAsString());
        assertEquals("10,11", order.get("time_interval").getAsString());
        // The creative's title and description are stored as one AdContent string joined by @~v~@.
        assertEquals("周年店庆@~v~@全场满200减30", order.get("AdContent").getAsString());
        assertEquals("店庆推广", order.get("advertisement_name").getAsString());
        assertEquals(40000, order.get("exposureCount").getAsInt());
        // State 0 means the new order still waits for review.
        assertEquals(0, order.get("state").getAsInt());
        // The demo account held 1000.00 (the figure the budget test's refusal quotes), so placing
        // a 500 budget freezes 500.00 and leaves 500.00 available.
        assertEquals("500.00", backend.store().account(DEMO_PHONE).frozen_capital.toPlainString());
        assertEquals("500.00", backend.store().account(DEMO_PHONE).transaction_amount.toPlainString());
    }

    @Test
    public void newDspMainLeadsToEachWay() {
        approved();
        logIn();
        // Opens NewDspMain_Activity directly instead of through the home tab; logIn must come
        // first so the screen has an account to load.
        NewDspMain_Activity main = open(NewDspMain_Activity.class, new Intent(RuntimeEnvironment.getApplication(), NewDspMain_Activity.class));
        settled(main);
        main.findViewById(R.id.ll_businessCircle).performClick();
        Intent toCircle = shadowOf(main).peekNextStartedActivity();
        // The business-circle entry tells DspBusinessCircle_Activity which way it was opened
        // through the type extra.
        assertEquals("businessCircle", toCircle.getStringExtra("type"));
        DspBusinessCircle_Activity circle = follow(main, DspBusinessCircle_Activity.class);
        waitUntil(() -> circle.findViewById(R.id.ll_layout).getVisibility() == View.VISIBLE);
        // Back on the form closes it and returns to NewDspMain_Activity for the next entry.
        circle.findViewById(R.id.iv_back).performClick();
        assertTrue(circle.isFinishing());

        // The device entry skips the form: the MAC list and count lead straight to
        // DspAdvertiser_Activity.
        main.findViewById(R.id.ll_selectDevice).performClick();
        SelectDspMac_Activity macs = follow(main, SelectDspMac_Activity.class);
        rows(macs, R.id.lv_content);
        count(macs);
        DspAdvertiser_Activity advertiser = follow(macs, DspAdvertiser_Activity.class);
        // The dsp passed along carries way 1 for this entry, together with the MAC count of 1000
        // from count().
        assertEquals("1", ((model.Dsp) advertiser.getIntent().getSerializableExtra("dsp")).way);
        assertEquals(1000, advertiser.getIntent().getIntExtra("selectMacCount", 0));
    }

    @Test
    public void businessCircleChecksEachChoice() {
        approved();
        DspBusinessCircle_Activity circle = circle();
        // Each click on next reports only the first unmet check, in the order area, media, ad
        // type, start date and end date.
        String[] missing = {"请设置投放区域!", "请选择媒体!", "请选择广告类型!", "请选择投放开始日期!", "请选择投放结束日期!"};
        for (int i = 0; i < missing.length; i++) {
            circle.findViewById(R.id.b_next).performClick();
            assertEquals(missing[i], toast());
            // The switch fills in just the choice whose check was reported, so the next round
            // reaches the following message; the end date is never set, so the loop ends on the
            // last message.
            switch (i) {
                case 0: area(circle); break;
                case 1:
                    // Before any media is chosen the ad type entry has nothing to list and only
                    // shows a toast.
                    circle.findViewById(R.id.ll_gglx).performClick();
                    assertEquals("没有可选的广告类型!", toast());
                    media(circle);
                    break;
                case 2: adType(circle, 0); break;
                case 3: pickDay(circle, R.id.tv_tfrq_ksrq, 5); break;
            }
        }

        // Media that are not usable or locked cannot be chosen.
        circle.findViewById(R.id.ll_selectmedia).performClick();
        SelectMediaOption_Activity option = follow(circle, SelectMediaOption_Activity.class);
        ListView list = option.findViewById(R.id.lv_content);
        // The media list holds four rows; row 2 is marked as locked and row 3 is unusable, and
        // tapping either only shows a toast while the list stays open.
        assertEquals(4, rows(option, R.id.lv_content));
        assertTrue(rowTexts(list, 2).contains("已锁定"));
        tapRow(option, R.id.lv_content, 2);
        assertEquals("该媒体已锁定,不能选择!", toast());
        tapRow(option, R.id.lv_content, 3);
        assertEquals("该媒体不可用!", toast());
        assertFalse(option.isFinishing());

        circle.findViewById(R.id.ll_time_interval).performClick();
        DspTimeInterval_Activity times = follow(circle, DspTimeInterval_Activity.class);
        // Confirming with no slot selected is refused, and the time screen stays open.
        times.findViewById(R.id.ok).performClick();
        assertEquals("请选择投放时段!", toast());
        assertFalse(times.isFinishing());

        // Devices: a range before the platform's records reaches too few MACs.
        circle.findViewById(R.id.ll_selectDevice).performClick();
        SelectDspMac_Activity macs = follow(circle, SelectDspMac_Activity.class);
        rows(macs, R.id.lv_content);
        // Days 40 to 35 before today lie before any of the platform's MAC records, so the count
        // comes back as 0 and the MAC screen stays open instead of finishing.
        screen(macs, -40, -35);
        count(macs);
        // The refusal can arrive after background work, so the test polls the toast instead of
        // reading it once.
        waitUntil(() -> "所选数量只有0,请至少选择1000条!".equals(toast()));
        assertFalse(macs.isFinishing());
    }

    @Test
    public void orderStepChecksTheCreativeAndTheBudget() throws IOException {
        approved();
        DspBusinessCircle_Activity circle = circle();
        area(circle);
        media(circle);
        adType(circle, 0);
        pickDay(circle, R.id.tv_tfrq_ksrq, 5);
        // Start and end on the same day pass the date checks.
        pickDay(circle, R.id.tv_tfrq_jsrq, 5);
        circle.findViewById(R.id.b_next).performClick();
        DspAdvertiserNextTwo_Activity next = follow(circle, DspAdvertiserNextTwo_Activity.class);
        // Submitting without a creative is refused before the budget is looked at.
        next.findViewById(R.id.b_submit).performClick();
        assertEquals("请上传素材!", toast());

        next.findViewById(R.id.ll_scsc).performClick();
        Intent toDetails = shadowOf(next).peekNextStartedActivity();
        CreateAdvertisingDetails_Activity details = follow(next, CreateAdvertisingDetails_Activity.class);
        settled(details);
        details.findViewById(R.id.b_ok).performClick();
        // The first text item is checked first, then the picture; each toast names what is still
        // missing.
        assertEquals("编辑文字1的内容不能为空!", toast());
        ViewGroup items = details.findViewById(R.id.ll_content);
        write(items.getChildAt(0), "周年店庆");
        write(items.getChildAt(1), "全场满200减30");
        details.findViewById(R.id.b_ok).performClick();
        assertEquals("部分图片没有上传!", toast());
        // 50 * 1024 + 1 = 51201 bytes, one byte over the 50 KB limit, so the pick is refused and
        // nothing is uploaded.
        byte[] big = new byte[50 * 1024 + 1];
        File tooBig = new File(RuntimeEnvironment.getApplication().getCacheDir(), "big.png");
        java.nio.file.Files.write(tooBig.toPath(), big);
        pickFile(details, items.getChildAt(2).findViewById(R.id.iv_add), tooBig);
        assertEquals("图片太大,不可超过50KB!", toast());
        uploadFile(details, items.getChildAt(2).findViewById(R.id.iv_add), picture("main.png"));
        details.findViewById(R.id.b_ok).performClick();
        // Only after the creative comes back does submit move on to the budget and name checks.
        returnResult(next, toDetails, details);

        next.findViewById(R.id.b_submit).performClick();
        assertEquals("请输入总预算!", toast());
        // A lone decimal point is no budget yet.
        type(next, R.id.et_ys, ".");
        next.findViewById(R.id.b_submit).performClick();
        assertEquals("请输入总预算!", toast());
        // With a budget set, the name is the next check.
        type(next, R.id.et_ys, "2000");
        next.findViewById(R.id.b_submit).performClick();
        assertEquals("请设置广告名称!", toast());
        type(next, R.id.et_ggmc, "店庆推广");
        next.findViewById(R.id.b_submit).performClick();
        // The confirmation shows the budget as 2000.0 and is confirmed to send the order.
        showing("总预算: 2000.0").findViewById(R.id.ok).performClick();
        // The account holds 1000.00, so freezing 2000.00 is refused; the toast comes after the
        // request returns, hence the wait.
        waitUntil(() -> "系统提示：余额不足,本次需冻结2000.00,当前余额1000.00".equals(toast()));
        assertFalse(next.isFinishing());
        // A refused order leaves no dsp record behind, and the order step stays open.
        assertEquals(0, records("dsp").size());
    }

    @Test
    public void withoutAnApprovedQualificationTheScreensLeadToIt() {
        // No qualification is seeded in this test, so the account has none at all.
        MainActivity main = logIn();
        tapRound(main.findViewById(R.id.cr_content), "DSP");
        DspBusinessCircle_Activity circle = follow(main, DspBusinessCircle_Activity.class);
        CustormDialog prompt = showing("您的资质证书还未上传完整");
        prompt.findViewById(R.id.ok).performClick();
        prompt.dismiss();
        // Without an approved qualification the form keeps its layout hidden, even after the
        // prompt is confirmed.
        assertEquals(View.GONE, circle.findViewById(R.id.ll_layout).getVisibility());
        // getNextStartedActivity takes the intent off the queue, so each later check looks at a
        // newly started screen.
        Intent toDetails = shadowOf(circle).getNextStartedActivity();
        assertEquals(com.example.hrcm.user.QualificationDetails_Activity.class.getName(), toDetails.getComponent().getClassName());
        // With no qualification on record, the details screen is opened empty, for a new one.
        assertEquals(null, toDetails.getSerializableExtra("dspQualification"));

        // A qualification still in review stops each way of NewDspMain_Activity.
        records("dspQualifications").add(JsonParser.parseString("{\"id\":\"5\",\"orderNo\":\"D5\",\"busLicenseName\":\"演示门店\",\"state\":0}").getAsJsonObject());
        // The state-0 record is added before the screen opens, so its load already sees the
        // qualification under review.
        NewDspMain_Activity dspMain = open(NewDspMain_Activity.class, new Intent(RuntimeEnvironment.getApplication(), NewDspMain_Activity.class));
        settled(dspMain);
        // Each of the three ways is refused in the same manner and leads to the details of the
        // qualification under review.
        for (int way : new int[]{R.id.ll_selectDevice, R.id.ll_businessCircle, R.id.ll_businessCircleOrMac}) {
            dspMain.findViewById(way).performClick();
            prompt = showing("您的资质证书还未上传完整");
            prompt.findViewById(R.id.ok).performClick();
            Intent toQualification = shadowOf(dspMain).getNextStartedActivity();
            assertEquals(com.example.hrcm.user.QualificationDetails_Activity.class.getName(), toQualification.getComponent().getClassName());
            // Here the details screen receives the record in review, id 5, to be completed.
            assertEquals("5", ((model.DspQualification) toQualification.getSerializableExtra("dspQualification")).id);
            // The prompt is dismissed so that the next way's prompt is the one the next round
            // finds.
            prompt.dismiss();
        }
    }

    // ---- steps ----

    private List<JsonObject> records(String kind) {
        // The demo account's live list of the given kind; adding to it changes what the backend
        // serves from then on.
        return backend.store().account(DEMO_PHONE).records(kind);
    }

    /** The platform approved the account's DSP qualification (state 2). */
    private void approved() {
        // Id 3 in state 2; approved() must be called again in every test that needs it, since each
        // test starts with a new backend.
        records("dspQualifications").add(JsonParser.parseString("{\"id\":\"3\",\"orderNo\":\"D3\",\"busLicenseName\":\"演示门店\",\"state\":2}").getAsJsonObject());
    }

    /** From the app's start: log in, the home tab's DSP item, its form once the qualification passed. */
    private DspBusinessCircle_Activity circle() {
        MainActivity main = logIn();
        // Waits until login has stored maodieList in the app config before tapping the DSP item.
        waitUntil(() -> !HelperManager.getAppConfigHelper().getDataString("maodieList", "").isEmpty());
        tapRound(main.findViewById(R.id.cr_content), "DSP");
        DspBusinessCircle_Activity circle = follow(main, DspBusinessCircle_Activity.class);
        // The form shows ll_layout only once it has checked the qualification, so the steps wait
        // for that before they use it.
        waitUntil(() -> circle.findViewById(R.id.ll_layout).getVisibility() == View.VISIBLE);
        return circle;
    }

    /** The map screen's answer after a search and a radius, which AMap cannot give here. */
    private void area(DspBusinessCircle_Activity circle) {
        circle.findViewById(R.id.ll_area).performClick();
        // The map screen is never run: its intent is taken off the queue, its extras are checked,
        // and a finished result is fed to the form with receiveResult.
        Intent toMap = shadowOf(circle).getNextStartedActivity();
        assertEquals(PositioningMap_Activity.class.getName(), toMap.getComponent().getClassName());
        assertTrue(toMap.getBooleanExtra("isSelectArea", false));
        // The extras carry a place and circleValue 1.5; the form shows them as name, a line break,
        // province, city and district, a dash, the address, and 1.5 in kilometres.
        shadowOf(circle).receiveResult(toMap, Activity.RESULT_OK, new Intent().putExtra("province", "广东省")
                .putExtra("city", "深圳市").putExtra("district", "南山区").putExtra("name", "科技园")
                .putExtra("address", "科技园南路1号").putExtra("circleValue", 1.5));
        assertEquals("科技园\n广东省深圳市南山区-科技园南路1号", text(circle, R.id.tv_area));
        assertEquals("1.5千米", text(circle, R.id.tv_sqfw));
    }

    /** Media: the first media's child media, its first one. */
    private void media(DspBusinessCircle_Activity circle) {
        circle.findViewById(R.id.ll_selectmedia).performClick();
        Intent toOption = shadowOf(circle).peekNextStartedActivity();
        SelectMediaOption_Activity option = follow(circle, SelectMediaOption_Activity.class);
        ListView list = option.findViewById(R.id.lv_content);
        rows(option, R.id.lv_content);
        assertTrue(rowTexts(list, 0).contains("掌上资讯"));
        // Tapping tv_select on the first row's view opens that media's child media in the same
        // screen, so the list drops to two rows under the parent's name as title.
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_select).performClick();
        assertEquals(2, rows(option, R.id.lv_content));
        assertEquals("掌上资讯", text(option, R.id.tv_title));
        tapRow(option, R.id.lv_content, 0);
        // Tapping the first child picks it, and the form then shows that child's name.
        returnResult(circle, toOption, option);
        assertEquals("掌上资讯安卓版", text(circle, R.id.tv_medium_name));
        // Waits for any work the choice started on the form before the next step.
        settled(circle);
    }

    /** Picks an ad type of the chosen media. */
    private void adType(DspBusinessCircle_Activity circle, int position) {
        circle.findViewById(R.id.ll_gglx).performClick();
        Intent toList = shadowOf(circle).peekNextStartedActivity();
        SetInformationByList_Activity types = follow(circle, SetInformationByList_Activity.class);
        // The ad type list is a SetInformationByList_Activity; clicking the item is enough to
        // produce the result returned to the form.
        shadowOf((ListView) types.findViewById(R.id.Data_ListView)).performItemClick(position);
        returnResult(circle, toList, types);
    }

    /** Filters the MAC list by a range of days counted from today (0, 0: today only, as it opens). */
    private void screen(SelectDspMac_Activity macs, int first, int last) {
        macs.findViewById(R.id.tv_time).performClick();
        Intent toScreening = shadowOf(macs).peekNextStartedActivity();
        SelectDspMacScreening_Activity screening = follow(macs, SelectDspMacScreening_Activity.class);
        // The screening screen opens with equal first and last dates, which is the today-only
        // range that 0, 0 stands for.
        assertEquals(text(screening, R.id.tv_frist_date), text(screening, R.id.tv_last_date));
        // Dates are picked only when another range is asked for, so 0, 0 confirms the opening
        // range unchanged.
        if (first != 0 || last != 0) {
            pickDay(screening, R.id.ll_first_date, first);
            pickDay(screening, R.id.ll_last_date, last);
        }
        screening.findViewById(R.id.b_ok).performClick();
        returnResult(macs, toScreening, screening);
    }

    /** Asks for the least number of MACs the count screen offers (1000). */
    public static void count(SelectDspMac_Activity macs) {
        macs.findViewById(R.id.tv_xz).performClick();
        Intent toCount = shadowOf(macs).peekNextStartedActivity();
        MatchingCount_Activity count = follow(macs, MatchingCount_Activity.class);
        // Confirming straight away, without changing anything, takes the least count offered.
        count.findViewById(R.id.ok).performClick();
        returnResult(macs, toCount, count);
    }

    /** Writes the creative's two texts and uploads its picture, then goes back with it. */
    private void creative(DspAdvertiserNextTwo_Activity next, String title, String description) throws IOException {
        next.findViewById(R.id.ll_scsc).performClick();
        Intent toDetails = shadowOf(next).peekNextStartedActivity();
        CreateAdvertisingDetails_Activity details = follow(next, CreateAdvertisingDetails_Activity.class);
        settled(details);
        ViewGroup items = details.findViewById(R.id.ll_content);
        // The creative screen has three items: two texts followed by one picture.
        assertEquals(3, items.getChildCount());
        write(items.getChildAt(0), title);
        write(items.getChildAt(1), description);
        uploadFile(details, items.getChildAt(2).findViewById(R.id.iv_add), picture("main.png"));
        // The upload is stored as the account's first file, of attach type MAIN0; this assumes no
        // earlier upload in the test.
        JsonObject file = records("files").get(0);
        assertEquals("MAIN0", file.get("attach_type").getAsString());
        details.findViewById(R.id.b_ok).performClick();
        returnResult(next, toDetails, details);
    }

    /**
     * Each text item holds its own et_content field, which receives the text.
     */
    private static void write(View item, String text) {
        ((android.widget.EditText) item.findViewById(R.id.et_content)).setText(text);
    }
}
