/*
 * Shows a layout on the shared base activity. init runs after the layout is set but has no body.
 */
package my.function_library.Test;

import android.os.Bundle;

import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;

public class QMUIRadiusImageView_TestActivity extends MasterActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qmuiradiusimageview_test);

        init();
    }

    public void init() {

    }

}
