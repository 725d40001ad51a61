/*
 * A dialog-style screen for choosing a whole-number quantity between a minimum and an optional
 * maximum, passed in on the launching intent together with a step size, title and type. The minus
 * and plus buttons move the count by one step, and typing into the field sets it directly. mCount
 * is the shared state: it is written by init, by the buttons and by the text watcher. refresh
 * writes mCount back into the field, which fires the watcher and parses it again. OK checks the
 * bounds and returns the value as the "count" extra with RESULT_OK.
 */
package com.example.hrcm.datacentre;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityMatchingcountBinding;

import my.function_library.HelperClass.Model.DialogMasterActivity;

public class MatchingCount_Activity extends DialogMasterActivity {
    private ActivityMatchingcountBinding mBinding;
    private int mCount = 100;//数额
    private int mMin = 100;//最低数额
    private int mUnit = 100;//每次变化最低数额
    private int mMax = 1000;//最高数额  label="-1"表示不限制
    private String mTitle;
    private String mType = "";//本屏显示类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_matchingcount);

        mBinding.cancel.setOnClickListener(backClick);
        mBinding.ivMinus.setOnClickListener(ivMinusClick);
        mBinding.ivAdd.setOnClickListener(ivAddClick);
        mBinding.ok.setOnClickListener(okClick);
        mBinding.etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    // A cleared field counts as 0, so OK rejects it as below the minimum instead
                    // of keeping the last typed value.
                    mCount = 0;
                } else {
                    mCount = Integer.parseInt(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        init();
    }

    public void init() {
        Intent intent = getIntent();
        // A missing or empty extra falls back to the default, so mType and mTitle are never null.
        mType = (TextUtils.isEmpty(intent.getStringExtra("type"))) ? "" : intent.getStringExtra("type");
        mTitle = (TextUtils.isEmpty(intent.getStringExtra("title"))) ? "查询数量" : intent.getStringExtra("title");
        mMin = intent.getIntExtra("min", 100);
        mUnit = intent.getIntExtra("unit", 100);
        mMax = intent.getIntExtra("max", 1000);
        // The count starts at the minimum, so with min 100 the field first shows 100.
        mCount = mMin;
        mBinding.tvTitle.setText(mTitle);


        // refresh sets the field text, which runs the watcher and leaves mCount the same.
        refresh();
    }

    public void refresh() {
        mBinding.etCount.setText(mCount + "");
        // Moves the cursor to the end of the number so typing continues after the digits.
        mBinding.etCount.setSelection(mBinding.etCount.length());
        mBinding.tvBz.setText("号码" + mMin + "起");
    }

    View.OnClickListener okClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Typed values are only checked here: entering 50 with min 100 shows a toast and keeps
            // the screen open.
            if (mCount < mMin) {
                Toast.makeText(MatchingCount_Activity.this, "不能小于最小数额" + mMin + "!", Toast.LENGTH_SHORT).show();
                return;
            }
            // A maximum of -1 skips the upper check, so any value at or above the minimum is
            // accepted.
            if (mMax != -1) {
                if (mCount > mMax) {
                    Toast.makeText(MatchingCount_Activity.this, "不能超过最大数额" + mMax + "!", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            Intent intent = new Intent();
            intent.putExtra("count", mCount);
            setResult(RESULT_OK, intent);
            finish();
        }
    };

    View.OnClickListener ivMinusClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The check uses the current value before subtracting; with min 100 and unit 100, a
            // count of 300 steps to 200.
            if (mCount <= mMin) {
                Toast.makeText(MatchingCount_Activity.this, "已经是最小数额了!", Toast.LENGTH_SHORT).show();
                return;
            }
            mCount -= mUnit;
            refresh();
        }
    };

    View.OnClickListener ivAddClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The check uses the current value before adding; with max 1000 and unit 100, a count
            // of 900 steps to 1000 and the next press is refused.
            if (mMax != -1) {
                if (mCount >= mMax) {
                    Toast.makeText(MatchingCount_Activity.this, "已经是最大数额了!", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            mCount += mUnit;
            refresh();
        }
    };
}
