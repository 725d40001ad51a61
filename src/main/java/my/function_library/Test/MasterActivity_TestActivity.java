/*
 * Shows a layout on the shared base activity and closes the screen on Back by calling finish
 * directly instead of the inherited Back handling.
 */
package my.function_library.Test;

import android.os.Bundle;

import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;

public class MasterActivity_TestActivity extends MasterActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_masteractivity_test);
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
