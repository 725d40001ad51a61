/*
 * Checks the media browse screens under Robolectric: a list of two media, a details screen listing
 * the children of the first media, and returning the second media as the result. Each test gets
 * its own backend from start, which stop shuts down. The browse screen is opened directly after
 * logIn, and the chosen media's id is read from the result intent the screen leaves when it
 * finishes.
 */
package com.example.hrcm.dsp;

import static com.example.hrcm.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.example.hrcm.AppTestSupport;
import com.example.hrcm.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import model.Media;

/**
 * The media browse (SelectMediaJx_Activity, which no screen opens, and
 * SelectMediaJxDetails_Activity) against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectMediaJxTest {
    private Backend backend;

    @Before
    public void start() {
        // A fresh backend per test, shut down again in stop.
        backend = AppTestSupport.backend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void listsTheMediaOfItsKindTheirChildMediaAndReturnsOne() {
        logIn();
        SelectMediaJx_Activity browse = open(SelectMediaJx_Activity.class, new Intent(RuntimeEnvironment.getApplication(), SelectMediaJx_Activity.class));
        ListView list = browse.findViewById(R.id.lv_content);
        assertEquals(2, rows(browse, R.id.lv_content));
        assertTrue(rowTexts(list, 0).contains("掌上资讯"));
        assertTrue(rowTexts(list, 1).contains("悦看视频"));

        // Here tv_select opens a separate details screen for the row's child media, leaving the
        // browse list unchanged.
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_select).performClick();
        SelectMediaJxDetails_Activity details = follow(browse, SelectMediaJxDetails_Activity.class);
        ListView children = details.findViewById(R.id.lv_content);
        assertEquals(2, rows(details, R.id.lv_content));
        assertTrue(rowTexts(children, 0).contains("掌上资讯安卓版"));
        assertTrue(rowTexts(children, 1).contains("掌上资讯苹果版"));
        // Back on the details screen just closes it; the browse list stays open for a choice.
        details.findViewById(R.id.iv_back).performClick();
        assertTrue(details.isFinishing());

        // Tapping a row, not its tv_select, picks that media and closes the browse screen with
        // RESULT_OK; row 1 carries media id 602.
        tapRow(browse, R.id.lv_content, 1);
        assertTrue(browse.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(browse).getResultCode());
        assertEquals("602", ((Media) shadowOf(browse).getResultIntent().getSerializableExtra("media")).id);
    }
}
