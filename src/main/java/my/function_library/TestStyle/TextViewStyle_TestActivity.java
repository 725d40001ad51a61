/*
 * Displays the activity_textviewstyle_test layout inside a MasterActivity screen; the activity
 * keeps no state and adds no behaviour of its own.
 */
package my.function_library.TestStyle;

import android.os.Bundle;

import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;

public class TextViewStyle_TestActivity extends MasterActivity
{

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_textviewstyle_test);
    }
}
