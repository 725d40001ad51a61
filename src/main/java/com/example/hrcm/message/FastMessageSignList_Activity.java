/*
 * Shows a list of signs fetched through PublicPresenter and lets the user pick one, which is
 * handed back to the caller as the "sign" extra with RESULT_OK. onCreate wires the views and
 * creates the presenter; init then sets an EntityAdapter over mRows and calls refresh to request
 * the sign list. The reply arrives in MyIBaseListener, which parses the "data" member into a new
 * list and hands it to the adapter. The add button opens AddFastMessageSign_Activity, and a
 * RESULT_OK return from it reloads the list.
 */
package com.example.hrcm.message;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityFastmessagesignlistBinding;
import com.example.hrcm.databinding.ListitemSignBinding;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import controls.DefaultActivity;

import java.lang.reflect.Type;
import java.util.LinkedList;

import model.Sign;

import my.function_library.Controls.EntityAdapter;
import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DefaultSuccessListener;

import presenter.IBaseListener;
import presenter.PublicPresenter;
import presenter.IMethod;

import utils.OnSecurityClickListener;

public class FastMessageSignList_Activity extends DefaultActivity
{
    private PublicPresenter mPublicPresenter;
    private ActivityFastmessagesignlistBinding mBinding;
    private EntityAdapter<Sign> mAdapter;
    private LinkedList<Sign> mRows = new LinkedList<>();
    /**
     * Request code for AddFastMessageSign_Activity; onActivityResult matches it to decide that the
     * list must be reloaded.
     */
    private final int AddSign = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_fastmessagesignlist);
        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.tvAdd.setOnClickListener(new OnSecurityClickListener(this, tvAddClick));
        mBinding.lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
            {
                // The list view position is passed straight to the adapter, so rows map one to one
                // onto the current data list.
                Sign temp = (Sign) mAdapter.getItem(i);
                if (temp != null)
                {
                    Intent intent = new Intent();
                    // putExtra only accepts a Sign if it is Serializable or Parcelable, so the
                    // model has to stay one of those for this line to compile.
                    intent.putExtra("sign", temp);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        // The presenter is created before init because init ends in refresh, which calls it
        // straight away.
        mPublicPresenter = new PublicPresenter(this, MyIBaseListener);
        init();
    }

    public void init()
    {
        // The adapter renders rows through onBindDataToViewListener, which reads the binding that
        // onCreateViewListener stores as each row view's tag.
        mAdapter = new EntityAdapter<>(this, mRows, R.layout.listitem_sign, onBindDataToViewListener);
        mAdapter.setOnCreateViewListener(onCreateViewListener);
        mBinding.lvContent.setAdapter(mAdapter);

        refresh();
    }

    public void refresh()
    {
        mPublicPresenter.signList();
    }

    View.OnClickListener tvAddClick = new View.OnClickListener() {
        @Override
        public void onClick(View v)
        {
            Intent intent = new Intent();
            intent.setClass(FastMessageSignList_Activity.this, AddFastMessageSign_Activity.class);
            startActivityForResult(intent, AddSign);
        }
    };

    IBaseListener MyIBaseListener = new IBaseListener() {
        @Override
        public void before(String methodId)
        {
            // A loading dialog is shown for every request on this screen and is closed again in
            // sucess or error.
            showLoadingCustormDialog();
        }

        @Override
        public void sucess(String methodId, String message)
        {
            dismissCustormDialog();
            switch (methodId)
            {
                // sign list request
                case IMethod.App_signList:
                    // A null parse result returns early, so the rows already shown stay as they
                    // are; the dialog has already been dismissed above.
                    JsonObject temp = DefaultSuccessListener.getJsonObjectRules(message);
                    if (temp == null)
                        return;
                    Type type = new TypeToken<LinkedList<Sign>>()
                    {
                    }.getType();
                    // mRows is replaced by a new list built from the "data" member, so the adapter
                    // has to be given it through setData before notifyDataSetChanged can show it.
                    mRows = HelperManager.getEntityHelper().toListEntity(temp.get("data"), type);
                    mAdapter.setData(mRows);
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        }

        @Override
        public void error(String methodId, Exception ex)
        {
            dismissCustormDialog();
        }
    };

    EntityAdapter.OnBindDataToViewListener onBindDataToViewListener = new EntityAdapter.OnBindDataToViewListener() {
        @Override
        public void OnBindDataToView(final int index, Object entity, View view)
        {
            // The tag is the binding set in createView; the null checks skip any row without a
            // binding or entity.
            ListitemSignBinding mBinding = (ListitemSignBinding) view.getTag();
            final Sign s = (Sign) entity;
            if (s != null && mBinding != null)
            {
                mBinding.name.setText(s.sign);
            }
        }
    };

    EntityAdapter.OnCreateViewListener onCreateViewListener = new EntityAdapter.OnCreateViewListener() {
        @Override
        public View createView(int index, ViewGroup parent, int layout)
        {
            ListitemSignBinding mBinding = DataBindingUtil.inflate(getLayoutInflater(), layout, parent, false);
            View mView = mBinding.getRoot();
            mView.setTag(mBinding);
            return mView;
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only RESULT_OK triggers a reload, so cancelling the add screen leaves the list
        // untouched.
        if (resultCode == RESULT_OK)
        {
            switch (requestCode)
            {
                case AddSign:
                    refresh();
                    break;
            }
        }
    }
}
