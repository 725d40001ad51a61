/*
 * Shows a screen of five buttons that drive the service helper from HelperManager against
 * MyService: start, stop, bind, unbind, and a start by implicit action string. The bind and unbind
 * buttons share one ServiceConnection field, so unbinding releases the same connection that
 * binding registered. When a bind completes, that connection casts the returned binder to
 * MyService.MyBinder and calls getString on it. Logging under the "debug" tag reports the thread
 * of the implicit start and each connection event.
 */
package my.function_library.Test;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;
import my.function_library.Test.Mode.MyService;

public class ServiceHelper_TestActivity extends MasterActivity {

    /**
     * Each button is looked up in onCreate after setContentView, because findViewById only finds
     * views once the layout is inflated.
     */
    private Button StartService_Button,StopService_Button,BindService_Button,unBindService_Button,IntentService_Button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servicehelper_test);
        StartService_Button =(Button)findViewById(R.id.StartService_Button);
        StopService_Button =(Button)findViewById(R.id.StopService_Button);
        BindService_Button =(Button)findViewById(R.id.BindService_Button);
        unBindService_Button =(Button)findViewById(R.id.unBindService_Button);
        IntentService_Button =(Button)findViewById(R.id.IntentService_Button);
        StartService_Button.setOnClickListener(StartService_Button_Click);
        StopService_Button.setOnClickListener(StopService_Button_Click);
        BindService_Button.setOnClickListener(BindService_Button_Click);
        unBindService_Button.setOnClickListener(unBindService_Button_Click);
        IntentService_Button.setOnClickListener(IntentService_Button_Click);
    }

    View.OnClickListener StartService_Button_Click=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            HelperManager.getServiceHelper().startService(MyService.class);
        }
    };
    View.OnClickListener StopService_Button_Click=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            HelperManager.getServiceHelper().stopService(MyService.class);
        }
    };
    View.OnClickListener BindService_Button_Click=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // BIND_AUTO_CREATE makes the system create MyService if it is not already running, so
            // binding works without pressing start first.
            HelperManager.getServiceHelper().bindService(MyService.class,serviceConnection,Context.BIND_AUTO_CREATE);
        }
    };
    View.OnClickListener unBindService_Button_Click=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Passes the same serviceConnection object that bindService received, since the
            // platform identifies the binding to release by that object.
            HelperManager.getServiceHelper().unbindService(serviceConnection);
        }
    };
    View.OnClickListener IntentService_Button_Click=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // View click callbacks run on the UI thread, so this logs that thread's name.
            Log.d("debug","主线程:"+Thread.currentThread().getName());

            //隐式意图跳转：
            Intent intent=new Intent("com.test.myintentservice");
            // The extra under key "name" carries the task label to whichever service handles the
            // action.
            intent.putExtra("name","任务1");
            HelperManager.getServiceHelper().startService(intent);
        }
    };

    ServiceConnection serviceConnection=new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("debug","ServiceConnection:onServiceConnected");
            // The cast only succeeds when the bound service returns a MyService.MyBinder from
            // onBind; the string getString returns is discarded here.
            MyService.MyBinder binder=((MyService.MyBinder)service);
            binder.getString();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The platform calls this only when the connection is lost unexpectedly, not on
            // unbindService, so unbinding alone does not produce this log.
            Log.d("debug","ServiceConnection:onServiceDisconnected");
        }
    };

}
