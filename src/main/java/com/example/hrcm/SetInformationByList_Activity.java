/*
 * Shows a dialog list picker over Drop_Down_Item entries that the caller passes in as a JSON
 * string under Data. init parses that string with a Gson type token through the entity helper,
 * shows the title if one is given, and keeps the previously chosen item from SelectItem. The bind
 * listener highlights the row whose Value matches that item. Tapping a row returns that item under
 * SelectItem with RESULT_OK and closes the dialog.
 */
package com.example.hrcm;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.hrcm.databinding.ActivitySetinformationbylistBinding;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedList;

import model.Drop_Down_Item;

import my.function_library.Controls.EntityAdapter;
import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DialogMasterActivity;

public class SetInformationByList_Activity extends DialogMasterActivity {

    public final static String Title = "title";// String
    public final static String Data = "data";    // JSON string of LinkedList<Drop_Down_Item>
    public final static String SelectItem = "select_item";    // Drop_Down_Item
    private ListView Data_ListView;
    private EntityAdapter<Drop_Down_Item> adapter;
    private LinkedList<Drop_Down_Item> mData;
    private Drop_Down_Item mSelectItem;
    private TextView tv_title;
    private ActivitySetinformationbylistBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_setinformationbylist);
        tv_title= (TextView) findViewById(R.id.tv_title);

        setWidth(0.8f);
        setGravity(Gravity.CENTER);
        Data_ListView = (ListView) findViewById(R.id.Data_ListView);

        Data_ListView.setOnItemClickListener(Data_ListView_ItemClick);

        init();
    }

    public void init() {

        Intent intent = getIntent();
        String title = intent.getStringExtra(Title);
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
            tv_title.setVisibility(View.VISIBLE);
        }
        // Null when the caller passes no current item. The bind listener checks for null before
        // comparing.
        mSelectItem = (Drop_Down_Item) intent.getSerializableExtra(SelectItem);

        com.google.gson.reflect.TypeToken<LinkedList<Drop_Down_Item>> typetoken = new com.google.gson.reflect.TypeToken<LinkedList<Drop_Down_Item>>() {
        };
        Type type = typetoken.getType();
        mData = HelperManager.getEntityHelper().toListEntity(intent.getStringExtra(Data), type);

        // The rows use the adapter's default view creation, so the bind listener finds its views
        // by id on each call.
        adapter = new EntityAdapter<Drop_Down_Item>(this, mData, R.layout.listitem_drop_down_options, onBindDataToViewListener);
        Data_ListView.setAdapter(adapter);
    }

    /**
     * 列表点击监听器
     */
    AdapterView.OnItemClickListener Data_ListView_ItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

            Drop_Down_Item item = (Drop_Down_Item) adapter.getItem(position);
            if (item != null) {

                Intent intent = getIntent();
                intent.putExtra(SelectItem, item);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    };

    /**
     * 绑定数据到UI界面
     */
    EntityAdapter.OnBindDataToViewListener onBindDataToViewListener = new EntityAdapter.OnBindDataToViewListener() {

        @SuppressWarnings("deprecation")
        @Override
        public void OnBindDataToView(int arg0, Object object, View view) {
            ImageView CORRECT_ImageView = (ImageView) view.findViewById(R.id.CORRECT_ImageView);
            TextView NAME_TextView = (TextView) view.findViewById(R.id.NAME_TextView);
            TextView VALUE_TextView = (TextView) view.findViewById(R.id.VALUE_TextView);

            Drop_Down_Item item = (Drop_Down_Item) object;

            NAME_TextView.setText(item.Name);
            VALUE_TextView.setText(item.Value);

            // The default color is set on every bind, so a row view that is reused does not keep
            // the highlight color of another item.
            NAME_TextView.setTextColor(getResources().getColor(R.color.zdy_687482));

            // Rows are matched by Value, not by Name. Two items with equal Values would both be
            // highlighted.
            if (mSelectItem != null && item.Value.equals(mSelectItem.Value)) {
                NAME_TextView.setTextColor(getResources().getColor(R.color.theme1));
                CORRECT_ImageView.setVisibility(View.VISIBLE);
            } else {

                CORRECT_ImageView.setVisibility(View.GONE);
            }
        }
    };

}
