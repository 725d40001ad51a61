/*
 * Shows the stack trace of an exception passed in through the launching Intent. onCreate inflates
 * the layout and finds the text view, then Init reads the serializable extra under ErrorReceiver's
 * data key and writes its trace there.
 */
package my.function_library.Test.Mode;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;

/*
* 集中显示应用程序发生的错误信息
* */
public class ErrorActivity extends MasterActivity {
    
    private TextView Error_TextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error);

        Error_TextView = (TextView) findViewById(R.id.Error_TextView);

        // Init must run after findViewById, since it writes into Error_TextView.
        Init();
    }

    public void Init() {
        Intent intent = getIntent();
        Exception ex = (Exception)intent.getSerializableExtra(ErrorReceiver.ErrorData);
        Error_TextView.setText(Log.getStackTraceString(ex));
    }
}
