// Stand-in for MPAndroidChart's AxisBase: the members shared by the X and Y axes this project uses.
package com.github.mikephil.charting.components;

/**
 * An axis range and its labels. Without a set minimum or maximum the chart takes that end from
 * the data.
 */
public abstract class AxisBase extends ComponentBase {
    private Float mAxisMinimum;
    private Float mAxisMaximum;
    private int mLabelCount = 6;
    private boolean mForceLabels;

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        mAxisMaximum = max;
    }

    /**
     * The set minimum, or null when the data decides it.
     */
    public Float getAxisMinimum() {
        return mAxisMinimum;
    }

    /**
     * The set maximum, or null when the data decides it.
     */
    public Float getAxisMaximum() {
        return mAxisMaximum;
    }

    /**
     * Number of labels drawn along the axis. With force, labels are spread evenly from the minimum
     * to the maximum; without it they fall on round steps inside the range.
     */
    public void setLabelCount(int count, boolean force) {
        // The count has no upper cap in this stub; MPAndroidChart also limits it to 25.
        mLabelCount = Math.max(2, count);
        mForceLabels = force;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public boolean isForceLabelsEnabled() {
        return mForceLabels;
    }
}
