package my.function_library.TestSupportControls;

import android.os.Bundle;

import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;

/**
 * Only shows the ContentLoadingProgressBar test layout; no show or hide calls are made here.
 */
public class ContentLoadingProgressBar_Activity extends MasterActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contentloadingprogressbar);
    }
}
