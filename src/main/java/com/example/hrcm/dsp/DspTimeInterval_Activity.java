/*
 * Lets the user pick any of 24 hourly delivery slots in a dialog-style screen and hands the choice
 * back to the caller. The incoming "data" extra decides which slots start checked. init builds the
 * slot list and its tag adapter, and a tag click flips a slot's flag and redraws. The confirm
 * button turns the checked flags into a "data" string of 1-based slot numbers plus a matching
 * "dataText" of labels. mTime is the one list shared by the adapter, the click handler and the
 * confirm handler, so index i always stands for slot number i + 1.
 */
package com.example.hrcm.dsp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityDsptimeintervalBinding;
import com.example.hrcm.databinding.ListitemTimeintervalBinding;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DialogMasterActivity;

import utils.OnSecurityClickListener;

public class DspTimeInterval_Activity extends DialogMasterActivity {
    /**
     * Holds 24 entries after init, and position in this list is the index used by both tag clicks
     * and the confirm handler.
     */
    private List<ItemTime> mTime = new ArrayList<>();
    private TagAdapter<ItemTime> mTagAdapter;
    private ActivityDsptimeintervalBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_dsptimeinterval);
        mBinding.cancel.setOnClickListener(backClick);
        mBinding.ok.setOnClickListener(new OnSecurityClickListener(this, okClick));
        mBinding.tflContent.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Toggles rather than sets, so a second tap on the same slot unchecks it;
                // notifyDataChanged makes the adapter rebuild its views so the check icon follows
                // the flag.
                mTime.get(position).isChecked = !mTime.get(position).isChecked;
                mTagAdapter.notifyDataChanged();
                return true;
            }
        });
        //设置宽度
        setWidth(0.95f);
        //设置对齐
        setGravity(Gravity.CENTER);
        init();
    }

    public void init() {
        Intent mIntent = getIntent();
        // A missing or empty extra becomes an empty string, so on first use no slot starts
        // checked.
        String data = TextUtils.isEmpty(mIntent.getStringExtra("data")) ? "" : mIntent.getStringExtra("data");
        for (int i = 0; i < 24; i++) {
            ItemTime mItemTime = new ItemTime();
            mItemTime.Text = HelperManager.getFormatHelper().getLeftZeroText(i, 2) + "点-" + HelperManager.getFormatHelper().getLeftZeroText(i + 1, 2) + "点";
            // Slot i starts checked when the helper finds its 1-based number i + 1 in the incoming
            // data, the same numbering the confirm handler writes.
            if (HelperManager.getStringHelper().contains(data, "" + (i + 1))) {
                mItemTime.isChecked = true;
            }
            mTime.add(mItemTime);
        }
        mTagAdapter = new TagAdapter<ItemTime>(mTime) {
            @Override
            public View getView(FlowLayout parent, int position, ItemTime o) {
                ListitemTimeintervalBinding itemTimeintervalBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.listitem_timeinterval, parent, false);
                itemTimeintervalBinding.tvName.setText(o.Text);
                if (o.isChecked) {
                    itemTimeintervalBinding.ivCheck.setActivated(true);
                } else {
                    itemTimeintervalBinding.ivCheck.setActivated(false);
                }
                return itemTimeintervalBinding.getRoot();
            }
        };
        mBinding.tflContent.setAdapter(mTagAdapter);
    }

    View.OnClickListener okClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String strData = "";
            String strDataText = "";
            for (int i = 0; i < mTime.size(); i++) {
                ItemTime mItemTime = mTime.get(i);
                if (mItemTime.isChecked) {
                    // Builds comma-separated 1-based numbers: with indices 2 and 5 checked,
                    // strData becomes "3,6" and strDataText the two labels joined by a comma.
                    strData += TextUtils.isEmpty(strData) ? (i + 1) : ("," + (i + 1));
                    strDataText += TextUtils.isEmpty(strDataText) ? (mItemTime.Text) : ("," + mItemTime.Text);
                }
            }
            // With nothing checked a toast asks for a slot and the screen stays open, so the
            // caller never receives an empty selection.
            if(TextUtils.isEmpty(strData)){
                Toast.makeText(DspTimeInterval_Activity.this,"请选择投放时段!",Toast.LENGTH_SHORT).show();
                return;
            }
            Intent mIntent = new Intent();
            mIntent.putExtra("data", strData);
            mIntent.putExtra("dataText", strDataText);
            setResult(RESULT_OK, mIntent);
            finish();
        }
    };


    public class ItemTime {
        public String Text;
        public boolean isChecked = false;
    }

}
