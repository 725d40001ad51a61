/*
 * Wraps a click listener so a view ignores taps for 300 ms after each click. The view is disabled,
 * its re-enable is posted to the activity's handler, and then the wrapped listener runs.
 */
package utils;

import android.view.View;

import my.function_library.HelperClass.Model.MasterActivity;

public class OnSecurityClickListener implements View.OnClickListener {
    private View.OnClickListener mClickListener;
    private MasterActivity mActivity;

    public OnSecurityClickListener(MasterActivity activity, View.OnClickListener listener) {
        mClickListener = listener;
        mActivity = activity;
    }

    @Override
    public void onClick(View view) {
        // With no activity or listener the click is dropped and the view stays enabled.
        if (mActivity == null || mClickListener == null) {
            return ;
        }

        view.setEnabled(false);

        final View v = view;

        mActivity.getMyHandler().postDelayed(new Runnable() {
             @Override
            public void run() {
                 v.setEnabled(true);
             }
        }, 300);

        mClickListener.onClick(view);
    }
}
