/*
 * Checks the data-centre screens for a logged-in account whose device list the home tab has
 * cached, which start() waits for. Menus are driven through popupRow, which finds the newest popup
 * window's lv_content and clicks a row by position. queryCount walks MatchingCount_Activity
 * through its minimum checks to 100 and returns its result to whichever screen opened it, which
 * must have its Intent still queued. monthPage polls the tab's child fragments until the visible
 * month has chart data. The three tests cover the tab's costs and links, picking and matching on
 * NewNoMatching_Activity with its history, and the older DataCentre_Fragment page added by hand.
 */
package com.example.hrcm.datacentre;

import static com.example.hrcm.AppTestSupport.follow;
import static com.example.hrcm.AppTestSupport.returnResult;
import static com.example.hrcm.AppTestSupport.rowTexts;
import static com.example.hrcm.AppTestSupport.rows;
import static com.example.hrcm.AppTestSupport.showing;
import static com.example.hrcm.AppTestSupport.tapRow;
import static com.example.hrcm.AppTestSupport.text;
import static com.example.hrcm.AppTestSupport.toast;
import static com.example.hrcm.AppTestSupport.type;
import static com.example.hrcm.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.TextView;

import com.example.hrcm.AppTestSupport;
import com.example.hrcm.MainActivity;
import com.example.hrcm.R;
import com.example.hrcm.SelectBigPhone_Activity;
import com.example.hrcm.phone.PhoneDetail_Activity;
import com.example.hrcm.phone.Phone_Activity;
import com.example.hrcm.shopMembers.ShopMembers_Activity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import backend.Backend;
import my.function_library.HelperClass.HelperManager;

/**
 * The data centre: the tab with its month costs and entries (NewDataCentre_Fragment,
 * MonthCost_Fragment), unmatched visitors picked and matched (NewNoMatching_Activity with
 * MatchingCount_Activity, then MatchingHistory_Activity and MatchingProcess_Activity), and the
 * older page DataCentre_Fragment with NoMatching_Fragment, Matched_Fragment and
 * DataCentreScreening_Activity.
 */
@RunWith(RobolectricTestRunner.class)
public class DataCentreTest {
    private Backend backend;
    /**
     * The MainActivity from logIn(); tests open its tabs or add fragments to its f_Content
     * container.
     */
    private MainActivity main;

    @Before
    public void start() {
        backend = AppTestSupport.backend();
        main = AppTestSupport.logIn();
        // The home tab caches the devices, which the data centre's screens read.
        waitUntil(() -> !HelperManager.getAppConfigHelper().getDataString("maodieList", "").isEmpty());
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** Kept for the DataCentre_Fragment page, which is abstract without abstract members. */
    public static class OldDataCentre extends DataCentre_Fragment {
    }

    private static void idle() {
        // Runs every pending main-looper task, so posted work such as popup clicks and fragment
        // updates is done before the next read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Formats the date daysAgo days before now. For example, today(2, "yyyy年MM月dd日") gives the
     * label the screening screen shows after picking two days back. Locale.ROOT keeps the digits
     * ASCII whatever the default locale.
     */
    private static String today(int daysAgo, String pattern) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -daysAgo);
        return new SimpleDateFormat(pattern, Locale.ROOT).format(day.getTime());
    }

    /** Taps a row of the menu (PopupWindow) shown last. */
    private static void popupRow(int position) {
        idle();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        // Roots are scanned from the end of the name list, so the window added last is tried
        // first.
        for (int i = names.length - 1; i >= 0; i--) {
            View root = windows.getRootView(names[i]);
            View found = root == null ? null : root.findViewById(R.id.lv_content);
            // The class-name check keeps an activity window that also holds an lv_content from
            // being chosen over the popup.
            if (found instanceof ListView && root.getClass().getName().contains("Popup")) {
                ListView list = (ListView) found;
                // The row view and id come from the popup's own adapter, so the list's item
                // listener gets the same arguments a real tap would give.
                list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
                idle();
                return;
            }
        }
        throw new AssertionError("no menu shown");
    }

    /** Asks for 100 unmatched MACs through 更多 -> 查询 (MatchingCount_Activity). */
    private static void queryCount(Activity caller, Runnable openMenu) {
        openMenu.run();
        // Row 0 of the more menu opens MatchingCount_Activity; the Intent is peeked so it can be
        // passed back to returnResult.
        popupRow(0);
        Intent request = shadowOf(caller).peekNextStartedActivity();
        MatchingCount_Activity count = follow(caller, MatchingCount_Activity.class);
        assertEquals("查询数量", text(count, R.id.tv_title));
        // The minus button at the starting value only reports the minimum; 50 is then refused as
        // below 100, and 100 is accepted.
        count.findViewById(R.id.iv_minus).performClick();
        assertEquals("已经是最小数额了!", toast());
        type(count, R.id.et_count, "50");
        count.findViewById(R.id.ok).performClick();
        assertEquals("不能小于最小数额100!", toast());
        type(count, R.id.et_count, "100");
        count.findViewById(R.id.ok).performClick();
        // Delivers the count screen's result to the caller through the original request, which
        // makes the caller load the queried MACs.
        returnResult(caller, request, count);
    }

    /** This month's page (MonthCost_Fragment), the one the data centre tab's pager shows, once statData answered it. */
    public static View monthPage(MainActivity main) {
        // A one-element array holds the found view, since the lambda can only capture effectively
        // final locals.
        View[] shown = new View[1];
        waitUntil(() -> {
            // The pager keeps several MonthCost_Fragment pages alive. Only the one whose
            // user-visible hint is set and whose chart already has a data set ends the wait, so a
            // neighbouring month or an empty chart is never returned.
            for (Fragment fragment : main.getSupportFragmentManager().findFragmentByTag("sjzx").getChildFragmentManager().getFragments())
                if (fragment instanceof MonthCost_Fragment && fragment.getUserVisibleHint() && fragment.getView() != null
                        && !((BarChart) fragment.getView().findViewById(R.id.bc_content)).getData().getDataSets().isEmpty())
                    shown[0] = fragment.getView();
            return shown[0] != null;
        });
        return shown[0];
    }

    private List<JsonObject> records(String kind) {
        return backend.store().account(AppTestSupport.DEMO_PHONE).records(kind);
    }

    @Test
    public void dataCentreTabShowsTheMonthsCostsAndItsEntries() {
        JsonObject payment = new JsonObject();
        payment.addProperty("phone", AppTestSupport.DEMO_PHONE);
        payment.addProperty("payType", "sms");
        payment.addProperty("total_amount", 12.5);
        payment.addProperty("gmt_payment", today(0, "yyyy-MM-dd HH:mm:ss"));
        // The payment goes into the shared payments data rather than the account store, dated now,
        // so it falls in the current month shown by the tab.
        backend.data().getAsJsonArray("payments").add(payment);

        main.findViewById(R.id.ib_sjzx).performClick();
        idle();
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("sjzx");
        View page = tab.getView();
        // The device count is filled in asynchronously, so it is awaited before the folder count
        // is read.
        waitUntil(() -> text(main, R.id.tv_equipmentNum).equals("1个设备"));
        assertEquals("0个文件夹", ((TextView) page.findViewById(R.id.tv_coustomGroupNum)).getText().toString());
        // Moves the looper clock 600 ms ahead so tasks the tab posts with a delay have run before
        // the month tabs are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        TabLayout months = page.findViewById(R.id.tl_head);
        assertEquals(12, months.getTabCount());
        // The selected tab is the current month; Calendar.MONTH is zero-based, so March gives 2 +
        // 1 and the label "3月".
        assertEquals((Calendar.getInstance().get(Calendar.MONTH) + 1) + "月", months.getTabAt(months.getSelectedTabPosition()).getText().toString());

        View month = monthPage(main);
        // The single 12.5 payment shows as 12.50 for SMS and for the total, while the other cost
        // stays 0.00.
        assertEquals("12.50", ((TextView) month.findViewById(R.id.tv_dxTotalCost)).getText().toString());
        assertEquals("12.50", ((TextView) month.findViewById(R.id.tv_totalCost)).getText().toString());
        assertEquals("0.00", ((TextView) month.findViewById(R.id.tv_dhTotalCost)).getText().toString());
        BarChart chart = month.findViewById(R.id.bc_content);
        IBarDataSet bars = chart.getData().getDataSets().get(0);
        assertEquals("本月花费", bars.getLabel());
        // The chart has five bars, the payment sits at index 2, and the left axis is capped at 15
        // above the 12.5 bar.
        assertEquals(5, bars.getEntryCount());
        assertEquals(12.5f, bars.getEntryForIndex(2).getY(), 0.001f);
        assertEquals(15f, chart.getAxisLeft().getAxisMaximum(), 0.001f);

        page.findViewById(R.id.ll_sskh).performClick();
        // getNextStartedActivity consumes each Intent, so every click is checked against the
        // activity it started and no later check sees an older Intent.
        assertEquals(Phone_Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        page.findViewById(R.id.ll_bdhy).performClick();
        assertEquals(ShopMembers_Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        page.findViewById(R.id.ll_jzkh).performClick();
        Intent bigData = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectBigPhone_Activity.class.getName(), bigData.getComponent().getClassName());
        // The default 0 makes a missing countMax extra fail; the page sends -1.
        assertEquals(-1, bigData.getIntExtra("countMax", 0));
        page.findViewById(R.id.tv_sb).performClick();
        follow(main, NewNoMatching_Activity.class);
    }

    @Test
    public void unmatchedVisitorsArePickedMatchedAndFollowedInTheHistory() {
        // Opened directly with an empty Intent; the title counts picked MACs, so it starts at
        // 全部(0).
        NewNoMatching_Activity screen = AppTestSupport.open(NewNoMatching_Activity.class, new Intent());
        // Today the demo probe saw one visitor without a number.
        assertEquals(1, rows(screen, R.id.lv_wpp));
        assertEquals("全部(0)", text(screen, R.id.tv_title));
        screen.findViewById(R.id.iv_more).performClick();
        // Row 2 of the more menu is the match action; with nothing picked it only shows the toast.
        popupRow(2);
        assertEquals("请先选择MAC号!", toast());

        // 查询: the unmatched visitors of all days, all picked.
        queryCount(screen, () -> screen.findViewById(R.id.iv_more).performClick());
        ListView list = screen.findViewById(R.id.lv_wpp);
        // After the query all four unmatched MACs of all days are listed and picked, so the title
        // reads 全部(4).
        waitUntil(() -> text(screen, R.id.tv_title).equals("全部(4)"));
        // One picked MAC is matched at once through MacToPhone.
        for (int i = 0; i < 4; i++)
            if (!rowTexts(list, i).contains("MAC　3C:A3:48:11:22:11"))
                tapRow(screen, R.id.lv_wpp, i);
        assertEquals("全部(1)", text(screen, R.id.tv_title));
        screen.findViewById(R.id.iv_more).performClick();
        popupRow(2);
        showing("确定要匹配选中的1个MAC号么?").findViewById(R.id.ok).performClick();
        waitUntil(() -> "匹配成功!".equals(toast()));
        // A single MAC goes through the direct match, and its phone lands in matchedPhones.
        assertEquals("13912345611", records("matchedPhones").get(0).get("phone").getAsString());

        // Several picked MACs go as one matching order.
        queryCount(screen, () -> screen.findViewById(R.id.iv_more).performClick());
        // The new query lists the three MACs still unmatched, all picked, so 全部(3) is shown.
        waitUntil(() -> text(screen, R.id.tv_title).equals("全部(3)"));
        screen.findViewById(R.id.iv_more).performClick();
        popupRow(2);
        showing("确定要匹配选中的3个MAC号么?").findViewById(R.id.ok).performClick();
        // Three picked MACs give a different toast from the single-MAC match: they are submitted
        // as one order to follow in the history.
        waitUntil(() -> "提交成功,可在历史记录中查看匹配进度!".equals(toast()));
        JsonObject order = records("matchOrders").get(0);
        assertEquals(1, order.get("successTotal").getAsInt());
        assertEquals(new BigDecimal("999.50"), backend.store().account(AppTestSupport.DEMO_PHONE).transaction_amount);

        screen.findViewById(R.id.iv_history).performClick();
        MatchingHistory_Activity history = follow(screen, MatchingHistory_Activity.class);
        assertEquals(1, rows(history, R.id.lv_content));
        List<String> row = rowTexts(history.findViewById(R.id.lv_content), 0);
        // The counts add up: 1 success + 2 failed + 0 still querying = total 3.
        assertTrue(row.toString(), row.containsAll(List.of("NO:" + order.get("orderNo").getAsString(), "总数:3", "成功:1", "失败:2", "查询中:0")));
        tapRow(history, R.id.lv_content, 0);
        MatchingProcess_Activity process = follow(history, MatchingProcess_Activity.class);
        assertEquals(3, rows(process, R.id.lv_content));
        ListView results = process.findViewById(R.id.lv_content);
        int matched = -1;
        // Result rows come in no fixed order, so the matched row is found by its masked number.
        for (int i = 0; i < 3; i++)
            if (rowTexts(results, i).contains("*******5612"))
                matched = i;
        assertTrue(rowTexts(results, matched).contains("匹配成功"));
        tapRow(process, R.id.lv_content, matched);
        // Row 1 of the row's menu sets the intention. The row text and the stored intention, 2,
        // both change once the backend answers.
        popupRow(1);
        waitUntil(() -> "设置成功!".equals(toast()));
        assertTrue(rowTexts(results, matched).contains("匹配成功　无意向"));
        assertEquals(2, records("visitorIntentions").get(0).get("intention").getAsInt());
    }

    @Test
    public void olderDataCentrePageScreensMatchesAndListsNumbers() {
        // commitNow adds the fragment at once, so its view can be read on the next line without
        // idling.
        main.getSupportFragmentManager().beginTransaction().add(R.id.f_Content, new OldDataCentre(), "old").commitNow();
        View page = main.getSupportFragmentManager().findFragmentByTag("old").getView();
        TabLayout tabs = page.findViewById(R.id.tl_head);
        // The title is the first cached device's name.
        assertEquals("门店探针1", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());

        // Choosing the device loads its unmatched visitors of today.
        page.findViewById(R.id.ll_qh).performClick();
        popupRow(0);
        // Choosing the device in the ll_qh menu loads today's unmatched visitors, and tab 0 shows
        // their count, 1.
        waitUntil(() -> "Mac号(1)".equals(String.valueOf(tabs.getTabAt(0).getText())));

        // 筛选: from two days ago.
        page.findViewById(R.id.iv_more).performClick();
        // Row 1 of this page's more menu opens DataCentreScreening_Activity; the Intent is peeked
        // for returnResult.
        popupRow(1);
        Intent request = shadowOf(main).peekNextStartedActivity();
        DataCentreScreening_Activity screening = follow(main, DataCentreScreening_Activity.class);
        // The start date defaults to today in the screen's 年月日 format.
        assertEquals(today(0, "yyyy年MM月dd日"), text(screening, R.id.tv_fristDate));
        screening.findViewById(R.id.ll_firstDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DAY_OF_MONTH, -2);
        // The picker is moved two days back before its positive button is clicked, so the label
        // must match today(2, ...).
        picker.getDatePicker().updateDate(from.get(Calendar.YEAR), from.get(Calendar.MONTH), from.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(today(2, "yyyy年MM月dd日"), text(screening, R.id.tv_fristDate));
        screening.findViewById(R.id.b_ok).performClick();
        // Returning the screening result reloads from two days ago, and the MAC tab grows from 1
        // to 4.
        returnResult(main, request, screening);
        waitUntil(() -> "Mac号(4)".equals(String.valueOf(tabs.getTabAt(0).getText())));

        // 查询: the count asked for, then all unmatched MACs go as one order.
        queryCount(main, () -> page.findViewById(R.id.iv_more).performClick());
        // This page matches every listed MAC at once, so the confirm dialog quotes the full count
        // of 4.
        showing("共4个MAC号,确定要匹配么?").findViewById(R.id.ok).performClick();
        waitUntil(() -> "提交成功,可在历史记录中查看匹配进度!".equals(toast()));
        // With 2 of the 4 matched in the order, the unmatched tab drops to 4 - 2 = 2.
        waitUntil(() -> "Mac号(2)".equals(String.valueOf(tabs.getTabAt(0).getText())));
        assertEquals(2, records("matchOrders").get(0).get("successTotal").getAsInt());

        // The numbers tab: the visitors with a number in the range, masked, opening the detail.
        tabs.getTabAt(1).select();
        idle();
        waitUntil(() -> "手机号(4)".equals(String.valueOf(tabs.getTabAt(1).getText())));
        ListView numbers = page.findViewById(R.id.lv_ypp);
        // The adapter count includes footer views, so they are subtracted to compare only the four
        // number rows.
        waitUntil(() -> numbers.getAdapter().getCount() - numbers.getFooterViewsCount() == 4);
        int row = -1;
        for (int i = 0; i < 4; i++)
            if (rowTexts(numbers, i).contains("*******5612"))
                row = i;
        // The row index also serves as the item id here.
        numbers.performItemClick(numbers.getAdapter().getView(row, null, numbers), row, row);
        PhoneDetail_Activity detail = follow(main, PhoneDetail_Activity.class);
        // The carrier is filled in after the detail loads, so it is awaited; the detail masks the
        // number differently from the list row.
        waitUntil(() -> "中国联通".equals(text(detail, R.id.tv_company)));
        assertEquals("139****5612", text(detail, R.id.tv_phone));

        page.findViewById(R.id.iv_history).performClick();
        assertEquals(MatchingHistory_Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
