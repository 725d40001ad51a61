/*
 * Screen for editing the targeting settings of a Wxfriends object received through the intent: age
 * range, sex, OS, hobbies, marketing and exclusion choices, and custom people text. init copies
 * the model into the views. Click listeners, text watchers and the spinner listener then write
 * each choice back into mWxfriends as the user edits. Hobby and imported-entry results arrive
 * through onActivityResult. Next validates required fields and forwards the model to
 * WeChatTftime_Activity. Back compares the model with a snapshot taken shortly after init and
 * offers to save a draft when they differ.
 */
package com.example.hrcm.wechat;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.example.hrcm.MainActivity;
import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityWechattfszBinding;
import com.example.hrcm.dsp.SelectDspMac_Activity;
import com.google.gson.reflect.TypeToken;

import controls.DefaultActivity;

import java.lang.reflect.Type;
import java.util.LinkedList;

import model.Drop_Down_Item;
import model.Hobby;
import model.Wxfriends;
import model.WxfriendsAdvertisement;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.CustormDialog;

import utils.DraftBoxUtils;
import utils.OnSecurityClickListener;

/**
 * 投放设置
 */
public class WeChatTfsz_Activity extends DefaultActivity {
    /**
     * Binding for the activity_wechattfsz layout; every view access in this class goes through it.
     */
    private ActivityWechattfszBinding mBinding;
    /**
     * Request codes passed to startActivityForResult and matched by the switch in
     * onActivityResult.
     */
    private final int SelectHobby = 1, SelectAge = 2, ResultOkNext = 3, SelectPhone = 7, PositioningMap = 8, SelectMac = 9;
    /**
     * Draft confirmation dialog built once in onCreate; ivBackClick attaches fresh ok and cancel
     * listeners every time it is shown.
     */
    private CustormDialog mCustormDialog2;
    /**
     * Count of imported entries, seeded from sendPhone in init and replaced by a SelectMac result;
     * it is written back to sendPhone as a decimal string.
     */
    private int mSelectMacCount = 0;
    private String mSelectMac = "";
    /**
     * Model edited in place by every listener and forwarded unchanged in object identity to the
     * next screen.
     */
    private Wxfriends mWxfriends;
    private WxfriendsAdvertisement mAdvertisement;
    /**
     * Baseline string form of mWxfriends used by ivBackClick to detect edits; stays empty until
     * the delayed runnable in init runs.
     */
    private String mOldWxfriends = "";

    /**
     * Hobbies currently chosen; init rebuilds it from the comma-joined hobby field and a
     * SelectHobby result replaces it, and refresh shows its size.
     */
    private LinkedList<Hobby> mSelectHobby = new LinkedList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_wechattfsz);
        // Each single-choice row shares an itemClick whose type key picks both the model field to
        // update and the sibling rows clearActivated turns off.
        mBinding.llHobby.setOnClickListener(new OnSecurityClickListener(this, llHobbyClick));
        mBinding.llTfxbNan.setOnClickListener(new itemClick("tfxb"));
        mBinding.llTfxbNv.setOnClickListener(new itemClick("tfxb"));
        mBinding.llTfxbAll.setOnClickListener(new itemClick("tfxb"));
        mBinding.llOsIos.setOnClickListener(new itemClick("os"));
        mBinding.llOsAndroid.setOnClickListener(new itemClick("os"));
        mBinding.llOsAll.setOnClickListener(new itemClick("os"));
        mBinding.llMarketingBqy.setOnClickListener(new itemClick("marketing"));
        mBinding.llMarketingZdy.setOnClickListener(new itemClick("marketing"));
        mBinding.cbMarketing0.setOnClickListener(new itemClick("cb_marketing"));
        mBinding.cbMarketing1.setOnClickListener(new itemClick("cb_marketing"));
        mBinding.cbMarketing2.setOnClickListener(new itemClick("cb_marketing"));
        mBinding.llExcludeMarketingBqy.setOnClickListener(new itemClick("excludeMarketing"));
        mBinding.llExcludeMarketingZdy.setOnClickListener(new itemClick("excludeMarketing"));
        mBinding.cbExcludeMarketing0.setOnClickListener(new itemClick("cb_excludeMarketing"));
        mBinding.cbExcludeMarketing1.setOnClickListener(new itemClick("cb_excludeMarketing"));
        mBinding.cbExcludeMarketing2.setOnClickListener(new itemClick("cb_excludeMarketing"));
        mBinding.llZdyPeopleBqy.setOnClickListener(new itemClick("zdy_people"));
        mBinding.llZdyPeopleZdy.setOnClickListener(new itemClick("zdy_people"));
        // Watchers are registered before init, but they only fire when the text changes, which
        // first happens in init after mWxfriends has been assigned.
        mBinding.etDirectPeople.addTextChangedListener(new textWatcher("directPeople"));
        mBinding.etExcludePeople.addTextChangedListener(new textWatcher("excludePeople"));
        mBinding.ivBack.setOnClickListener(new OnSecurityClickListener(this, ivBackClick));
        mBinding.bNext.setOnClickListener(new OnSecurityClickListener(this, bNextClick));
        mBinding.llSelectMacs.setOnClickListener(new OnSecurityClickListener(this, llSelectMacsClick));
        // Both spinners share one listener because pushAge always combines the two selections.
        mBinding.sAgeFirst.setOnItemSelectedListener(onItemSelectedListener);
        mBinding.sAgeEnd.setOnItemSelectedListener(onItemSelectedListener);
        mCustormDialog2 = new CustormDialog(this, "", "是否保存草稿箱?", true, R.layout.confimdialog_drafbox, R.style.CustormDialog_Mask);
        // init must run after the binding exists, since it writes the model's values into the
        // bound views.
        init();
    }

    /**
     * Mirrors one EditText into one model field chosen by the type string; an unrecognised type
     * leaves the model untouched.
     */
    private class textWatcher implements TextWatcher {
        private String mTargleType;

        public textWatcher(String targleType) {
            mTargleType = targleType;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if ("directPeople".equals(mTargleType)) {
                mWxfriends.direct_people = mBinding.etDirectPeople.getText().toString();
            } else if ("excludePeople".equals(mTargleType)) {
                mWxfriends.exclude_people = mBinding.etExcludePeople.getText().toString();
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    /**
     * Reads the model and advertisement from the launching intent; the "wxfriends" extra must be
     * present, since every later step dereferences it.
     */
    public void init() {
        Intent _Intent = getIntent();
        mWxfriends = (Wxfriends) _Intent.getSerializableExtra("wxfriends");
        mAdvertisement = (WxfriendsAdvertisement) _Intent.getSerializableExtra("wxfriends_advertisement");

        // sendPhone stores the count as decimal text; an empty value means 0 imported entries.
        mSelectMacCount = TextUtils.isEmpty(mWxfriends.sendPhone) ? 0 : Integer.parseInt(mWxfriends.sendPhone);
        // pushAge is stored as "first-end", for example "18-35"; each half is looked up in the
        // ageList array, and a half not found leaves that spinner at its default.
        if (!TextUtils.isEmpty(mWxfriends.pushAge)) {
            String first = mWxfriends.pushAge.split("-")[0];
            String end = mWxfriends.pushAge.split("-")[1];
            String[] ageArr = getResources().getStringArray(R.array.ageList);
            int indexFirst = indexOf(ageArr, first);
            if (indexFirst != -1) {
                mBinding.sAgeFirst.setSelection(indexFirst, false);
            }

            int index = indexOf(ageArr, end);
            if (index != -1) {
                mBinding.sAgeEnd.setSelection(index, false);
            }
        }
        // Values are compared with the row labels that itemClick stores, so a value matching no
        // label leaves every row in the group inactive.
        if ("所有人群".equals(mWxfriends.pushSex)) {
            mBinding.llTfxbAll.setActivated(true);
        } else if ("男".equals(mWxfriends.pushSex)) {
            mBinding.llTfxbNan.setActivated(true);
        } else if ("女".equals(mWxfriends.pushSex)) {
            mBinding.llTfxbNv.setActivated(true);
        }

        if ("全部".equals(mWxfriends.os)) {
            mBinding.llOsAll.setActivated(true);
        } else if ("Android".equals(mWxfriends.os)) {
            mBinding.llOsAndroid.setActivated(true);
        } else if ("IOS".equals(mWxfriends.os)) {
            mBinding.llOsIos.setActivated(true);
        }

        // Each comma-separated name becomes a Hobby with only hobbyName set, so "A,B" yields two
        // entries and refresh shows 2.
        if (!TextUtils.isEmpty(mWxfriends.hobby)) {
            String[] hobbylist = mWxfriends.hobby.split(",");
            for (String hobby : hobbylist) {
                Hobby _Hobby = new Hobby();
                _Hobby.hobbyName = hobby;
                mSelectHobby.add(_Hobby);
            }
        }

        // Marketing "3" selects the preset row and hides the checkboxes. Any other value selects
        // the custom row and checks each box whose tag occurs in the string, so "0,2" checks the
        // boxes tagged "0" and "2". Every child of llMarketing is cast to CheckBox.
        if ("3".equals(mWxfriends.marketing)) {
            mBinding.llMarketingBqy.setActivated(true);
            mBinding.llMarketing.setVisibility(View.GONE);
        } else {
            mBinding.llMarketingZdy.setActivated(true);
            mBinding.llMarketing.setVisibility(View.VISIBLE);
            for (int index = 0; index < mBinding.llMarketing.getChildCount(); index++) {
                CheckBox _CheckBox = (CheckBox) mBinding.llMarketing.getChildAt(index);
                if (mWxfriends.marketing.contains((String) _CheckBox.getTag())) {
                    _CheckBox.setChecked(true);
                }
            }
        }
        // Same rule as marketing, applied to the exclusion group and its checkboxes.
        if ("3".equals(mWxfriends.excludeMarketing)) {
            mBinding.llExcludeMarketingBqy.setActivated(true);
            mBinding.llExcludeMarketing.setVisibility(View.GONE);
        } else {
            mBinding.llExcludeMarketingZdy.setActivated(true);
            mBinding.llExcludeMarketing.setVisibility(View.VISIBLE);
            for (int index = 0; index < mBinding.llExcludeMarketing.getChildCount(); index++) {
                CheckBox _CheckBox = (CheckBox) mBinding.llExcludeMarketing.getChildAt(index);
                if (mWxfriends.excludeMarketing.contains((String) _CheckBox.getTag())) {
                    _CheckBox.setChecked(true);
                }
            }
        }

        // zdy_people 0 selects the preset row and hides the custom-people inputs; any other number
        // shows them.
        if (mWxfriends.zdy_people == 0) {
            mBinding.llZdyPeopleBqy.setActivated(true);
            mBinding.llZdyPeople.setVisibility(View.GONE);
        } else {
            mBinding.llZdyPeopleZdy.setActivated(true);
            mBinding.llZdyPeople.setVisibility(View.VISIBLE);
        }
        mBinding.etDirectPeople.setText(mWxfriends.direct_people);
        mBinding.etExcludePeople.setText(mWxfriends.exclude_people);

        refresh();

        // The snapshot is taken 300 ms later on the activity's handler, so model writes made by
        // view callbacks in that window become part of the baseline rather than counting as user
        // edits.
        getMyHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mOldWxfriends = HelperManager.getEntityHelper().toString(mWxfriends);
            }
        }, 300);
    }

    /**
     * Opens the entry selector with type "selectMac"; its "selectMac" and "selectMacCount" extras
     * are read under SelectMac in onActivityResult.
     */
    View.OnClickListener llSelectMacsClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent();
            intent.putExtra("type", "selectMac");
            intent.setClass(WeChatTfsz_Activity.this, SelectDspMac_Activity.class);
            startActivityForResult(intent, SelectMac);
        }
    };
    /**
     * Sends the current hobby list as a string from the entity helper; the returned "hobbyList"
     * extra is parsed back with a TypeToken in onActivityResult.
     */
    View.OnClickListener llHobbyClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent _Intent = new Intent();
            _Intent.putExtra("hobbyList", HelperManager.getEntityHelper().toString(mSelectHobby));
            _Intent.setClass(WeChatTfsz_Activity.this, AddHobby_Activity.class);
            startActivityForResult(_Intent, SelectHobby);
        }
    };

    View.OnClickListener bNextClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Refreshes the count, age and text fields from the views first, so the model is
            // current even where a listener did not write it.
            mWxfriends.sendPhone = mSelectMacCount + "";
            mWxfriends.pushAge = (String) mBinding.sAgeFirst.getSelectedItem() + "-" + (String) mBinding.sAgeEnd.getSelectedItem();
            mWxfriends.direct_people = mBinding.etDirectPeople.getText().toString();
            mWxfriends.exclude_people = mBinding.etExcludePeople.getText().toString();
            // Checks run in order and stop at the first empty field with a toast. Os and
            // zdy_people are not checked, and a custom marketing row with no box checked leaves
            // marketing empty and stops here.
            if (TextUtils.isEmpty(mWxfriends.pushAge)) {
                Toast.makeText(WeChatTfsz_Activity.this, "请选择投放年龄!", Toast.LENGTH_SHORT).show();
                return;
            }else if (TextUtils.isEmpty(mWxfriends.hobby)) {
                Toast.makeText(WeChatTfsz_Activity.this, "请选择兴趣!", Toast.LENGTH_SHORT).show();
                return;
            }else if (TextUtils.isEmpty(mWxfriends.pushSex)) {
                Toast.makeText(WeChatTfsz_Activity.this, "请选择投放性别!", Toast.LENGTH_SHORT).show();
                return;
            }else if(TextUtils.isEmpty(mWxfriends.marketing)) {
                Toast.makeText(WeChatTfsz_Activity.this, "请选择再营销!", Toast.LENGTH_SHORT).show();
                return;
            }else if(TextUtils.isEmpty(mWxfriends.excludeMarketing)) {
                Toast.makeText(WeChatTfsz_Activity.this, "请选择排除营销!", Toast.LENGTH_SHORT).show();
                return;
            }
            // Forwards both objects; a RESULT_OK from the next screen arrives as ResultOkNext and
            // closes this one too.
            Intent _Intent = new Intent();
            _Intent.putExtra("wxfriends", mWxfriends);
            _Intent.putExtra("wxfriends_advertisement", mAdvertisement);
            _Intent.setClass(WeChatTfsz_Activity.this, WeChatTftime_Activity.class);
            startActivityForResult(_Intent, ResultOkNext);
        }
    };

    /**
     * Linear search returning the first matching index, or -1 for a null array, an empty value or
     * no match.
     */
    public int indexOf(String[] arr, String val) {
        if (arr == null || TextUtils.isEmpty(val)) {
            return -1;
        }
        for (int i = 0; i < arr.length; i++) {
            if (val.equals(arr[i])) {
                return i;
            }
        }
        return -1;
    }


    AdapterView.OnItemSelectedListener onItemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            // Ignores which spinner fired and always recombines both current selections.
            mWxfriends.pushAge = (String) mBinding.sAgeFirst.getSelectedItem() + "-" + (String) mBinding.sAgeEnd.getSelectedItem();
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };
    View.OnClickListener ivBackClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // A string differing from the snapshot shows the draft dialog. Ok saves through
            // DraftBoxUtils, toasts, opens MainActivity and finishes. Cancel finishes without
            // saving.
            if (!mOldWxfriends.equals(HelperManager.getEntityHelper().toString(mWxfriends))) {
                mCustormDialog2.show();
                mCustormDialog2.setViewClickListener(R.id.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DraftBoxUtils.saveWxfriends(mWxfriends, null);
                        Toast.makeText(WeChatTfsz_Activity.this, "成功保存至草稿箱!", Toast.LENGTH_SHORT).show();

                        Intent intent = new Intent();
                        intent.setClass(WeChatTfsz_Activity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
                mCustormDialog2.setViewClickListener(R.id.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            } else {
                finish();
            }
        }
    };

    /**
     * Joins the tags of checked boxes in child order with commas, so checking the first and third
     * of boxes tagged "0","1","2" gives "0,2". With none checked the result is "", which
     * bNextClick rejects.
     */
    public void jsMarketing() {
        String marketing = "";
        for (int index = 0; index < mBinding.llMarketing.getChildCount(); index++) {
            CheckBox _CheckBox = (CheckBox) mBinding.llMarketing.getChildAt(index);
            if (_CheckBox.isChecked()) {
                if (TextUtils.isEmpty(marketing)) {
                    marketing = (String) _CheckBox.getTag();
                } else {
                    marketing += "," + (String) _CheckBox.getTag();
                }
            }
        }
        mWxfriends.marketing = marketing;
    }

    /**
     * Builds the exclusion string from llExcludeMarketing in the same way as jsMarketing.
     */
    public void jsExcludeMarketing() {
        String excludeMarketing = "";
        for (int index = 0; index < mBinding.llExcludeMarketing.getChildCount(); index++) {
            CheckBox _CheckBox = (CheckBox) mBinding.llExcludeMarketing.getChildAt(index);
            if (_CheckBox.isChecked()) {
                if (TextUtils.isEmpty(excludeMarketing)) {
                    excludeMarketing = (String) _CheckBox.getTag();
                } else {
                    excludeMarketing += "," + (String) _CheckBox.getTag();
                }
            }
        }
        mWxfriends.excludeMarketing = excludeMarketing;
    }

    /**
     * Single click handler for all option groups, branching on the type key given at construction.
     */
    private class itemClick implements View.OnClickListener {
        private String mType;

        public itemClick(String type) {
            mType = type;
        }

        @Override
        public void onClick(View view) {
            if ("tfxb".equals(mType)) {
                clearActivated(mType);
                view.setActivated(true);
                // The stored value is the row's displayed textValue label, which is what init
                // compares against when restoring.
                mWxfriends.pushSex = ((TextView) view.findViewById(R.id.textValue)).getText().toString();
            } else if ("os".equals(mType)) {
                clearActivated(mType);
                view.setActivated(true);
                mWxfriends.os = ((TextView) view.findViewById(R.id.textValue)).getText().toString();
            } else if ("marketing".equals(mType)) {
                clearActivated(mType);
                view.setActivated(true);
                // Choosing the custom row sets marketing from the checked boxes, and the preset
                // row sets it to that row's tag.
                mWxfriends.marketing = (String) view.getTag();
                if ("3".equals(mWxfriends.marketing)) {
                    mBinding.llMarketing.setVisibility(View.GONE);
                } else {
                    mBinding.llMarketing.setVisibility(View.VISIBLE);
                    jsMarketing();
                }
            } else if ("cb_marketing".equals(mType)) {
                jsMarketing();
            } else if ("cb_excludeMarketing".equals(mType)) {
                jsExcludeMarketing();
            } else if ("excludeMarketing".equals(mType)) {
                clearActivated(mType);
                view.setActivated(true);
                mWxfriends.excludeMarketing = (String) view.getTag();
                if ("3".equals(mWxfriends.excludeMarketing)) {
                    mBinding.llExcludeMarketing.setVisibility(View.GONE);
                } else {
                    mBinding.llExcludeMarketing.setVisibility(View.VISIBLE);
                    jsExcludeMarketing();
                }
            } else if ("zdy_people".equals(mType)) {
                clearActivated(mType);
                view.setActivated(true);
                // The row tag must be an integer string; 0 selects the preset and hides the custom
                // inputs.
                mWxfriends.zdy_people = Integer.parseInt(view.getTag().toString());
                if (mWxfriends.zdy_people == 0) {
                    mBinding.llZdyPeople.setVisibility(View.GONE);
                } else {
                    mBinding.llZdyPeople.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Deactivates every row of one single-choice group before itemClick activates the clicked row.
     * The checkbox types have no branch and change nothing here.
     */
    public void clearActivated(String type) {
        if ("tfxb".equals(type)) {
            mBinding.llTfxbNan.setActivated(false);
            mBinding.llTfxbNv.setActivated(false);
            mBinding.llTfxbAll.setActivated(false);
        } else if ("os".equals(type)) {
            mBinding.llOsIos.setActivated(false);
            mBinding.llOsAndroid.setActivated(false);
            mBinding.llOsAll.setActivated(false);
        } else if ("marketing".equals(type)) {
            mBinding.llMarketingBqy.setActivated(false);
            mBinding.llMarketingZdy.setActivated(false);
        } else if ("excludeMarketing".equals(type)) {
            mBinding.llExcludeMarketingBqy.setActivated(false);
            mBinding.llExcludeMarketingZdy.setActivated(false);
        } else if ("zdy_people".equals(type)) {
            mBinding.llZdyPeopleBqy.setActivated(false);
            mBinding.llZdyPeopleZdy.setActivated(false);
        }
    }

    @Override
    public void onBackPressed() {
        // Routes the hardware back key through the same unsaved-changes check as the back icon.
        mBinding.ivBack.callOnClick();
    }

    /**
     * Only updates the two summary labels from mSelectHobby and mSelectMacCount; callers must
     * update those first.
     */
    public void refresh() {
        mBinding.tvHobby.setText("已选择" + mSelectHobby.size() + "个兴趣");
        mBinding.tvMac.setText("已导入" + mSelectMacCount + "条");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored, so a cancelled child screen leaves the model
        // as it was.
        if (RESULT_OK == resultCode) {
            String hobby;
            switch (requestCode) {
                case SelectMac:
                    mSelectMac = data.getStringExtra("selectMac");
                    mSelectMacCount = data.getIntExtra("selectMacCount", 0);
                    mWxfriends.sendPhone = mSelectMacCount + "";
                    refresh();
                    break;
                case PositioningMap:
                    break;
                case SelectPhone:
                    break;
                // Propagates success to whoever started this screen and closes it.
                case ResultOkNext:
                    setResult(RESULT_OK);
                    finish();
                    break;
                // Takes the age value directly from the chosen item's Value.
                case SelectAge:
                    Drop_Down_Item item = (Drop_Down_Item) data.getSerializableExtra("select_item");
                    mWxfriends.pushAge = item.Value;
                    refresh();
                    break;
                // Replaces the hobby list and joins its names with commas, so ["A","B"] becomes
                // "A,B". An empty list gives "", which bNextClick rejects.
                case SelectHobby:
                    Type brandListType = new TypeToken<LinkedList<Hobby>>() {
                    }.getType();
                    mSelectHobby = HelperManager.getEntityHelper().toListEntity(data.getStringExtra("hobbyList"), brandListType);
                    hobby = "";
                    for (Hobby _Hobby : mSelectHobby) {
                        if (TextUtils.isEmpty(hobby)) {
                            hobby = _Hobby.hobbyName;
                        } else {
                            hobby += "," + _Hobby.hobbyName;
                        }
                    }
                    mWxfriends.hobby = hobby;
                    refresh();
                    break;
            }
        }
    }
}
