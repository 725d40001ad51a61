// Stand-in for MPAndroidChart's ViewPortHandler: only the members this project's charts use.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/**
 * The area of the chart view, in pixels, that the bars are drawn in (inside axis labels, legend
 * and padding).
 */
public class ViewPortHandler {
    /**
     * The rectangle is never set in this stub, so it stays empty, unlike MPAndroidChart.
     */
    private final RectF mContentRect = new RectF();

    public RectF getContentRect() {
        return mContentRect;
    }
}
