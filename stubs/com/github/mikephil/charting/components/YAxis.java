// Stand-in for MPAndroidChart's YAxis: only the members this project calls.
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

public class YAxis extends AxisBase {

    /**
     * The axis whose range a data set is drawn against.
     */
    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency mDependency;
    private final List<LimitLine> mLimitLines = new ArrayList<>();

    public YAxis(AxisDependency dependency) {
        mDependency = dependency;
    }

    public AxisDependency getAxisDependency() {
        return mDependency;
    }

    /**
     * Adds a line that is drawn across the chart at its value, whether or not the axis labels
     * are shown.
     */
    public void addLimitLine(LimitLine limitLine) {
        // This stub logs no warning past six lines, which MPAndroidChart does.
        mLimitLines.add(limitLine);
    }

    public List<LimitLine> getLimitLines() {
        return mLimitLines;
    }
}
