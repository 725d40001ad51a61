/*
 * IntentService that, for each start intent, posts an empty form to the server URL from resources
 * with the GetString method. DownNetWorkHelper delivers the response to the success listener,
 * which logs it, and failures go to a DefaultErrorListener tagged with the SERVICE level.
 */
package my.function_library.Test.Mode;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import java.util.HashMap;

import my.function_library.HelperClass.DownNetWorkHelper;
import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DefaultErrorListener;
import my.function_library.R;

public class NetWorkService extends IntentService {
    public static final String StartAction = "my.function_library.networkservice";

    public NetWorkService() {
        super("NetWorkService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        DownNetWorkHelper.SuccessListener downNetWorkSuccessListener = new DownNetWorkHelper.SuccessListener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("debug", response);
            }
        };
        new DefaultErrorListener();

        String url = getResources().getString(R.string.server_url)+"?method=GetString";
        // The map stays empty, so the POST carries no form parameters.
        HashMap<String,String> hashMap = new HashMap<String, String>();

        HelperManager.getDownNetWorkHelper().postString(url,hashMap,downNetWorkSuccessListener,new DefaultErrorListener(DefaultErrorListener.ErrorLevel.SERVICE));
    }
}
