/*
 * Lists SMS or flash-SMS templates, chosen by the "type" extra ("message" or "fastmessage"), under
 * three tabs that each map to a category and subcategory pair sent with the query. onCreate builds
 * the binding and two dialogs, creates the presenter, runs init (tabs, adapter, first query) and
 * only then attaches the tab listener, so each later tab change calls refresh. Replies reach
 * MyIBaseListener by method id: list replies replace mRows and redraw the adapter, and a delete
 * reply shows the success dialog and queries again. Picking a row returns it as the "template"
 * extra with RESULT_OK; a RESULT_OK return from AddTemplate_Activity reloads the current tab.
 */
package com.example.hrcm.message;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityTemplateBinding;
import com.example.hrcm.databinding.ListitemTemplateBinding;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import controls.DefaultActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

import model.Drop_Down_Item;
import model.Template;

import my.function_library.Controls.EntityAdapter;
import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.CustormDialog;
import my.function_library.HelperClass.Model.DefaultSuccessListener;

import presenter.IBaseListener;
import presenter.PublicPresenter;
import presenter.IMethod;

import utils.DropDownSources;

public class Template_Activity extends DefaultActivity
{
    private PublicPresenter mPublicPresenter;
    private ActivityTemplateBinding mBinding;
    private EntityAdapter<Template> mAdapter;
    private String mType;
    private LinkedList<Template> mRows = new LinkedList<>();
    private ArrayList<HashMap<String, String>> mTabList = new ArrayList<>();
    /**
     * Request code for AddTemplate_Activity, matched in onActivityResult to reload the list.
     */
    private final int AddTemplate = 1;
    /**
     * Confirmation dialog shown from a row's delete icon; its ok button sends delSmsTemplate for
     * that row.
     */
    private CustormDialog mCustormDialog1;
    /**
     * Shown when a delete reply parses successfully.
     */
    private CustormDialog mCustormDialog2;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_template);
        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.ivAdd.setOnClickListener(ivAddClick);

        mCustormDialog1 = new CustormDialog(this, "注意","确定要删除该模板么?",true, R.layout.confimdialog_prompt3, R.style.CustormDialog_Mask);
        mCustormDialog2= new CustormDialog(this, "注意","删除成功!",false, R.layout.confimdialog_prompt4, R.style.CustormDialog_Mask);

        mBinding.lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
            {
                Template temp = (Template) mAdapter.getItem(i);
                if (temp != null)
                {
                    Intent intent = new Intent();
                    // putExtra only accepts a Template if it is Serializable or Parcelable, so the
                    // model has to stay one of those.
                    intent.putExtra("template", temp);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        mPublicPresenter = new PublicPresenter(this, MyIBaseListener);
        // The presenter must exist before init, because init may send the flash state query and
        // always ends in refresh.
        init();

        // Attached after init: TabLayout selects the first tab added while no listener is set, so
        // init's own refresh stays the only first query and the list is not requested twice.
        mBinding.tlHead.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab)
            {
                refresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab)
            {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab)
            {

            }
        });
    }

    public void init()
    {
        Intent intent = getIntent();
        // A missing type becomes "", which makes refresh send neither query and is passed on
        // unchanged to AddTemplate_Activity.
        mType = TextUtils.isEmpty(intent.getStringExtra("type")) ? "" : intent.getStringExtra("type");

        // initTab must run before refresh: refresh indexes mTabList by the selected tab position,
        // which is -1 while there are no tabs and would make mTabList.get throw.
        initTab();
        mAdapter = new EntityAdapter<>(this, mRows, R.layout.listitem_template, onBindDataToViewListener);
        mAdapter.setOnCreateViewListener(onCreateViewListener);
        mBinding.lvContent.setAdapter(mAdapter);

        // Only the flash mode sends this state query; before and error skip the loading dialog for
        // it.
        if ("fastmessage".equals(mType))
        {
            mPublicPresenter.send_queryFlashSmsTemplateState();
        }

        refresh();
    }

    public void refresh()
    {
        // The selected position indexes mTabList because initTab adds tabs in the same order as
        // the list entries.
        String type = mTabList.get(mBinding.tlHead.getSelectedTabPosition()).get("tag");
        // Example: tab 0 (tag sysTemplate_yx) sends category "2" and subcategory "2", tab 1
        // (sysTemplate_hy) sends "2" and "1", and tab 2 (myTemplate) keeps the defaults "1" and
        // "".
        String category = "1", subCategory = "";
        if ("sysTemplate_yx".equals(type))
        {
            category = "2";
            subCategory = "2";
        }
        else if ("sysTemplate_hy".equals(type))
        {
            category = "2";
            subCategory = "1";
        }

        // Any other mType sends no request, so the list keeps its current rows.
        if ("message".equals(mType))
        {
            mPublicPresenter.querySmsTemplate(category, subCategory);
        }
        else if ("fastmessage".equals(mType))
        {
            mPublicPresenter.queryFlashSmsTemplate(category, subCategory);
        }
    }

    public void initTab()
    {
        // Each entry holds the tab label under "text" and the key refresh compares under "tag";
        // list order fixes each tab's position.
        HashMap<String, String> tabItem = new HashMap<>();
        tabItem.put("text", "营销模板");
        tabItem.put("tag", "sysTemplate_yx");
        mTabList.add(tabItem);
        tabItem = new HashMap<>();
        tabItem.put("text", "行业模板");
        tabItem.put("tag", "sysTemplate_hy");
        mTabList.add(tabItem);
        tabItem = new HashMap<>();
        tabItem.put("text", "我的模板");
        tabItem.put("tag", "myTemplate");
        mTabList.add(tabItem);

        for (HashMap<String, String> item : mTabList)
        {
            TabLayout.Tab tab = mBinding.tlHead.newTab().setText(item.get("text"));
            mBinding.tlHead.addTab(tab);
        }
    }

    View.OnClickListener ivAddClick = new View.OnClickListener() {
        @Override
        public void onClick(View v)
        {
            Intent intent = new Intent();
            intent.putExtra("type", mType);
            intent.setClass(Template_Activity.this, AddTemplate_Activity.class);
            startActivityForResult(intent, AddTemplate);
        }
    };

    IBaseListener MyIBaseListener = new IBaseListener() {
        @Override
        public void before(String methodId)
        {
            // The state query runs without a dialog; every other method id shows the loading
            // dialog, which sucess or error later dismisses.
            switch (methodId)
            {
                // this request runs without a loading dialog
                case IMethod.App_send_queryFlashSmsTemplateState:
                    break;
                default:
                    showLoadingCustormDialog();
                    break;
            }

        }

        @Override
        public void sucess(String methodId, String message)
        {
            // The dialog is dismissed for every reply, including the state query that never showed
            // it.
            dismissCustormDialog();
            switch (methodId)
            {
                // template list requests
                case IMethod.App_querySmsTemplate:
                // Both list queries share this parsing; the date pattern given to the Gson rules
                // matches the one used to show submitTime.
                case IMethod.App_queryFlashSmsTemplate:
                    JsonObject temp = DefaultSuccessListener.getJsonObjectRules(message);
                    // A null parse result returns early and leaves the previous rows on screen.
                    if (temp == null)
                        return;
                    Type type = new TypeToken<LinkedList<Template>>()
                    {
                    }.getType();
                    mRows = HelperManager.getEntityHelper().toListEntity(temp.get("data"), type, DefaultSuccessListener.getGsonRules("yyyy-MM-dd HH:mm:ss"));
                    mAdapter.setData(mRows);
                    mAdapter.notifyDataSetChanged();
                    break;
                // template deleted
                case IMethod.App_delSmsTemplate:
                    // After a successful delete the success dialog opens and the current tab is
                    // queried again, so the removed row disappears once the new list arrives.
                    temp=DefaultSuccessListener.getJsonObjectRules(message);
                    if (temp==null)
                        return;
                    mCustormDialog2.show();
                    refresh();
                    break;
                case IMethod.App_send_queryFlashSmsTemplateState:
                    temp=DefaultSuccessListener.getJsonObjectRules(message);
                    if (temp==null)
                        return;
                    break;
            }
        }

        @Override
        public void error(String methodId, Exception ex)
        {
            // Errors from the state query skip the dismiss, matching before, which never showed a
            // dialog for it.
            switch (methodId)
            {
                case IMethod.App_send_queryFlashSmsTemplateState:
                    break;
                default:
                    dismissCustormDialog();
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only RESULT_OK reloads, so cancelling the add screen leaves the list unchanged.
        if (resultCode == RESULT_OK)
        {
            switch (requestCode)
            {
                case AddTemplate:
                    refresh();
                    break;
            }
        }
    }

    EntityAdapter.OnBindDataToViewListener onBindDataToViewListener = new EntityAdapter.OnBindDataToViewListener() {
        @Override
        public void OnBindDataToView(final int index, Object entity, View view)
        {
            ListitemTemplateBinding mBinding = (ListitemTemplateBinding) view.getTag();
            final Template template = (Template) entity;
            if (template != null && mBinding != null)
            {
                // Empty or null parts become "", so the joined text never reads "null"; for
                // example sign "[A]", content "hi" and a null endText show "[A]hi".
                String sign = TextUtils.isEmpty(template.sign) ? "" : template.sign;
                String content = TextUtils.isEmpty(template.content) ? "" : template.content;
                String end = TextUtils.isEmpty(template.endText) ? "" : template.endText;

                mBinding.tvContent.setText(sign +content + end);

                // The colour is set to theme1 on every bind, so only states -1 and 1 turn red or
                // green, and any other listed state keeps theme1.
                mBinding.tvAuditState.setTextColor(getResources().getColor(R.color.theme1));
                // auditState is turned into a string and looked up in the template state list; a
                // -1 position is treated as not found and clears the text.
                int position = DropDownSources.indexOf(template.auditState + "", DropDownSources.getTemplateStateList());
                if (position != -1)
                {
                    mBinding.tvAuditState.setText(DropDownSources.getTemplateStateList().get(position).Name);
                    switch (template.auditState)
                    {
                        case -1:
                            mBinding.tvAuditState.setTextColor(getResources().getColor(R.color.red));
                            break;
                        case 1:
                            mBinding.tvAuditState.setTextColor(getResources().getColor(R.color.green));
                            break;
                    }
                }
                else
                    mBinding.tvAuditState.setText("");
                mBinding.tvAuditState.setVisibility(View.VISIBLE);

                // submitTime is shown in the same pattern that was used to parse it.
                mBinding.tvSubmitTime.setText(HelperManager.getFormatHelper().dateToString(template.submitTime, "yyyy-MM-dd HH:mm:ss"));

                mBinding.setTemplate(template);
                // The click listener captures this row's template, so the delete request carries
                // that template's smsId.
                mBinding.ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        mCustormDialog1.show();
                        // The ok button sends the delete for this row; the result is handled in
                        // sucess under App_delSmsTemplate.
                        mCustormDialog1.setViewClickListener(R.id.ok, new View.OnClickListener() {
                            @Override
                            public void onClick(View v)
                            {
                                mPublicPresenter.delSmsTemplate(template.smsId);
                                mCustormDialog1.hide();
                            }
                        });
                    }
                });
                // Visibility is set to VISIBLE first and then hidden when beyond is 2, so each
                // bind decides it from the current template alone.
                mBinding.ivDelete.setVisibility(View.VISIBLE);
                if (template.beyond==2)
                    mBinding.ivDelete.setVisibility(View.GONE);
            }
        }
    };

    EntityAdapter.OnCreateViewListener onCreateViewListener = new EntityAdapter.OnCreateViewListener() {
        @Override
        public View createView(int index, ViewGroup parent, int layout)
        {
            // The binding is stored as the row view's tag so onBindDataToViewListener can read it
            // back without looking up views again.
            ListitemTemplateBinding mBinding = DataBindingUtil.inflate(getLayoutInflater(), layout, parent, false);
            View mView = mBinding.getRoot();
            mView.setTag(mBinding);
            return mView;
        }
    };
}
