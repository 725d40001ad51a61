package com.example.hrcm.datacentre;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityMatchingprocessBinding;
import com.example.hrcm.databinding.ListitemMatchingprocessBinding;
import com.example.hrcm.databinding.PopupwindowMenuBinding;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import controls.DefaultActivity;

import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.Map;

import model.Drop_Down_Item;
import model.MacHistory;
import model.MacLog;

import my.function_library.Controls.EntityAdapter;
import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DefaultSuccessListener;

import presenter.IBaseListener;
import presenter.PublicPresenter;
import presenter.IMethod;

import utils.DropDownSources;
import utils.OemUtils;

/**
 * 加数中心->历史记录->匹配进度
 * Shows the records of the matching order passed in the "macHistory" extra. A matched record can
 * be given an intention by tapping it.
 */
public class MatchingProcess_Activity extends DefaultActivity {
    private ActivityMatchingprocessBinding mBinding;
    private PublicPresenter mPublicPresenter;
    private MacHistory mMacHistory;
    /**
     * Replaced by each successful load rather than appended to.
     */
    private LinkedList<MacLog> mRows = new LinkedList<>();
    private EntityAdapter<MacLog> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_matchingprocess);

        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                MacLog macLog = (MacLog) mAdapter.getItem(i);
                // Only a record that was matched to a number (state 1) can be given an intention.
                if (macLog != null && macLog.state == 1) {
                    showIntention(view, macLog);
                }
            }
        });

        // Must exist before init(), because refresh() calls it straight away.
        mPublicPresenter = new PublicPresenter(this, MyIBaseListener);
        init();
    }

    public void init() {
        Intent intent = getIntent();
        mMacHistory = (MacHistory) intent.getSerializableExtra("macHistory");

        mAdapter = new EntityAdapter<>(this, mRows, R.layout.listitem_matchingprocess, onBindDataToViewListener);
        mAdapter.setOnCreateViewListener(onCreateViewListener);
        mBinding.lvContent.setAdapter(mAdapter);

        refresh();
    }

    public void refresh() {
        // The reply reaches MyIBaseListener under "00000000138".
        mPublicPresenter.hisMatchRecordDetail(mMacHistory == null ? "" : mMacHistory.orderNo);
    }

    /**
     * 设置意向: a menu under the tapped row offers "有意向" (1) and "无意向" (2).
     */
    public void showIntention(View anchor, final MacLog macLog) {
        final PopupWindow pw = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        PopupwindowMenuBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.popupwindow_menu, null, false);

        LinkedList<Drop_Down_Item> list = new LinkedList<>();
        Drop_Down_Item itemYes = new Drop_Down_Item();
        itemYes.Name = "有意向";
        itemYes.Value = "1";
        list.add(itemYes);
        Drop_Down_Item itemNo = new Drop_Down_Item();
        itemNo.Name = "无意向";
        itemNo.Value = "2";
        list.add(itemNo);

        EntityAdapter adapter = new EntityAdapter<Drop_Down_Item>(this, list, R.layout.listitem_menuitem, DropDownSources.onBindMenuItemListener);
        binding.lvContent.setAdapter(adapter);
        binding.lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Drop_Down_Item itemAtPosition = (Drop_Down_Item) parent.getItemAtPosition(position);
                if (null != itemAtPosition) {
                    // The reply arrives under "00000000222" with the sent mac and intention.
                    mPublicPresenter.setUserMatchingRecorIntention(macLog.mac, itemAtPosition.Value);
                    pw.dismiss();
                }
            }
        });

        pw.setOutsideTouchable(true);
        pw.setTouchable(true);
        pw.setBackgroundDrawable(new ColorDrawable());
        pw.setContentView(binding.getRoot());
        pw.showAsDropDown(anchor, anchor.getWidth() / 2, 0);
    }

    IBaseListener MyIBaseListener = new IBaseListener() {
        @Override
        public void before(String funId) {
            showLoadingCustormDialog();
        }

        @Override
        public void sucess(String funId, String messageBody) {
            dismissCustormDialog();
            switch (funId) {
                case IMethod.App_hisMatchRecordDetail: {
                    JsonObject jsonObject = DefaultSuccessListener.getJsonObjectRules(messageBody);
                    if (jsonObject == null) {
                        return;
                    }
                    Type type = new TypeToken<LinkedList<MacLog>>() {
                    }.getType();
                    mRows = HelperManager.getEntityHelper().toListEntity(jsonObject.get("data"), type, DefaultSuccessListener.getGsonRules("yyyy-MM-dd HH:mm:ss"));
                    if (mRows == null) {
                        mRows = new LinkedList<>();
                    }
                    mAdapter.setData(mRows);
                    mAdapter.notifyDataSetChanged();
                    break;
                }
                case IMethod.App_setUserMatchingRecorIntention: {
                    JsonObject jsonObject = DefaultSuccessListener.getJsonObjectRules(messageBody);
                    if (jsonObject == null) {
                        return;
                    }
                    // The presenter hands over the sent parameters, so the rows of that MAC take
                    // the new intention without a reload.
                    Map<String, String> parms = getParms();
                    if (parms != null && !TextUtils.isEmpty(parms.get("mac")) && !TextUtils.isEmpty(parms.get("intention"))) {
                        for (MacLog macLog : mRows) {
                            if (parms.get("mac").equals(macLog.mac)) {
                                macLog.intention = Integer.parseInt(parms.get("intention"));
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                    Toast.makeText(MatchingProcess_Activity.this, "设置成功!", Toast.LENGTH_SHORT).show();
                    break;
                }
            }
        }

        @Override
        public void error(String funId, Exception error) {
            dismissCustormDialog();
        }
    };

    EntityAdapter.OnBindDataToViewListener onBindDataToViewListener = new EntityAdapter.OnBindDataToViewListener() {
        @Override
        public void OnBindDataToView(int position, Object item, View layoutView) {
            ListitemMatchingprocessBinding binding = (ListitemMatchingprocessBinding) layoutView.getTag();
            MacLog entity = (MacLog) item;
            if (entity == null || binding == null) {
                return;
            }
            binding.ivPeople.setImageResource(OemUtils.getSington().getSexSmallRes(entity.sex));
            binding.tvMac.setText("MAC　" + entity.mac);
            if (!TextUtils.isEmpty(entity.msisdn)) {
                // Keeps only the last four characters, as in Matched_Fragment.
                binding.tvPhone.setText("*******" + HelperManager.getStringHelper().substring(entity.msisdn, (entity.msisdn.length() - 4)));
            } else {
                binding.tvPhone.setText("");
            }

            // Only intention 1 and 2 have labels; they follow the record's own message.
            String msg = TextUtils.isEmpty(entity.msg) ? "" : entity.msg;
            switch (entity.intention) {
                case 1:
                    msg += (TextUtils.isEmpty(msg) ? "" : "　") + "有意向";
                    break;
                case 2:
                    msg += (TextUtils.isEmpty(msg) ? "" : "　") + "无意向";
                    break;
            }
            binding.tvMsg.setText(msg);

            // State 1 is matched, 2 failed; any other state is still querying. Rows are recycled,
            // so all three views are set on every bind.
            binding.prState.setVisibility(View.GONE);
            binding.ivSuccess.setVisibility(View.GONE);
            binding.ivError.setVisibility(View.GONE);
            switch (entity.state) {
                case 1:
                    binding.ivSuccess.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    binding.ivError.setVisibility(View.VISIBLE);
                    break;
                default:
                    binding.prState.setVisibility(View.VISIBLE);
                    break;
            }
            binding.setMacLog(entity);
        }
    };

    EntityAdapter.OnCreateViewListener onCreateViewListener = new EntityAdapter.OnCreateViewListener() {
        @Override
        public View createView(int position, ViewGroup viewGroup, int layoutId) {
            // attachToRoot is false because the list attaches the row itself.
            ListitemMatchingprocessBinding binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, viewGroup, false);
            View view = binding.getRoot();
            view.setTag(binding);
            return view;
        }
    };
}
