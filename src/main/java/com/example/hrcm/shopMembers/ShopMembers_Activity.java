/*
 * Shows a paged list of customer records that can be filtered by a group picked from a dropdown
 * popup and by a phone keyword typed into a box. onCreate wires the click listeners and the
 * presenter, then init builds the adapter and paging helper, asks for the group list and calls
 * refresh. refresh rebuilds paging from the current group id and keyword. The group list arrives
 * asynchronously in MyIBaseListener, which stores it in mGroupRows for the dropdown to read.
 * Tapping a row opens PhoneDetail_Activity, and onActivityResult either reloads the list or, in
 * select mode, passes the chosen result back to the caller.
 */
package com.example.hrcm.shopMembers;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityShopmembersBinding;
import com.example.hrcm.databinding.ListitemShopmembersBinding;
import com.example.hrcm.databinding.PopupwindowDropdownBinding;
import com.example.hrcm.phone.PhoneDetail_Activity;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import controls.DefaultActivity;

import java.lang.reflect.Type;
import java.util.LinkedList;

import model.MacLog;
import model.UserCoustom;
import model.UserCoustomGroup;

import my.function_library.Controls.EntityAdapter;
import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.CustormDialog;
import my.function_library.HelperClass.Model.DefaultSuccessListener;
import my.function_library.HelperClass.PagingHelper;

import presenter.IBaseListener;
import presenter.PublicPresenter;
import presenter.IMethod;

import utils.OemUtils;
import utils.OnSecurityClickListener;

public class ShopMembers_Activity extends DefaultActivity {

	/**
	 * Replaced as a whole on each successful group-list reply; the dropdown builds its adapter
	 * over whichever list is current when it opens.
	 */
	private LinkedList<UserCoustomGroup> mGroupRows = new LinkedList<>();
	/**
	 * Backing list handed to mAdapter in init; refresh empties it through the adapter before
	 * loading page 0 again.
	 */
	private LinkedList<UserCoustom> mRows = new LinkedList<>();
	private EntityAdapter<UserCoustom> mAdapter;

	private ActivityShopmembersBinding mBinding;
	private PublicPresenter mPublicPresenter;

	/**
	 * Set by textWatcher and used both as the list filter and as an extra for the selection
	 * screen.
	 */
	private String mKeyWord = "";
	/**
	 * Read from the launching intent; only the value "selectPhone" makes tvSelect visible.
	 */
	private String mType = "";
	/**
	 * Stays null until the user picks a group; refresh and the dropdown treat null as the empty
	 * id.
	 */
	private UserCoustomGroup mSelectGroup;
	private CustormDialog mCustormDialog1;

	/**
	 * Request codes that onActivityResult uses to tell the three child screens apart.
	 */
	private final int	ResultAdd =1;
	private final int 	SelectPhone =2;
	private final int	ChangedDetails =3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shopmembers);
		mBinding.ivBack.setOnClickListener(backClick);
		mBinding.tvAdd.setOnClickListener(tvAddClick);
		mBinding.llFolder.setOnClickListener(llFolderClick);
		mBinding.tvSelect.setOnClickListener(new OnSecurityClickListener(this, tvSelectClick));
		mCustormDialog1 = new CustormDialog(this, "", "", true, R.layout.confimdialog_addmodel,
				R.style.CustormDialog_Mask);


		mBinding.etPhone.addTextChangedListener(textWatcher);

		// The presenter must exist before init runs, because init requests the group list through
		// it straight away.
		mPublicPresenter = new PublicPresenter(this, MyIBaseListener);

		mBinding.lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				UserCoustom data = (UserCoustom) mAdapter.getItem(position);
				if(data!=null){

					// The detail screen receives the row both as a MacLog built from its fields,
					// with state fixed at 1, and as the row itself; an OK result comes back as
					// ChangedDetails and triggers refresh.
					MacLog macLog = new MacLog();
					macLog.sex 				= data.sex;
					macLog.device_name 		= data.device;
					macLog.msisdn 			= data.phone;
					macLog.mac 				= data.mac;
					macLog.state 			= 1;
					macLog.intention 		= data.intention;

					Intent intent = new Intent();
					intent.putExtra("type", "shopMembers");
					intent.putExtra("macLog", macLog);
					intent.putExtra("userCoustom", data);
					intent.setClass(ShopMembers_Activity.this, PhoneDetail_Activity.class);
					startActivityForResult(intent,ChangedDetails);

				}
			}
		});

	    // Called last so that the presenter and all listeners are already in place.
	    init();
	}

	public void init() {
		Intent intent = getIntent();
		// Turns a missing or empty "type" extra into "", so later equals checks never see null.
		mType = TextUtils.isEmpty(intent.getStringExtra("type"))?"":intent.getStringExtra("type");

		mBinding.tvSelect.setVisibility(View.GONE);
		if("selectPhone".equals(mType)){
			mBinding.tvSelect.setVisibility(View.VISIBLE);
		}


		mBinding.lvContent.setFooterResource(R.layout.listview_footer);
		mAdapter = new EntityAdapter<>(this, mRows, R.layout.listitem_shopmembers, onBindDataToViewListener);
		mAdapter.setOnCreateViewListener(onCreateViewListener);
		mBinding.lvContent.setAdapter(mAdapter);
		mBinding.lvContent.setAutoPageFlag(true);
		// Created with an empty url and null params; refresh later copies in the real url and
		// params from the presenter.
		PagingHelper pagingHelper = PagingHelper.getPagingHelper("", null, 10, convertPageDataListener, null);
		mBinding.lvContent.setPagingHelper(pagingHelper);

		// The group request is asynchronous, so a dropdown opened before the reply shows whatever
		// mGroupRows held at that moment.
		inifFolder();
		refresh();
	}

	public void inifFolder() {
		mPublicPresenter.customGroupList();
	}


	public void refresh() {
		// Old rows are cleared and the view notified first, so rows from the previous filter never
		// mix with the new first page.
		mAdapter.getData().clear();
		mAdapter.notifyDataSetChanged();

		// The presenter's helper is used only as a source of url and params. A null group, or the
		// entry whose id is "", gives "", which requests the unfiltered list.
		PagingHelper pagingHelper1 = mPublicPresenter.getCustomDataList_Paging((mSelectGroup!=null&&!TextUtils.isEmpty(mSelectGroup.id))?mSelectGroup.id:"",
				mKeyWord);
		PagingHelper pagingHelper2 = mBinding.lvContent.getPagingHelper();
		pagingHelper2.reset();
		pagingHelper2.setUrl(pagingHelper1.getUrl());
		pagingHelper2.setParms(pagingHelper1.getParms());
		// Paging restarts at index 0, and the auto-page flag is switched back on so the list loads
		// that page again.
		pagingHelper2.setPageIndex(0);

		mBinding.lvContent.setAutoPageFlag(true);
	}

	public void setCurrentGroup(UserCoustomGroup rows,boolean doInitialize) {
		mSelectGroup = rows;
		// Reads group_name at once, so rows must not be null.
		mBinding.tvFolder.setText("文件夹-" + mSelectGroup.group_name);

		// When false, only the label and the stored group change and the list is left as it is.
		if(doInitialize){
			refresh();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results other than RESULT_OK are ignored. ResultAdd reloads groups and the list,
		// ChangedDetails reloads only the list, and SelectPhone forwards the returned intent to
		// this screen's caller and closes it.
		switch (requestCode) {
			case ResultAdd:
				if(resultCode == RESULT_OK) {
					inifFolder();
					refresh();
				}
				break;
			case SelectPhone:
				if(resultCode == RESULT_OK) {
					setResult(RESULT_OK,data);
					finish();
				}
				break;
			case ChangedDetails:
				if(resultCode == RESULT_OK) {
					refresh();
				}
				break;
		}
	}

	private Runnable delayRun = new Runnable() {
		@Override
		public void run() {
			refresh();
		}
	};

	// Debounces keyword input: refreshes the list 800 ms after the last edit
	TextWatcher textWatcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void afterTextChanged(Editable editable) {
			// Cancelling the pending run means fast typing of "1", "13", "138" causes just one
			// refresh, 800 ms after the last key, with mKeyWord "138".
			if (delayRun != null) {
				getMyHandler().removeCallbacks(delayRun);
			}
			mKeyWord = editable.toString();
			getMyHandler().postDelayed(delayRun, 800);
		}
	};


	EntityAdapter.OnCreateViewListener onCreateViewListener = new EntityAdapter.OnCreateViewListener() {
		@Override
		public View createView(int position, ViewGroup parent, int resource) {
			// The binding is stored as the view's tag so onBindDataToViewListener can get it back
			// without looking up views again.
			ListitemShopmembersBinding view = DataBindingUtil.inflate(getLayoutInflater(), resource, parent, false);
			View result = view.getRoot();
			result.setTag(view);
			return result;
		}
	};

	EntityAdapter.OnBindDataToViewListener onBindDataToViewListener = new EntityAdapter.OnBindDataToViewListener() {
		@Override
		public void OnBindDataToView(int position, Object data, View view) {
			ListitemShopmembersBinding layoutView = (ListitemShopmembersBinding) view.getTag();
			UserCoustom dataRow = (UserCoustom) data;
			if (dataRow != null && layoutView != null) {
				layoutView.ivPeople.setImageResource(OemUtils.getSington().getSexSmallRes(dataRow.sex));
				// Made visible before the switch because item views are reused, and the default
				// case may have hidden the flag on an earlier row.
				layoutView.tvIntentionFlag.setVisibility(View.VISIBLE);
				// Only intention codes 1, -1 and -2 get a label and a background; any other value
				// hides the flag.
				switch (dataRow.intention) {
					case 1:// 有意向
						layoutView.tvIntentionFlag.setText("有意向");
						layoutView.tvIntentionFlag.setBackgroundResource(R.drawable.app_bg_rectangle_corners_006);
						break;
					case -1:// 无意向
						layoutView.tvIntentionFlag.setText("无意向");
						layoutView.tvIntentionFlag.setBackgroundResource(R.drawable.app_bg_rectangle_corners_007);
						break;
					case -2:// 空号
						layoutView.tvIntentionFlag.setText("空号");
						layoutView.tvIntentionFlag.setBackgroundResource(R.drawable.app_bg_rectangle_corners_009);
						break;
					default:
						layoutView.tvIntentionFlag.setVisibility(View.GONE);
						break;
				}
				layoutView.tvMac.setVisibility(View.GONE);
				// A non-empty phone is passed to the string helper's replace with indexes 3 and 7
				// and "****"; an empty or null phone clears the text, so a reused view never shows
				// an old number.
				if (!TextUtils.isEmpty(dataRow.phone))
					layoutView.tvPhone.setText(HelperManager.getStringHelper().replace(dataRow.phone, 3, 7, "****"));
				else
					layoutView.tvPhone.setText("");

				layoutView.setCoustom(dataRow);
			}
		}
	};

	PagingHelper.ConvertPageDataListener convertPageDataListener = new PagingHelper.ConvertPageDataListener() {
		@Override
		public LinkedList<?> ConvertPageData(String result) {
			JsonObject jsonRules = DefaultSuccessListener.getJsonObjectRules(result);
			// A null result from the rules parser yields a null list instead of a parse.
			if (jsonRules == null) return null;
			Type type = new TypeToken<LinkedList<UserCoustom>>() {
			}.getType();
			// The "data" member is turned into a LinkedList of UserCoustom, with dates read in the
			// given pattern.
			return HelperManager.getEntityHelper().toListEntity(jsonRules.get("data"), type, DefaultSuccessListener.getGsonRules("yyyy-MM-dd HH:mm:ss"));
		}
	};

	IBaseListener MyIBaseListener = new IBaseListener() {

		@Override
		public void sucess(String requestcode, String result) {
			// Only the group-list reply is handled; other request codes, and the error and before
			// callbacks, do nothing.
			switch (requestcode) {
				case IMethod.App_CustomGroupList:
					JsonObject jsonRules = DefaultSuccessListener.getJsonObjectRules(result);
					if (jsonRules == null) return;
					Type type = new TypeToken<LinkedList<UserCoustomGroup>>() {
					}.getType();
					mGroupRows = HelperManager.getEntityHelper().toListEntity(jsonRules.get("data"), type);
					UserCoustomGroup group = new UserCoustomGroup();
					group.id = "";
					group.group_name = "全部";
					// Put at index 0 so it heads the dropdown. Its empty id makes refresh drop the
					// group filter.
					mGroupRows.add(0, group);

					break;
			}
		}

		@Override
		public void error(String requestcode, Exception e) {

		}

		@Override
		public void before(String requestcode) {

		}
	};


	View.OnClickListener tvAddClick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			final Intent intent = new Intent();
			intent.setClass(ShopMembers_Activity.this, AddShopMembersSingle_Activity.class);
			startActivityForResult(intent, ResultAdd);
		}
	};

	View.OnClickListener llFolderClick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			// A new popup and adapter are built on each click, so every opening reflects the
			// current mGroupRows and mSelectGroup.
			final PopupWindow pw = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			final PopupwindowDropdownBinding dropdownBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.popupwindow_dropdown, null, false);
			EntityAdapter<UserCoustomGroup> adapter = new EntityAdapter<>(ShopMembers_Activity.this, mGroupRows, R.layout.listitem_drop_down_options, deviceToViewListener);
			dropdownBinding.lvContent.setAdapter(adapter);
			dropdownBinding.lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					UserCoustomGroup rows = (UserCoustomGroup) parent.getItemAtPosition(position);
					if (rows != null) {
						setCurrentGroup(rows,true);
						pw.dismiss();
					}
				}
			});

			pw.setOutsideTouchable(true);
			pw.setTouchable(true);
			// A background drawable is set together with outside-touch, which lets a touch outside
			// close the popup on older Android versions.
			pw.setBackgroundDrawable(new ColorDrawable());
			pw.setContentView(dropdownBinding.getRoot());
			pw.showAsDropDown(mBinding.llFolder, 10, 0);
		}
	};


	View.OnClickListener tvSelectClick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			final Intent intent = new Intent();
			// Passes the current keyword and group, which may be null, to the selection screen;
			// its OK result is forwarded in onActivityResult.
			intent.putExtra("keyWord",mKeyWord);
			intent.putExtra("selectGroup",mSelectGroup);
			intent.setClass(ShopMembers_Activity.this, SelectShopMembers_Activity.class);
			startActivityForResult(intent, SelectPhone);
		}
	};

	EntityAdapter.OnBindDataToViewListener deviceToViewListener = new EntityAdapter.OnBindDataToViewListener() {
		@Override
		public void OnBindDataToView(int position, Object data, View view) {
			UserCoustomGroup rows = (UserCoustomGroup) data;
			if (rows != null) {
				TextView NAME_TextView = view.findViewById(R.id.NAME_TextView);
				View CORRECT_ImageView = view.findViewById(R.id.CORRECT_ImageView);
				NAME_TextView.setText(rows.group_name);
				CORRECT_ImageView.setVisibility(View.GONE);
				// The check mark goes on the entry whose id equals the selected group's id, or ""
				// when none is chosen, so the prepended entry is marked at first.
				if (rows.id.equals(mSelectGroup == null ? "" : mSelectGroup.id))
					CORRECT_ImageView.setVisibility(View.VISIBLE);
			}
		}
	};

}
