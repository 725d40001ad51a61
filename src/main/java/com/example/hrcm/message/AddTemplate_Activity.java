/*
 * Builds an SMS or flash-message template from a form, keeps length hints current while the user
 * types, and submits the template through the presenter after a confirmation. The type extra read
 * in init picks which fields are shown and which submit call is used. refresh rebuilds the sign
 * preview and both hint texts, and it runs on every edit of the sign or content field. Sort
 * choices are stored on the shared mTemplate by item clicks. The presenter's success callback sets
 * RESULT_OK and closes the screen from the done dialog.
 */
package com.example.hrcm.message;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityAddtemplateBinding;

import controls.DefaultActivity;

import model.Template;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.CustormDialog;
import my.function_library.HelperClass.Model.DefaultSuccessListener;

import presenter.IBaseListener;
import presenter.PublicPresenter;
import presenter.IMethod;

import utils.OnSecurityClickListener;

/**
 * 添加模板
 */
public class AddTemplate_Activity extends DefaultActivity {
    private ActivityAddtemplateBinding mBinding;
    /**
     * A single Template is created in init, bound to the layout and filled from the fields at
     * submit time.
     */
    private Template mTemplate;//模板(包括短信模板,闪信模板)
    /**
     * Either message or fastmessage. Any other or missing value leaves it empty, so refresh and
     * the confirmed submit then do nothing.
     */
    private String mType;//类型

    private CustormDialog mCustormDialog1;//确认提交
    private CustormDialog mCustormDialog2;//提交成功


    private PublicPresenter mPublicPresenter;


    /**
     * 添加模板提交
     */
    View.OnClickListener tvSubmitClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Values are copied from the views before any check, so the template matches the form
            // when the confirmation opens.
            mTemplate.name = mBinding.etName.getText().toString();
            mTemplate.sign = mBinding.tvMessageSign.getText().toString();
            mTemplate.content = mBinding.etMessage.getText().toString();
            mTemplate.endText = mBinding.tvTd.getText().toString();
            mTemplate.usageScenario = mBinding.etUsageScenario.getText().toString();

            if ("message".equals(mType)) {
                // Only SMS templates need an end text. For flash messages init clears it, so this
                // check is skipped there.
                if (TextUtils.isEmpty(mTemplate.endText)) {
                    Toast.makeText(AddTemplate_Activity.this, "请输入末尾内容!", Toast.LENGTH_SHORT).show();
                    return;
                }
                mTemplate.sign = mBinding.tvMessageSign.getText().toString();
            } else if ("fastmessage".equals(mType)) {


            }
            if (TextUtils.isEmpty(mTemplate.name)) {
                Toast.makeText(AddTemplate_Activity.this, "请输入模板标题!", Toast.LENGTH_SHORT).show();
                return;
            }

            // The raw sign field is checked rather than the preview, because the preview always
            // holds at least the two bracket characters and is never empty.
            if (TextUtils.isEmpty(mBinding.etSign.getText())) {
                Toast.makeText(AddTemplate_Activity.this, "请输入短信签名!", Toast.LENGTH_SHORT).show();
                return;
            }

            if (TextUtils.isEmpty(mTemplate.content)) {
                Toast.makeText(AddTemplate_Activity.this, "请输入短信详细内容!", Toast.LENGTH_SHORT).show();
                return;
            }

            mCustormDialog1.show();
            mCustormDialog1.setViewClickListener(R.id.ok, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("message".equals(mType)) {//短信模板提交
                        // An smsSort of 0 means no sort was chosen and is sent as an empty string.
                        // Otherwise its number is sent as text, so 2 becomes "2".
                        mPublicPresenter.submitSmsTemplate(mTemplate.name, mTemplate.sign, mTemplate.content, mTemplate.endText, mTemplate.smsSort == 0 ? "" + "" : mTemplate.smsSort + "");
                    } else if ("fastmessage".equals(mType)) {//闪信模板提交
                        mPublicPresenter.submitFlashSmsTemplate(mTemplate.name, mTemplate.sign, mTemplate.content, mTemplate.usageScenario);
                    }
                    mCustormDialog1.hide();
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_addtemplate);
        //返回
        mBinding.ivBack.setOnClickListener(backClick);
        //签名
        mBinding.etSign.addTextChangedListener(new textWatcher("sign"));
        //详细内容
        mBinding.etMessage.addTextChangedListener(new textWatcher(""));

        //添加模板提交
        mBinding.tvSubmit.setOnClickListener(new OnSecurityClickListener(this, tvSubmitClick));

        mCustormDialog1 = new CustormDialog(this, "注意", "确定要提交该模板么?", true, R.layout.confimdialog_prompt3, R.style.CustormDialog_Mask);
        mCustormDialog2 = new CustormDialog(this, "注意", "提交成功!", false, R.layout.confimdialog_prompt4, R.style.CustormDialog_Mask);

        //短信排序列表监听
        mBinding.llSmsSortTzl.setOnClickListener(new itemClick("smsSort"));
        // Both sort options share the itemClick type smsSort, so choosing one clears the other.
        // The chosen value comes from the clicked view's tag.
        mBinding.llSmsSortYxl.setOnClickListener(new itemClick("smsSort"));

        mPublicPresenter = new PublicPresenter(this, MyIBaseListener);

        init();
    }

    IBaseListener MyIBaseListener = new IBaseListener() {
        @Override
        public void before(String api) {
            showLoadingCustormDialog();
        }

        /**
         * 网络连接成功
         * @param Response 返回数据
         */
        @Override
        public void sucess(String api, String Response) {
            dismissCustormDialog();
            switch (api) {

                // Both submit APIs are handled the same way. A reply that passes the helper's
                // checks sets RESULT_OK and lets the done dialog's ok button finish the screen. A
                // rejected reply leaves the form open.
                case IMethod.App_submitSmsTemplate:
                    if (DefaultSuccessListener.getJsonObjectRules(Response) == null) {
                        return;
                    }
                    setResult(RESULT_OK);
                    mCustormDialog2.show();
                    mCustormDialog2.setViewClickListener(R.id.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                    break;


                case IMethod.App_submitFlashSmsTemplate:
                    if (DefaultSuccessListener.getJsonObjectRules(Response) == null) {
                        return;
                    }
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

        /**
         * 网络连接失败
         * @param e 失败原因
         */
        @Override
        public void error(String api, Exception e) {
            // Only the loading dialog is closed, and the entered fields stay as they were for
            // another attempt.
            dismissCustormDialog();
        }
    };

    /**
     * 添加模板初始化
     */
    public void init() {
        Intent intent = getIntent();
        // A missing or empty type extra becomes an empty string, so the equals checks below never
        // see null.
        mType = TextUtils.isEmpty(intent.getStringExtra("type")) ? "" : intent.getStringExtra("type");

        if ("message".equals(mType)) {
            mBinding.llUsageScenario.setVisibility(View.GONE);
            mBinding.llSmsSort.setVisibility(View.GONE);
            // The fixed end text is set before refresh so that its length is counted in the hints.
            mBinding.tvTd.setText("退订回T");
        } else if ("fastmessage".equals(mType)) {//闪信模板
            mBinding.llUsageScenario.setVisibility(View.VISIBLE);
            mBinding.llSmsSort.setVisibility(View.GONE);
            mBinding.tvTd.setText("");
        }

        mTemplate = new Template();
        // Running refresh here builds the hint texts once before any typing, since the watchers
        // fire only on edits.
        refresh();

        mBinding.setTemplate(mTemplate);
    }

    /**
     * 刷新界面 ,主动更新
     */
    public void refresh() {
        if ("message".equals(mType)) {//短信模板
            // The preview wraps the sign in 【】, so a 3-character sign counts as 5 characters in
            // the totals below.
            mBinding.tvMessageSign.setText("【" + mBinding.etSign.getText() + "】");

            SpannableStringBuilder remark = new SpannableStringBuilder();
            remark.append("字数超过");
            String s = "70";
            remark.append(HelperManager.getStringHelper().getChangeColorText(s, 0, s.length(), getResources().getColor(R.color.zdy_fd7974)));
            remark.append("个字按多条计算,");
            // The room left in one SMS is 70 minus the preview and end-text lengths. For example,
            // a 3-character sign with the 4-character end text gives 70 − 5 − 4 = 61.
            s = "" + (70 - mBinding.tvMessageSign.length() - mBinding.tvTd.length());
            remark.append(HelperManager.getStringHelper().getChangeColorText(s, 0, s.length(), getResources().getColor(R.color.zdy_fd7974)));
            remark.append("个字记作一条长短信");
            mBinding.tvRemark.setText(remark);

            SpannableStringBuilder tj = new SpannableStringBuilder();
            tj.append("已输入");
            s = "" + mBinding.etMessage.length();
            tj.append(HelperManager.getStringHelper().getChangeColorText(s, 0, s.length(), getResources().getColor(R.color.zdy_fd7974)));
            tj.append("字,总共");
            s = "" + getTotalNumberCount();
            tj.append(HelperManager.getStringHelper().getChangeColorText(s, 0, s.length(), getResources().getColor(R.color.zdy_fd7974)));
            tj.append("字");
            mBinding.tvTj.setText(tj);

        } else if ("fastmessage".equals(mType)) {//闪信模板
            // Flash templates show only a fixed 30-unit limit hint. No remainder is computed for
            // them, and the end text is empty.
            mBinding.tvMessageSign.setText("【" + mBinding.etSign.getText() + "】");

            SpannableStringBuilder remark = new SpannableStringBuilder();
            remark.append("中文会占多个英文字,字数超过");
            String s = "30";
            remark.append(HelperManager.getStringHelper().getChangeColorText(s, 0, s.length(), getResources().getColor(R.color.zdy_fd7974)));
            remark.append("个英文字内审失败,将被退回");
            mBinding.tvRemark.setText(remark);

            SpannableStringBuilder tj = new SpannableStringBuilder();
            tj.append("已输入");
            s = "" + mBinding.etMessage.length();
            tj.append(HelperManager.getStringHelper().getChangeColorText(s, 0, s.length(), getResources().getColor(R.color.zdy_fd7974)));
            tj.append("字,总共");
            s = "" + getTotalNumberCount();
            tj.append(HelperManager.getStringHelper().getChangeColorText(s, 0, s.length(), getResources().getColor(R.color.zdy_fd7974)));
            tj.append("字");
            mBinding.tvTj.setText(tj);
        }
    }

    /**
     * 清除激活状态
     *
     * @param itemType 方法类别
     */
    public void clearActivated(String itemType) {
        // Deactivates every option of the named group, so that only the view clicked next stays
        // activated.
        if ("smsSort".equals(itemType)) {
            mBinding.llSmsSortTzl.setActivated(false);
            mBinding.llSmsSortYxl.setActivated(false);
        }
    }

    /**
     * 获取总共的字数
     */
    public int getTotalNumberCount() {
        // Sums the characters of the sign preview, the end text and the content. For example, 5 +
        // 4 + 20 = 29. For flash messages the end text is empty and adds 0.
        return mBinding.tvMessageSign.length() + mBinding.tvTd.length() + mBinding.etMessage.length();
    }


    /**
     * Every change in a watched field calls refresh, whatever watcher type was given, so the hints
     * follow each keystroke.
     */
    private class textWatcher implements TextWatcher {

        private String mWatcherType;
        public textWatcher(String watcherType) {
            mWatcherType = watcherType;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if ("sign".equals(mWatcherType)) {
                refresh();
            }else{
                refresh();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }


    /**
     * 各种列表点击监听
     */
    private class itemClick implements View.OnClickListener {

        private String mItemType;

        public itemClick(String itemType) {
            mItemType = itemType;
        }

        @Override
        public void onClick(View v) {
            if ("smsSort".equals(mItemType)) {//短信排序
                clearActivated(mItemType);
                v.setActivated(true);
                // The tag must hold an integer string, or parseInt throws. The parsed number
                // becomes the smsSort value that is later sent with an SMS template.
                mTemplate.smsSort = Integer.parseInt(v.getTag().toString());
            }
        }
    }
}
