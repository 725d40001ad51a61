/*
 * Activity base that sets the status-bar colour resource to R.color.title when none is set (-1),
 * doing so before the base onCreate runs.
 */
package controls;

import android.os.Bundle;

import com.example.hrcm.R;

import my.function_library.HelperClass.Model.MasterActivity;

public class DefaultActivity extends MasterActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getStatusBarColorResource() == -1) {
            setStatusBarColorResource(R.color.title);
        }

        super.onCreate(savedInstanceState);
    }
}
