/*
 * Shows a form that either adds a customer record or edits one passed in as the "userCoustom"
 * extra, with the extra "type" equal to "edit" selecting edit mode. Group, device, region and
 * phone brand are chosen on separate screens started for a result; onActivityResult writes each
 * choice into the shared mUserCoustom and calls refresh to redraw the labels. The add button
 * copies the text fields into the same record, validates it, asks for confirmation, and sends it
 * as a map through PublicPresenter. The presenter's success callback closes the screen with
 * RESULT_OK, and edit mode also returns the updated record.
 */
package com.example.hrcm.shopMembers;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.example.hrcm.R;
import com.example.hrcm.SelectRegion_Activity;
import com.example.hrcm.SetInformationByList_Activity;
import com.example.hrcm.databinding.ActivityAddshopmemberssingleBinding;
import com.example.hrcm.user.Device_Activity;

import controls.DefaultActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import model.Device;
import model.Drop_Down_Item;
import model.Region;
import model.UserCoustom;
import model.UserCoustomGroup;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.CustormDialog;
import my.function_library.HelperClass.Model.DateTimePickDialog;
import my.function_library.HelperClass.Model.DefaultSuccessListener;

import presenter.IBaseListener;
import presenter.PublicPresenter;
import presenter.IMethod;

import utils.DropDownSources;
import utils.OnSecurityClickListener;

/**
 * 会员管理-单个添加
 */
public class AddShopMembersSingle_Activity extends DefaultActivity {

    private ActivityAddshopmemberssingleBinding mBinding;
    private PublicPresenter mPublicPresenter; //公共presenter
    /**
     * Confirmation dialog built once in onCreate and reused by every submit attempt in bAddClick.
     */
    private CustormDialog mCustormDialog1;
    /**
     * "edit" switches the form to update mode; any other value, including a missing extra, means
     * add mode.
     */
    private String mType = "";
    /**
     * Single record that every picker and the add button read and write; init guarantees it is
     * non-null afterwards.
     */
    private UserCoustom mUserCoustom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_addshopmemberssingle);
        mBinding.ivBack.setOnClickListener(backClick);
        // Both gender rows share the tag "tfxb", so itemClick treats them as one group where only
        // the last tapped row stays active.
        mBinding.llTfxbNan.setOnClickListener(new itemClick("tfxb"));
        mBinding.llTfxbNv.setOnClickListener(new itemClick("tfxb"));
        mBinding.llDeviceName.setOnClickListener(llDeviceNameClick);
        mBinding.llFolder.setOnClickListener(llFolderClick);
        mBinding.llArea.setOnClickListener(llAreaClick);
        mBinding.llDevice.setOnClickListener(new OnSecurityClickListener(this, llDeviceClick));
        mBinding.bAdd.setOnClickListener(new OnSecurityClickListener(this, bAddClick));
        mBinding.llSubmitDate.setOnClickListener(new OnSecurityClickListener(this, llSubmitDateClick));

        //presenter
        mPublicPresenter = new PublicPresenter(this, MyIBaseListener);

        //提交提示框
        mCustormDialog1 = new CustormDialog(AddShopMembersSingle_Activity.this, "注意", "确定要提交么?", true, R.layout.confimdialog_prompt3, R.style.CustormDialog_Mask);

        //初始化
        init();
    }

    public void init() {
        Intent intent = getIntent();
        // A missing or empty extra becomes "", so later "edit".equals checks never meet null.
        mType = TextUtils.isEmpty(intent.getStringExtra("type")) ? "" : intent.getStringExtra("type");
        mUserCoustom = (UserCoustom) intent.getSerializableExtra("userCoustom");

        // A new record gets submitDate set to now so that refresh and the date picker always have
        // a date to start from.
        if (mUserCoustom == null) {
            mUserCoustom = new UserCoustom();
            mUserCoustom.submitDate = new Date();
        }

        //修改状态
        if ("edit".equals(mType)) {
            // Edit mode hides the device and MAC sections, and bAddClick then also skips the
            // device and group checks.
            mBinding.llDeviceLayout.setVisibility(View.GONE);
            mBinding.bAdd.setText("确定");
            mBinding.llMac.setVisibility(View.GONE);
        }

        //数据初始化
        mBinding.etPhone.setText(mUserCoustom.phone);
        // Only the exact strings "男" and "女" preselect a row; any other value leaves both rows
        // inactive, so validation requires a tap before submit.
        if("男".equals(mUserCoustom.sex)){
            mBinding.llTfxbNan.setActivated(true);
        }else if("女".equals(mUserCoustom.sex)){
            mBinding.llTfxbNv.setActivated(true);
        }
        mBinding.etAge.setText(mUserCoustom.age);
        mBinding.etMac.setText(mUserCoustom.mac);
        mBinding.etCommonApp.setText(mUserCoustom.commonApp);
        mBinding.etFrequentLocations.setText(mUserCoustom.frequentLocations);
        refresh();
    }

    /**
     * Redraws only the fields set by pickers; a null or empty group, device name or area is shown
     * as an empty label.
     */
    public void refresh() {
        if (!TextUtils.isEmpty(mUserCoustom.group_name)) {
            mBinding.tvGroupName.setText(mUserCoustom.group_name);
        } else {
            mBinding.tvGroupName.setText("");
        }

        if (!TextUtils.isEmpty(mUserCoustom.device_name)) {
            mBinding.tvDeviceName.setText(mUserCoustom.device_name);
        } else {
            mBinding.tvDeviceName.setText("");
        }

        if (!TextUtils.isEmpty(mUserCoustom.area)) {
            mBinding.tvArea.setText(mUserCoustom.area);
        } else {
            mBinding.tvArea.setText("");
        }

        mBinding.tvSubmitDate.setText(HelperManager.getFormatHelper().dateToString(mUserCoustom.submitDate, "yyyy-MM-dd HH:mm:ss"));
        mBinding.tvDevice.setText(mUserCoustom.device);
    }

    View.OnClickListener llSubmitDateClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // The picker opens on the stored submitDate, or on the current time if none is stored.
            Calendar calendar = Calendar.getInstance();
            if (mUserCoustom.submitDate != null) {
                calendar.setTime(mUserCoustom.submitDate);
            }

            // Each tap builds a new dialog with a new listener, so the one-shot guard in
            // onDateSetListener applies per dialog, not for the whole screen.
            dateTimePickerDialog = new DateTimePickDialog(AddShopMembersSingle_Activity.this, new onDateSetListener("submitDate"),
                    calendar.get(Calendar.YEAR), //设置初始年
                    calendar.get(Calendar.MONTH),//设置初始月份
                    calendar.get(Calendar.DAY_OF_MONTH),//设置初始日期
                    calendar.get(Calendar.HOUR_OF_DAY),//设置小时
                    calendar.get(Calendar.MINUTE)); //设置分钟
            dateTimePickerDialog.show();

        }
    };

    private DateTimePickDialog dateTimePickerDialog;

    /**
     * Writes a picked date and time into the record for the given date type; mEnd lets each
     * instance act at most once.
     */
    private class onDateSetListener implements DateTimePickDialog.OnDateSetListener {
        private String mDateType;
        private boolean mEnd = false;

        public onDateSetListener(String dateType) {
            mDateType = dateType;
        }

        @Override
        public void onDateSet(DatePicker datePicker, TimePicker timePicker, int year, int month, int day, int hour, int minute) {
            if (mEnd) return;


            Calendar calendar = Calendar.getInstance();
            // set does not clear seconds or milliseconds, so they come from the current time:
            // picking 14:05 at 09:30:27 stores 14:05:27.
            calendar.set(year, month, day, hour, minute);

            // Only "submitDate" changes the record; any other type just redraws.
            if (mDateType.equals("submitDate")) {
                mUserCoustom.submitDate = calendar.getTime();
                refresh();
            } else {
                refresh();
            }

            mEnd = true;
        }
    }


    //接收数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any result other than RESULT_OK, such as pressing back on a picker, leaves the record
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SelectFolder:
                    UserCoustomGroup group = (UserCoustomGroup) data.getSerializableExtra("group");
                    // The group id is what validation and submit check; the name is only for
                    // display.
                    mUserCoustom.group_id = group.id;
                    mUserCoustom.group_name = group.group_name;
                    refresh();
                    break;

                case SelectDeviceName:
                    Device device = (Device) data.getSerializableExtra("device");
                    mUserCoustom.device_id = device.id;
                    mUserCoustom.device_name = device.equipmentName;
                    // The device's sta value is copied along with id and name, so it is submitted
                    // with the record.
                    mUserCoustom.sta = device.sta;
                    refresh();
                    break;

                case SelectRegion:
                    // Each missing part becomes "", and area is a plain concatenation with no
                    // separator, for example "广东省" + "深圳市" + "南山区" gives "广东省深圳市南山区".
                    mProvince = data.getSerializableExtra("province") == null ? "" : ((Region) data.getSerializableExtra("province")).REGION_NAME;
                    mCity = data.getSerializableExtra("city") == null ? "" : ((Region) data.getSerializableExtra("city")).REGION_NAME;
                    mDistrict = data.getSerializableExtra("district") == null ? "" : ((Region) data.getSerializableExtra("district")).REGION_NAME;

                    mUserCoustom.area = mProvince + mCity + mDistrict;
                    refresh();
                    break;

                case SelectDeviceBrand:
                    Drop_Down_Item item = (Drop_Down_Item) data.getSerializableExtra("select_item");
                    // The picked item's Value becomes the phone brand stored in device.
                    mUserCoustom.device = item.Value;
                    refresh();

                    break;
            }
        }
    }

    /**
     * Last region parts picked, kept so llAreaClick can pass them back when the region screen is
     * reopened; they start empty even when an edited record already has an area.
     */
    private String mProvince = "";
    private String mCity = "";
    private String mDistrict = "";
    /**
     * Distinct request codes 1 to 4 route each picker's reply to its case in onActivityResult.
     */
    private final int SelectFolder = 1;
    private final int SelectDeviceName = 2;
    private final int SelectRegion = 3;
    private final int SelectDeviceBrand = 4;

    View.OnClickListener bAddClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Typed values are copied before validation, so they stay in the record even when a
            // check below fails.
            mUserCoustom.phone = mBinding.etPhone.getText().toString();
            mUserCoustom.mac = mBinding.etMac.getText().toString();
            mUserCoustom.age = mBinding.etAge.getText().toString();
            mUserCoustom.commonApp = mBinding.etCommonApp.getText().toString();
            mUserCoustom.frequentLocations = mBinding.etFrequentLocations.getText().toString();

            //验证数据
            if(!"edit".equals(mType)) {
                if (TextUtils.isEmpty(mUserCoustom.device_id)) {
                    Toast.makeText(AddShopMembersSingle_Activity.this, "请选择设备!", Toast.LENGTH_SHORT).show();
                    return;
                } else if (TextUtils.isEmpty(mUserCoustom.group_id)) {
                    Toast.makeText(AddShopMembersSingle_Activity.this, "请选择分组!", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            // Checks run in order and the first failure shows its toast and stops; MAC is
            // optional, since an empty value passes and only a non-empty one must satisfy isMac.
            if(!HelperManager.getStringHelper().isPhone(mUserCoustom.phone)){
                Toast.makeText(AddShopMembersSingle_Activity.this, "请输入正确的手机号码!", Toast.LENGTH_SHORT).show();
                return;
            }else if(TextUtils.isEmpty(mUserCoustom.device)){
                Toast.makeText(AddShopMembersSingle_Activity.this, "请选择请输入手机品牌!", Toast.LENGTH_SHORT).show();
                return;
            }else if(!TextUtils.isEmpty(mUserCoustom.mac) && !HelperManager.getStringHelper().isMac(mUserCoustom.mac) ){
                Toast.makeText(AddShopMembersSingle_Activity.this, "请输入正确的手机MAC码!", Toast.LENGTH_SHORT).show();
                return;
            }else if(TextUtils.isEmpty(mUserCoustom.sex)){
                Toast.makeText(AddShopMembersSingle_Activity.this, "请选择性别!", Toast.LENGTH_SHORT).show();
                return;
            }else if(TextUtils.isEmpty(mUserCoustom.age)){
                Toast.makeText(AddShopMembersSingle_Activity.this, "请输入年龄!", Toast.LENGTH_SHORT).show();
                return;
            }else if(TextUtils.isEmpty(mUserCoustom.area)){
                Toast.makeText(AddShopMembersSingle_Activity.this, "请选择区域!", Toast.LENGTH_SHORT).show();
                return;
            }

            // The OK listener is set again on each valid attempt, replacing the previous one, so
            // it always submits the current record and mode.
            mCustormDialog1.show();
            mCustormDialog1.setViewClickListener(R.id.ok, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The record becomes a map with dates formatted in the same pattern that
                    // refresh displays.
                    HashMap stringMap = (HashMap) HelperManager.getEntityHelper().toMap(mUserCoustom, -1, "yyyy-MM-dd HH:mm:ss", false);

                    if ("edit".equals(mType)) {
                        mPublicPresenter.updateCoustomData(stringMap);

                    } else {
                        mPublicPresenter.submitOneCustomData(stringMap);
                    }

                    // The dialog closes at once; loading and closing the screen are then handled
                    // by MyIBaseListener.
                    mCustormDialog1.hide();
                }
            });
        }
    };


    View.OnClickListener llDeviceClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            // The current brand is sent wrapped as "select_item" together with the serialized
            // brand list; the reply arrives under SelectDeviceBrand.
            Drop_Down_Item item = new Drop_Down_Item();
            item.Value = mUserCoustom.device;

            intent.putExtra("select_item",item);
            intent.putExtra("data", HelperManager.getEntityHelper().toString(DropDownSources.getDeviceBrandList()));
            intent.setClass(AddShopMembersSingle_Activity.this, SetInformationByList_Activity.class);
            startActivityForResult(intent, SelectDeviceBrand);
        }
    };


    View.OnClickListener llDeviceNameClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent2 = new Intent();
            // Launches the device screen with type "selectDevice"; the chosen Device comes back
            // under SelectDeviceName.
            intent2.putExtra("type", "selectDevice");
            intent2.setClass(AddShopMembersSingle_Activity.this, Device_Activity.class);
            startActivityForResult(intent2, SelectDeviceName);
        }
    };

    View.OnClickListener llFolderClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            // The current group_id is passed along; the reply carries a UserCoustomGroup under
            // "group".
            intent.putExtra("group_id", mUserCoustom.group_id);
            intent.setClass(AddShopMembersSingle_Activity.this, SelectFolder_Activity.class);
            startActivityForResult(intent, SelectFolder);
        }
    };

    View.OnClickListener llAreaClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.putExtra("province", mProvince);
            intent.putExtra("city", mCity);
            intent.putExtra("district", mDistrict);

            intent.setClass(AddShopMembersSingle_Activity.this, SelectRegion_Activity.class);
            startActivityForResult(intent, SelectRegion);
        }
    };

    /**
     * Its own mType holds the row group tag and hides the activity's add or edit mode inside this
     * class.
     */
    private class itemClick implements View.OnClickListener {
        private String mType;

        public itemClick(String type) {
            mType = type;
        }

        @Override
        public void onClick(View v) {

            if ("tfxb".equals(mType)) {
                clearActivated(mType);
                v.setActivated(true);
                // The row's textValue label text itself is stored as sex, which is what init later
                // compares with "男" and "女".
                mUserCoustom.sex = ((TextView) v.findViewById(R.id.textValue)).getText().toString();
            }

        }
    }

    /**
     * Deactivates every row in the named group before the tapped row is activated, so at most one
     * gender row stays highlighted.
     */
    public void clearActivated(String type) {
        if ("tfxb".equals(type)) {
            mBinding.llTfxbNan.setActivated(false);
            mBinding.llTfxbNv.setActivated(false);
        }
    }

    /**
     * Shows the loading dialog before each presenter call and dismisses it on both success and
     * error.
     */
    IBaseListener MyIBaseListener = new IBaseListener() {
        @Override
        public void before(String msgcode) {
            showLoadingCustormDialog();      //显示
        }

        @Override
        public void sucess(String msgcode, String json) {
            dismissCustormDialog();

            switch (msgcode) {
                case IMethod.App_submitOneCustomData:
                    // If getJsonObjectRules returns null, the handler returns without finishing,
                    // so the user stays on the form with the data kept.
                    if (DefaultSuccessListener.getJsonObjectRules(json) == null) return;

                    Toast.makeText(AddShopMembersSingle_Activity.this, "提交成功!", Toast.LENGTH_SHORT).show();
                    setResult(RESULT_OK);
                    finish();
                    break;

                case IMethod.App_updateCoustomData:
                    if (DefaultSuccessListener.getJsonObjectRules(json) == null) return;

                    Toast.makeText(AddShopMembersSingle_Activity.this, "修改成功!", Toast.LENGTH_SHORT).show();
                    // Edit mode returns the updated record in the launching intent under
                    // "userCoustom", while add mode returns only RESULT_OK.
                    Intent intent = getIntent();
                    intent.putExtra("userCoustom", mUserCoustom);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
            }
        }

        @Override
        public void error(String code, Exception e) {
            // On error the handler only dismisses the loading dialog, so the form stays open and
            // the user can submit again.
            dismissCustormDialog();
        }
    };


}
