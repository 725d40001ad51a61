/*
 * Shows a settings screen built from a preference hierarchy stored in the layout resource folder,
 * on the platform's PreferenceActivity.
 */
package my.function_library.Test;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import my.function_library.R;

public class PreferenceScreen_TestActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addPreferencesFromResource(R.layout.activity_preferencescreen_test);
    }
}
