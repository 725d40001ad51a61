/*
 * Activity with buttons that query and toggle the local Bluetooth adapter, list bonded devices,
 * and connect to one fixed device over RFCOMM. A connect click bonds the device if needed, then
 * starts ConnectThread. Its constructor creates the socket and stores it on the BluetoothHelper;
 * run then connects in the background and posts message 119 to mHandler. On 119, the handler
 * starts an AcceptThread or re-targets the existing one. The handler treats message 1 as a
 * received byte[], which it parses with CRCVerify and, for order "02", appends to Js_TextView. The
 * socket and receiver thread are kept on the object from HelperManager.getBluetoothHelper(), not
 * on the activity, and onCreate points any existing receiver at the new handler.
 */
package my.function_library.Test;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

import my.function_library.HelperClass.BluetoothHelper;
import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;
import my.function_library.Test.Mode.AcceptThread;
import my.function_library.Test.Mode.CRCVerify;

public class BluetoothHelper_TestActivity extends MasterActivity {

    private Button Sfkq_Button;
    private Button Name_Button;
    private Button Address_Button;
    private Button Enabled_Button;
    private Button Disabled_Button;
    private Button State_Button;
    private Button PdList_Button;
    private Button ListState_Button;
    private Button Lj_Button;
    private TextView Js_TextView;
    View.OnClickListener Sfkq_Button_Click = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            BluetoothHelper b = HelperManager.getBluetoothHelper();
            if (b.isEnabled()){
                Toast.makeText(BluetoothHelper_TestActivity.this,"蓝牙可用",Toast.LENGTH_SHORT).show();
            }
            else{
                Toast.makeText(BluetoothHelper_TestActivity.this,"蓝牙不可用",Toast.LENGTH_SHORT).show();
            }
        }
    };
    View.OnClickListener Name_Button_Click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            BluetoothHelper b = HelperManager.getBluetoothHelper();
            String name = b.getName();
            Toast.makeText(BluetoothHelper_TestActivity.this,"蓝牙名称:"+name,Toast.LENGTH_SHORT).show();
        }
    };
    View.OnClickListener Address_Button_Click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            BluetoothHelper b = HelperManager.getBluetoothHelper();
            String address = b.getAddress();
            Toast.makeText(BluetoothHelper_TestActivity.this,"蓝牙地址:"+address,Toast.LENGTH_SHORT).show();
        }
    };
    View.OnClickListener Enabled_Button_Click = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            BluetoothHelper b = HelperManager.getBluetoothHelper();
            boolean res = b.enable();
            if (res) {
                Toast.makeText(BluetoothHelper_TestActivity.this,"启用成功",Toast.LENGTH_SHORT).show();
            }
            else{
                Toast.makeText(BluetoothHelper_TestActivity.this, "启用失败", Toast.LENGTH_SHORT).show();
            }
        }
    };
    View.OnClickListener Disabled_Button_Click = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            BluetoothHelper b = HelperManager.getBluetoothHelper();
            boolean res = b.disable();
            if (res) {
                Toast.makeText(BluetoothHelper_TestActivity.this,"禁用成功",Toast.LENGTH_SHORT).show();
            }
            else{
                Toast.makeText(BluetoothHelper_TestActivity.this,"禁用失败",Toast.LENGTH_SHORT).show();
            }
        }
    };
    View.OnClickListener State_Button_Click = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            BluetoothHelper b = HelperManager.getBluetoothHelper();
            int res = b.getState();
            // The state is shown as the raw int from getState, without being mapped to a name.
            Toast.makeText(BluetoothHelper_TestActivity.this,"蓝牙状态"+res,Toast.LENGTH_SHORT).show();
        }
    };
    View.OnClickListener PdList_Button_Click = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            // Logs name:address for each bonded device. An empty set logs nothing.
            for (BluetoothDevice device:HelperManager.getBluetoothHelper().getBondedDevices()){
                Log.d("debug",device.getName()+":"+device.getAddress());
            }
        }
    };
    View.OnClickListener ListState_Button_Click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            HelperManager.getBluetoothHelper().getProfileConnectionState(2);
            // The break stops after the first device, so only one bond state is shown, and none if
            // no devices are bonded.
            for(BluetoothDevice device:HelperManager.getBluetoothHelper().getBondedDevices()){
                Toast.makeText(BluetoothHelper_TestActivity.this,"BondState:"+device.getBondState(),Toast.LENGTH_SHORT).show();
                break;
            }
        }
    };
    View.OnClickListener Lj_Button_Click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            BluetoothHelper b = HelperManager.getBluetoothHelper();
            BluetoothSocket bs = b.getClientSocket();
            // If the helper already holds a connected socket, no new connection is made. Sending
            // 119 directly just starts or re-targets the receiver thread.
            if (bs!=null&&bs.isConnected()){
                Log.d("debug","设备已连接!");
                mHandler.sendEmptyMessage(119);
            }
            else{
                // The target device is fixed to this MAC address.
                String MAC = "B0:B4:48:A9:5F:DA";
                BluetoothDevice device = b.getRemoteDevice(MAC);
                if (device!=null) {
                    Log.d("debug", "找到蓝牙设备");
                    try {
                        // A device that is in BOND_BONDING matches neither branch, so the click
                        // does nothing for it.
                        if (device.getBondState() == BluetoothDevice.BOND_NONE) {
                            Log.d("debug", "该设备不是配对的");
                            Method creMethod = BluetoothDevice.class
                                    .getMethod("createBond");
                            Log.d("debug", "正在配对...");
                            // createBond returns true when bonding has started, not when it has
                            // finished, so the connect thread starts right away.
                            if ((boolean) creMethod.invoke(device)) {
                                Log.d("debug", "配对成功");
                                ConnectThread ct = new ConnectThread(device);
                                ct.start();
                            } else {
                                Log.d("debug", "配对失败");
                            }
                        } else if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                            Log.d("debug", "该设备是配对的");
                            ConnectThread ct = new ConnectThread(device);
                            ct.start();
                        }
                    } catch (Exception e) {
                        Log.d("debug", "创建或配对失败");
                        e.printStackTrace();
                    }
                }
                else{
                    Log.d("debug", "找不到蓝牙设备");
                }
            }
        }
    };

    /**
     * This Handler is created without a Looper while the activity is being constructed, so it
     * binds to the main thread. That lets handleMessage update Js_TextView even when the message
     * comes from ConnectThread.
     */
    private Handler mHandler = new Handler(){
        public final int ACCEPTDATAS = 1;
        // 119 must match ConnectThread.CONNECTSUCCESS and the literal sent on an already-connected
        // click.
        public final int CONNECTSUCCESS = 119;
        public void handleMessage(Message msg){
            switch (msg.what){
                case CONNECTSUCCESS://连接成功
                {
                    BluetoothHelper b = HelperManager.getBluetoothHelper();
                    BluetoothSocket bs = b.getClientSocket();
                    BluetoothHelper.BluetoothAccept accept = b.getBluetoothAccept();
                    // Only the first connection creates a receiver thread and stores it on the
                    // helper. Later connections reuse that thread and only hand it this handler,
                    // so each helper has at most one AcceptThread.
                    if (accept==null){
                        AcceptThread thread = new AcceptThread(bs,mHandler);
                        b.setBluetoothAccept(thread);
                        thread.start();
                    }
                    else{
                        Log.d("debug","AcceptThread设置Handler");
                        // The cast assumes the helper only ever stores AcceptThread instances as
                        // its BluetoothAccept.
                        AcceptThread _accept = (AcceptThread)accept;
                        _accept.setHandler(mHandler);
                    }
                }
                break;
                case ACCEPTDATAS:
                    Log.d("debug","收到数据!");
                    byte[] bytes = (byte[]) msg.obj;
                    // bytesToMap returns null when the bytes cannot be parsed into a map, and that
                    // case goes to the "收不到数据" log below.
                    HashMap<String,Object> map = CRCVerify.bytesToMap(bytes);
                    if (map!=null){
                        String datas = (String)map.get("datas");
                        String order = (String)map.get("order");
                        String result = (String)map.get("result");
                        //判断指令
                        if (order.equals("02")){
                            String dt = Js_TextView.getText().toString();
                            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
                            Calendar calendar = Calendar.getInstance();
                            Date time = calendar.getTime();
                            String sTime = sdf.format(time);
                            //为内容设置前景色
                            Spannable span = new SpannableString(datas);
                            span.setSpan(new ForegroundColorSpan(Color.BLUE), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            // The first message replaces the empty text. Each later one is
                            // appended after a blank line, so the view accumulates every "02"
                            // payload.
                            if (TextUtils.isEmpty(dt)) {
                                //要显示的内容
                                Js_TextView.setText(datas);
                            } else {
                                //追加显示收到的数据
                                Js_TextView.setText(dt + "\n\n" + datas);
                            }
                        }
                        else if (order.equals("01")){

                        }
                        else if (order.equals("05")){

                        }
                        else if (order.equals("07")){

                        }
                        else if (order.equals("09")){

                        }
                        else if (order.equals("0B")){

                        }
                        else if (order.equals("0D")){

                        }
                        else if (order.equals("0F")){

                        }
                        else if (order.equals("11")){

                        }
                        else if (order.equals("1B")){

                        }
                    }
                    else {
                        Log.d("debug","收不到数据");
                    }
                    break;
            }
        }
    };

    /**
     * The constructor runs on the thread that creates it and only builds the socket. The blocking
     * connect is left to run so it happens off the main thread.
     */
    class ConnectThread extends Thread {
        OutputStream os = null;
        public final int CONNECTSUCCESS = 119;
        /**
         * The standard Serial Port Profile UUID, used to open an RFCOMM channel to a serial-style
         * device.
         */
        public final UUID uuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
        public ConnectThread(BluetoothDevice device){
            setBluetoothDevice(device);
        }
        public void setBluetoothDevice(BluetoothDevice device){
            // With a null device the helper is left untouched, so run will use whatever socket the
            // helper already held.
            if (device==null){
                return;
            }
            HelperManager.getBluetoothHelper().setConnectDevice(device);
            BluetoothSocket clientSocket = null;
            try {
                // 建立连接通道
                clientSocket = device.createRfcommSocketToServiceRecord(uuid);
                // Replaces the helper's previous socket. If creation throws, the helper keeps its
                // old socket and run will use that one.
                HelperManager.getBluetoothHelper().setClientSocket(clientSocket);
                Log.d("debug","客户端创建成功");
            } catch (IOException e) {
                e.printStackTrace();
                Log.d("debug","客户端创建失败");
            }
        }
        public void run(){
            BluetoothSocket clientSocket = HelperManager.getBluetoothHelper().getClientSocket();
            try {
                // 连接设备
                Log.d("debug","正在连接...!");
                if (clientSocket!=null)
                    clientSocket.connect();
                Log.d("debug","连接成功!");
                // Results go back through mHandler because this thread must not touch the views
                // itself.
                mHandler.sendEmptyMessage(CONNECTSUCCESS);
            } catch (IOException e) {
                Log.d("debug","连接失败!");
                // The socket is closed on failure but stays stored on the helper, so a later
                // connect click finds it not connected and builds a new one.
                if (clientSocket != null) {
                    try {
                        clientSocket.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bluetoothhelper_test);
        Sfkq_Button = (Button) findViewById(R.id.Sfkq_Button);
        Name_Button = (Button) findViewById(R.id.Name_Button);
        Address_Button = (Button) findViewById(R.id.Address_Button);
        Enabled_Button = (Button) findViewById(R.id.Enabled_Button);
        Disabled_Button = (Button) findViewById(R.id.Disabled_Button);
        State_Button = (Button) findViewById(R.id.State_Button);
        PdList_Button = (Button) findViewById(R.id.PdList_Button);
        ListState_Button = (Button) findViewById(R.id.ListState_Button);
        Lj_Button = (Button) findViewById(R.id.Lj_Button);
        Js_TextView = (TextView) findViewById(R.id.Js_TextView);
        Sfkq_Button.setOnClickListener(Sfkq_Button_Click);
        Name_Button.setOnClickListener(Name_Button_Click);
        Address_Button.setOnClickListener(Address_Button_Click);
        Enabled_Button.setOnClickListener(Enabled_Button_Click);
        Disabled_Button.setOnClickListener(Disabled_Button_Click);
        State_Button.setOnClickListener(State_Button_Click);
        PdList_Button.setOnClickListener(PdList_Button_Click);
        ListState_Button.setOnClickListener(ListState_Button_Click);
        Lj_Button.setOnClickListener(Lj_Button_Click);
        BluetoothHelper bluetoothHelper = HelperManager.getBluetoothHelper();
        BluetoothHelper.BluetoothAccept accept = bluetoothHelper.getBluetoothAccept();
        // A receiver thread from an earlier activity instance can outlive it. Re-pointing that
        // thread at this instance's handler sends incoming data to the current screen.
        if (accept!=null){
            Log.d("debug","AcceptThread设置Handler");
            AcceptThread _accept = (AcceptThread)accept;
            _accept.setHandler(mHandler);
        }
    }
}
