/*
 * Sends a form POST to a test server when the button is pressed and logs the server's text reply,
 * with success and error handled by separate listener objects.
 */
package my.function_library.Test;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import java.util.HashMap;

import my.function_library.HelperClass.DownNetWorkHelper;
import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DefaultErrorListener;
import my.function_library.HelperClass.Model.DefaultSuccessListener;
import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;

public class SubmitNetWorkHelper_TestActivity extends MasterActivity {
    private Button Post_Button;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submitnetworkhelper_test);
        Post_Button = (Button) findViewById(R.id.Post_Button);
        Post_Button.setOnClickListener(Post_Button_Click);
    }

    View.OnClickListener Post_Button_Click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The success callback first passes the raw response to
            // DefaultSuccessListener.getJsonObjectRules, then logs the string as received.
            DownNetWorkHelper.SuccessListener mSuccessListener=new DownNetWorkHelper.SuccessListener<String>(){

                @Override
                public void onResponse(String s) {
                    DefaultSuccessListener.getJsonObjectRules(s);
                    Log.d("debug", s);
                }
            };
            DefaultErrorListener mErrorListener=new DefaultErrorListener();
            // The map becomes the POST parameters; its single method entry names the server-side
            // operation requested.
            HashMap<String,String> map = new HashMap<String, String>();
            map.put("method", "GetPurchaseDeliveryJson");
            HelperManager.getSubmitNetWorkHelper().postString(getString(R.string.test_server_url)+"AndroidServer/Android.ashx", map, mSuccessListener, mErrorListener);
        }
    };
}
