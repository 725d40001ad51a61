/*
 * An activity base that calls isCustomStatus(false) before MasterActivity's onCreate, so the
 * setting is already in place when the parent's setup runs.
 */
package my.function_library.HelperClass.Model;

import android.os.Bundle;

public class DialogMasterActivity extends MasterActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.isCustomStatus(false);
        super.onCreate(savedInstanceState);
    }
}
