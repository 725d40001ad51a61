/*
 * Shows system notices as a paged list and opens a details screen when one is tapped. onCreateView
 * inflates the layout, creates the presenter, wires item clicks and then calls init, which builds
 * the adapter and the list's paging helper and ends with refresh. refresh empties the rows and
 * copies the URL and parameters from the presenter's paging helper into the list's own helper,
 * restarting at page 0. Each page's JSON goes through convertPageDataListener, and each row is
 * built by onCreateViewListener and filled by onBindDataToViewListener through a binding kept in
 * the row view's tag.
 */
package com.example.hrcm;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.example.hrcm.databinding.FragmentNotificationsysBinding;
import com.example.hrcm.databinding.ListitemNotificationsysBinding;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import controls.DefaultFragment_V4;

import java.lang.reflect.Type;
import java.util.LinkedList;

import model.SysNotice;

import my.function_library.Controls.EntityAdapter;
import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DefaultSuccessListener;
import my.function_library.HelperClass.PagingHelper;

import presenter.IBaseListener;
import presenter.PublicPresenter;

public class NotificationSys_Fragment extends DefaultFragment_V4

{

    private FragmentNotificationsysBinding mBinding;
    private final int ChangeDetails=1;//跳转修改

    private LinkedList<SysNotice> mRows=new LinkedList<>();
    private EntityAdapter<SysNotice> mAdapter;

    private PublicPresenter mPublicPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before init runs, because init and refresh reach the list only
        // through it.
        mBinding=DataBindingUtil.inflate(inflater, R.layout.fragment_notificationsys, container, false);
        // Created before init because refresh, called at the end of init, asks this presenter for
        // the paging URL and parameters.
        mPublicPresenter=new PublicPresenter(getActivity(),MyIBaseListener);

        mBinding.lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SysNotice mSysNoticelInfo=(SysNotice)mAdapter.getItem(position);
                // Clicks for which the adapter returns no notice at that position are ignored.
                if(mSysNoticelInfo==null)
                    return;

                Intent mIntent=new Intent();
                mIntent.putExtra("sysNotice",mSysNoticelInfo);
                mIntent.setClass(getActivity(),NotificationSysDetails_Activity.class);
                // Request code ChangeDetails lets onActivityResult tell this result apart from any
                // other.
                startActivityForResult(mIntent,ChangeDetails);
            }
        });

        init();

        return  mBinding.getRoot();
    }

    EntityAdapter.OnBindDataToViewListener onBindDataToViewListener= new EntityAdapter.OnBindDataToViewListener() {
        @Override
        public void OnBindDataToView(int position, Object item, View view) {
            // Reads back the binding stored as the tag by onCreateViewListener; a view without one
            // is left unfilled.
            ListitemNotificationsysBinding mBinding= (ListitemNotificationsysBinding) view.getTag();
            SysNotice mSysNoticelInfo=(SysNotice)item;
            if(mSysNoticelInfo==null||mBinding==null)
                return;

            mBinding.tvTitle.setText(mSysNoticelInfo.title);
            mBinding.tvContent.setText(mSysNoticelInfo.content);
            // Uses the same date pattern that convertPageDataListener passes to Gson when parsing
            // create_date.
            mBinding.tvTime.setText(HelperManager.getFormatHelper().dateToString(mSysNoticelInfo.create_date,"yyyy-MM-dd HH:mm:ss"));
        }
    };

    PagingHelper.ConvertPageDataListener convertPageDataListener=new PagingHelper.ConvertPageDataListener() {
        @Override
        public LinkedList<?> ConvertPageData(String data) {
            // If the rules check returns no object, the page converts to null instead of a list.
            JsonObject mJsonObject=DefaultSuccessListener.getJsonObjectRules(data);
            if(mJsonObject==null)
                return null;

            // A TypeToken subclass is needed because the SysNotice element type of a generic
            // LinkedList is erased at runtime.
            Type type = new TypeToken<LinkedList<SysNotice>>() {
            }.getType();

            LinkedList<SysNotice> mSysNotice=HelperManager.getEntityHelper().toListEntity(
                    mJsonObject.get("data"),type,DefaultSuccessListener.getGsonRules("yyyy-MM-dd HH:mm:ss"));

            return mSysNotice;
        }
    };

    EntityAdapter.OnCreateViewListener onCreateViewListener=new EntityAdapter.OnCreateViewListener() {
        @Override
        public View createView(int itemType, ViewGroup convertView, int resourceId) {
            // Inflated against the parent without attaching, so the adapter can return the root
            // view itself.
            ListitemNotificationsysBinding mBinding= DataBindingUtil.inflate(getActivity().getLayoutInflater(),resourceId,convertView,false);
            View view=mBinding.getRoot();
            // Keeping the binding in the tag lets every later bind reuse it without looking views
            // up again.
            view.setTag(mBinding);

            return view;
        }
    };

    /**
     * 初始化
     */
    public void init() {
        mBinding.lvContent.setFooterResource(R.layout.listview_footer);
        mAdapter = new EntityAdapter<>(getActivity(), mRows, R.layout.listitem_notificationsys,onBindDataToViewListener);
        mAdapter.setOnCreateViewListener(onCreateViewListener);
        mBinding.lvContent.setAdapter(mAdapter);
        mBinding.lvContent.setAutoPageFlag(true);

        //分页控件
        PagingHelper mPagingHelper= PagingHelper.getPagingHelper("",null,
                20,convertPageDataListener,null);
        mBinding.lvContent.setPagingHelper(mPagingHelper);
        refresh();
    }

    @Override
    public void refresh() {
        mAdapter.getData().clear();
        // Notifies right after clearing so the old rows disappear before the first page reloads.
        mAdapter.notifyDataSetChanged();//清空列表显示
        // This helper is only a source of URL and parameters; the list keeps its own helper so its
        // converter and page size stay in place.
        PagingHelper mPagingHelper=mPublicPresenter.app_message_Paging("0");
        //刷新时只更新分页的参数
        PagingHelper mPagingHelper2=mBinding.lvContent.getPagingHelper();
        // Reset happens before the new URL, parameters and page index are set, so nothing from the
        // previous load carries over.
        mPagingHelper2.reset();
        mPagingHelper2.setUrl(mPagingHelper.getUrl());
        mPagingHelper2.setParms(mPagingHelper.getParms());
        mPagingHelper2.setPageIndex(0);//从第一页重新加载
        mBinding.lvContent.setAutoPageFlag(true);
    }

    IBaseListener MyIBaseListener=new IBaseListener() {
        @Override
        public void before(String methodId) {

        }

        @Override
        public void sucess(String methodId, String data) {
            switch (methodId){

                default:
                   break;
            }
        }

        @Override
        public void error(String methodId, Exception e) {

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result from the details request is forwarded, and it marks the host
        // activity's own result as OK; every other result is ignored.
        if(resultCode==Activity.RESULT_OK&&requestCode==ChangeDetails) {
            getActivity().setResult(Activity.RESULT_OK);
        }

    }
}
