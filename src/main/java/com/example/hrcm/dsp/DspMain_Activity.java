/*
 * First step of a DSP order: it builds a fresh Dsp with an order number, a daily budget of 100 and
 * a default age, then collects device type, target sex, age, total budget, area and business-area
 * radius. Toggle rows write their label text into mDsp through itemClick, the plus and minus
 * buttons step the daily budget, and the age row opens a list picker whose choice comes back
 * through onActivityResult. The next button validates and passes mDsp to DspNextTwo_Activity, and
 * a success result from that step is passed up and closes this screen.
 */
package com.example.hrcm.dsp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.hrcm.R;
import com.example.hrcm.SetInformationByList_Activity;
import com.example.hrcm.databinding.ActivityDspmainBinding;

import controls.DefaultActivity;

import model.Drop_Down_Item;
import model.Dsp;

import my.function_library.HelperClass.HelperManager;

import utils.DropDownSources;
import utils.OemUtils;
import utils.OnSecurityClickListener;

public class DspMain_Activity extends DefaultActivity {
    private ActivityDspmainBinding mBinding;
    /**
     * Request codes matched in onActivityResult: NextFinish for the next step, SelectAge for the
     * age picker.
     */
    private final int NextFinish = 1;
    private final int SelectAge = 2;

    private Dsp mDsp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(DspMain_Activity.this, R.layout.activity_dspmain);
        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.bNext.setOnClickListener(new OnSecurityClickListener(DspMain_Activity.this, bNextClick));


        // Each group shares one type string, so a tap clears every row in that group and activates
        // only the tapped one.
        mBinding.llLxxzYdd.setOnClickListener(new itemClick("lxxz"));
        mBinding.llLxxzPcd.setOnClickListener(new itemClick("lxxz"));

        mBinding.llTfxbNan.setOnClickListener(new itemClick("tfxb"));
        mBinding.llTfxbNv.setOnClickListener(new itemClick("tfxb"));
        mBinding.llTfxbAll.setOnClickListener(new itemClick("tfxb"));

        mBinding.ivMinus.setOnClickListener(ivMinusClick);
        mBinding.ivAdd.setOnClickListener(ivAddClick);
        mBinding.llAge.setOnClickListener(new OnSecurityClickListener(DspMain_Activity.this, llAgeClick));
        init();
    }

    /**
     * 初始化
     */
    public void init() {
        // The daily budget label includes the currency name configured in OemUtils.
        String ingot = OemUtils.getSington().getIngotName();
        mBinding.tvMrys.setText("每日预算(" + ingot + ")");

        // Each visit to this screen starts a new order object; nothing is read from the launching
        // intent.
        mDsp = new Dsp();
        mDsp.orderno = HelperManager.getStringHelper().getOrderNo();
        // 100 is also the floor that the minus button enforces.
        mDsp.day_budget = 100;
        mDsp.age = "全部年龄";
        refresh();
    }

    /**
     * 刷新数据
     */
    public void refresh() {
        // An empty age shows the 全部年龄 label without changing mDsp.age.
        if (!TextUtils.isEmpty(mDsp.age)) {
            mBinding.tvAge.setText(mDsp.age);
        }else{
            mBinding.tvAge.setText("全部年龄");
        }
    }

    /**
     * 清除所有点中状态
     */
    public void clearActivated(String type) {
        if ("lxxz".equals(type)) {
            mBinding.llLxxzYdd.setActivated(false);
            mBinding.llLxxzPcd.setActivated(false);
        } else if ("tfxb".equals(type)) {
            mBinding.llTfxbNan.setActivated(false);
            mBinding.llTfxbNv.setActivated(false);
            mBinding.llTfxbAll.setActivated(false);
        }
    }

    /**
     * 选择类型
     */
    private class itemClick implements View.OnClickListener {
        private String mType;

        public itemClick(String mType) {
            this.mType = mType;
        }

        @Override
        public void onClick(View v) {
            if ("lxxz".equals(mType)) {
                clearActivated(mType);
                v.setActivated(true);
                // Device type and sex are stored as the tapped row's textValue text, so changing
                // row labels changes the submitted values.
                mDsp.deviceType = ((TextView) v.findViewById(R.id.textValue)).getText().toString();
            } else if ("tfxb".equals(mType)) {
                clearActivated(mType);
                v.setActivated(true);
                mDsp.sex = ((TextView) v.findViewById(R.id.textValue)).getText().toString();
            }
        }
    }

    View.OnClickListener bNextClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // The budget is read only on Next: empty or unparseable text becomes 0 and is
                // rejected below.
                mDsp.total_budget = TextUtils.isEmpty(mBinding.etYs.getText()) ? 0 : Double.parseDouble(mBinding.etYs.getText().toString());
            } catch (NumberFormatException e) {
                mDsp.total_budget = 0;
            }
            // Area and radius are copied as raw strings; the checks below test only for emptiness,
            // not whether the radius is numeric.
            mDsp.put_area = mBinding.etTfqy.getText().toString();
            mDsp.distance = mBinding.etSqfw.getText().toString();

            // Checks run in order and stop at the first failure: budget, type, sex, area, radius.
            // Age and daily budget start with values from init and are not checked.
            if (mDsp.total_budget == 0) {
                Toast.makeText(DspMain_Activity.this, "请输入总预算!", Toast.LENGTH_SHORT).show();
                return;
            }

            if (TextUtils.isEmpty(mDsp.deviceType)) {
                Toast.makeText(DspMain_Activity.this, "请选择类型!", Toast.LENGTH_SHORT).show();
                return;
            }

            if (TextUtils.isEmpty(mDsp.sex)) {
                Toast.makeText(DspMain_Activity.this, "请选择投放性别!", Toast.LENGTH_SHORT).show();
                return;
            }

            if (TextUtils.isEmpty(mDsp.put_area)) {
                Toast.makeText(DspMain_Activity.this, "请设置投放区域!", Toast.LENGTH_SHORT).show();
                return;
            }

            if (TextUtils.isEmpty(mDsp.distance)) {
                Toast.makeText(DspMain_Activity.this, "请设置商圈范围!", Toast.LENGTH_SHORT).show();
                return;
            }

            Intent intent = new Intent();
            intent.putExtra("dsp", mDsp);
            intent.setClass(DspMain_Activity.this, DspNextTwo_Activity.class);
            // With NextFinish, onActivityResult closes this screen once the following step reports
            // success.
            startActivityForResult(intent, NextFinish);
        }
    };

    View.OnClickListener ivMinusClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The budget moves in steps of 100 with a floor of 100: from 300 one tap gives 200, a
            // second gives 100, and a third only shows a toast.
            if (mDsp.day_budget <= 100) {
                Toast.makeText(DspMain_Activity.this, "已经是最小预算", Toast.LENGTH_SHORT).show();
            } else {
                mDsp.day_budget = HelperManager.getBigDecimalHelper().scale(mDsp.day_budget - 100, 2);
                // Casting to int drops any fraction left after scale, so the label shows whole
                // units.
                mBinding.tvDayBudget.setText("" + (int) mDsp.day_budget);
            }
        }
    };

    View.OnClickListener ivAddClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // There is no upper bound, and each tap adds 100.
            mDsp.day_budget = HelperManager.getBigDecimalHelper().scale(mDsp.day_budget + 100, 2);
            mBinding.tvDayBudget.setText("" + (int) mDsp.day_budget);
        }
    };

    View.OnClickListener llAgeClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent();
            Drop_Down_Item dd = new Drop_Down_Item();
            // The current age is passed as the preselected item, and the full age list is
            // serialised as the picker's data.
            dd.Value = mDsp.age;
            intent.putExtra("select_item", dd);
            intent.putExtra("data", HelperManager.getEntityHelper().toString(DropDownSources.getAge()));
            intent.setClass(DspMain_Activity.this, SetInformationByList_Activity.class);
            startActivityForResult(intent, SelectAge);
        }
    };

    /**
     * 关闭页面返回值
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case NextFinish:
                    // Success from the next step is passed up as RESULT_OK to this screen's
                    // caller, and this screen closes.
                    setResult(RESULT_OK);
                    finish();
                    break;
                case SelectAge:
                    // The picker returns a Drop_Down_Item; its Value becomes mDsp.age and refresh
                    // shows it.
                    Drop_Down_Item selectItem = (Drop_Down_Item) data.getSerializableExtra("select_item");
                    mDsp.age = selectItem.Value;
                    refresh();
                    break;
            }
        }
    }
}
