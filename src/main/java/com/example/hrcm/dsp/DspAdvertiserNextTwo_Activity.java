/*
 * Second step of a DSP ad order: it takes a Dsp and a selected Advertisement from the launching
 * intent, lets the user pick a billing method, enter a total budget that is turned into an
 * estimated exposure count, open the material screen, and submit. Submitting validates the order,
 * shows a confirmation dialog that summarises it, then sends the Dsp as a map through
 * PublicPresenter.dspMarket, and MyIBaseListener receives the reply. mDsp is the state the
 * handlers share, so init must set it before any handler runs, since the first billing click is
 * fired inside init.
 */
package com.example.hrcm.dsp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityDspadvertisernexttwoBinding;

import controls.DefaultActivity;

import java.util.HashMap;

import model.Advertisement;
import model.Dsp;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.CustormDialog;
import my.function_library.HelperClass.Model.DefaultSuccessListener;

import presenter.IBaseListener;
import presenter.PublicPresenter;
import presenter.IMethod;

import utils.DropDownSources;
import utils.OemUtils;
import utils.OnSecurityClickListener;

public class DspAdvertiserNextTwo_Activity extends DefaultActivity {
    private ActivityDspadvertisernexttwoBinding mBinding;
    private PublicPresenter mPublicPresenter;
    private CustormDialog mCustormDialog1; //确认
    private CustormDialog mCustormDialog2;//完成信息
    /**
     * Request code for the material screen; onActivityResult matches it to take back the updated
     * Dsp.
     */
    private final int CreateAdvertsing = 1;

    /**
     * Order being built: it arrives from the previous screen, is replaced when the material screen
     * returns, and is turned into a map on submit.
     */
    private Dsp mDsp;
    private Advertisement mSelectAdvertisement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(DspAdvertiserNextTwo_Activity.this, R.layout.activity_dspadvertisernexttwo);
        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.llScsc.setOnClickListener(new OnSecurityClickListener(DspAdvertiserNextTwo_Activity.this, llScscClick));
        mBinding.bSubmit.setOnClickListener(new OnSecurityClickListener(DspAdvertiserNextTwo_Activity.this, bSubmitClick));

        // Both billing rows share an itemClick with the same type, so a tap on either clears both
        // and activates the tapped one, making the pair a single choice.
        mBinding.llBillingMethodsCpc.setOnClickListener(new itemClick("billingMethods"));
        mBinding.llBillingMethodsCpm.setOnClickListener(new itemClick("billingMethods"));

        mBinding.etYs.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Empty text and text that fails to parse, such as a lone "-", both store 0,
                    // which the submit check later rejects.
                    mDsp.total_budget = TextUtils.isEmpty(s) ? 0 : Double.parseDouble(s.toString());
                } catch (NumberFormatException e) {
                    mDsp.total_budget = 0;
                }
                // Exposure is the helper's div of budget by custom_price, times 1000, truncated to
                // int: a budget of 500 at price 20 gives 25, so 25000. A missing or non-positive
                // price shows 0 and skips the division.
                if (mDsp.custom_price != null && mDsp.custom_price.doubleValue() > 0) {
                    double bili = HelperManager.getBigDecimalHelper().div(mDsp.total_budget, mDsp.custom_price.doubleValue());
                    mDsp.exposureCount = (int) (bili * 1000);
                } else {
                    mDsp.exposureCount = 0;
                }
                mBinding.tvExposureCount.setText("" + mDsp.exposureCount);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The confirm dialog is built once here, and each submit attempt replaces its message with
        // a new order summary.
        mCustormDialog1 = new CustormDialog(DspAdvertiserNextTwo_Activity.this, "注意",
                "确定要提交吗?", true, R.layout.confimdialog_prompt3, R.style.CustormDialog_Mask);
        // Shown only after a successful dspMarket reply; its OK button closes the screen.
        mCustormDialog2 = new CustormDialog(DspAdvertiserNextTwo_Activity.this, "注意",
                "提交成功,审核将在2-3个工作日完成!", false, R.layout.confimdialog_prompt4, R.style.CustormDialog_Mask);

        mPublicPresenter = new PublicPresenter(DspAdvertiserNextTwo_Activity.this, MyIBaseListener);
        init();
    }

    /**
     * 初始化
     */
    public void init() {
        Intent intent = this.getIntent();
        // Both extras are read before the CPM click below, because itemClick writes into mDsp.
        mDsp = (Dsp) intent.getSerializableExtra("dsp");
        mSelectAdvertisement = (Advertisement) intent.getSerializableExtra("selectAdvertisement");
        // Preselects CPM by firing its listener, which sets billingMethods from the row's
        // textValue label, so the billing check passes unless the user changes it.
        mBinding.llBillingMethodsCpm.callOnClick();
        refresh();
    }

    /**
     * 刷新数据
     */
    public void refresh() {
        // fileFlag 1 shows the uploaded label (已上传) and any other value shows not uploaded, while
        // submit blocks only when the flag is exactly 0.
        if (mDsp.fileFlag == 1) {
            mBinding.tvFileFlag.setText("已上传");
        } else {
            mBinding.tvFileFlag.setText("未上传");
        }
    }

    /**
     * 清除所有点中状态
     */
    public void clearActivated(String type) {
        // Only the billingMethods group exists here; any other type string clears nothing.
        if ("billingMethods".equals(type)) {
            mBinding.llBillingMethodsCpc.setActivated(false);
            mBinding.llBillingMethodsCpm.setActivated(false);
        }
    }

    /**
     * 选择计费方式
     */
    private class itemClick implements View.OnClickListener {
        private String mType;

        public itemClick(String mType) {
            this.mType = mType;
        }

        @Override
        public void onClick(View v) {
            if ("billingMethods".equals(mType)) {
                clearActivated(mType);
                v.setActivated(true);
                // The stored billing value is whatever text the tapped row's textValue child
                // shows, not a fixed code.
                mDsp.billingMethods = ((TextView) v.findViewById(R.id.textValue)).getText().toString();
            }
        }
    }

    View.OnClickListener llScscClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Passes the current Dsp and advertisement along; onActivityResult reads the updated
            // Dsp back from the "dsp" extra.
            Intent intent = new Intent();
            intent.putExtra("dsp", mDsp);
            intent.putExtra("selectAdvertisement", mSelectAdvertisement);
            intent.setClass(DspAdvertiserNextTwo_Activity.this, CreateAdvertisingDetails_Activity.class);
            startActivityForResult(intent, CreateAdvertsing);
        }
    };

    View.OnClickListener bSubmitClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Name and link are copied from their fields at submit time, whereas the text watcher
            // keeps the budget current as the user types.
            mDsp.advertisement_link = mBinding.etTzjm.getText().toString();
            mDsp.advertisement_name = mBinding.etGgmc.getText().toString();
            // Checks run in this order and stop at the first failure with a toast: material,
            // billing method, budget, name. A budget of exactly 0 covers empty, unparseable and
            // zero input.
            if (mDsp.fileFlag == 0) {
                Toast.makeText(DspAdvertiserNextTwo_Activity.this, "请上传素材!", Toast.LENGTH_SHORT).show();
                return;
            }

            if (TextUtils.isEmpty(mDsp.billingMethods)) {
                Toast.makeText(DspAdvertiserNextTwo_Activity.this, "请设置计费方式!", Toast.LENGTH_SHORT).show();
                return;
            }

            if (mDsp.total_budget == 0) {
                Toast.makeText(DspAdvertiserNextTwo_Activity.this, "请输入总预算!", Toast.LENGTH_SHORT).show();
                return;
            }

            if (TextUtils.isEmpty(mDsp.advertisement_name)) {
                Toast.makeText(DspAdvertiserNextTwo_Activity.this, "请设置广告名称!", Toast.LENGTH_SHORT).show();
                return;
            }

            mCustormDialog1.show();
            String ingot = OemUtils.getSington().getIngotName();
            String s1 = "";
            // way codes 1, 2 and 3 map to device, business area, and business area plus MAC; any
            // other value leaves the label empty.
            if ("1".equals(mDsp.way)) {
                s1 = "按设备投放";
            } else if ("2".equals(mDsp.way)) {
                s1 = "按商圈投放";
            } else if ("3".equals(mDsp.way)) {
                s1 = "按商圈+MAC投放";
            }
            // Empty text fields become empty strings in the summary, and the budget is followed by
            // the currency name configured in OemUtils.
            String content = "基本信息"
                    + "\n广告名称: " + (TextUtils.isEmpty(mDsp.advertisement_name) ? "" : mDsp.advertisement_name)
                    + "\n投放方式: " + s1
                    + "\n媒体: " + (TextUtils.isEmpty(mDsp.media_name) ? "" : mDsp.media_name)
                    + "\n广告位置: " + (TextUtils.isEmpty(mDsp.advPlace) ? "" : mDsp.advPlace)
                    + "\n投放日期: " + HelperManager.getFormatHelper().dateToString(mDsp.put_starttime) + "至" + HelperManager.getFormatHelper().dateToString(mDsp.put_endtime)
                    + "\n投放时段: " + (TextUtils.isEmpty(mDsp.time_intervalText) ? "" : mDsp.time_intervalText)
                    + "\n总预算: " + mDsp.total_budget + ingot
                    + "\n预计曝光: " + mDsp.exposureCount + "次";

            // Audience details are appended only for the area-based ways 2 and 3.
            if ("2".equals(mDsp.way) || "3".equals(mDsp.way)) {
                String ageName = "全部年龄";
                // age holds a stored value; the lookup maps it to its display Name, and an
                // unmatched value (index -1) falls back to 全部年龄. An empty distance is shown as 0
                // km.
                int index = DropDownSources.indexOf(mDsp.age, DropDownSources.getAge());
                if (index != -1) {
                    ageName = DropDownSources.getAge().get(index).Name;
                }
                content = content + "\n\n投放人群" +
                        "\n性别: " + (TextUtils.isEmpty(mDsp.sex) ? "" : mDsp.sex) +
                        "\n年龄: " + ageName +
                        "\n投放区域: " + (TextUtils.isEmpty(mDsp.put_area) ? "" : mDsp.put_area) +
                        "\n商圈范围: " + (TextUtils.isEmpty(mDsp.distance) ? "0" : mDsp.distance) + "千米";
            }
            mCustormDialog1.setMessage(content);
            mCustormDialog1.setViewClickListener(R.id.ok, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only OK sends the order: the entity helper turns the whole Dsp into a string
                    // map, dspMarket posts it, and the reply arrives in MyIBaseListener under
                    // IMethod.App_dspMarket.
                    mPublicPresenter.dspMarket((HashMap<String, String>) HelperManager.getEntityHelper().toMap(mDsp, -1));
                    mCustormDialog1.hide();
                }
            });
        }
    };

    /**
     * 关闭页面返回值
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as backing out of the details screen, keeps the
        // current Dsp.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CreateAdvertsing:
                    // The returned Dsp replaces the local one entirely, so fileFlag and any edits
                    // made on the details screen take effect, and refresh then updates the upload
                    // label.
                    mDsp = (Dsp) data.getSerializableExtra("dsp");
                    refresh();
                    break;
            }
        }
    }


    /**
     * 请求回调
     */
    IBaseListener MyIBaseListener = new IBaseListener() {
        @Override
        public void before(String id) {
            // Each request shows a loading dialog, and both sucess and error dismiss it.
            showLoadingCustormDialog();
        }

        @Override
        public void sucess(String id, String result) {
            dismissCustormDialog();
            switch (id) {
                case IMethod.App_dspMarket:
                    // A null from getJsonObjectRules ends handling here, so the screen stays open
                    // and no result is set.
                    if (DefaultSuccessListener.getJsonObjectRules(result) == null)
                        return;

                    // RESULT_OK is set before the completion dialog, so when its OK calls finish
                    // the caller receives success.
                    setResult(RESULT_OK);
                    mCustormDialog2.show();
                    mCustormDialog2.setViewClickListener(R.id.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });

                    break;
            }
        }

        @Override
        public void error(String id, Exception exception) {
            // On failure only the loading dialog goes away; the order stays editable and can be
            // submitted again.
            dismissCustormDialog();
        }
    };
}
