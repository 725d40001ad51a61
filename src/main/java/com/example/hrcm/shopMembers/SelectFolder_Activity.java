/*
 * Shows the user's custom member groups in a list, lets the user create a new group, and returns
 * the tapped group to the caller. onCreate wires the back button, the add row, the name dialog and
 * the presenter, then init reads the caller's current group id and calls refresh, which asks the
 * presenter for the group list. Presenter callbacks all arrive in MyIBaseListener. A list response
 * replaces the rows and redraws them. An add response shows a toast and calls refresh again so the
 * new group appears.
 */
package com.example.hrcm.shopMembers;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Toast;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivitySelectfolderBinding;
import com.example.hrcm.databinding.ListitemDropDownOptionsBinding;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import controls.DefaultActivity;

import java.lang.reflect.Type;
import java.util.LinkedList;

import model.UserCoustomGroup;

import my.function_library.Controls.EntityAdapter;
import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.CustormDialog;
import my.function_library.HelperClass.Model.DefaultSuccessListener;

import presenter.IBaseListener;
import presenter.PublicPresenter;
import presenter.IMethod;

public class SelectFolder_Activity extends DefaultActivity {
    private ActivitySelectfolderBinding mBinding;
    /**
     * Dialog for typing a new group name; it is built once in onCreate and shown again each time
     * the add row is tapped.
     */
    private CustormDialog mCustormDialog1;
    private PublicPresenter mPublicPresenter;

    private LinkedList<UserCoustomGroup> mRows = new LinkedList<>();
    private EntityAdapter<UserCoustomGroup> mAdapter;
    /**
     * Id handed in by the caller; the row whose id equals it gets the check mark. init keeps it
     * non-null, using an empty string when the extra is missing, so equals can be called on it at
     * bind time.
     */
    private String mSelectGroupID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_selectfolder);

        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.llAdd.setOnClickListener(llAddClick);

        mCustormDialog1 = new CustormDialog(this, "新建分组", "", true, R.layout.confimdialog_addfolder, R.style.CustormDialog_Mask);
        // The presenter reports every request's start, success and failure to MyIBaseListener,
        // which is where the loading dialog and the results are handled.
        mPublicPresenter = new PublicPresenter(this, MyIBaseListener);

        mBinding.lvFolder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UserCoustomGroup model = (UserCoustomGroup) mAdapter.getItem(position);
                // The tapped group goes back under the key group with RESULT_OK, and the screen
                // closes; a null item leaves the screen open.
                if (model != null) {
                    Intent intent = new Intent();
                    intent.putExtra("group", model);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        init();
    }

    public void init() {
        Intent intent = getIntent();
        mSelectGroupID = TextUtils.isEmpty(intent.getStringExtra("group_id")) ? "" : intent.getStringExtra("group_id");

        // The adapter must exist before refresh, because the list response updates it through
        // mAdapter.
        mAdapter = new EntityAdapter<UserCoustomGroup>(this, mRows, R.layout.listitem_drop_down_options, onBindDataToViewListener);
        mAdapter.setOnCreateViewListener(onCreateViewListener);
        mBinding.lvFolder.setAdapter(mAdapter);
        refresh();
    }

    public void refresh() {
        mPublicPresenter.customGroupList();
    }

    EntityAdapter.OnBindDataToViewListener onBindDataToViewListener = new EntityAdapter.OnBindDataToViewListener() {
        @Override
        public void OnBindDataToView(int position, Object model, View view) {
            // The tag holds the binding stored in createView; a view without it, or a null model,
            // is left unbound.
            ListitemDropDownOptionsBinding binding = (ListitemDropDownOptionsBinding) view.getTag();
            UserCoustomGroup userCoustomGroup = (UserCoustomGroup) model;

            if (userCoustomGroup == null || binding == null) return;

            binding.NAMETextView.setText(userCoustomGroup.group_name);
            // With group_id "7" passed in, only the row whose id is "7" shows the check mark and
            // every other row hides it.
            if (mSelectGroupID.equals(userCoustomGroup.id)) {
                binding.CORRECTImageView.setVisibility(View.VISIBLE);
            } else {
                binding.CORRECTImageView.setVisibility(View.GONE);
            }
        }
    };

    EntityAdapter.OnCreateViewListener onCreateViewListener = new EntityAdapter.OnCreateViewListener() {
        @Override
        public View createView(int position, ViewGroup parent, int layoutId) {
            ListitemDropDownOptionsBinding binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, parent, false);
            View convertView = binding.getRoot();
            convertView.setTag(binding);
            return convertView;
        }
    };


    View.OnClickListener llAddClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mCustormDialog1.show();
            mCustormDialog1.setViewClickListener(R.id.ok, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The name field is looked up inside the dialog's layout at the moment OK is
                    // tapped, so it reads whatever was typed last.
                    EditText contentEditText = (EditText) mCustormDialog1.findViewById(R.id.et_message);
                    String content = contentEditText.getText().toString();

                    // An empty name shows a toast and keeps the dialog open without sending any
                    // request.
                    if (TextUtils.isEmpty(content)) {
                        Toast.makeText(SelectFolder_Activity.this, "请输入分组名称!", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    mPublicPresenter.addCustomGroup(content);
                    // The dialog is hidden as soon as the request is sent; the list is reloaded
                    // only once the add succeeds.
                    mCustormDialog1.hide();
                }
            });
        }
    };

    IBaseListener MyIBaseListener = new IBaseListener() {

        @Override
        public void before(String methodId) {
            // The loading dialog opens before each request and is closed in both sucess and error.
            showLoadingCustormDialog();
        }

        @Override
        public void sucess(String methodId, String strData) {
            dismissCustormDialog();

            switch (methodId) {
                // 分组列表
                case IMethod.App_CustomGroupList:
                    JsonObject rules = DefaultSuccessListener.getJsonObjectRules(strData);
                    // When the response has no usable rules, the current rows stay as they are.
                    if (rules == null) return;
                    Type type = new TypeToken<LinkedList<UserCoustomGroup>>() {
                    }.getType();
                    // The field is reassigned and the same list is handed to the adapter, so mRows
                    // and the adapter's data stay one list.
                    mRows = HelperManager.getEntityHelper().toListEntity(rules.get("data"), type);
                    mAdapter.setData(mRows);
                    mAdapter.notifyDataSetChanged();
                    break;
                // 添加分组
                case IMethod.App_addCustomGroup:
                    rules = DefaultSuccessListener.getJsonObjectRules(strData);
                    if (rules == null) return;
                    Toast.makeText(SelectFolder_Activity.this, "添加成功", Toast.LENGTH_SHORT).show();
                    // The list is reloaded from the server so the new group shows up.
                    refresh();
                    break;
            }
        }

        @Override
        public void error(String methodId, Exception ex) {
            dismissCustormDialog();
        }
    };
}
