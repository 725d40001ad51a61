// Stand-in for QMUI's QMUIFragmentActivity: only the members this project calls.
package com.qmuiteam.qmui.arch;

import android.support.v7.app.AppCompatActivity;

/**
 * AppCompat activity base. Subclasses name the id of the view that hosts their fragments; the
 * project's screens set their own content views and host no fragments through this class.
 */
public abstract class QMUIFragmentActivity extends AppCompatActivity {

    /**
     * Id of the view that hosts fragments, or -1 when the activity hosts none.
     */
    protected abstract int getContextViewId();
}
