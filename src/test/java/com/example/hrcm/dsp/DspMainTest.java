/*
 * Runs the three-step DSP order screens through Robolectric, starting from DspMain_Activity opened
 * directly after logIn(). Each step is reached by following the Intent the previous screen
 * started, which is peeked first and later handed to returnResult, so results flow back from
 * CreateAdvertising_Activity to the third step and then to each earlier screen. media and pick
 * open a selection screen, tap a row and return its result to the calling step. One test completes
 * an order and checks the files stored for it; the other checks each step's missing-field messages
 * in order.
 */
package com.example.hrcm.dsp;

import static com.example.hrcm.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.example.hrcm.AppTestSupport;
import com.example.hrcm.R;
import com.example.hrcm.SetInformationByList_Activity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/**
 * The DSP order of DspMain_Activity (which no screen opens), DspNextTwo_Activity,
 * DspNextThree_Activity and CreateAdvertising_Activity against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DspMainTest {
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
    public void orderGoesThroughItsThreeSteps() throws IOException {
        DspMain_Activity main = main();
        type(main, R.id.et_ys, "360");
        // One option each for type and targeted sex is chosen by clicking its option view.
        main.findViewById(R.id.ll_lxxz_ydd).performClick();
        main.findViewById(R.id.ll_tfxb_nv).performClick();
        type(main, R.id.et_tfqy, "科技园");
        type(main, R.id.et_sqfw, "2");
        main.findViewById(R.id.iv_add).performClick();
        // The plus button changes the daily budget, which reads 200 afterwards.
        assertEquals("200", text(main, R.id.tv_day_budget));
        main.findViewById(R.id.b_next).performClick();
        // Peeked so toTwo stays queued for follow() and can be returned at the end to finish the
        // first screen.
        Intent toTwo = shadowOf(main).peekNextStartedActivity();
        DspNextTwo_Activity two = follow(main, DspNextTwo_Activity.class);

        media(two, 0);
        assertEquals("掌上资讯", text(two, R.id.tv_medium_name));
        // Choosing row 1 of the two offered ad types fills the size and exposure fields read next.
        assertEquals(List.of("开屏广告", "信息流大图"), pick(two, R.id.ll_gglx, 1));
        assertEquals("388", text(two, R.id.tv_height));
        assertEquals("690", text(two, R.id.tv_width));
        assertEquals("20000", text(two, R.id.tv_exposureCount));
        two.findViewById(R.id.ll_tfsd_jytf).performClick();
        // Row 5 of the time list is the 08:00-10:00 slot.
        pick(two, R.id.ll_time_interval, 5);
        assertEquals("08:00-10:00", text(two, R.id.tv_time_interval));
        pickDay(two, R.id.tv_tfrq_ksrq, 3);
        pickDay(two, R.id.tv_tfrq_jsrq, 7);
        two.findViewById(R.id.b_next).performClick();
        Intent toThree = shadowOf(two).peekNextStartedActivity();
        DspNextThree_Activity three = follow(two, DspNextThree_Activity.class);

        three.findViewById(R.id.ll_scsc).performClick();
        Intent toCreate = shadowOf(three).peekNextStartedActivity();
        CreateAdvertising_Activity create = follow(three, CreateAdvertising_Activity.class);
        // Each image is uploaded through its own view, main first and logo second, which fixes the
        // order of the stored file records.
        uploadFile(create, create.findViewById(R.id.iv_main), picture("main.png"));
        uploadFile(create, create.findViewById(R.id.iv_logo), picture("logo.png"));
        type(create, R.id.et_adContent, "会员到店享九折");
        create.findViewById(R.id.b_qd).performClick();
        returnResult(three, toCreate, create);
        assertEquals("已上传", text(three, R.id.tv_fileFlag));
        List<String> types = new ArrayList<>();
        // The order number comes from the Dsp object the third step passed to the create screen;
        // every stored file must point at it in flb_dsp.
        String orderNo = ((model.Dsp) toCreate.getSerializableExtra("dsp")).orderno;
        for (JsonObject file : backend.store().account(DEMO_PHONE).records("files")) {
            assertEquals("flb_dsp", file.get("tableName").getAsString());
            assertEquals(orderNo, file.get("pkey_value").getAsString());
            types.add(file.get("attach_type").getAsString());
        }
        assertEquals(List.of("MAIN", "LOGO"), types);

        type(three, R.id.et_ggmc, "会员日推广");
        three.findViewById(R.id.b_submit).performClick();
        showing("确定要提交吗?").findViewById(R.id.ok).performClick();
        // Confirming submit and then the success dialog finishes the third step. Each returnResult
        // below then passes the result back, so the second screen and then the first finish in
        // turn, the first with RESULT_OK.
        showing("提交成功，请等待审核反馈!").findViewById(R.id.ok).performClick();
        assertTrue(three.isFinishing());
        returnResult(two, toThree, three);
        assertTrue(two.isFinishing());
        returnResult(main, toTwo, two);
        assertTrue(main.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(main).getResultCode());
    }

    @Test
    public void eachStepChecksItsFields() {
        DspMain_Activity main = main();
        main.findViewById(R.id.iv_minus).performClick();
        assertEquals("已经是最小预算", toast());
        // missing[i] is the message expected before fill[i] runs, so each loop pass checks one
        // field and then fills it. This fixes the validation order: budget, type, sex, area,
        // range.
        String[] missing = {"请输入总预算!", "请选择类型!", "请选择投放性别!", "请设置投放区域!", "请设置商圈范围!"};
        Runnable[] fill = {() -> type(main, R.id.et_ys, "360"), () -> main.findViewById(R.id.ll_lxxz_pcd).performClick(),
                () -> main.findViewById(R.id.ll_tfxb_all).performClick(), () -> type(main, R.id.et_tfqy, "科技园"),
                () -> type(main, R.id.et_sqfw, "2")};
        for (int i = 0; i < missing.length; i++) {
            main.findViewById(R.id.b_next).performClick();
            assertEquals(missing[i], toast());
            fill[i].run();
        }
        main.findViewById(R.id.b_next).performClick();
        DspNextTwo_Activity two = follow(main, DspNextTwo_Activity.class);

        two.findViewById(R.id.b_next).performClick();
        assertEquals("请选择媒体!", toast());
        // Before a media is picked the ad type list is empty, so its selector only shows a toast.
        two.findViewById(R.id.ll_gglx).performClick();
        assertEquals("没有可选的广告类型!", toast());
        two.findViewById(R.id.ll_selectmedia).performClick();
        SelectMedia_Activity select = follow(two, SelectMedia_Activity.class);
        ListView list = select.findViewById(R.id.lv_content);
        // Of the four media, row 3 is unavailable and row 2 is locked; tapping either shows a
        // toast and leaves the selection screen open.
        assertEquals(4, rows(select, R.id.lv_content));
        assertTrue(rowTexts(list, 3).contains("不可用"));
        tapRow(select, R.id.lv_content, 3);
        assertEquals("该媒体不可用!", toast());
        tapRow(select, R.id.lv_content, 2);
        assertEquals("该媒体已锁定,不能选择!", toast());
        assertFalse(select.isFinishing());
        media(two, 1);
        two.findViewById(R.id.b_next).performClick();
        assertEquals("请选择广告类型!", toast());
        pick(two, R.id.ll_gglx, 0);
        two.findViewById(R.id.b_next).performClick();
        assertEquals("请选择投放速度!", toast());
        two.findViewById(R.id.ll_tfsd_jktf).performClick();
        two.findViewById(R.id.b_next).performClick();
        assertEquals("请选择投放开始日期!", toast());
        pickDay(two, R.id.tv_tfrq_ksrq, 3);
        two.findViewById(R.id.b_next).performClick();
        assertEquals("请选择投放结束日期!", toast());
        // An end date picked with the same offset as the start is accepted.
        pickDay(two, R.id.tv_tfrq_jsrq, 3);
        two.findViewById(R.id.b_next).performClick();
        DspNextThree_Activity three = follow(two, DspNextThree_Activity.class);

        three.findViewById(R.id.b_submit).performClick();
        assertEquals("请上传素材!", toast());
        three.findViewById(R.id.ll_scsc).performClick();
        CreateAdvertising_Activity create = follow(three, CreateAdvertising_Activity.class);
        create.findViewById(R.id.iv_main).performClick();
        // An empty result Intent comes back as the picked image, so no source image is found and
        // the create screen sets no result.
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivity(), Activity.RESULT_OK, new Intent());
        assertEquals("未找到源图片!", toast());
        assertEquals(null, shadowOf(create).getResultIntent());
    }

    // ---- steps ----

    /** Logged in, the screen opened as its own intent would (no screen starts it). */
    private static DspMain_Activity main() {
        // The returned MainActivity is not needed; logIn() is called for the logged-in account the
        // DSP calls use.
        logIn();
        // An explicit Intent for the class is used, since no screen of the app starts this
        // activity.
        return open(DspMain_Activity.class, new Intent(RuntimeEnvironment.getApplication(), DspMain_Activity.class));
    }

    /** Picks a media of SelectMedia_Activity and waits for its ad types. */
    private static void media(DspNextTwo_Activity two, int position) {
        two.findViewById(R.id.ll_selectmedia).performClick();
        // The Intent is peeked so the chosen media can be returned to the second step through it.
        Intent toSelect = shadowOf(two).peekNextStartedActivity();
        SelectMedia_Activity select = follow(two, SelectMedia_Activity.class);
        rows(select, R.id.lv_content);
        tapRow(select, R.id.lv_content, position);
        returnResult(two, toSelect, select);
        settled(two);
    }

    /** Opens the list the view offers, picks a row and returns the names it offered. */
    private static List<String> pick(Activity screen, int id, int position) {
        screen.findViewById(id).performClick();
        Intent toList = shadowOf(screen).peekNextStartedActivity();
        SetInformationByList_Activity list = follow(screen, SetInformationByList_Activity.class);
        ListView rows = list.findViewById(R.id.Data_ListView);
        List<String> names = new ArrayList<>();
        // All offered names are collected before the click, because the list screen finishes once
        // a row is picked.
        for (int i = 0; i < rows.getAdapter().getCount(); i++)
            names.add(row(rows, i, R.id.NAME_TextView));
        shadowOf(rows).performItemClick(position);
        // Delivers the chosen row to the calling screen through the request Intent it started.
        returnResult(screen, toList, list);
        return names;
    }
}
