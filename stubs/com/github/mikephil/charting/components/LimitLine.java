// Stand-in for MPAndroidChart's LimitLine: only the members this project calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * A horizontal line across the chart at a fixed value of its Y axis, labelled at its right end.
 */
public class LimitLine extends ComponentBase {
    private final float mLimit;
    private final String mLabel;
    /** In dp. */
    private float mLineWidth = 2f;
    private int mLineColor = Color.RED;

    public LimitLine(float limit, String label) {
        mLimit = limit;
        mLabel = label == null ? "" : label;
    }

    public float getLimit() {
        return mLimit;
    }

    public String getLabel() {
        return mLabel;
    }

    /**
     * Line width in dp.
     */
    public void setLineWidth(float width) {
        // The width is stored as given in this stub; MPAndroidChart clamps it to 0.2–12 dp and
        // stores pixels.
        mLineWidth = width;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineColor(int color) {
        mLineColor = color;
    }

    public int getLineColor() {
        return mLineColor;
    }
}
