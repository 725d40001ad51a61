/*
 * Keeps a tag list of hobbies that starts from the JSON passed in the "hobbyList" extra and grows
 * with hobbies returned by AddHobby_Activity. New hobbies whose id is already in the list are
 * skipped. Confirming returns the list as JSON under the same "hobbyList" key. mSelectHobby is
 * shared by the tag adapter, the duplicate check and the result, so any change must be followed by
 * notifyDataChanged.
 */
package com.example.hrcm.wechat;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivitySelecthobbyBinding;
import com.example.hrcm.databinding.ListitemBlockBinding;
import com.google.gson.reflect.TypeToken;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import controls.DefaultActivity;

import java.lang.reflect.Type;
import java.util.LinkedList;

import model.Hobby;

import my.function_library.HelperClass.HelperManager;

import utils.OnSecurityClickListener;

public class SelectHobby_Activity extends DefaultActivity {

    private ActivitySelecthobbyBinding mBinding;

    private final int AddHobby = 1;
    /**
     * The list the adapter reads directly; adding to it changes nothing on screen until
     * notifyDataChanged is called.
     */
    private LinkedList<Hobby> mSelectHobby;
    private TagAdapter<Hobby> mTagAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_selecthobby);
        // 绑定返回按钮的点击事件
        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.bAdd.setOnClickListener(new OnSecurityClickListener(this, bAddClick));
        mBinding.tvOk.setOnClickListener(new OnSecurityClickListener(this, tvOkClick));

        init();
    }

    public void init(){
        Intent intent = getIntent();
        Type type_hobby = new TypeToken<LinkedList<Hobby>>(){}.getType();
        mSelectHobby = HelperManager.getEntityHelper().toListEntity(intent.getStringExtra("hobbyList"), type_hobby);
        // If the extra is missing or cannot be parsed, the screen starts with an empty list rather
        // than null.
        if(mSelectHobby == null) mSelectHobby = new LinkedList<>();

        mTagAdapter = new TagAdapter<Hobby>(mSelectHobby) {

            @Override
            public View getView(FlowLayout parent, int position, Hobby hobb) {
                // Each tag is a listitem_block view showing only the hobby's name.
                ListitemBlockBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.listitem_block, parent, false);
                binding.tvName.setText(hobb.hobbyName);
                return binding.getRoot();
            }
        };
        mBinding.tflContent.setAdapter(mTagAdapter);
    }

    View.OnClickListener bAddClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(SelectHobby_Activity.this, AddHobby_Activity.class);
            startActivityForResult(intent, AddHobby);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case AddHobby:
                    Type type_hobby = new TypeToken<LinkedList<Hobby>>(){}.getType();
                    LinkedList<Hobby> list = HelperManager.getEntityHelper().toListEntity(data.getStringExtra("hobbyList"), type_hobby);
                    // If the list holds ids A and B and the result holds B and C, only C is added,
                    // so the list becomes A, B, C.
                    for (Hobby hobby : list) {
                        if(indexOf(hobby) == -1){
                            mSelectHobby.add(hobby);
                        }
                    }
                    mTagAdapter.notifyDataChanged();
                    refresh();
                    break;
            }
        }
    }

    public void refresh(){

    }

    /**
     * Matches by id alone and returns the first position; an entry with an empty id never matches,
     * so a returned hobby without an id is always added.
     */
    public int indexOf(Hobby obj){
        if(obj == null) return -1;
        for(int i = 0; i < mSelectHobby.size();i++){
            Hobby hobby = mSelectHobby.get(i);
            if(!TextUtils.isEmpty(hobby.id) && hobby.id.equals(obj.id)){
                return i;
            }
        }
        return -1;
    }

    View.OnClickListener tvOkClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // An empty list is refused with a toast, so the caller only ever receives at least one
            // hobby.
            if(mSelectHobby.size() == 0){
                Toast.makeText(SelectHobby_Activity.this, "请至少添加一个兴趣!", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("hobbyList", HelperManager.getEntityHelper().toString(mSelectHobby));
            SelectHobby_Activity.this.setResult(RESULT_OK, intent);
            SelectHobby_Activity.this.finish();
        }
    };

}
