/*
 * Shows five solid colors in a StackView through ColorAdapter, with two buttons that step backward
 * and forward. The view and the listeners are all set up in onCreate.
 */
package my.function_library.TestControls;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.StackView;

import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;

public class StackView_TestActivity extends MasterActivity {
    private int[] mColors;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stackview_test);

        // This array is kept only as a field and passed to ColorAdapter. Changing its length
        // changes how many items the adapter is given.
        mColors = new int[]{Color.BLUE, Color.CYAN, Color.GRAY, Color.GREEN, Color.RED};

        // Declared final so the two anonymous click listeners below can capture it.
        final StackView stackView = (StackView) findViewById(R.id.mStackView);
        stackView.setAdapter(new ColorAdapter(this, mColors));

        Button previousButton = (Button) findViewById(R.id.previousButton);
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stackView.showPrevious();
            }
        });

        Button nextButton = (Button) findViewById(R.id.nextButton);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stackView.showNext();
            }
        });
    }
}
