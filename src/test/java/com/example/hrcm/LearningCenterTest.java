/*
 * Drives the learning center through Robolectric. One test logs in, opens the center from the
 * account tab, clicks an entry and follows the started intent into LearningCenterDetails_Activity.
 * It then checks the title, the URI handed to the VideoView, that playback started and that the
 * loading bar shows. The other test starts the details screen alone with an unrecognised type and
 * expects a toast and the screen finishing.
 */
package com.example.hrcm;

import static com.example.hrcm.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.VideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/**
 * The learning center, reached from the account tab: each entry opens its introduction video.
 */
@RunWith(RobolectricTestRunner.class)
public class LearningCenterTest {
    private Backend backend;

    @Before
    public void start() {
        backend = AppTestSupport.backend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void anEntryPlaysItsVideo() {
        LearningCenter_Activity center = fromAccountTab(logIn(), R.id.ll_xxzx, LearningCenter_Activity.class);
        center.findViewById(R.id.iv_message).performClick();
        LearningCenterDetails_Activity details = follow(center, LearningCenterDetails_Activity.class);
        assertEquals("短信投放介绍说明", text(details, R.id.tv_title));
        VideoView video = details.findViewById(R.id.vv_content);
        // The shadow records the URI passed to the VideoView, so this check needs no real media.
        assertEquals("http://media.example:88/file/learningVideo/video_message.mp4", shadowOf(video).getVideoURIString());
        assertTrue(video.isPlaying());
        assertEquals(View.VISIBLE, details.findViewById(R.id.pb_jz).getVisibility());
    }

    @Test
    public void anUnknownEntryHasNoVideo() {
        // No login here: the details screen is opened directly with a type value it has no video
        // for.
        LearningCenterDetails_Activity details = open(LearningCenterDetails_Activity.class, new Intent().putExtra("type", "other"));
        assertEquals("找不到该信息的相关视频!", toast());
        assertTrue(details.isFinishing());
    }
}
