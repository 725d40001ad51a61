// Stand-in for MPAndroidChart's LineChart: only the members this project uses (the type and its
// constructors, for layouts).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A line chart view. Nothing in this project gives it data, so it has no lines to draw and shows
 * only its background.
 */
public class LineChart extends View {

    /**
     * A plain View in this stub draws nothing; MPAndroidChart's chart draws a no-data message.
     */
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
