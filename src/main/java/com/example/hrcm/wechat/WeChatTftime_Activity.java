/*
 * Lets the user set an ad record's delivery schedule and exposure, and derives its budget as
 * exposure / 1000 × offerPrice. It reads a Wxfriends and a WxfriendsAdvertisement from the
 * launching intent. Every handler edits the shared mWxfriends and then calls refresh or jsAmount
 * to redraw. Custom hours are picked in a list activity started for a result, and the result is
 * routed by request code. Next checks the entries and opens WeChatGgbj_Activity; when that screen
 * returns RESULT_OK, this one also closes with RESULT_OK. Back compares the record with a
 * serialized snapshot taken just after init, and offers to save a draft if anything changed.
 */
package com.example.hrcm.wechat;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.example.hrcm.MainActivity;
import com.example.hrcm.R;
import com.example.hrcm.SetInformationByList_Activity;
import com.example.hrcm.databinding.ActivityWechattftimeBinding;

import controls.DefaultActivity;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

import model.Drop_Down_Item;
import model.Wxfriends;
import model.WxfriendsAdvertisement;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.CustormDialog;

import utils.DraftBoxUtils;
import utils.DropDownSources;
import utils.OnSecurityClickListener;

/**
 * 投放时间设置
 */
public class WeChatTftime_Activity extends DefaultActivity {

    private ActivityWechattftimeBinding mBinding;

    /**
     * The record being edited. It comes from the intent, is changed in place by all the handlers,
     * and is passed on unchanged to the next screen and to the draft box.
     */
    private Wxfriends mWxfriends;
    private WxfriendsAdvertisement mAdvertisement;
    /**
     * A serialized copy of mWxfriends taken 300 ms after init. ivBackClick compares the current
     * serialization with it to decide whether to offer a draft save.
     */
    private String mOldWxfriends = "";

    /**
     * These request codes must stay distinct because onActivityResult tells the three child
     * screens apart only by them.
     */
    private final int ResultOkNext = 3;//跳转广告编辑返回

    private final int SelectPushStartTime = 4;//投放时段开始
    private final int SelectPushEndTime = 5;//投放时段结束
    private DatePickerDialog datePickerDialog;
    /**
     * The dialog is built once in onCreate and reused by every back press; only its ok/cancel
     * handlers are set again each time.
     */
    private CustormDialog mCustormDialog2;//是否保存草稿箱 自定义db

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any of the listeners below can be attached to its views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_wechattftime);

        mBinding.llIsDayPushQt.setOnClickListener(new itemClick("isDayPush"));
        mBinding.llIsDayPushZdy.setOnClickListener(new itemClick("isDayPush"));

        mBinding.llPushStartTime.setOnClickListener(llPushStartTimeClick);
        mBinding.llPushEndTime.setOnClickListener(llPushEndTimeClick);
        mBinding.llStartTime.setOnClickListener(new OnSecurityClickListener(this, llStartTimeClick));
        mBinding.llOverTime.setOnClickListener(new OnSecurityClickListener(this, llOverTimeClick));
        mBinding.ivExposureMinus.setOnClickListener(ivExposureMinusClick);
        mBinding.ivExposureAdd.setOnClickListener(ivExposureAddClick);

        mBinding.ivBack.setOnClickListener(new OnSecurityClickListener(this, ivBackClick));
        mBinding.bNext.setOnClickListener(new OnSecurityClickListener(this, bNextClick));

        //草稿箱
        mCustormDialog2 = new CustormDialog(WeChatTftime_Activity.this, "",
                "是否保存草稿箱?", true, R.layout.confimdialog_drafbox,
                R.style.CustormDialog_Mask);

        // init runs after the listeners and the draft dialog are set up, so the handlers can rely
        // on the record that init loads.
        init();
    }

    /**
     * 初始化
     */
    public void init() {
        Intent intent = getIntent();
        // The "wxfriends" extra is required: if it is missing, mWxfriends is null and the field
        // access just below throws.
        mWxfriends = (Wxfriends) intent.getSerializableExtra("wxfriends");
        mAdvertisement = (WxfriendsAdvertisement) intent.getSerializableExtra("wxfriends_advertisement");


        //是否全天投放
        if (Boolean.TRUE.equals(mWxfriends.isDayPush)) {
            mBinding.llIsDayPushQt.setActivated(true);
            mBinding.llPushTime.setVisibility(View.GONE);
        } else if (Boolean.FALSE.equals(mWxfriends.isDayPush)) {
            mBinding.llIsDayPushZdy.setActivated(true);
            mBinding.llPushTime.setVisibility(View.VISIBLE);
        }

        if (mWxfriends.exposure != null) {
            mBinding.tvExposure.setText(mWxfriends.exposure.intValue() + "");
        } else {
            // The default exposure is the lowest count whose cost reaches 5000, rounded up to a
            // whole thousand; offerPrice must be non-null here. Example: offerPrice 30 gives
            // 5000/30×1000 = 166666.67, cast to 166666; the remainder 666 rounds it up to 167000,
            // and jsAmount then yields a budget of 5010, which passes the 5000 check in bNext. For
            // offerPrice 50 the result is exactly 100000 and stays.
            int num = (int) HelperManager.getBigDecimalHelper().scale(5000 / mWxfriends.offerPrice.doubleValue() * 1000, 2);
            //如果有尾数自动进1000;
            if (num % 1000 > 0)
                num = num / 1000 * 1000 + 1000;
            mWxfriends.exposure = new BigDecimal(num + "");
            mBinding.tvExposure.setText(mWxfriends.exposure.intValue() + "");
        }

        // A null or empty city leaves the prefix blank, so only the price text remains.
        mBinding.tvAreaPrice.setText((TextUtils.isEmpty(mWxfriends.mendianCity) ? "" : mWxfriends.mendianCity) + "地区CPM单价为" + mWxfriends.offerPrice);
        jsAmount();
        refresh();

        // The snapshot is taken after jsAmount and the default exposure have been written into
        // mWxfriends, so those computed values do not count as user changes when back is pressed.
        getMyHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mOldWxfriends = HelperManager.getEntityHelper().toString(mWxfriends);
            }
        }, 300);
    }

    /**
     * 视图刷新
     */
    public void refresh() {
        //选择投放开始时间
        if (mWxfriends.startTime != null)
            mBinding.tvStartTime.setText(HelperManager.getFormatHelper().dateToString(mWxfriends.startTime));
        else
            mBinding.tvStartTime.setText("开始日期");

        //选择投放结束时间
        if (mWxfriends.overTime != null)
            mBinding.tvOverTime.setText(HelperManager.getFormatHelper().dateToString(mWxfriends.overTime));
        else
            mBinding.tvOverTime.setText("结束日期");

        // indexOf gives -1 when the stored value is not in the push-time list, and the label is
        // then cleared rather than showing a stale value.
        int pushStartTime = DropDownSources.indexOf(mWxfriends.pushStartTime, DropDownSources.getPushTimeList());
        if (pushStartTime != -1)
            mBinding.tvPushStartTime.setText(DropDownSources.getPushTimeList().get(pushStartTime).Name);
        else
            mBinding.tvPushStartTime.setText("");

        int pushEndTime = DropDownSources.indexOf(mWxfriends.pushEndTime, DropDownSources.getPushTimeList());
        if (pushEndTime != -1)
            mBinding.tvPushEndTime.setText(DropDownSources.getPushTimeList().get(pushEndTime).Name);
        else
            mBinding.tvPushEndTime.setText("");
    }

    /**
     * 计算预算
     */
    public void jsAmount() {
        // With no offerPrice the budget is not computed and stays as it was, which may be null;
        // bNext then rejects it.
        if (mWxfriends.offerPrice == null) return;

        // Example: an exposure of 167000 at offerPrice 30 gives 167 × 30 = 5010.00, scaled to two
        // decimals.
        mWxfriends.budget = new BigDecimal(HelperManager.getBigDecimalHelper().scale((mWxfriends.exposure.doubleValue() / 1000) * mWxfriends.offerPrice.doubleValue(), 2) + "");
        mBinding.tvBudget.setText(mWxfriends.budget + "");
    }

    /**
     * 清除激活状态
     *
     * @param key
     */
    public void clearActivated(String key) {
        // Only the "isDayPush" group is handled; any other key is ignored.
        if ("isDayPush".equals(key)) {
            mBinding.llIsDayPushQt.setActivated(false);
            mBinding.llIsDayPushZdy.setActivated(false);
        }

    }

    /**
     * A click handler for an option group, keyed by the group name given in the constructor.
     */
    private class itemClick implements View.OnClickListener {
        private String mType;

        public itemClick(String type) {
            mType = type;
        }

        @Override
        public void onClick(View v) {
            if ("isDayPush".equals(mType)) {
                clearActivated(mType);
                v.setActivated(true);

                // The view tag must be numeric. A tag of 1 means all-day delivery; any other
                // number selects custom hours.
                int index = Integer.parseInt(v.getTag().toString());
                mWxfriends.isDayPush = index == 1;
                if (!mWxfriends.isDayPush) {
                    // Each time custom hours are chosen, the range is reset to the full 0点–24点,
                    // which overwrites any hours picked earlier.
                    mWxfriends.pushStartTime = "0点";
                    mWxfriends.pushEndTime = "24点";
                    mBinding.llPushTime.setVisibility(View.VISIBLE);
                    refresh();
                } else {
                    mBinding.llPushTime.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * Opens the list picker with the current start hour preselected and the push-time list
     * serialized into "data"; the choice comes back in onActivityResult under SelectPushStartTime.
     */
    View.OnClickListener llPushStartTimeClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            Drop_Down_Item item = new Drop_Down_Item();
            item.Value = mWxfriends.pushStartTime;
            intent.putExtra("select_item", item);
            intent.putExtra("data", HelperManager.getEntityHelper().toString((DropDownSources.getPushTimeList())));
            intent.setClass(WeChatTftime_Activity.this, SetInformationByList_Activity.class);
            startActivityForResult(intent, SelectPushStartTime);
        }
    };

    /**
     * The same as the start-hour picker, but for the end hour; the result is routed under
     * SelectPushEndTime.
     */
    View.OnClickListener llPushEndTimeClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            Drop_Down_Item item = new Drop_Down_Item();
            item.Value = mWxfriends.pushEndTime;
            intent.putExtra("select_item", item);
            intent.putExtra("data", HelperManager.getEntityHelper().toString((DropDownSources.getPushTimeList())));
            intent.setClass(WeChatTftime_Activity.this, SetInformationByList_Activity.class);
            startActivityForResult(intent, SelectPushEndTime);
        }
    };

    View.OnClickListener llStartTimeClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The picker opens on the saved start date, or on today when none is set.
            Calendar c = Calendar.getInstance();
            if (mWxfriends.startTime != null)
                c.setTime(mWxfriends.startTime);

            datePickerDialog = HelperManager.getDialogHelper().getDatePickerDialog(WeChatTftime_Activity.this, null, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

            // Today is formatted to a string and parsed back; the earliest selectable start is
            // three days after that value.
            Date date = HelperManager.getFormatHelper().stringToDate(HelperManager.getFormatHelper().dateToString(new Date()));
            datePickerDialog.getDatePicker().setMinDate(HelperManager.getDateHelper().addDay(date, 3).getTime());
            // The positive button is replaced so the chosen date is read from the picker itself.
            // calendar.set changes only the year, month and day, so the stored Date keeps the
            // current time of day.
            datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(datePickerDialog.getDatePicker().getYear(), datePickerDialog.getDatePicker().getMonth(), datePickerDialog.getDatePicker().getDayOfMonth());

                    mWxfriends.startTime = calendar.getTime();
                    refresh();
                    dialog.dismiss();
                }
            });
            datePickerDialog.show();
        }
    };

    View.OnClickListener llOverTimeClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Calendar c = Calendar.getInstance();
            if (mWxfriends.overTime != null)
                c.setTime(mWxfriends.overTime);

            datePickerDialog = HelperManager.getDialogHelper().getDatePickerDialog(WeChatTftime_Activity.this, null, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

            // The earliest end date is the chosen start date when there is one; otherwise the same
            // three-days-ahead limit as the start picker applies.
            if (mWxfriends.startTime != null) {
                datePickerDialog.getDatePicker().setMinDate(mWxfriends.startTime.getTime());
            } else {
                Date date = HelperManager.getFormatHelper().stringToDate(HelperManager.getFormatHelper().dateToString(new Date()));
                datePickerDialog.getDatePicker().setMinDate(HelperManager.getDateHelper().addDay(date, 3).getTime());
            }

            datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(datePickerDialog.getDatePicker().getYear(), datePickerDialog.getDatePicker().getMonth(), datePickerDialog.getDatePicker().getDayOfMonth());

                    mWxfriends.overTime = calendar.getTime();
                    refresh();
                    dialog.dismiss();
                }
            });
            datePickerDialog.show();
        }
    };

    View.OnClickListener ivExposureMinusClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Decrementing is refused once exposure is at or below 1000. Starting from a multiple
            // of 1000, the value therefore stops at 1000.
            if (mWxfriends.exposure.doubleValue() <= 1000) {
                Toast.makeText(WeChatTftime_Activity.this, "已经是最小预算", Toast.LENGTH_SHORT).show();
                return;
            }
            mWxfriends.exposure = BigDecimal.valueOf(HelperManager.getBigDecimalHelper().scale(mWxfriends.exposure.doubleValue() - 1000, 2));
            // The display shows exposure truncated to an int, while the BigDecimal keeps the
            // two-decimal scale.
            mBinding.tvExposure.setText((int) mWxfriends.exposure.doubleValue() + "");
            jsAmount();
        }
    };

    View.OnClickListener ivExposureAddClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // There is no upper bound; each tap adds 1000 and recomputes the budget.
            mWxfriends.exposure = BigDecimal.valueOf(HelperManager.getBigDecimalHelper().scale(mWxfriends.exposure.doubleValue() + 1000, 2));
            mBinding.tvExposure.setText((int) mWxfriends.exposure.doubleValue() + "");
            jsAmount();
        }
    };

    View.OnClickListener bNextClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The checks run in order (time-slot choice, start date, budget of at least 5000) and
            // stop at the first failure. The end date is not required.
            if (mWxfriends.isDayPush == null) {
                Toast.makeText(WeChatTftime_Activity.this, "请选择投放时段!", Toast.LENGTH_SHORT).show();
                return;
            }

            if (mWxfriends.startTime == null) {
                Toast.makeText(WeChatTftime_Activity.this, "请选择上线时间!", Toast.LENGTH_SHORT).show();
                return;
            }

            // The budget is null when offerPrice was missing, since jsAmount then skips the
            // calculation.
            if (mWxfriends.budget == null || mWxfriends.budget.doubleValue() < 5000) {
                Toast.makeText(WeChatTftime_Activity.this, "总预算不能低于5000\n请调整每日预算或天数!", Toast.LENGTH_SHORT).show();
                return;
            }

            Intent intent = new Intent();
            intent.putExtra("wxfriends", mWxfriends);
            intent.putExtra("wxfriends_advertisement", mAdvertisement);
            intent.setClass(WeChatTftime_Activity.this, WeChatGgbj_Activity.class);
            // The request uses ResultOkNext so that a successful finish downstream also closes
            // this screen, through onActivityResult.
            startActivityForResult(intent, ResultOkNext);
        }
    };

    View.OnClickListener ivBackClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Any edit to mWxfriends since the snapshot changes its serialization and triggers the
            // draft prompt; with no change the screen simply closes.
            if (!mOldWxfriends.equals(HelperManager.getEntityHelper().toString(mWxfriends))) {
                mCustormDialog2.show();
                mCustormDialog2.setViewClickListener(R.id.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // After the draft is saved, MainActivity is started and this screen
                        // finishes. The cancel button just finishes without saving.
                        DraftBoxUtils.saveWxfriends(mWxfriends, null);
                        Toast.makeText(WeChatTftime_Activity.this, "成功保存至草稿箱!", Toast.LENGTH_SHORT).show();

                        Intent intent = new Intent();
                        intent.setClass(WeChatTftime_Activity.this, MainActivity.class);
                        startActivity(intent);

                        finish();
                    }
                });
                mCustormDialog2.setViewClickListener(R.id.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            } else finish();
        }
    };

    @Override
    public void onBackPressed() {
        // The hardware back key goes through the same unsaved-changes check as the on-screen back
        // button.
        mBinding.ivBack.callOnClick();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK is ignored, so cancelling a picker keeps the previous
        // hour. On OK, the picker results must carry a "select_item" extra.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ResultOkNext:
                    setResult(RESULT_OK);
                    finish();
                    break;
                case SelectPushStartTime:
                    Drop_Down_Item pushStartTime = (Drop_Down_Item) data.getSerializableExtra("select_item");
                    mWxfriends.pushStartTime = pushStartTime.Value;
                    refresh();
                    break;
                case SelectPushEndTime:
                    Drop_Down_Item pushEndTime = (Drop_Down_Item) data.getSerializableExtra("select_item");
                    mWxfriends.pushEndTime = pushEndTime.Value;
                    refresh();
                    break;
                default:
                    break;
            }
        }
    }
}
