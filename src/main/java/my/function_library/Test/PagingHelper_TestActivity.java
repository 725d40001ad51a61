/*
 * Exercises the paged-loading helper against a test server endpoint. Create and Create2 each build
 * a new helper with a loading dialog, fixed parameters and the shared result listener. Next,
 * Reload and Reset act on whichever helper exists. Search reuses the current helper or builds one
 * without a dialog, moves it back to page index 0 with the search parameters and its own listener,
 * then requests a page. Each fetched page is turned into a LinkedList of Student by
 * convertPageDataListener.
 */
package my.function_library.Test;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.LinkedList;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DefaultSuccessListener;
import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.HelperClass.PagingHelper;
import my.function_library.R;
import my.function_library.Test.Mode.Student;

public class PagingHelper_TestActivity extends MasterActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paginghelper_test);

        et_content = (EditText) findViewById(R.id.et_content);
        Create_Button = (Button) findViewById(R.id.Create_Button);
        Next_Button = (Button) findViewById(R.id.Next_Button);
        Create2_Button = (Button) findViewById(R.id.Create2_Button);
        Reload_Button = (Button) findViewById(R.id.Reload_Button);
        Reset_Button = (Button) findViewById(R.id.Reset_Button);
        Search_Button = (Button) findViewById(R.id.Search_Button);

        // The handlers and both helper listeners are field initializers, so they already exist
        // when they are attached here.
        Create_Button.setOnClickListener(Create_Button_Click);
        Next_Button.setOnClickListener(Next_Button_Click);
        Create2_Button.setOnClickListener(Create2_Button_Click);
        Reload_Button.setOnClickListener(Reload_Button_Click);
        Reset_Button.setOnClickListener(Reset_Button_Click);
        Search_Button.setOnClickListener(Search_Button_Click);
    }

    //region 变量

    /**
     * 内容（用于搜索框）
     */
    private EditText et_content;
    /**
     * 创建分页#1按钮
     */
    private Button Create_Button;
    /**
     * 创建分页#2按钮
     */
    private Button Create2_Button;
    /**
     * 搜索按钮
     */
    private Button Search_Button;
    /**
     * 下一页按钮
     */
    private Button Next_Button;
    /**
     * 重新加载数据按钮
     */
    private Button Reload_Button;
    /**
     * 重置按钮
     */
    private Button Reset_Button;

    /**
     * 分页助手
     */
    private PagingHelper mPagingHelper;

    //endregion

    //region 监听器

    View.OnClickListener Create_Button_Click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Dialog dialog = HelperManager.getDialogHelper().getSimpleDialog(PagingHelper_TestActivity.this, "Title", "Message", false);

            HashMap<String, String> parms = new HashMap<String, String>();
            parms.put("method", "GetPageData");
            parms.put("pagesize", "12");
            // Replaces any earlier helper, so the previous helper's page position and any listener
            // set by Search are dropped. The new helper reports through the shared
            // onResultListener.
            mPagingHelper = HelperManager.getPagingHelper(getString(R.string.test_server_url)+"AndroidServer/Android.ashx", parms, 10, convertPageDataListener, dialog);
            mPagingHelper.setOnResultListener(onResultListener);
            Log.d("debug", "创建分页成功！");
        }
    };

    View.OnClickListener Create2_Button_Click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Dialog dialog = HelperManager.getDialogHelper().getSimpleDialog(PagingHelper_TestActivity.this, "Title", "Message", false);

            HashMap<String, String> parms = new HashMap<String, String>();
            parms.put("method", "GetPageData");
            parms.put("pagesize", "12");
            // Identical to Create except that the endpoint path ends in "Android.ashx11".
            mPagingHelper = HelperManager.getPagingHelper(getString(R.string.test_server_url)+"AndroidServer/Android.ashx11", parms, 10, convertPageDataListener, dialog);
            mPagingHelper.setOnResultListener(onResultListener);
            Log.d("debug", "创建分页成功！");
        }
    };

    View.OnClickListener Next_Button_Click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Before Create, Create2 or Search has run, mPagingHelper is null, so this press does
            // nothing. Reload and Reset follow the same rule.
            if (mPagingHelper != null) {
                Log.d("debug", "当前页！" + mPagingHelper.getPageIndex());
                mPagingHelper.nextPageData();
            }
        }
    };

    View.OnClickListener Reload_Button_Click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mPagingHelper != null) {
                Log.d("debug", "当前页！" + mPagingHelper.getPageIndex());
                mPagingHelper.reloadPageData();
            }
        }
    };

    View.OnClickListener Reset_Button_Click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mPagingHelper != null) {
                mPagingHelper.reset();
            }
        }
    };

    View.OnClickListener Search_Button_Click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String content = et_content.getText().toString();

            HashMap<String, String> parms = new HashMap<String, String>();
            parms.put("method", "GetPageData");
            parms.put("content", content);

            // A helper built here gets no dialog and 1 as its third argument. An existing helper,
            // including one from Create, is kept and reconfigured below.
            if (mPagingHelper == null) {
                mPagingHelper = HelperManager.getPagingHelper(getString(R.string.test_server_url)+"AndroidServer/Android.ashx", parms, 1, convertPageDataListener, null);
            }
            // Resetting and setting page index 0 come before the new parameters and listener, and
            // nextPageData comes last, so the request carries the search text. This map holds only
            // method and content, with no pagesize entry.
            mPagingHelper.reset();
            mPagingHelper.setPageIndex(0);
            mPagingHelper.setParms(parms);
            mPagingHelper.setOnResultListener(new PagingHelper.OnResultListener() {
                @Override
                public void onSuccess(PagingHelper pagingHelper) {
                    int dataSize = pagingHelper.getPageData().size();
                    Log.d("debug", "分页成功：dataSize:" + dataSize);
                }

                @Override
                public void onErrorListener(PagingHelper pagingHelper) {

                }

                @Override
                public void onEnd(PagingHelper pagingHelper) {

                }
            });
            mPagingHelper.nextPageData();
        }
    };
    //endregion

    //region 分页助手数据转换器
    PagingHelper.ConvertPageDataListener convertPageDataListener = new PagingHelper.ConvertPageDataListener() {
        public LinkedList<?> ConvertPageData(String data) {
            LinkedList<?> pageData = null;
            Log.d("debug", "数据转换：" + data);
            // Expects the parsed response to hold a "data" object whose "rows" element is an array
            // of Student records. A TypeToken is needed because a generic list type cannot be
            // passed as a plain class. If "data" is absent, Gson's getAsJsonObject returns null
            // and the next line throws.
            JsonObject rs = DefaultSuccessListener.getJsonObjectRules(data);
            JsonObject dataObj = rs.getAsJsonObject("data");
            JsonElement rowsObj = dataObj.get("rows");
            pageData = HelperManager.getEntityHelper().toListEntity(rowsObj, new TypeToken<LinkedList<Student>>() {
            }.getType());

            return pageData;
        }
    };

    //endregion

    //region 监听接口

    PagingHelper.OnResultListener onResultListener = new PagingHelper.OnResultListener() {
        public void onSuccess(PagingHelper pagingHelper) {
            int pageIndex = pagingHelper.getPageIndex();
            int pageSize = pagingHelper.getPageSize();
            int dataSize = pagingHelper.getPageData().size();
            Log.d("debug", "分页成功：pageIndex:" + pageIndex + ",pageSize:" + pageSize + ",dataSize:" + dataSize);

            if (pagingHelper.isEnd())
                Log.d("debug", "分页结束了！");
        }

        // Errors and the end callback have no handling here. The end of paging shows up only
        // through the isEnd check in onSuccess.
        public void onErrorListener(PagingHelper pagingHelper) {

        }

        @Override
        public void onEnd(PagingHelper pagingHelper) {

        }
    };

    //endregion

}
