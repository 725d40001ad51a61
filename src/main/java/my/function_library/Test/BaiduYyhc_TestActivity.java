/*
 * Activity that speaks the text typed into an edit box through the Baidu speech synthesizer.
 * onCreate does all the setup: it wires the button, registers a listener that only logs, sets
 * credentials and checks authorization, copies offline model files from assets to a storage
 * directory, points the engine at them, sets voice parameters, and finally calls initTts. The
 * click handler then only reads the box and calls speak on the same engine object, so it depends
 * on that setup having run first.
 */
package my.function_library.Test;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.TtsMode;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;

public class BaiduYyhc_TestActivity extends MasterActivity {

    //内容编辑框
    private EditText et_content;
    //合成并播放的按钮
    private Button b_hc;
    //初始化
    public void init(){
    }

    //创建语音合成引擎对象
    SpeechSynthesizer mSpeechSynthesizer = SpeechSynthesizer.getInstance();
    //创建播放监听器,用于监听播放各种状态
    SpeechSynthesizerListener listener = new SpeechSynthesizerListener() {
        // Every callback here only writes to the debug log and changes no state, so synthesis and
        // playback progress can be seen only in logcat.
        @Override
        public void onSynthesizeStart(String s) {
            Log.d("debug","onSynthesizeStart:"+s);
        }

        @Override
        public void onSynthesizeDataArrived(String s, byte[] bytes, int i) {
            Log.d("debug","onSynthesizeDataArrived:"+s);
        }

        @Override
        public void onSynthesizeFinish(String s) {
            Log.d("debug","onSynthesizeFinish:"+s);
        }

        @Override
        public void onSpeechStart(String s) {
            Log.d("debug","onSpeechStart:"+s);
        }

        @Override
        public void onSpeechProgressChanged(String s, int i) {
            Log.d("debug","onSpeechProgressChanged:"+s+",arg1:"+i);
        }

        @Override
        public void onSpeechFinish(String s) {
            Log.d("debug","onSpeechFinish:"+s);
        }

        @Override
        public void onError(String s, SpeechError speechError) {
            // speechError.description is read directly, so this relies on the engine passing a
            // non-null error object.
            Log.d("debug","onError:"+s+",arg1:"+speechError.description);
        }
    };

    View.OnClickListener b_hc_Click = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            //获取编辑框内容
            String text = et_content.getText().toString();
            Log.d("debug","播放开始,文本内容:"+text+"!");
            //播放合成后的语音
            int res = mSpeechSynthesizer.speak(text);
            // res is the code that speak returned; progress and completion are reported separately
            // through the listener callbacks.
            Log.d("debug","播放结束,返回结果:"+res);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baiduyyhc_test);

        et_content = (EditText) findViewById(R.id.et_content);
        b_hc = (Button) findViewById(R.id.b_hc);
        // The views must be looked up before the listener is attached, because the click handler
        // reads et_content when it fires.
        b_hc.setOnClickListener(b_hc_Click);

        //设置上下文
        mSpeechSynthesizer.setContext(this);
        //设置语音合成状态监听器
        mSpeechSynthesizer.setSpeechSynthesizerListener(listener);
        //设置appid
        mSpeechSynthesizer.setAppId("YOUR_APP_ID") ;
        //设置apikey和密钥
        mSpeechSynthesizer.setApiKey("YOUR_API_KEY","YOUR_SECRET_KEY") ;
        //授权检测接口
        Log.d("debug","授权是否成功:"+mSpeechSynthesizer.auth(TtsMode.MIX).isSuccess());

        //assets目录下拷贝资源文件
        String sdPath = HelperManager.getFileHelper().getSDPath(4);
        // Each of the three copies targets the directory returned by getSDPath(4), and each copy's
        // result is logged on its own line.
        Log.d("debug","bd_etts_ch_text拷贝:"+HelperManager.getFileHelper().copyFile(getApplicationContext().getAssets(), "bd_etts_ch_text.dat", sdPath,false));
        Log.d("debug","bd_etts_ch_speech_male拷贝:"+HelperManager.getFileHelper().copyFile(getApplicationContext().getAssets(),"bd_etts_ch_speech_male.dat",sdPath,false));
        Log.d("debug","bd_etts_ch_speech_female拷贝:"+HelperManager.getFileHelper().copyFile(getApplicationContext().getAssets(),"bd_etts_ch_speech_female.dat",sdPath,false));
        //合成通用资源文件
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_TTS_TEXT_MODEL_FILE, sdPath + "bd_etts_ch_text.dat");
        // Of the two speech models copied above, only the female one is handed to the engine.
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_TTS_SPEECH_MODEL_FILE, sdPath + "bd_etts_ch_speech_female.dat");//设置发音人资源
        Log.d("debug", "离线资源路径：" + sdPath + "/bd_etts_ch_text.dat:" + sdPath + "/bd_etts_ch_speech_female.dat");

        //设置发音人、语速、音调、音量等
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, "0");
        // Volume, speed and pitch are passed as strings, all "5".
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_VOLUME, "5");
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEED, "5");
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_PITCH, "5");

        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_MIX_MODE, SpeechSynthesizer.MIX_MODE_HIGH_SPEED_SYNTHESIZE_WIFI);
        //初始化合成引擎
        int result = mSpeechSynthesizer.initTts(TtsMode.MIX);
        // The code returned by initTts is only logged, and startup goes on whatever its value.
        Log.d("debug","引擎是否成功启动:"+result);
        // init has an empty body, so this call adds nothing after engine setup.
        init();
    }
}
