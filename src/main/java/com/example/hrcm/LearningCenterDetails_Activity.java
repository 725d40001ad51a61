/*
 * Plays the introductory video chosen by the "type" extra and shows the "title" extra as the
 * heading. init maps each known type to a fixed video address and attaches a MediaController. A
 * progress indicator stays visible until the player reports that rendering has started. A missing
 * or unknown type shows a toast and closes the screen instead.
 */
package com.example.hrcm;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.MediaController;
import android.widget.Toast;

import com.example.hrcm.databinding.ActivityLearningcenterdetailsBinding;

import controls.DefaultActivity;

public class LearningCenterDetails_Activity extends DefaultActivity {
    private ActivityLearningcenterdetailsBinding mBinding;
    /**
     * Stays empty when the extra is missing, and an empty value matches no branch, so it leads to
     * the not-found path.
     */
    private String mType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_learningcenterdetails);
        mBinding.ivBack.setOnClickListener(backClick);
        init();
    }

    public void init() {
        Intent intent = getIntent();
        // A missing extra becomes an empty string, so the title view is never given null.
        String title = (TextUtils.isEmpty(intent.getStringExtra("title"))) ? "" : intent.getStringExtra("title");
        mType = (TextUtils.isEmpty(intent.getStringExtra("type"))) ? "" : intent.getStringExtra("type");
        mBinding.tvTitle.setText(title);
        Uri uri = null;
        // These type strings must match the ones LearningCenter_Activity puts in the intent.
        if ("message".equals(mType)) {
            uri = Uri.parse("http://media.example:88/file/learningVideo/video_message.mp4");
        } else if ("phone".equals(mType)) {
            uri = Uri.parse("http://media.example:88/file/learningVideo/video_phone.mp4");
        } else if ("fastmessage".equals(mType)) {
            uri = Uri.parse("http://media.example:88/file/learningVideo/video_fastmessage.mp4");
        } else if ("wechat".equals(mType)) {
            uri = Uri.parse("http://media.example:88/file/learningVideo/video_wechat.mp4");
        } else if ("dsp".equals(mType)) {
            uri = Uri.parse("http://media.example:88/file/learningVideo/video_dsp.mp4");
        }
        if (uri != null) {
            mBinding.pbJz.setVisibility(View.VISIBLE);
            MediaController mediaController = new MediaController(LearningCenterDetails_Activity.this);
            mBinding.vvContent.setMediaController(mediaController);
            // The info listener can only be attached once the player is prepared, because
            // onPrepared is where the MediaPlayer instance is handed over.
            mBinding.vvContent.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                        @Override
                        public boolean onInfo(MediaPlayer mediaPlayer, int i, int i1) {
                            // The indicator is hidden on the first rendered frame rather than on
                            // prepare, so it also covers the initial buffering.
                            if (i == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {// 视频开始播放
                                mBinding.pbJz.setVisibility(View.GONE);
                            }
                            // Returning true marks every info event as handled.
                            return true;
                        }
                    });
                }
            });
            // start is called right after the URI is set; VideoView holds playback until
            // preparation completes.
            mBinding.vvContent.setVideoURI(uri);
            mBinding.vvContent.requestFocus();
            mBinding.vvContent.start();
        } else {
            Toast.makeText(this, "找不到该信息的相关视频!", Toast.LENGTH_SHORT).show();
            // Closing here means an unmatched type never leaves an empty player on screen.
            finish();
        }
    }
}
