/*
 * Builds the home panel: a round menu of feature entries whose clicks open the matching screens, a
 * notification badge, and a title taken from OemUtils. On creation it logs in again with the
 * stored user_code and password, loads the device list and the unread count, and requests personal
 * information. All replies arrive in MyIBaseListener.sucess, keyed by method id. The
 * personal-information reply stores balances and replaces the add-friend order, then rebuilds the
 * menu so its icon follows that order. Screens started for a result report back through
 * onActivityResult, which acts only on RESULT_OK and reloads whatever data that screen may have
 * changed.
 */
package com.example.hrcm;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.example.hrcm.cardVoucher.CardVoucher_Activity;
import com.example.hrcm.databinding.FragmentNewnavigationBinding;
import com.example.hrcm.dsp.DspBusinessCircle_Activity;
import com.example.hrcm.message.FastMessage_Activity;
import com.example.hrcm.message.Message_Activity;
import com.example.hrcm.phone.PhoneTab_Activity;
import com.example.hrcm.user.Device_Activity;
import com.example.hrcm.wechat.WeChatAddFriend_Activity;
import com.example.hrcm.wechat.WeChatTwo_Activity;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import controls.CustomRound01;
import controls.DefaultActivity;
import controls.DefaultFragment_V4;
import controls.MyCustomRoundItem;

import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.List;

import model.AddfriendsOrder;
import model.Device;
import model.User;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.CustormDialog;
import my.function_library.HelperClass.Model.DefaultSuccessListener;

import presenter.IBaseListener;
import presenter.PublicPresenter;
import presenter.UserPresenter;
import presenter.IMethod;

import utils.CheckUtils;
import utils.OemUtils;
import utils.OnSecurityClickListener;

/**
 * 主面板
 */
public class NewNavigation_Fragment extends DefaultFragment_V4 {
    /**
     * Binding for fragment_newnavigation. It is set in onCreateView and used by every later
     * method, so none of them may run before it.
     */
    private FragmentNewnavigationBinding mBinding;

    /**
     * Prompt shown by checkDevice when the device check fails. It is kept as a field so
     * onActivityResult can hide it once Device_Activity returns RESULT_OK.
     */
    private CustormDialog mCustormDialog1;

    private UserPresenter mUserPresenter;
    private PublicPresenter mPublicPresenter;

    /**
     * Entries of the round menu. initRoundData clears and refills this list, so repeated rebuilds
     * never duplicate items.
     */
    private List<MyCustomRoundItem> mRows = new LinkedList<>();
    /**
     * Add-friend order from the last personal-information reply, and null until that reply
     * arrives. It picks the add-friend icon and is passed to WeChatAddFriend_Activity.
     */
    private AddfriendsOrder mAddfriendsOrder;

    /**
     * Request codes for startActivityForResult. Each value must stay distinct, because
     * onActivityResult tells the returning screens apart only by this number.
     */
    private final int Changed_Notification = 1;
    private final int CheckDeviceOk = 2;

    private final int Changed_WeChatAddFriend = 3;
    /**
     * Used when opening the WeChat screen, but onActivityResult has no case for it, so that
     * screen's result triggers no reload.
     */
    private final int Changed_WeChatFriend = 4;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_newnavigation, container, false);
        // Clicks are routed by item.ID, the first constructor argument given in initRoundData. An
        // ID not listed in the switches, such as one added to initRoundData without a case here,
        // does nothing.
        mBinding.crContent.setOnItemClickListener(new CustomRound01.OnItemClickListener() {
            @Override
            public void onItemClick(MyCustomRoundItem item) {
                Intent intent = null;
                switch (item.ID) {
                    case 10://电话
                    case 60://优惠券
                    case 30://dsp
                    case 20://短信
                    case 40://闪信
                    case 50://微信
                    case 70://微信添加好友
                        switch (item.ID) {
                            case 10://电话
                                intent = new Intent();
                                intent.setClass(getActivity(), PhoneTab_Activity.class);
                                startActivity(intent);
                                break;
                            case 60://优惠券
                                intent = new Intent();
                                intent.setClass(getActivity(), CardVoucher_Activity.class);
                                startActivity(intent);
                                break;
                            case 30://dsp
                                intent = new Intent();
                                intent.setClass(getActivity(), DspBusinessCircle_Activity.class);
                                startActivity(intent);
                                break;
                            case 20://短信
                                intent = new Intent();
                                intent.setClass(getActivity(), Message_Activity.class);
                                startActivity(intent);
                                break;
                            case 40://闪信
                                intent = new Intent();
                                intent.setClass(getActivity(), FastMessage_Activity.class);
                                startActivity(intent);
                                break;
                            case 50://微信
                                intent = new Intent();
                                intent.setClass(getActivity(), WeChatTwo_Activity.class);
                                // Started for a result, so WeChatTwo_Activity can report back
                                // under Changed_WeChatFriend.
                                startActivityForResult(intent, Changed_WeChatFriend);
                                break;
                            case 70://微信添加好友
                                intent = new Intent();
                                // This extra is null until personalInformation has answered.
                                // Passing it as an extra requires AddfriendsOrder to be
                                // Serializable or Parcelable; on RESULT_OK, refresh reloads the
                                // order.
                                intent.putExtra("addfriendsOrder", mAddfriendsOrder);
                                intent.setClass(getActivity(), WeChatAddFriend_Activity.class);
                                startActivityForResult(intent, Changed_WeChatAddFriend);
                                break;
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // rlNotificationClick is an instance field, so it is already built when the fragment is
        // constructed and is non-null here. The cast assumes the host activity is a
        // DefaultActivity.
        mBinding.rlNotification.setOnClickListener(new OnSecurityClickListener((DefaultActivity) getActivity(), rlNotificationClick));
        // Both presenters report to the same MyIBaseListener, which tells replies apart by
        // methodId. They must exist before init, which calls them.
        mPublicPresenter = new PublicPresenter(getContext(), MyIBaseListener);
        mUserPresenter = new UserPresenter(getContext(), MyIBaseListener);

        // Created once here and reused by checkDevice and onActivityResult.
        mCustormDialog1 = new CustormDialog(getActivity(), "注意", "发现部分设备\"所在区域\"没有设置\n请进行设置?", false, R.layout.confimdialog_prompt4, R.style.CustormDialog_Mask);
        init();
        return mBinding.getRoot();
    }

    /**
     * Runs from onCreateView once the presenters exist. It sends four requests (login, device
     * list, unread count and personal information), and each reply is handled by its own case in
     * MyIBaseListener.
     */
    public void init() {
        mBinding.tvTitle.setText(OemUtils.getSington().getAppName());
        // The centre item of the round control, with ID 1 and an empty label.
        MyCustomRoundItem main = new MyCustomRoundItem(1, 0, "");
        main.Background = R.mipmap.icon_center;
        mBinding.crContent.setMain(main);
        mBinding.crContent.setMainBackgroundResource(R.mipmap.icon_sy_zt);
        // Draws the menu now, using the plain add-friend icon while no order is known. The
        // personal-information reply redraws it.
        initRoundData();
        //登录
        mUserPresenter.login(HelperManager.getAppConfigHelper().getDataString("user_code", ""),
                HelperManager.getAppConfigHelper().getDataString("password", ""));
        // The reply is saved under "maodieList" and then checked by checkDevice.
        mPublicPresenter.maodieList(null);
        mPublicPresenter.unreadCount();
        // Stays hidden until the unread-count reply reports a count above zero.
        mBinding.ivNotificationCount.setVisibility(View.GONE);
        refresh();
    }

    /**
     * Rebuilds the whole menu from scratch and hands it to crContent. The second constructor value
     * rises by 51 per entry, from 54 to 360, in list order. Only the add-friend entry varies: it
     * uses icon_addfriend2 when an order is known and icon_addfriend otherwise.
     */
    public void initRoundData() {
        mRows.clear();
        MyCustomRoundItem item06 = new MyCustomRoundItem(10, 54, "电话");
        item06.Background = R.mipmap.icon_phone6;
        mRows.add(item06);
        MyCustomRoundItem item05 = new MyCustomRoundItem(60, 105, "优惠券");
        item05.Background = R.mipmap.icon_coupon2;
        mRows.add(item05);
        MyCustomRoundItem item01 = new MyCustomRoundItem(30, 156, "DSP");
        item01.Background = R.mipmap.icon_dsp6;
        mRows.add(item01);
        MyCustomRoundItem item03 = new MyCustomRoundItem(20, 207, "短信");
        item03.Background = R.mipmap.icon_message6;
        mRows.add(item03);
        MyCustomRoundItem item04 = new MyCustomRoundItem(40, 258, "闪信");
        item04.Background = R.mipmap.icon_fastmessage6;
        mRows.add(item04);
        MyCustomRoundItem item02 = new MyCustomRoundItem(50, 309, "微信");
        item02.Background = R.mipmap.icon_wechat6;
        mRows.add(item02);
        MyCustomRoundItem item07 = new MyCustomRoundItem(70, 360, "添加好友");
        if (mAddfriendsOrder != null) {
            item07.Background = R.mipmap.icon_addfriend2;
        } else {
            item07.Background = R.mipmap.icon_addfriend;
        }
        mRows.add(item07);
        mBinding.crContent.setRows(mRows);
    }


    /**
     * Only requests personal information; the reply updates the stored balances, the add-friend
     * order and the menu. It is called again after WeChatAddFriend_Activity returns RESULT_OK.
     */
    @Override
    public void refresh() {
        mUserPresenter.personalInformation();
    }

    /**
     * Runs after each device-list reply. When CheckUtils.checkDeviceList() returns false, it shows
     * the prompt and binds the prompt's ok button to open Device_Activity with type "checkDevice".
     */
    public void checkDevice() {
        if (!CheckUtils.checkDeviceList()) {
            mCustormDialog1.show();
            mCustormDialog1.setViewClickListener(R.id.ok, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("type", "checkDevice");
                    intent.setClass(getActivity(), Device_Activity.class);
                    startActivityForResult(intent, CheckDeviceOk);
                }
            });
        }
    }

    /**
     * Opens Notification_Activity. A RESULT_OK return fetches the unread count again, so the badge
     * matches what was read there.
     */
    View.OnClickListener rlNotificationClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), Notification_Activity.class);
            startActivityForResult(intent, Changed_Notification);
        }
    };

    /**
     * Results other than RESULT_OK, and request codes without a case, are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case Changed_Notification:
                    mPublicPresenter.unreadCount();
                    break;
                case CheckDeviceOk:
                    // Hides the prompt only after Device_Activity confirms. The device list is not
                    // requested again here.
                    mCustormDialog1.hide();
                    break;
                case Changed_WeChatAddFriend:
                    refresh();
                    break;
            }
        }
    }

    /**
     * Shared by both presenters. before and error are empty, so a failed request leaves the screen
     * as it was.
     */
    IBaseListener MyIBaseListener = new IBaseListener() {

        @Override
        public void before(String methodId) {
        }

        @Override
        public void sucess(String methodId, String result) {
            JsonObject root = null;
            switch (methodId) {
                case IMethod.App_toLogin://登录
                    // A null root returns with no further action. Login counts as failed only when
                    // a flag field exists and is false; a missing flag counts as success.
                    root = DefaultSuccessListener.getJsonObjectRules(result, 0);
                    if (root == null) return;
                    if (root.has("flag") && !root.get("flag").getAsBoolean()) {
                        Toast.makeText(NewNavigation_Fragment.this.getContext(), "登录时间过长,请重新登录!", Toast.LENGTH_SHORT).show();
                        // Clears the stored token before opening the login screen and finishing
                        // the host activity, so the user must sign in again.
                        HelperManager.getAppConfigHelper().removeData("token");
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), Login_Activity.class);
                        startActivity(intent);
                        getActivity().finish();
                    }
                    break;
                case IMethod.App_maodieList://猫蝶设备信息
                    root = DefaultSuccessListener.getJsonObjectRules(result);
                    if (root == null) return;
                    // TypeToken keeps the generic LinkedList<Device> type for Gson, which a plain
                    // class literal would lose.
                    Type deviceListType = new TypeToken<LinkedList<Device>>() {
                    }.getType();
                    LinkedList<Device> deviceList = HelperManager.getEntityHelper().toListEntity(root.get("data"), deviceListType);
                    // The list is serialized back to a string and stored under "maodieList" before
                    // checkDevice runs.
                    HelperManager.getAppConfigHelper().putData("maodieList", HelperManager.getEntityHelper().toString(deviceList));

                    checkDevice();
                    break;
                case IMethod.App_unreadCount://未读数量
                    root = DefaultSuccessListener.getJsonObjectRules(result);
                    if (root == null) return;

                    // Reads data as an int. A count of 3 sets the badge text to "3" and shows it,
                    // while 0 or less hides the badge.
                    int count = root.get("data").getAsInt();
                    if (count > 0) {
                        mBinding.ivNotificationCount.setText(count + "");
                        mBinding.ivNotificationCount.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.ivNotificationCount.setVisibility(View.GONE);
                    }
                    break;
                case IMethod.App_personalInformation://个人信息
                    root = DefaultSuccessListener.getJsonObjectRules(result);
                    if (root == null) return;
                    User user = HelperManager.getEntityHelper().toEntity(root.get("data"), User.class);
                    // Stores the balance as text through doubleValue: 12.5 becomes "12.5" and 100
                    // becomes "100.0", while a null field stores "0.00". frozen_capital on the
                    // next line follows the same rule.
                    HelperManager.getAppConfigHelper().putData("transaction_amount", "" + (user.transaction_amount != null ? user.transaction_amount.doubleValue() : "0.00"));
                    HelperManager.getAppConfigHelper().putData("frozen_capital", "" + (user.frozen_capital != null ? user.frozen_capital.doubleValue() : "0.00"));

                    // Replaces the previous order with whatever orderMap converts to.
                    // initRoundData then redraws the menu so the add-friend icon follows the new
                    // order.
                    mAddfriendsOrder = HelperManager.getEntityHelper().toEntity(root.get("orderMap"), AddfriendsOrder.class);
                    // Stores addWxFlag as a string, defaulting to "0" when the reply lacks the
                    // key.
                    HelperManager.getAppConfigHelper().putData("addWxFlag", root.has("addWxFlag") ? root.get("addWxFlag").getAsString() : "0");
                    initRoundData();
                    break;
            }
        }

        @Override
        public void error(String methodId, Exception ex) {
        }
    };
}
