/*
 * Drives the shop-members screens with Robolectric and checks both what they show and the
 * "customers" records the backend keeps for the demo account. Each test gets its own Backend, and
 * the user is logged in before the test runs. The add helpers work through the single-add form one
 * picker at a time. Each picker opens a child screen with follow, taps in it, and gives the
 * child's result back with returnResult before the next picker opens. The tests build on this to
 * add members, edit and delete one, reach the form from the multiple-entry screen, select members
 * for the SMS screens and check the form's validation order.
 */
package com.example.hrcm.shopMembers;

import static com.example.hrcm.AppTestSupport.clickDialog;
import static com.example.hrcm.AppTestSupport.dialogWith;
import static com.example.hrcm.AppTestSupport.follow;
import static com.example.hrcm.AppTestSupport.open;
import static com.example.hrcm.AppTestSupport.returnResult;
import static com.example.hrcm.AppTestSupport.rows;
import static com.example.hrcm.AppTestSupport.tapRow;
import static com.example.hrcm.AppTestSupport.toast;
import static com.example.hrcm.AppTestSupport.type;
import static com.example.hrcm.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.hrcm.AppTestSupport;
import com.example.hrcm.R;
import com.example.hrcm.SelectRegion_Activity;
import com.example.hrcm.SetInformationByList_Activity;
import com.example.hrcm.datacentre.MatchingCount_Activity;
import com.example.hrcm.message.FastMessage_Activity;
import com.example.hrcm.message.Message_Activity;
import com.example.hrcm.phone.PhoneDetail_Activity;
import com.example.hrcm.phone.PhoneTab_Activity;
import com.example.hrcm.user.Device_Activity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Backend;

/**
 * The shop's customers: groups and members (ShopMembers_Activity, AddShopMembersSingle_Activity,
 * SelectFolder_Activity, AddShopMembersMultiple_Activity), a member's detail, and picking members
 * for the SMS screens (SelectShopMembers_Activity, MatchingCount_Activity).
 */
@RunWith(RobolectricTestRunner.class)
public class ShopMembersTest {
    /**
     * A new instance for every test, created in start and stopped in stop, so records from one
     * test never carry into the next.
     */
    private Backend backend;

    @Before
    public void start() {
        // Created before logIn, so the backend is already running when the login flow executes.
        backend = AppTestSupport.backend();
        AppTestSupport.logIn();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Reads the member records straight from the backend's store, not from the list view. The
     * tests take index 0 as the first member added.
     */
    private List<JsonObject> members() {
        return backend.store().account(AppTestSupport.DEMO_PHONE).records("customers");
    }

    /**
     * Throws ClassCastException if the view with this id is not a TextView.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The home tab's phone entry, then its shop members. */
    private ShopMembers_Activity openMembers() {
        PhoneTab_Activity tab = open(PhoneTab_Activity.class, new Intent());
        tab.findViewById(R.id.iv_bdhy).performClick();
        // Picks up the screen that the click on the phone entry started.
        return follow(tab, ShopMembers_Activity.class);
    }

    /** Picks the group in SelectFolder_Activity, creating it there first when newGroup. */
    private void pickGroup(AddShopMembersSingle_Activity add, String newGroup) {
        add.findViewById(R.id.ll_folder).performClick();
        SelectFolder_Activity folders = follow(add, SelectFolder_Activity.class);
        // A null newGroup skips creating a group and takes the existing first row. The second add
        // in pickedMembersReachTheSmsScreens relies on this.
        if (newGroup != null) {
            folders.findViewById(R.id.ll_add).performClick();
            ((EditText) dialogWith(R.id.et_message).findViewById(R.id.et_message)).setText(newGroup);
            clickDialog(R.id.ok);
            // Waits for the add toast before reading the rows, so the new group is already in the
            // list when row 0 is tapped.
            waitUntil(() -> "添加成功".equals(toast()));
        }
        // The row count is ignored here. The call only comes before tapping row 0.
        rows(folders, R.id.lv_folder);
        tapRow(folders, R.id.lv_folder, 0);
        // Gives the folder screen's result back to the form so the chosen group shows there.
        returnResult(add, folders);
    }

    private void pickDevice(AddShopMembersSingle_Activity add) {
        add.findViewById(R.id.ll_device_name).performClick();
        Device_Activity devices = follow(add, Device_Activity.class);
        rows(devices, R.id.lv_device);
        // Row 0 is the device that addedMemberIsListedInItsGroup expects as device_name.
        tapRow(devices, R.id.lv_device, 0);
        returnResult(add, devices);
    }

    /** The third brand of the list, 华为. */
    private void pickBrand(AddShopMembersSingle_Activity add) {
        add.findViewById(R.id.ll_device).performClick();
        SetInformationByList_Activity brands = follow(add, SetInformationByList_Activity.class);
        // Index 2 is zero-based, so this taps the third row.
        tapRow(brands, R.id.Data_ListView, 2);
        returnResult(add, brands);
    }

    /** The region the wheels open on: 北京市 北京市 东城区. */
    private void pickArea(AddShopMembersSingle_Activity add) {
        add.findViewById(R.id.ll_area).performClick();
        SelectRegion_Activity regions = follow(add, SelectRegion_Activity.class);
        // Confirms without turning the wheels, so the area is whatever the wheels open on.
        regions.findViewById(R.id.ok).performClick();
        returnResult(add, regions);
    }

    private void submit(AddShopMembersSingle_Activity add) {
        add.findViewById(R.id.b_add).performClick();
        // Submitting first shows a confirmation dialog, and the save happens only after its ok is
        // pressed.
        clickDialog(R.id.ok);
    }

    /** Adds a member through the single-add form the caller opens by tapping openId. */
    private void addMember(Activity caller, int openId, String phone, String newGroup) {
        // Callers pass tv_add from the members list or tv_single from the multiple-entry screen.
        caller.findViewById(openId).performClick();
        AddShopMembersSingle_Activity add = follow(caller, AddShopMembersSingle_Activity.class);
        pickGroup(add, newGroup);
        pickDevice(add);
        pickBrand(add);
        pickArea(add);
        // Male. The validation test picks the female option instead.
        add.findViewById(R.id.ll_tfxb_nan).performClick();
        type(add, R.id.et_phone, phone);
        type(add, R.id.et_age, "30");
        submit(add);
        // The toast of an earlier add may still be the newest: wait for this form to close.
        waitUntil(add::isFinishing);
        assertEquals("提交成功!", toast());
        // Gives the form's result back so the caller can react, for example by refreshing its
        // list.
        returnResult(caller, add);
    }

    @Test
    public void addedMemberIsListedInItsGroup() {
        ShopMembers_Activity members = openMembers();
        addMember(members, R.id.tv_add, "13611112222", "老客户");

        // Only one member has been added, so the list must show exactly one row.
        assertEquals(1, rows(members, R.id.lv_content));
        JsonObject member = members().get(0);
        assertEquals("13611112222", member.get("phone").getAsString());
        assertEquals("老客户", member.get("group_name").getAsString());
        assertEquals("门店探针1", member.get("device_name").getAsString());
        assertEquals("华为", member.get("device").getAsString());
        // The three wheel levels are stored joined, with no separators between them.
        assertEquals("北京市北京市东城区", member.get("area").getAsString());
        assertEquals("男", member.get("sex").getAsString());
    }

    @Test
    public void memberDetailEditsSetsIntentionAndDeletes() {
        ShopMembers_Activity members = openMembers();
        addMember(members, R.id.tv_add, "13611112222", "老客户");
        rows(members, R.id.lv_content);
        tapRow(members, R.id.lv_content, 0);
        PhoneDetail_Activity detail = follow(members, PhoneDetail_Activity.class);
        // The detail screen masks the middle four digits: 13611112222 becomes 136****2222.
        assertEquals("136****2222", text(detail, R.id.tv_phone));

        detail.findViewById(R.id.tv_edit).performClick();
        // Editing reuses the single-add form, which opens already filled, so changing only the age
        // is enough to submit.
        AddShopMembersSingle_Activity edit = follow(detail, AddShopMembersSingle_Activity.class);
        type(edit, R.id.et_age, "41");
        submit(edit);
        waitUntil(() -> "修改成功!".equals(toast()));
        // Only after the form's result reaches the detail screen does its age line read "年龄 41".
        returnResult(detail, edit);
        assertEquals("年龄 41", text(detail, R.id.tv_age));
        assertEquals("41", members().get(0).get("age").getAsString());

        detail.findViewById(R.id.tv_select).performClick();
        SetInformationByList_Activity intentions = follow(detail, SetInformationByList_Activity.class);
        // Row 1 of the intention list is stored as intention -1.
        tapRow(intentions, R.id.Data_ListView, 1);
        returnResult(detail, intentions);
        waitUntil(() -> "设置成功!".equals(toast()));
        assertEquals(-1, members().get(0).get("intention").getAsInt());

        detail.findViewById(R.id.tv_remove).performClick();
        clickDialog(R.id.ok);
        waitUntil(() -> "删除成功!".equals(toast()));
        // Passes the deletion back to the members list, which then reloads.
        returnResult(members, detail);
        assertTrue(members().isEmpty());
        ListView list = members.findViewById(R.id.lv_content);
        // The list carries footer views, so an empty list shows as an adapter count equal to the
        // footer count, not as zero.
        waitUntil(() -> list.getAdapter().getCount() == list.getFooterViewsCount());
    }

    @Test
    public void multipleEntryAddsThroughTheSingleForm() {
        // Opened directly, with no members list behind it.
        AddShopMembersMultiple_Activity multiple = open(AddShopMembersMultiple_Activity.class, new Intent());
        addMember(multiple, R.id.tv_single, "13611113333", "新客户");
        // The multiple-entry screen sets RESULT_OK after a successful single add but stays open.
        assertEquals(Activity.RESULT_OK, shadowOf(multiple).getResultCode());
        assertFalse(multiple.isFinishing());
        assertEquals("13611113333", members().get(0).get("phone").getAsString());
    }

    /** From an SMS screen: its shop-members entry, whose select button it taps. */
    private ShopMembers_Activity openSelection(Activity sms) {
        // The first click brings up the shop-members part of the SMS screen, and its select-phone
        // entry then opens ShopMembers_Activity.
        sms.findViewById(R.id.ll_bdhy_sy).performClick();
        sms.findViewById(R.id.ll_bdhySelectPhone).performClick();
        ShopMembers_Activity members = follow(sms, ShopMembers_Activity.class);
        // Puts the members screen into selection mode. Callers then follow it to
        // SelectShopMembers_Activity.
        members.findViewById(R.id.tv_select).performClick();
        return members;
    }

    @Test
    public void pickedMembersReachTheSmsScreens() {
        ShopMembers_Activity members = openMembers();
        addMember(members, R.id.tv_add, "13611112222", "老客户");
        // No new group is created, so the second member takes row 0, the existing group, and both
        // members are listed for selection.
        addMember(members, R.id.tv_add, "13611114444", null);

        // Tapped rows go to Message_Activity.
        Message_Activity message = open(Message_Activity.class, new Intent());
        ShopMembers_Activity forMessage = openSelection(message);
        SelectShopMembers_Activity select = follow(forMessage, SelectShopMembers_Activity.class);
        assertEquals(2, rows(select, R.id.lv_content));
        // Selects only the second row, so the message screen reports one imported member.
        tapRow(select, R.id.lv_content, 1);
        select.findViewById(R.id.tv_ok).performClick();
        returnResult(forMessage, select);
        // Results go back in the reverse order the screens opened: selection to members, then
        // members to the SMS screen.
        returnResult(message, forMessage);
        assertEquals("已导入1个", text(message, R.id.tv_bdhySelectPhone));

        // A count from MatchingCount_Activity fetches that many for FastMessage_Activity.
        FastMessage_Activity fast = open(FastMessage_Activity.class, new Intent());
        ShopMembers_Activity forFast = openSelection(fast);
        SelectShopMembers_Activity select2 = follow(forFast, SelectShopMembers_Activity.class);
        select2.findViewById(R.id.tv_select_count).performClick();
        MatchingCount_Activity count = follow(select2, MatchingCount_Activity.class);
        // The count screen opens with 100 filled in.
        assertEquals("100", text(count, R.id.et_count));
        count.findViewById(R.id.ok).performClick();
        returnResult(select2, count);
        // The selection screen closes by itself once the count comes back. Only two members exist,
        // so a count of 100 still imports two.
        waitUntil(select2::isFinishing);
        returnResult(forFast, select2);
        returnResult(fast, forFast);
        assertEquals("已导入2个", text(fast, R.id.tv_bdhySelectPhone));
    }

    @Test
    public void formChecksEachFieldAndTheServerRefusesAKnownNumber() {
        ShopMembers_Activity members = openMembers();
        // Adds one member first so the last submit can be refused as a duplicate of it.
        addMember(members, R.id.tv_add, "13611112222", "老客户");

        members.findViewById(R.id.tv_add).performClick();
        AddShopMembersSingle_Activity add = follow(members, AddShopMembersSingle_Activity.class);
        // The checks run in a fixed order, and each later message appears only once every earlier
        // field passes: device, group, group name, phone, brand, MAC, sex, age, area.
        add.findViewById(R.id.b_add).performClick();
        assertEquals("请选择设备!", toast());
        pickDevice(add);
        add.findViewById(R.id.b_add).performClick();
        assertEquals("请选择分组!", toast());

        add.findViewById(R.id.ll_folder).performClick();
        SelectFolder_Activity folders = follow(add, SelectFolder_Activity.class);
        folders.findViewById(R.id.ll_add).performClick();
        // Pressing ok on the new-group dialog with no name is refused, and no group is created.
        clickDialog(R.id.ok);
        assertEquals("请输入分组名称!", toast());
        rows(folders, R.id.lv_folder);
        // After the refusal the existing first group is picked.
        tapRow(folders, R.id.lv_folder, 0);
        returnResult(add, folders);

        // Seven digits are rejected as a phone number.
        type(add, R.id.et_phone, "1361111");
        add.findViewById(R.id.b_add).performClick();
        assertEquals("请输入正确的手机号码!", toast());
        type(add, R.id.et_phone, "13611112222");
        add.findViewById(R.id.b_add).performClick();
        assertEquals("请选择请输入手机品牌!", toast());
        pickBrand(add);
        type(add, R.id.et_mac, "AC:23");
        add.findViewById(R.id.b_add).performClick();
        assertEquals("请输入正确的手机MAC码!", toast());
        // Clearing the MAC lets validation go on to sex, so an empty MAC passes but a partial one
        // does not.
        type(add, R.id.et_mac, "");
        add.findViewById(R.id.b_add).performClick();
        assertEquals("请选择性别!", toast());
        add.findViewById(R.id.ll_tfxb_nv).performClick();
        add.findViewById(R.id.b_add).performClick();
        assertEquals("请输入年龄!", toast());
        type(add, R.id.et_age, "25");
        add.findViewById(R.id.b_add).performClick();
        assertEquals("请选择区域!", toast());
        pickArea(add);

        submit(add);
        // The number already belongs to a member, so the server refuses it: the form stays open
        // and no second record is stored.
        waitUntil(() -> "系统提示：该号码已是会员".equals(toast()));
        assertFalse(add.isFinishing());
        assertEquals(1, members().size());
    }
}
