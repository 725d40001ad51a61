/*
 * Shows one number record (MacLog) with its masked number, age, sex, date and a device portrait.
 * From here the user can set an intention, supply a missing number, edit or delete a member, copy
 * the MAC or place a call. onCreate wires the clicks, dialogs and presenter before init, because
 * init may send a request at once. init reads the caller's extras, shows the record, loads the
 * default calling number and, when there is a MAC, requests the portrait. Server replies arrive in
 * MyIBaseListener keyed by method id, and child screens report back in onActivityResult keyed by
 * request code; both update mMacLog and call refresh.
 */
package com.example.hrcm.phone;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.hrcm.R;
import com.example.hrcm.SetInformationByList_Activity;
import com.example.hrcm.databinding.ActivityPhonedetailBinding;
import com.example.hrcm.databinding.ListitemBlockBinding;
import com.example.hrcm.shopMembers.AddShopMembersSingle_Activity;
import com.example.hrcm.user.UserPhoneManager_Activity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import controls.DefaultActivity;

import java.lang.reflect.Type;
import java.util.LinkedList;

import model.Device;
import model.Drop_Down_Item;
import model.Hobby;
import model.MacLog;
import model.OftenAddress;
import model.OftenApp;
import model.UserCoustom;
import model.UserXnum;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.CustormDialog;
import my.function_library.HelperClass.Model.DefaultSuccessListener;

import presenter.IBaseListener;
import presenter.PublicPresenter;
import presenter.IMethod;

import utils.OemUtils;
import utils.OnSecurityClickListener;

/**
 * 号码详情：显示一条号码记录，设置客户意向，通过默认号码拨打电话
 *
 */
public class PhoneDetail_Activity extends DefaultActivity {

    //region 变量

    private ActivityPhonedetailBinding mBinding;

    /**
     * Sends every request made by this screen; the replies come back to MyIBaseListener, which is
     * passed in at construction.
     */
    private PublicPresenter mPublicPresenter;

    /**
     * 删除提示框
     */
    private CustormDialog mCustormDialog1;

    /**
     * 输入号码框
     */
    private CustormDialog mCustormDialog2;

    /**
     * Every caller passes this record. Its intention drives the flag through the binding.
     */
    private MacLog mMacLog;

    /**
     * Only ShopMembers_Activity passes it, together with type "shopMembers".
     */
    private UserCoustom mUserCoustom;

    /**
     * Only Phone_Activity passes it. Its area goes with a number the user enters by hand.
     */
    private Device mCurrentDevice;

    /**
     * Set from the "type" extra and never null. Only the value "shopMembers" changes behaviour: it
     * shows the delete button, opens the member editor and sets the intention by member id.
     */
    private String mType = "";

    /**
     * 0 hides the intention row and the edit button (big-data numbers are no records of the user).
     */
    private int mIsShowKhyx = 1;

    /**
     * 默认拨打号码，在UserPhoneManager_Activity中设置
     */
    private String mDefaultPhone = "";

    /**
     * These backing lists are handed to the tag adapters once in init and are then changed in
     * place, never replaced.
     */
    private LinkedList<OftenApp> mOftenAppRows = new LinkedList<>();

    private LinkedList<Hobby> mHobbyRows = new LinkedList<>();

    private LinkedList<OftenAddress> mOftenAddressRows = new LinkedList<>();

    /**
     * Created in init; only the MacToPhone reply uses them, and that reply can only arrive after
     * init has run.
     */
    private TagAdapter<OftenApp> mOftenAppAdapter;

    private TagAdapter<Hobby> mHobbyAdapter;

    private TagAdapter<OftenAddress> mOftenAddressAdapter;

    /**
     * Number sent by phoneProvide; the presenter does not hand its parameters on for that call.
     */
    private String mProvidePhone = "";

    /**
     * Request codes; onActivityResult tells the child screens apart only by them.
     */
    private final int SelectUserPhone = 1;

    /**
     * The three codes must stay distinct, or one child's result would reach another child's
     * branch.
     */
    private final int EditCoustom = 2;

    private final int SelectIntention = 3;

    //endregion

    //region OnCreate

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_phonedetail);

        mBinding.ivBack.setOnClickListener(backClick);

        mBinding.tvRemove.setOnClickListener(tvRemoveClick);

        mBinding.tvEdit.setOnClickListener(new OnSecurityClickListener(this, tvEditClick));

        mBinding.tvSelect.setOnClickListener(new OnSecurityClickListener(this, tvSelectClick));

        mBinding.tvCopy.setOnClickListener(tvCopyClick);

        mBinding.tvSzhm.setOnClickListener(new OnSecurityClickListener(this, tvSzhmClick));

        mBinding.bBddh.setOnClickListener(new OnSecurityClickListener(this, bBddhClick));

        // Both dialogs are built once here and reused on every click; their OK handler is attached
        // each time they are shown.
        mCustormDialog1 = new CustormDialog(this, "注意", "确定要删除该会员么?", true, R.layout.confimdialog_prompt3, R.style.CustormDialog_Mask);

        mCustormDialog2 = new CustormDialog(this, "请输入手机号码", "", true, R.layout.confimdialog_addmodel, R.style.CustormDialog_Mask);

        // This must exist before init, which may call MacToPhone straight away.
        mPublicPresenter = new PublicPresenter(this, MyIBaseListener);

        init();
    }

    /**
     * 页面初始化
     */
    public void init() {

        Intent intent = getIntent();

        // A missing extra and an empty extra both become "", so mType is never null.
        mType = TextUtils.isEmpty(intent.getStringExtra("type")) ? "" : intent.getStringExtra("type");

        mMacLog = (MacLog) intent.getSerializableExtra("macLog");

        mUserCoustom = (UserCoustom) intent.getSerializableExtra("userCoustom");

        mCurrentDevice = (Device) intent.getSerializableExtra("currentDevice");

        // Defaults to 1, so a caller that omits the flag still gets the intention row and the edit
        // button.
        mIsShowKhyx = intent.getIntExtra("isShowKhyx", 1);

        // Every caller passes a record; without one there is nothing to show.
        if (mMacLog == null) {

            Toast.makeText(this, "没有号码信息!", Toast.LENGTH_SHORT).show();

            finish();

            // finish does not end this method, so the return stops the code below from using the
            // null record.
            return;
        }

        // Delete applies to members only. Edit opens the member form for members and the number
        // input for records; big-data numbers get neither, nor an intention.
        mBinding.tvRemove.setVisibility("shopMembers".equals(mType) ? View.VISIBLE : View.GONE);

        mBinding.tvEdit.setVisibility(mIsShowKhyx == 0 ? View.GONE : View.VISIBLE);

        mBinding.llKhyx.setVisibility(mIsShowKhyx == 0 ? View.GONE : View.VISIBLE);

        // Members carry their age on the member, not on the record built from it.
        if (mUserCoustom != null && TextUtils.isEmpty(mMacLog.age)) {

            mMacLog.age = mUserCoustom.age;
        }

        // Each adapter reads its list by reference; the lists are still empty here and are filled
        // later by the MacToPhone reply.
        mOftenAppAdapter = new TagAdapter<OftenApp>(mOftenAppRows) {
            @Override
            public View getView(FlowLayout parent, int position, OftenApp oftenApp) {
                return getBlockView(parent, oftenApp.name);
            }
        };

        mBinding.tflOftenApp.setAdapter(mOftenAppAdapter);

        mHobbyAdapter = new TagAdapter<Hobby>(mHobbyRows) {
            @Override
            public View getView(FlowLayout parent, int position, Hobby hobby) {
                return getBlockView(parent, hobby.hobbyName);
            }
        };

        mBinding.tflHabit.setAdapter(mHobbyAdapter);

        mOftenAddressAdapter = new TagAdapter<OftenAddress>(mOftenAddressRows) {
            @Override
            public View getView(FlowLayout parent, int position, OftenAddress oftenAddress) {
                // Without a street address the area parts are joined, e.g. "浙江省杭州市西湖区".
                return getBlockView(parent, TextUtils.isEmpty(oftenAddress.address)
                        ? notNull(oftenAddress.province) + notNull(oftenAddress.city) + notNull(oftenAddress.area)
                        : oftenAddress.address);
            }
        };

        mBinding.tflAddress.setAdapter(mOftenAddressAdapter);

        // refresh depends on mMacLog, which was checked above, so this must come after the null
        // check.
        refresh();

        refreshDefaultPhone();

        // The portrait of the MAC (and its number when the record has none) comes from the
        // platform; a record without MAC shows only what the caller passed.
        if (!TextUtils.isEmpty(mMacLog.mac)) {

            mPublicPresenter.MacToPhone(mMacLog.mac);
        }
    }

    //endregion

    //region 更新

    /**
     * 显示号码信息
     */
    public void refresh() {

        // Rebinding makes the layout read the record's fields again, which includes the intention
        // flag; the text views below are then set by hand.
        mBinding.setMacLog(mMacLog);

        mBinding.ivPeople.setImageResource(OemUtils.getSington().getSexLargeRes(mMacLog.sex));

        // The number is masked as in the lists; calls go through the platform.
        if (!TextUtils.isEmpty(mMacLog.msisdn)) {

            // Only the masked form is shown. The full msisdn stays in mMacLog, and bBddhClick
            // sends that to the call request.
            mBinding.tvPhone.setText(HelperManager.getStringHelper().replace(mMacLog.msisdn, 3, 7, "****"));

        } else {

            mBinding.tvPhone.setText("暂无号码");
        }

        // An empty age shows nothing at all rather than a bare "年龄" label.
        mBinding.tvAge.setText(TextUtils.isEmpty(mMacLog.age) ? "" : "年龄 " + mMacLog.age);

        // Members carry their submit date instead of a collection time.
        if (mMacLog.time != null) {

            mBinding.tvDate.setText(HelperManager.getFormatHelper().dateToString(mMacLog.time, "yyyy-MM-dd HH:mm:ss"));

        } else if (mUserCoustom != null && mUserCoustom.submitDate != null) {

            mBinding.tvDate.setText(HelperManager.getFormatHelper().dateToString(mUserCoustom.submitDate, "yyyy-MM-dd HH:mm:ss"));

        } else {

            mBinding.tvDate.setText("");
        }

        mBinding.tvSex.setText(notNull(mMacLog.sex));
    }

    /**
     * 显示默认拨打号码
     */
    public void refreshDefaultPhone() {

        // The value is read from app config on every call, so a default changed in
        // UserPhoneManager_Activity appears here. An empty value means no calling number is set,
        // which bBddhClick checks.
        mDefaultPhone = HelperManager.getAppConfigHelper().getDataString("defaultPhone", "");

        mBinding.tvSzhm.setText(TextUtils.isEmpty(mDefaultPhone) ? "" : "拨打号码 " + mDefaultPhone);
    }

    private View getBlockView(FlowLayout parent, String name) {

        // The view is not attached here; the tag layout places the returned view itself.
        ListitemBlockBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.listitem_block, parent, false);

        binding.tvName.setText(name);

        return binding.getRoot();
    }

    private String notNull(String value) {

        // Turns null and "" into "", so the joined address tags never contain the text "null".
        return TextUtils.isEmpty(value) ? "" : value;
    }

    private String getString(JsonObject jsonObject, String name) {

        JsonElement element = jsonObject.get(name);

        // A missing key or a JSON null gives "", so callers can test the result with isEmpty.
        return (element == null || element.isJsonNull()) ? "" : element.getAsString();
    }

    /**
     * Sets the new intention on the record (and on the member) and tells the caller to reload.
     */
    public void setIntention(String intention) {

        // A null or non-numeric value returns before anything changes, with no result set. For
        // example, "-2" sets the record to 空号, while "abc" leaves it as it was.
        try {

            mMacLog.intention = Integer.parseInt(intention);

        } catch (NumberFormatException e) {

            return;
        }

        if (mUserCoustom != null) {

            // Kept in step with the record, so the member later handed to the edit screen carries
            // the new intention.
            mUserCoustom.intention = mMacLog.intention;
        }

        refresh();

        // The caller only receives RESULT_OK once this screen finishes; until then, later steps
        // may set it again.
        setResult(RESULT_OK);
    }

    //endregion

    //region OnClick

    /**
     * 删除会员
     */
    View.OnClickListener tvRemoveClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            mCustormDialog1.show();

            mCustormDialog1.setViewClickListener(R.id.ok, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Without a member the id sent is "". The button is only visible when the type
                    // is shopMembers.
                    mPublicPresenter.delCoustomData(mUserCoustom == null ? "" : mUserCoustom.id);

                    mCustormDialog1.hide();
                }
            });
        }
    };

    /**
     * 编辑：会员打开会员编辑页面，其他记录输入号码上传
     */
    View.OnClickListener tvEditClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // The member form needs a member object, not just the type; a shopMembers screen
            // without one falls through to the number dialog.
            if ("shopMembers".equals(mType) && mUserCoustom != null) {

                Intent intent = new Intent();

                intent.putExtra("type", "edit");

                intent.putExtra("userCoustom", mUserCoustom);

                intent.setClass(PhoneDetail_Activity.this, AddShopMembersSingle_Activity.class);

                startActivityForResult(intent, EditCoustom);

                return;
            }

            mCustormDialog2.show();

            mCustormDialog2.setViewClickListener(R.id.ok, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    EditText phoneEditText = (EditText) mCustormDialog2.findViewById(R.id.et_message);

                    String phone = phoneEditText.getText().toString();

                    // A wrong number keeps the dialog open and sends nothing.
                    if (!HelperManager.getStringHelper().isPhone(phone)) {

                        Toast.makeText(PhoneDetail_Activity.this, "请输入正确的手机号码!", Toast.LENGTH_SHORT).show();

                        return;
                    }

                    // Saved before the request so the success branch can write it to the record; a
                    // later submit overwrites it.
                    mProvidePhone = phone;

                    // The area is the collecting device's; without a device (opened from the data
                    // centre) only mac and phone are sent.
                    mPublicPresenter.phoneProvide(mMacLog.mac, phone,

                            mCurrentDevice == null ? "" : mCurrentDevice.province,

                            mCurrentDevice == null ? "" : mCurrentDevice.city,

                            mCurrentDevice == null ? "" : mCurrentDevice.district);

                    // The dialog is hidden as soon as the request is sent; the outcome appears as
                    // a toast from the reply handler.
                    mCustormDialog2.hide();
                }
            });
        }
    };

    /**
     * 设置客户意向
     */
    View.OnClickListener tvSelectClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // The values 1, -1 and -2 must stay integer strings, because setIntention parses the
            // chosen value with parseInt.
            LinkedList<Drop_Down_Item> items = new LinkedList<>();

            Drop_Down_Item item = new Drop_Down_Item();

            item.Name = "有意向";

            item.Value = "1";

            items.add(item);

            item = new Drop_Down_Item();

            item.Name = "无意向";

            item.Value = "-1";

            items.add(item);

            item = new Drop_Down_Item();

            item.Name = "空号";

            item.Value = "-2";

            items.add(item);

            // Sends the current value so the list screen can mark it as selected.
            Drop_Down_Item selectItem = new Drop_Down_Item();

            // For example, an intention of -1 is sent as "-1", which matches the Value of the 无意向
            // item.
            selectItem.Value = mMacLog.intention + "";

            Intent intent = new Intent();

            intent.putExtra("title", "客户意向");

            intent.putExtra("select_item", selectItem);

            // The three items go as one serialised string under "data".
            intent.putExtra("data", HelperManager.getEntityHelper().toString(items));

            intent.setClass(PhoneDetail_Activity.this, SetInformationByList_Activity.class);

            startActivityForResult(intent, SelectIntention);
        }
    };

    /**
     * 复制MAC
     */
    View.OnClickListener tvCopyClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // A toast appears only when the copy reports success; a failed copy shows nothing.
            if (HelperManager.getStringHelper().copy(PhoneDetail_Activity.this, mMacLog.mac)) {

                Toast.makeText(PhoneDetail_Activity.this, "复制成功!", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * 设置拨打号码
     */
    View.OnClickListener tvSzhmClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            Intent intent = new Intent();

            intent.setClass(PhoneDetail_Activity.this, UserPhoneManager_Activity.class);

            // The result is handled under SelectUserPhone, which reads the default again whatever
            // the result code.
            startActivityForResult(intent, SelectUserPhone);
        }
    };

    /**
     * 拨打电话
     */
    View.OnClickListener bBddhClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // msisdn can be filled later by MacToPhone, by phoneProvide or by a member edit, so
            // this button can start working without reopening the screen.
            if (TextUtils.isEmpty(mMacLog.msisdn)) {

                Toast.makeText(PhoneDetail_Activity.this, "没有可拨打的号码!", Toast.LENGTH_SHORT).show();

                return;
            }

            // Without a calling number of the user's own, the number list opens first.
            if (TextUtils.isEmpty(mDefaultPhone)) {

                Toast.makeText(PhoneDetail_Activity.this, "请先设置拨打号码!", Toast.LENGTH_SHORT).show();

                // Reuses the set-number handler, so the result comes back under SelectUserPhone;
                // the user then taps call again.
                tvSzhmClick.onClick(v);

                return;
            }

            // The request pairs the user's number with the customer's, and the reply is handled
            // under App_call.
            mPublicPresenter.call(mDefaultPhone, mMacLog.msisdn);
        }
    };

    //endregion

    //region IBaseListener

    IBaseListener MyIBaseListener = new IBaseListener() {

        @Override
        public void before(String methodId) {

            // Shown once for each request; every branch of sucess and error dismisses it.
            showLoadingCustormDialog();
        }

        @Override
        public void sucess(String methodId, String result) {

            // Dismissed first, so every method id, including ones with no case below, closes the
            // loading dialog.
            dismissCustormDialog();

            JsonObject jsonObject;

            switch (methodId) {

                case IMethod.App_MacToPhone:

                    jsonObject = DefaultSuccessListener.getJsonObjectRules(result);

                    // A reply whose data is missing or is not an object leaves the screen
                    // unchanged.
                    if (jsonObject == null || !jsonObject.has("data") || !jsonObject.get("data").isJsonObject()) break;

                    JsonObject data = jsonObject.getAsJsonObject("data");

                    // The number found for the MAC fills only a record that has none.
                    if (TextUtils.isEmpty(mMacLog.msisdn) && !TextUtils.isEmpty(getString(data, "phone"))) {

                        mMacLog.msisdn = getString(data, "phone");

                        // State 1 marks the record as having a number, the same as after a
                        // successful phoneProvide.
                        mMacLog.state = 1;

                        refresh();
                    }

                    mBinding.tvSheng.setText(getString(data, "province"));

                    mBinding.tvCity.setText(getString(data, "city"));

                    mBinding.tvCompany.setText(getString(data, "company"));

                    // Any of the three lists may come back null; the null checks below treat that
                    // as an empty list.
                    LinkedList<OftenApp> oftenApps = HelperManager.getEntityHelper().toListEntity(data.get("oftenApp"), new TypeToken<LinkedList<OftenApp>>() {
                    }.getType());

                    LinkedList<Hobby> hobbies = HelperManager.getEntityHelper().toListEntity(data.get("hobby"), new TypeToken<LinkedList<Hobby>>() {
                    }.getType());

                    LinkedList<OftenAddress> oftenAddresses = HelperManager.getEntityHelper().toListEntity(data.get("oftenAddress"), new TypeToken<LinkedList<OftenAddress>>() {
                    }.getType());

                    // The adapters read these lists live, so they are refilled rather than
                    // replaced.
                    mOftenAppRows.clear();

                    if (oftenApps != null) mOftenAppRows.addAll(oftenApps);

                    mHobbyRows.clear();

                    if (hobbies != null) mHobbyRows.addAll(hobbies);

                    mOftenAddressRows.clear();

                    if (oftenAddresses != null) mOftenAddressRows.addAll(oftenAddresses);

                    // Each flow layout rebuilds its tags from its refilled list.
                    mOftenAppAdapter.notifyDataChanged();

                    mHobbyAdapter.notifyDataChanged();

                    mOftenAddressAdapter.notifyDataChanged();

                    break;

                case IMethod.App_phoneProvide:

                    // When the parse gives null, the branch ends without toast, record change or
                    // result.
                    if (DefaultSuccessListener.getJsonObjectRules(result) == null) break;

                    Toast.makeText(PhoneDetail_Activity.this, "提交成功!", Toast.LENGTH_SHORT).show();

                    mMacLog.msisdn = mProvidePhone;

                    mMacLog.state = 1;

                    refresh();

                    setResult(RESULT_OK);

                    break;

                case IMethod.App_setUserMatchingRecorIntention:

                // Member intentions and matching-record intentions are handled the same way once
                // they succeed.
                case IMethod.App_setCoustomIntention:

                    if (DefaultSuccessListener.getJsonObjectRules(result) == null) break;

                    Toast.makeText(PhoneDetail_Activity.this, "设置成功!", Toast.LENGTH_SHORT).show();

                    // The presenter hands on what it sent, so the intention shown is the one the
                    // server accepted.
                    setIntention(getParms().get("intention"));

                    break;

                case IMethod.App_delCoustomData:

                    if (DefaultSuccessListener.getJsonObjectRules(result) == null) break;

                    Toast.makeText(PhoneDetail_Activity.this, "删除成功!", Toast.LENGTH_SHORT).show();

                    // RESULT_OK is set before finish so the opener receives it and can drop the
                    // deleted member.
                    setResult(RESULT_OK);

                    finish();

                    break;

                case IMethod.App_call:

                    jsonObject = DefaultSuccessListener.getJsonObjectRules(result);

                    if (jsonObject == null) break;

                    // The platform binds the user's number to a middle number (xnum) that reaches
                    // the customer; the dialer is opened on it.
                    UserXnum userXnum = HelperManager.getEntityHelper().toEntity(jsonObject.get("data"), UserXnum.class, DefaultSuccessListener.getGsonRules("yyyy-MM-dd HH:mm:ss"));

                    // An empty xnum counts as a failure; the dialer is only ever opened on xnum,
                    // never on the customer's msisdn.
                    if (userXnum == null || TextUtils.isEmpty(userXnum.xnum)) {

                        Toast.makeText(PhoneDetail_Activity.this, "拨号失败!", Toast.LENGTH_SHORT).show();

                        break;
                    }

                    HelperManager.getStartContentHelper().diallPhone(userXnum.xnum, PhoneDetail_Activity.this);

                    break;
            }
        }

        @Override
        public void error(String methodId, Exception e) {

            // An error only closes the loading dialog, with no toast and no change of state.
            dismissCustormDialog();
        }
    };

    //endregion

    //region onActivityResult

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // This also runs when a child screen was cancelled, so each branch checks the result code
        // and data it needs.
        switch (requestCode) {

            case SelectUserPhone:

                // The number list returns RESULT_OK only when the default changed, but reading it
                // again also covers a default that was voided there.
                refreshDefaultPhone();

                break;

            case EditCoustom:

                // The returned member replaces the one passed in, and its fields are copied onto
                // the record so the screen shows the edited values.
                if (resultCode == RESULT_OK && data != null && data.getSerializableExtra("userCoustom") != null) {

                    mUserCoustom = (UserCoustom) data.getSerializableExtra("userCoustom");

                    mMacLog.sex = mUserCoustom.sex;

                    mMacLog.device_name = mUserCoustom.device;

                    mMacLog.msisdn = mUserCoustom.phone;

                    mMacLog.mac = mUserCoustom.mac;

                    mMacLog.age = mUserCoustom.age;

                    refresh();

                    setResult(RESULT_OK);
                }

                break;

            case SelectIntention:

                // A cancelled picker sends no request.
                if (resultCode == RESULT_OK && data != null) {

                    Drop_Down_Item item = (Drop_Down_Item) data.getSerializableExtra("select_item");

                    if (item == null) break;

                    // Members are set by their id, matching records by their MAC.
                    if ("shopMembers".equals(mType) && mUserCoustom != null) {

                        // The intention is only applied once the request succeeds, through
                        // setIntention in the reply handler.
                        mPublicPresenter.setCoustomIntention(mUserCoustom.id, item.Value);

                    } else {

                        mPublicPresenter.setUserMatchingRecorIntention(mMacLog.mac, item.Value);
                    }
                }

                break;
        }
    }

    //endregion
}
