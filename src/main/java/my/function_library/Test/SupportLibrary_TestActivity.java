/*
 * Shows one button that opens SupportV4_Activity through an explicit Intent.
 */
package my.function_library.Test;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;

public class SupportLibrary_TestActivity extends MasterActivity {
    private Button b_v4;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supportlibrary_test);
        b_v4 = (Button) findViewById(R.id.b_v4);
        b_v4.setOnClickListener(b_v4_Click);
        init();
    }

    View.OnClickListener b_v4_Click = new  View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent mIntent = new Intent();
            // setClass takes this activity as the package context along with the target class, so
            // the Intent resolves to that activity without any intent filter.
            mIntent.setClass(SupportLibrary_TestActivity.this, SupportV4_Activity.class);
            startActivity(mIntent);
        }
    };


    public void init() {
    }

}
