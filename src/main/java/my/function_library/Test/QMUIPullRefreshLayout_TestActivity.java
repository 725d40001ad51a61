/*
 * Shows a pull-to-refresh layout whose refresh does no work: each pull waits three seconds and
 * then ends the refresh animation.
 */
package my.function_library.Test;

import android.os.Bundle;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;

public class QMUIPullRefreshLayout_TestActivity extends MasterActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qmuipullrefreshlayout_test);

        pull_to_refresh = (QMUIPullRefreshLayout) findViewById(R.id.pull_to_refresh);
        pull_to_refresh.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onRefresh() {
                // postDelayed runs the Runnable on the UI thread after 3000 ms, so finishRefresh
                // is called there. The two move callbacks below are empty, and init has no body.
                pull_to_refresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pull_to_refresh.finishRefresh();
                    }
                }, 3000);
            }

            @Override
            public void onMoveRefreshView(int offset) {

            }

            @Override
            public void onMoveTarget(int offset) {

            }
        });

        init();
    }

    private QMUIPullRefreshLayout pull_to_refresh;

    public void init() {

    }


}
