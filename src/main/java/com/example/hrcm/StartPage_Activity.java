/*
 * Shows a splash screen that plays a bundled video and then moves on. When playback completes, or
 * when the skip text is tapped, goNext opens Login_Activity if no "token" is stored and
 * MainActivity otherwise, then finishes this screen.
 */
package com.example.hrcm;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.example.hrcm.databinding.ActivityStartpageBinding;

import controls.DefaultActivity;

import my.function_library.HelperClass.HelperManager;

import utils.OnSecurityClickListener;

public class StartPage_Activity extends DefaultActivity {
    private ImageView iv_startpage;
    private ActivityStartpageBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarColorResource(R.color.transparent);

        super.onCreate(savedInstanceState);

        RemoveStatus();    // 隐藏系统状态栏

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_startpage);

        mBinding.tvJump.setOnClickListener(new OnSecurityClickListener(this, tvJumpClick));

        iv_startpage = (ImageView) findViewById(R.id.iv_startpage);

        init();

    }

    /**
     * Builds the video Uri from the raw resource path. The completion listener is set before
     * start, so the end of the video always leads to goNext.
     */
    public void init() {

        // 获取启动加载视频地址
        Uri uri = Uri.parse(HelperManager.getFileHelper().getRawFilePath(R.raw.start));

        // 添加视频播放完成监听器
        mBinding.vvContent.setOnCompletionListener(new MyPlayerOnCompletionListener());
        // 设置视频播放地址
        mBinding.vvContent.setVideoURI(uri);
        // 让VideoView获取焦点
        mBinding.vvContent.requestFocus();
        // 开始播放视频
        mBinding.vvContent.start();
    }

    /**
     * 监听视频是否播放完成
     */
    class MyPlayerOnCompletionListener implements MediaPlayer.OnCompletionListener {

        @Override
        public void onCompletion(MediaPlayer arg0) {
            goNext();
        }
    }

    public void goNext() {
        Intent intent = new Intent();
        // A missing or empty stored token sends the user to the login screen.
        if (TextUtils.isEmpty(HelperManager.getAppConfigHelper().getDataString("token", ""))) {
            intent.setClass(this, Login_Activity.class);
        } else {
            intent.setClass(this, MainActivity.class);
        }
        startActivity(intent);
        // Finishing removes the splash screen from the back stack, so Back does not return to it.
        finish();
    }

    View.OnClickListener tvJumpClick = new View.OnClickListener() {
        public void onClick(View v) {
            goNext();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
