/*
 * Demo screen for sound playback. One button plays a short clip from a SoundPool; the other three
 * call the inherited playMedia, pauseMedia and stopMedia on a media file. init, called at the end
 * of onCreate, builds the pool, loads the clip, sets the file as the media source and installs a
 * completion toast, so all of this is ready before any click can arrive.
 */
package my.function_library.Test;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.Toast;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;

/**
 * 主要功能：声音测试实例
 */
public class VoiceHelper_TestActivity extends MasterActivity {

    private Button PlaySdf_Button;
    private Button PlayYy2_Button;
    private Button Pause_Button;
    private Button Stop_Button;

    private SoundPool pool;
    private int sourceid;

    OnClickListener PlaySdf_Button_Click = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Uses the pool and sound id prepared in init.
            HelperManager.getVoiceHelper().play(pool, sourceid, 1.0F, 1.0F, 0, 0, 1.0F);
        }
    };

    OnClickListener PlayYy2_Button_Click = new OnClickListener() {
        @Override
        public void onClick(View v) {
            playMedia();
        }
    };

    OnClickListener Pause_Button_Click = new OnClickListener() {
        @Override
        public void onClick(View v) {
            pauseMedia();
        }
    };

    OnClickListener Stop_Button_Click = new OnClickListener() {
        @Override
        public void onClick(View v) {
            stopMedia();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voicehelper_test);

        PlaySdf_Button = (Button) findViewById(R.id.PlaySdf_Button);
        PlayYy2_Button = (Button) findViewById(R.id.PlayYy2_Button);
        Pause_Button = (Button) findViewById(R.id.Pause_Button);
        Stop_Button = (Button) findViewById(R.id.Stop_Button);

        PlaySdf_Button.setOnClickListener(PlaySdf_Button_Click);
        PlayYy2_Button.setOnClickListener(PlayYy2_Button_Click);
        Pause_Button.setOnClickListener(Pause_Button_Click);
        Stop_Button.setOnClickListener(Stop_Button_Click);

        init();
    }

    @SuppressWarnings("deprecation")
    public void init() {
        // The returned pool is kept in a field because play needs the same pool the clip was
        // loaded into.
        pool = HelperManager.getVoiceHelper().getSoundPool(10,
                AudioManager.STREAM_MUSIC, 5);
        // load returns the id that play later uses to pick this clip.
        sourceid = HelperManager.getVoiceHelper().load(pool, this,
                R.raw.shuidianfei, 0);

        // Resolves 222.mp3 to an absolute path in the app's file storage before it is set as the
        // media source.
        String DataSource = HelperManager.getFileHelper()
                .getAbsoluteFilePath(this, "222.mp3");
        setMediaDataSource(DataSource);
        setMediaOnCompletionListener(new OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                // Runs when playback of the media file finishes.
                Toast.makeText(VoiceHelper_TestActivity.this, "声音播放完毕了!", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
