/*
 * Test screen that fires requests through DownNetWorkHelper. It sends GET and POST requests for
 * strings, JSON objects and JSON arrays, a burst of ten string POSTs, and a start request for a
 * background service through the service helper. Each listener builds its own success listener and
 * a DefaultErrorListener and takes its URL from string resources. For POSTs it puts form fields
 * into a HashMap with a "method" and a "name" entry. Responses are only logged under the "debug"
 * tag; onCreate binds each button to one of these listener fields.
 */
package my.function_library.Test;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import java.util.HashMap;
import java.util.Map;

import my.function_library.HelperClass.DownNetWorkHelper;
import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DefaultErrorListener;
import my.function_library.HelperClass.Model.DefaultRetryPolicy;
import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于下载网络上的一些资源
 */
public class DownNetWorkHelper_TestActivity extends MasterActivity {

	private Button GetText_Button;
	private Button GetTextPost_Button;
	private Button JsonGet_Button;
	private Button JsonPost_Button;
	private Button JsonArrayGet_Button;
	private Button JsonArrayPost_Button;
	
	private Button b_postService;//关于测试服务方法的
	private Button b_bfpost;
 	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_networkhelper_test);
		
		GetText_Button=(Button) findViewById(R.id.GetText_Button);
		GetTextPost_Button=(Button) findViewById(R.id.GetTextPost_Button);
		JsonGet_Button=(Button) findViewById(R.id.JsonGet_Button);
		JsonPost_Button=(Button) findViewById(R.id.JsonPost_Button);
		JsonArrayGet_Button=(Button) findViewById(R.id.JsonArrayGet_Button);
		JsonArrayPost_Button=(Button) findViewById(R.id.JsonArrayPost_Button);
		b_postService=(Button) findViewById(R.id.b_postService);
		b_bfpost=(Button) findViewById(R.id.b_bfpost);
		
		GetText_Button.setOnClickListener(GetText_Button_CLick);
		GetTextPost_Button.setOnClickListener(GetTextPost_Button_Click);
		JsonGet_Button.setOnClickListener(JsonGet_Button_Click);
		JsonPost_Button.setOnClickListener(JsonPost_Button_Click);
		JsonArrayGet_Button.setOnClickListener(JsonArrayGet_Button_Click);
		JsonArrayPost_Button.setOnClickListener(JsonArrayPost_Button_Click);
		
		b_postService.setOnClickListener(b_postService_Click);
		b_bfpost.setOnClickListener(b_bfpost_Click);
	}
	
	/**点击此函数用于测试GetString*/
	OnClickListener GetText_Button_CLick = new OnClickListener() {
		@Override
		public void onClick(View v) {
			DownNetWorkHelper.SuccessListener<String> listener=new DownNetWorkHelper.SuccessListener<String>() {
				@Override
				public void onResponse(String s) {
					Log.d("debug", s);
				}
			};
			DefaultErrorListener errorListener=new DefaultErrorListener();
			// test_server_url is joined to the query string with no separator, so the resource
			// value decides where "?method=rest" lands in the final URL.
			String url=getString(R.string.test_server_url)+"?method=rest";
			HelperManager.getDownNetWorkHelper().getString(url, null, listener, errorListener);
			
		}
	};
	
	/**点击此函数用于测试GetString，参数POST提交*/
	OnClickListener GetTextPost_Button_Click = new OnClickListener() {
		@Override
		public void onClick(View v) {
			DownNetWorkHelper.SuccessListener<String> listener=new DownNetWorkHelper.SuccessListener<String>() {
				@Override
				public void onResponse(String s) {
					Log.d("debug", s);
				}
			};
			DefaultErrorListener errorListener=new DefaultErrorListener();
			String url=getResources().getString(R.string.server_url);
			HashMap<String,String> params=new HashMap<String, String>();
			params.put("method", "GetJson");
			// HashMap accepts a null value, so "name" is present with no value and is handed to
			// postString in that form.
			params.put("name",null);
			// The retry policy is set on the helper object just before the post, so it is already
			// in place when postString runs.
			HelperManager.getDownNetWorkHelper().setRetryPolicy(new DefaultRetryPolicy(5000, 0, 1.0F));
			HelperManager.getDownNetWorkHelper().postString(url, params, listener, errorListener);
			
		}
	};
	
	/**点击此函数用于测试JsonObjectreq*/
	OnClickListener JsonGet_Button_Click = new OnClickListener() {
		@Override
		public void onClick(View v) {
			DownNetWorkHelper.SuccessListener<JSONObject> listener=new DownNetWorkHelper.SuccessListener<JSONObject>() {
				@Override
				public void onResponse(JSONObject jo) {
					Log.d("debug", jo.toString());
				}
			};
			DefaultErrorListener errorListener=new DefaultErrorListener(); 
			String url=getString(R.string.test_server_url)+"AndroidServer/Android.ashx?method=GetJson";
			HelperManager.getDownNetWorkHelper().getJSONObject(url, null, listener, errorListener);
		}
	};
	
	/**点击此函数用于测试postJsonObject方法*/
	OnClickListener JsonPost_Button_Click = new OnClickListener() {
		@Override
		public void onClick(View v) {
			DownNetWorkHelper.SuccessListener<JSONObject> listener=new DownNetWorkHelper.SuccessListener<JSONObject>() {
				@Override
				public void onResponse(JSONObject jo) {
					// JSONObject.getString throws JSONException when "name" is missing, so a
					// response without that key only prints a stack trace instead of logging.
					try {
						Log.d("debug", jo.getString("name"));
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			};
			DefaultErrorListener errorListener=new DefaultErrorListener();
			String url=getResources().getString(R.string.server_url);
			HashMap<String,String> params=new HashMap<String, String>();
			params.put("method", "GetJson");
			params.put("name","时间都发生的");
			HelperManager.getDownNetWorkHelper().setRetryPolicy(new DefaultRetryPolicy(5000, 0, 1.0F));
			HelperManager.getDownNetWorkHelper().postJSONObject(url, params, listener, errorListener);
		}
	};
	
	/**点击此函数用于测试JsonArrayRequest*/
	OnClickListener JsonArrayGet_Button_Click = new OnClickListener() {
		@Override
		public void onClick(View v) {
			DownNetWorkHelper.SuccessListener<JSONArray> listener=new DownNetWorkHelper.SuccessListener<JSONArray>() {
				@Override
				public void onResponse(JSONArray ja) {
					Log.d("debug", ja.toString());
				}
			};
			DefaultErrorListener errorListener=new DefaultErrorListener();
			// No parameters are passed (null), so the request goes to server_url as it stands.
			String url=getResources().getString(R.string.server_url);
			HelperManager.getDownNetWorkHelper().getJSONArray(url, null, listener, errorListener);
		}
	};
	
	/**测试JsonArray */
	OnClickListener JsonArrayPost_Button_Click = new OnClickListener() {
		@Override
		public void onClick(View v) {
			DownNetWorkHelper.SuccessListener<JSONArray> listener=new DownNetWorkHelper.SuccessListener<JSONArray>() {
				@Override
				public void onResponse(JSONArray ja) {
					Log.d("debug", ja.toString());
				}
			};
			DefaultErrorListener errorListener=new DefaultErrorListener();
			String url=getResources().getString(R.string.server_url);
			
			HashMap<String,String> params=new HashMap<String, String>();
			// Same url and name as the JSON object POST; only the "method" value differs,
			// "GetJsonArray" instead of "GetJson".
			params.put("method", "GetJsonArray");
			params.put("name","时间都发生的");
			HelperManager.getDownNetWorkHelper().postJSONArray(url, params, listener, errorListener);
		}
	};
	
	/**测试后台服务*/
	OnClickListener b_postService_Click = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// An implicit Intent identified only by this action string, with no component class
			// named.
			Intent service=new Intent("my.function_library.networkservice");
			HelperManager.getServiceHelper().startService(service);
		}
	};
	
	/**连续发送多个post请求*/
	OnClickListener b_bfpost_Click = new OnClickListener() {
		@Override
		public void onClick(View v) {
			for (int i = 0; i < 10; i++) {
				// A copy of the loop counter is needed because the anonymous listener can only
				// capture a final or effectively final local, and i changes each iteration.
				final int index=i;
				DownNetWorkHelper.SuccessListener<String> listener=new DownNetWorkHelper.SuccessListener<String>() {
					@Override
					public void onResponse(String s) {
						// index runs from 0 to 9, so the fourth request's reply is logged as
						// "第3个返回结果:..."; replies can be matched to requests by this number
						// whatever order they arrive in.
						Log.d("debug", "第"+index+"个返回结果:"+s);
					}
				};
				DefaultErrorListener errorListener=new DefaultErrorListener();
				String url=getString(R.string.test_server_url)+"AndroidServer/Android.ashx";
				HashMap<String,String> params=new HashMap<String, String>();
				params.put("method", "GetString");
				// The name value also carries i, e.g. "名称:3" for the fourth request, so each of
				// the ten posts sends distinct form data.
				params.put("name","名称:"+i);
				// All ten calls are issued within one click without waiting for any response.
				HelperManager.getDownNetWorkHelper().postString(url, params, listener, errorListener);
			}
		}
	};
}
