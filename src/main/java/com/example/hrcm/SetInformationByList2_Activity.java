/*
 * Shows a full-screen list whose content depends on the intent extra "type". Only "profession" is
 * handled. init sets the title, attaches an adapter over an empty list and asks PublicPresenter
 * for the profession list. MyIBaseListener shows a loading dialog before the request and dismisses
 * it when the request succeeds or fails. On success it parses the "data" element into Profession
 * objects and swaps them into the adapter. Tapping a row puts that Profession under SelectItem in
 * the launching intent, returns RESULT_OK and closes the screen. With any other type, the list
 * stays empty and clicks do nothing.
 */
package com.example.hrcm;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.example.hrcm.databinding.ActivitySetinformationbylist2Binding;
import com.example.hrcm.databinding.ListitemDropDownOptionsBinding;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import controls.DefaultActivity;

import java.lang.reflect.Type;
import java.util.LinkedList;

import model.Profession;

import my.function_library.Controls.EntityAdapter;
import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DefaultSuccessListener;

import presenter.IBaseListener;
import presenter.PublicPresenter;
import presenter.IMethod;

public class SetInformationByList2_Activity extends DefaultActivity {

    public final static String Title = "title";// String
    public final static String Data = "data";
    public final static String SelectItem = "select_item";
    private ActivitySetinformationbylist2Binding mBinding;
    /**
     * 当前页面类型
     */
    private String mType = "";
    @SuppressWarnings("rawtypes")
    private LinkedList mData;
    @SuppressWarnings("rawtypes")
    private EntityAdapter mAdapter;
    private PublicPresenter mPublicPresenter;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_setinformationbylist2);

        mBinding.DataListView.setOnItemClickListener(Data_ListView_ItemClick);

        mBinding.ivBack.setOnClickListener(backClick);

        // Created before init, because init calls getProfessionList through it.
        mPublicPresenter = new PublicPresenter( this, MyIBaseListener);

        init();
    }

    @SuppressWarnings("unchecked")
    public void init() {

        Intent intent = getIntent();
        // When the title is empty, tvTitle keeps its visibility from the layout.
        String title = TextUtils.isEmpty(intent.getStringExtra(Title)) ? "" : intent.getStringExtra(Title);
        if (!TextUtils.isEmpty(title)) {
            mBinding.tvTitle.setText(title);
            mBinding.tvTitle.setVisibility(View.VISIBLE);
        }

        mType = TextUtils.isEmpty(intent.getStringExtra("type")) ? "" : intent.getStringExtra("type");

        if ("profession".equals(mType)) {
            // Starts empty. sucess later replaces it with the parsed list.
            mData = new LinkedList<Profession>();
            mAdapter = new EntityAdapter<Profession>(this, mData, R.layout.listitem_drop_down_options, onBindDataToViewListener);
            mAdapter.setOnCreateViewListener(onCreateViewListener);
            mBinding.DataListView.setAdapter(mAdapter);

            mPublicPresenter.getProfessionList();
        }

    }


    /**
     * 填充数据(绑定数据到视图)
     */
    EntityAdapter.OnBindDataToViewListener onBindDataToViewListener = new EntityAdapter.OnBindDataToViewListener() {
        @Override
        public void OnBindDataToView(int position, Object object, View view) {

            // The binding is stored as the row's tag by onCreateViewListener. A row without that
            // tag is left unbound.
            ListitemDropDownOptionsBinding binding = (ListitemDropDownOptionsBinding) view.getTag();
            if (binding != null) {

                if ("profession".equals(mType)) {
                    Profession profession= (Profession) object;
                    binding.NAMETextView.setText(profession.name);
                    binding.VALUETextView.setText(profession.id);
                }

                // The tick is always hidden, because this page has no current selection to mark.
                binding.CORRECTImageView.setVisibility(View.GONE);
            }

        }
    };

    EntityAdapter.OnCreateViewListener onCreateViewListener = new EntityAdapter.OnCreateViewListener() {
        @Override
        public View createView(int position, ViewGroup parent, int layoutId) {
            // Inflates the row through data binding and keeps the binding in the tag, so the bind
            // listener can reach the row's views without findViewById.
            ListitemDropDownOptionsBinding itemBinding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, parent, false);
            View view = itemBinding.getRoot();
            view.setTag(itemBinding);
            return view;
        }
    };

    /**
     * 列表点击监听器
     */
    AdapterView.OnItemClickListener Data_ListView_ItemClick = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {

            if ("profession".equals(mType)) {
                Profession profession=(Profession) mAdapter.getItem(position);

                if (profession != null) {
                    // The launching intent itself is reused as the result, so any extras it
                    // already carries are returned as well.
                    Intent intent = getIntent();
                    intent.putExtra(SelectItem, profession);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    };

    IBaseListener MyIBaseListener = new IBaseListener() {

        @Override
        public void before(String code) {
            showLoadingCustormDialog();
        }

        @Override
        public void sucess(String code, String jsonStr) {
            dismissCustormDialog();

            // Maps the request code to a case number. Codes not listed keep -1 and are ignored
            // once the dialog has been dismissed.
            int what=-1;
            switch(code){
                case IMethod.App_getProfessionList:
                    what=0;
                    break;
            }
            switch (what) {
                case 0:
                    JsonObject jsonObjectRules = DefaultSuccessListener.getJsonObjectRules(jsonStr);
                    // If the response yields no rules object, the list keeps its current data.
                    if (jsonObjectRules == null) return;

                    if ("profession".equals(mType)) {
                        Type type = new TypeToken<LinkedList<Profession>>() {
                        }.getType();
                        // Both the field and the adapter get the new list, so the getItem calls in
                        // the click handler read the loaded professions.
                        mData = HelperManager.getEntityHelper().toListEntity(jsonObjectRules.get("data"), type);
                        mAdapter.setData(mData);
                        mAdapter.notifyDataSetChanged();
                    }

                    break;
            }
        }

        @Override
        public void error(String code, Exception ex) {
            // A failed request only closes the dialog, and the list keeps its earlier contents.
            dismissCustormDialog();
        }
    };

}
