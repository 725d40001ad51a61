/*
 * Shows the image-button test layout and sets no listeners or state of its own.
 */
package my.function_library.TestControls;

import android.os.Bundle;

import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;

public class ImageButton_TestActivity extends MasterActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imagebutton_test);
    }

}
