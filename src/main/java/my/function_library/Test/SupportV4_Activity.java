/*
 * Menu screen with four buttons, each opening a separate support-library demo activity through an
 * explicit Intent. onCreate inflates the layout, looks up the buttons by id and attaches the
 * listeners. The listeners are field initialisers, so they already exist when onCreate runs.
 */
package my.function_library.Test;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;
import my.function_library.TestSupportControls.AutoScrollHelper_Activity;
import my.function_library.TestSupportControls.ContentLoadingProgressBar_Activity;
import my.function_library.TestSupportControls.CursorAdapter_Activity;
import my.function_library.TestSupportControls.DrawerLayout_Activity;

/**
 * 主要功能：support V4 实例
 */
public class SupportV4_Activity extends MasterActivity {

    private Button b_AutoScrollHelper;
    private Button b_ContentLoadingProgressBar;
    private Button b_CursorAdapter;
    private Button b_DrawerLayout;

    OnClickListener b_AutoScrollHelper_Click = new OnClickListener() {

        @Override
        public void onClick(View view) {
            // An explicit target class means no intent filter is needed; SupportV4_Activity.this
            // is used because inside the anonymous class, this is the listener.
            Intent intent = new Intent();
            intent.setClass(SupportV4_Activity.this,
                    AutoScrollHelper_Activity.class);
            SupportV4_Activity.this.startActivity(intent);
        }
    };

    OnClickListener b_ContentLoadingProgressBar_Click = new OnClickListener() {

        @Override
        public void onClick(View view) {
            Intent intent = new Intent();
            intent.setClass(SupportV4_Activity.this,
                    ContentLoadingProgressBar_Activity.class);
            SupportV4_Activity.this.startActivity(intent);
        }
    };

    OnClickListener b_CursorAdapter_Click = new OnClickListener() {

        @Override
        public void onClick(View view) {
            Intent intent = new Intent();
            intent.setClass(SupportV4_Activity.this,
                    CursorAdapter_Activity.class);
            SupportV4_Activity.this.startActivity(intent);
        }
    };

    OnClickListener b_DrawerLayout_Click = new OnClickListener() {

        @Override
        public void onClick(View view) {
            Intent intent = new Intent();
            intent.setClass(SupportV4_Activity.this,
                    DrawerLayout_Activity.class);
            SupportV4_Activity.this.startActivity(intent);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls, or they return null and the setOnClickListener
        // calls below throw.
        setContentView(R.layout.activity_supportv4);
        // The cast assumes the view with this id in the layout is a Button.
        b_AutoScrollHelper = (Button) findViewById(R.id.b_AutoScrollHelper);
        b_ContentLoadingProgressBar = (Button) findViewById(R.id.b_ContentLoadingProgressBar);
        b_CursorAdapter = (Button) findViewById(R.id.b_CursorAdapter);
        b_DrawerLayout = (Button) findViewById(R.id.b_DrawerLayout);
        b_AutoScrollHelper.setOnClickListener(b_AutoScrollHelper_Click);
        b_ContentLoadingProgressBar.setOnClickListener(b_ContentLoadingProgressBar_Click);
        b_CursorAdapter.setOnClickListener(b_CursorAdapter_Click);
        b_DrawerLayout.setOnClickListener(b_DrawerLayout_Click);
    }
}
