// Stand-in for MPAndroidChart's IBarDataSet: the members this project's BarChart reads.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;

/**
 * A labelled series of bars drawn in one colour list.
 */
public interface IBarDataSet {
    String getLabel();

    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    /**
     * Colour of the bar at the index; the colours repeat when there are more bars than colours.
     */
    int getColor(int index);

    int getValueTextColor();

    /** In dp. */
    float getValueTextSize();

    IValueFormatter getValueFormatter();

    /** In dp. */
    float getFormSize();

    YAxis.AxisDependency getAxisDependency();
}
