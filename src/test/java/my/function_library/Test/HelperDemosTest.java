package my.function_library.Test;

import static com.example.hrcm.AppTestSupport.backend;
import static com.example.hrcm.AppTestSupport.toast;
import static com.example.hrcm.AppTestSupport.type;
import static com.example.hrcm.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import my.function_library.HelperClass.Model.CustormDialogFragment;
import my.function_library.R;

/**
 * The helper demo screens whose buttons compute something: the buttons are clicked as a user
 * would, and what the screen then logs (their output, tag "debug"), shows or stores is checked.
 */
@RunWith(RobolectricTestRunner.class)
public class HelperDemosTest {

    @Before
    public void clearLog() {
        ShadowLog.clear();
    }

    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent()).setup().get();
    }

    /** Clicks the button and returns what the screen logged under "debug" meanwhile. */
    private static List<String> click(Activity screen, int id) {
        int before = debug().size();
        screen.findViewById(id).performClick();
        List<String> all = debug();
        return new ArrayList<>(all.subList(before, all.size()));
    }

    private static List<String> debug() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("debug")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void dialogFragmentOutlivesRotationAndTellsTheOk() {
        ActivityController<DialogHelper_TestActivity> controller =
                Robolectric.buildActivity(DialogHelper_TestActivity.class, new Intent()).setup();
        controller.get().findViewById(R.id.ShowDialog_Fragment_Button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        CustormDialogFragment dialog = (CustormDialogFragment) controller.get().getFragmentManager().findFragmentByTag("dialog2");
        assertTrue(dialog.getDialog().isShowing());
        assertEquals("自定义Dialog222", ((TextView) dialog.getDialog().findViewById(R.id.message)).getText().toString());
        assertFalse(dialog.isOk());
        dialog.getDialog().findViewById(R.id.ok).performClick();
        assertTrue(dialog.isOk());
    }

    @Test
    public void locationDemoWaitsForOneGpsFixWhileOpen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        ActivityController<LocationHelper_TestActivity> controller =
                Robolectric.buildActivity(LocationHelper_TestActivity.class, new Intent()).setup();
        controller.get().findViewById(R.id.b_gps).performClick();
        controller.get().findViewById(R.id.b_gps).performClick();
        assertEquals(1, shadowOf(manager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.5);
        shadowOf(manager).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(toast(), toast().contains("lat==30.5"));
        assertTrue(shadowOf(manager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());

        controller.get().findViewById(R.id.b_gps).performClick();
        controller.destroy();
        assertTrue(shadowOf(manager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());
    }

    @Test
    public void formatDemoFormatsParsesAndSorts() {
        FormatHelper_TestActivicy screen = open(FormatHelper_TestActivicy.class);
        assertEquals(Arrays.asList(new SimpleDateFormat("yyyy-MM-dd").format(new Date())), click(screen, R.id.String_Button));
        assertTrue(click(screen, R.id.LogString_Button).get(0).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // The date-only pattern drops the time of "2016-04-28 11:11:54"; the full one keeps it.
        assertTrue(click(screen, R.id.Date_Button).get(0).matches("Thu Apr 28 00:00:00 .* 2016,0"));
        assertTrue(click(screen, R.id.LogDate_Button).get(0).matches("Thu Apr 28 11:11:54 .* 2016,11"));
        List<String> sorted = click(screen, R.id.b_sort);
        assertEquals(Arrays.asList("Name:黄,Quantity:5", "Name:黄2,Quantity:5", "Name:Lin,Quantity:10", "Name:李,Quantity:20"),
                sorted.subList(5, 9));
    }

    @Test
    public void xmlDemoWritesTheDocumentAndReadsItBack() throws Exception {
        XmlHelper_TestActivity screen = open(XmlHelper_TestActivity.class);
        assertEquals(Arrays.asList("创建Xml文档！", "创建成功！"), click(screen, R.id.CreateXml_Button));
        String stored = new String(Files.readAllBytes(new File(screen.getFilesDir(), "Ceshi.xml").toPath()), StandardCharsets.UTF_8);
        assertTrue(stored, stored.contains("<root><item name=\"lin\">林</item><item name=\"huang\">黄</item><itemlist>"));
        assertEquals(Arrays.asList("读取Xml文档！", "<item name=\"1\">圣诞节</item>", "<item name=\"2\">山东</item>",
                "<item name=\"lin\">林</item>"), click(screen, R.id.DqXml_Button));
    }

    @Test
    public void entityDemoConvertsJson() {
        EntityHelper_TestActivity screen = open(EntityHelper_TestActivity.class);
        // Its reply carries flag false, so the success rule rejects it.
        assertEquals(Arrays.asList("返回失败!"), click(screen, R.id.Success_Button));
        assertEquals(Arrays.asList("返回成功lin,2016-04-13 00:00:00,0,Quantity2:0.0!"), click(screen, R.id.Student_Button));
        assertEquals("返回成功lin,2016-04-13 00:00:00,0,Quantity2:0.0!", toast());
        assertEquals(Arrays.asList("返回成功huang,2016-05-13 00:00:00!"), click(screen, R.id.ListStudent_Button));
        assertEquals(Arrays.asList("返回成功lin,2016-04-13 00:00:00!"), click(screen, R.id.ListStudent2_Button));
    }

    @Test
    public void baseEntityDemoCopiesFields() {
        BaseEntity_TestActivity screen = open(BaseEntity_TestActivity.class);
        assertEquals(Arrays.asList("更新成功！huang"), click(screen, R.id.Update_Button));
        assertEquals(Arrays.asList("更新结果:true"), click(screen, R.id.Update_Button2));
    }

    @Test
    public void sqliteDemoStoresUpdatesQueriesAndDeletes() {
        SqliteHelper_TestActivity screen = open(SqliteHelper_TestActivity.class);
        assertEquals(Arrays.asList("1"), click(screen, R.id.Insert_Button));
        assertEquals(Arrays.asList("2"), click(screen, R.id.Insert_Button));
        // Row 2 gets ITEM_ID 222, no price and a modify date.
        assertEquals(Arrays.asList("1"), click(screen, R.id.Updaet_Button));
        assertEquals(Arrays.asList("New:2", "数据库字段个数:6"), click(screen, R.id.Select_Button));
        assertTrue(click(screen, R.id.ToMap_Button).get(0).matches("值:\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals(Arrays.asList("2,null,时间地方"), click(screen, R.id.SelectList_Button));
        assertEquals(Arrays.asList("2,null,时间地方"), click(screen, R.id.RawQuary_Button));
        assertEquals(Arrays.asList("0"), click(screen, R.id.Delete_Button));
        // The manager buttons: row 3 is inserted, then renamed, loaded and found in the list.
        assertEquals(Arrays.asList("3"), click(screen, R.id.InsertManager_Button));
        assertEquals(Arrays.asList("1"), click(screen, R.id.UpdaetManager_Button));
        assertTrue(click(screen, R.id.SelectManager_Button).get(0).matches("lin22,\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals(Arrays.asList("3,时间地方,2"), click(screen, R.id.SelectListManagerIndex_Button));
        assertEquals(Arrays.asList("1"), click(screen, R.id.DeleteManager_Button));
        assertEquals(Arrays.asList("2,时间地方,"), click(screen, R.id.SelectListManager_Button));
        // The list insert empties the table first.
        assertEquals(Arrays.asList("插入的条数为:2"), click(screen, R.id.insertList_Button));
        assertTrue(click(screen, R.id.SelectListManager_Button).get(0).startsWith("2,lin,"));
    }

    @Test
    public void pagingDemoPagesAndSearchesTheTestServer() {
        backend();
        PagingHelper_TestActivity screen = open(PagingHelper_TestActivity.class);
        assertEquals(Arrays.asList("创建分页成功！"), click(screen, R.id.Create_Button));
        click(screen, R.id.Next_Button);
        waitUntil(() -> debug().contains("分页成功：pageIndex:1,pageSize:10,dataSize:12"));
        click(screen, R.id.Next_Button);
        waitUntil(() -> debug().contains("分页结束了！"));
        assertTrue(debug().contains("分页成功：pageIndex:2,pageSize:10,dataSize:3"));

        // The stand-in's students 学生1..学生15 whose name holds the content, ten a page now.
        type(screen, R.id.et_content, "1");
        click(screen, R.id.Search_Button);
        waitUntil(() -> debug().contains("分页成功：dataSize:7"));
        List<String> names = new ArrayList<>();
        String last = debug().stream().filter(line -> line.startsWith("数据转换：")).reduce((a, b) -> b).get();
        for (JsonElement row : JsonParser.parseString(last.substring(5)).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("rows"))
            names.add(row.getAsJsonObject().get("Name").getAsString());
        assertEquals(Arrays.asList("学生1", "学生10", "学生11", "学生12", "学生13", "学生14", "学生15"), names);
    }

    @Test
    public void mvpDemoShowsTheNameOnlyWhenAsked() {
        Mvp_TestActivity screen = open(Mvp_TestActivity.class);
        TextView name = screen.findViewById(R.id.tv_name);
        screen.findViewById(R.id.b_set).performClick();
        assertEquals("", name.getText().toString());
        screen.findViewById(R.id.b_show).performClick();
        assertEquals("设置了名称,验证了Mvp模式!", name.getText().toString());
    }

    @Test
    public void fileDemoSavesAppendsAndDeletes() {
        FileHelper_TestActivity screen = open(FileHelper_TestActivity.class);
        assertEquals(Arrays.asList("保存成功：Very Good"), click(screen, R.id.SaveToFile_Button));
        assertEquals(Arrays.asList("附加成功：Very GoodTianJia"), click(screen, R.id.AppendToFile_Button));
        assertEquals(Arrays.asList("删除成功！", "删除失败！"), click(screen, R.id.DeleteToFile_Button));
        assertEquals(Arrays.asList("保存成功"), click(screen, R.id.SaveToSharedPreferences));
        assertEquals(Arrays.asList("保存成功:lin！"), click(screen, R.id.AppendToSharedPreferences));
        click(screen, R.id.DeleteToSharedPreferences);
        assertEquals(Arrays.asList("保存成功:....！"), click(screen, R.id.AppendToSharedPreferences));
        assertEquals(Arrays.asList("操作成功！"), click(screen, R.id.Write_Buton));
        assertEquals(Arrays.asList("操作成功！"), click(screen, R.id.WriteAppend_Buton));
        assertEquals(Arrays.asList("文件内容:11哄哄哄哄22这个是附加的"), click(screen, R.id.Read_Buton));
    }

    @Test
    public void speechDemoSpeaksTheTypedText() {
        BaiduYyhc_TestActivity screen = open(BaiduYyhc_TestActivity.class);
        type(screen, R.id.et_content, "你好");
        assertEquals(Arrays.asList("播放开始,文本内容:你好!", "播放结束,返回结果:0"), click(screen, R.id.b_hc));
        // The device's engine (here Robolectric's) speaks it, and the screen's listener hears it.
        waitUntil(() -> debug().stream().anyMatch(line -> line.matches("onSpeechFinish:\\d+")));
        assertTrue(debug().stream().anyMatch(line -> line.matches("onSpeechStart:\\d+")));
    }
}
