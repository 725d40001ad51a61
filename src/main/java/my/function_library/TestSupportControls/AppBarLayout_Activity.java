/*
 * Displays the activity_appbarlayout layout on a MasterActivity screen and then calls init, whose
 * body is empty.
 */
package my.function_library.TestSupportControls;

import android.os.Bundle;
import android.support.annotation.Nullable;

import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;

public class AppBarLayout_Activity extends MasterActivity
{
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appbarlayout);
        // init runs after setContentView, so any view lookups placed in it will find the inflated
        // layout.
        init();
    }

    public void init()
    {

    }
}
