/*
 * Lists the user's SMS records page by page; tapping a row opens MessageDetails_Activity with that
 * record. onCreateView binds the layout, builds the presenter and click handler, then calls init.
 * init sets up the adapter and a URL-less PagingHelper, then calls refresh. refresh empties the
 * rows and loads the SMS-list request's URL and parameters into the list's helper at page 0. Each
 * page response goes through convertPageDataListener to become Sms objects; onCreateViewListener
 * inflates each row and onBindDataToViewListener fills it.
 */
package com.example.hrcm.reports;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.example.hrcm.R;
import com.example.hrcm.databinding.FragmentMessageBinding;
import com.example.hrcm.databinding.ListitemMessageBinding;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import controls.DefaultFragment_V4;

import java.lang.reflect.Type;
import java.util.LinkedList;

import model.Sms;

import my.function_library.Controls.EntityAdapter;
import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DefaultSuccessListener;
import my.function_library.HelperClass.PagingHelper;

import presenter.IBaseListener;
import presenter.PublicPresenter;

public class Message_Fragment extends DefaultFragment_V4 {

    /**
     * List given to the EntityAdapter constructor in init.
     */
    private LinkedList<Sms> mRows=new LinkedList<>();
    private EntityAdapter<Sms> mAdapter;
    private FragmentMessageBinding mBinding;
    /**
     * Request code used when starting MessageDetails_Activity.
     */
    private final int ChangeDetails=1;

    private PublicPresenter mPublicPresenter;
    /**
     * Handed to the PublicPresenter constructor; its before, sucess and error methods do nothing.
     */
    IBaseListener MyIBaseListener=new IBaseListener() {
        @Override
        public void before(String methodId) {

        }

        @Override
        public void sucess(String methodId, String result) {
            switch (methodId){

            }
        }

        @Override
        public void error(String methodId, Exception ex) {

        }
    };
    EntityAdapter.OnBindDataToViewListener onBindDataToViewListener=new EntityAdapter.OnBindDataToViewListener() {
        @Override
        public void OnBindDataToView(int position, Object obj, View view) {
            // Reads back the binding that onCreateViewListener set as the tag. A null binding or a
            // null item leaves the row as it is.
            ListitemMessageBinding listitemMessageBinding= (ListitemMessageBinding) view.getTag();
            Sms obj2= (Sms) obj;
            if (obj2==null||listitemMessageBinding==null)return;

            listitemMessageBinding.ivIcon.setImageResource(R.mipmap.icon_message5);
            listitemMessageBinding.setContent(obj2.content);
            // The count line is built but stays hidden. Successes are sendNum minus sendFalseNum,
            // so 20 sent with 2 failed gives 18, and a null total_amount shows as 0.0.
            listitemMessageBinding.tvCount.setVisibility(View.GONE);
            listitemMessageBinding. tvCount.setText("成功:" + (obj2.sendNum - obj2.sendFalseNum)
                     +"　失败:" + obj2.sendFalseNum+
                    "　花费:"+ (obj2.total_amount == null ? 0.0 : obj2.total_amount.doubleValue()));
            listitemMessageBinding.tvTime.setText("创建时间:" + HelperManager.getFormatHelper().dateToString(obj2.commitTime, "yyyy-MM-dd HH:mm:ss"));
            // The label is reset before the state check because row views are recycled. Any state
            // other than 0, 1 or -1 leaves it blank.
            listitemMessageBinding.tvState.setText("");
            if (obj2.checkState == 0) {
                listitemMessageBinding.tvState.setText("审核中");
                listitemMessageBinding.tvState.setTextColor(Message_Fragment.this.getResources().getColor(R.color.green));
            } else if (obj2.checkState == 1) {
                listitemMessageBinding.tvState.setText("已完成");
                listitemMessageBinding.tvState.setTextColor(Message_Fragment.this.getResources().getColor(R.color.theme1));
            } else if (obj2.checkState == -1) {
                listitemMessageBinding.tvState.setText("审核被驳回");
                listitemMessageBinding.tvState.setTextColor(Message_Fragment.this.getResources().getColor(R.color.colorRemarks));
            }

        }
    };
    PagingHelper.ConvertPageDataListener convertPageDataListener=new PagingHelper.ConvertPageDataListener() {
        @Override
        public LinkedList<?> ConvertPageData(String jsonStr) {
            // When getJsonObjectRules yields null, the converter returns null rather than a list.
            JsonObject json=DefaultSuccessListener.getJsonObjectRules(jsonStr);
            if (json==null){
                return null;
            }

            // The TypeToken subclass carries the full LinkedList<Sms> type to Gson. The "data"
            // member is then parsed with dates in yyyy-MM-dd HH:mm:ss.
            TypeToken<LinkedList<Sms>> typeToken=new TypeToken<LinkedList<Sms>>() {};
            Type type=typeToken.getType();

            return HelperManager.getEntityHelper().toListEntity(json.get("data"),type, DefaultSuccessListener.getGsonRules("yyyy-MM-dd HH:mm:ss"));
        }
    };

    EntityAdapter.OnCreateViewListener onCreateViewListener=new EntityAdapter.OnCreateViewListener() {
        @Override
        public View createView(int position, ViewGroup parent, int layoutId) {
            ListitemMessageBinding base= DataBindingUtil.inflate(getActivity().getLayoutInflater(),layoutId,parent,false);
            View view=base.getRoot();
            // Without this tag, onBindDataToViewListener would find no binding and skip the row.
            view.setTag(base);
            return view;
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding=DataBindingUtil.inflate(inflater, R.layout.fragment_message,container,false);
        // Created before init, because refresh, which init calls, needs the presenter for the SMS
        // request.
        mPublicPresenter=new PublicPresenter(getActivity(),MyIBaseListener);
        mBinding.lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Sms obj = mAdapter.getItem(position);
                // A null item opens nothing.
                if (obj == null) {
                    return;
                }
                Intent intent = new Intent();
                // Sent under the "sms" key, which MessageDetails_Activity casts back to Sms.
                intent.putExtra("sms",obj);
                intent.setClass(getActivity(), MessageDetails_Activity.class);
                Message_Fragment.this.startActivityForResult(intent, ChangeDetails);
            }
        });
        init();
        return mBinding.getRoot();
    }

    public void init(){
        mBinding.lvContent.setFooterResource(R.layout.listview_footer);
        // Set up before refresh runs, because refresh clears mAdapter's data and fetches the
        // helper from lvContent.
        mAdapter = new EntityAdapter<Sms>(getActivity(), mRows, R.layout.listitem_message, onBindDataToViewListener);
        mAdapter.setOnCreateViewListener(onCreateViewListener);
        mBinding.lvContent.setAdapter(mAdapter);
        mBinding.lvContent.setAutoPageFlag(true);
        // Starts with an empty URL and null parameters, which refresh fills from the presenter.
        PagingHelper pagingHelper = PagingHelper.getPagingHelper("", null, 20, convertPageDataListener,null);
        mBinding.lvContent.setPagingHelper(pagingHelper);
        refresh();
    }


    @Override
    public void refresh() {
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        // Serves only as a source for the SMS request's URL and parameters, built from four
        // empty-string arguments.
        PagingHelper pagingHelper2 = mPublicPresenter.stat_smsList_Paging("","","","");
        PagingHelper pagingHelper = mBinding.lvContent.getPagingHelper();
        // reset comes first, so the URL, parameters and page 0 set afterwards are what the helper
        // keeps. Turning auto paging back on lets the list fetch from the start.
        pagingHelper.reset();
        pagingHelper.setUrl(pagingHelper2.getUrl());
        pagingHelper.setParms(pagingHelper2.getParms());
        pagingHelper.setPageIndex(0);
        mBinding.lvContent.setAutoPageFlag(true);
    }

    /**
     * Receives the result of the details screen started with ChangeDetails; the body is empty, so
     * the list is not reloaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
