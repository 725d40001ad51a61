/*
 * Shows the activity_background_test layout on a MasterActivity screen, with no fields, listeners
 * or further setup.
 */
package my.function_library.TestStyle;

import android.os.Bundle;

import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;

public class Background_TestActivity extends MasterActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_background_test);
    }

}
