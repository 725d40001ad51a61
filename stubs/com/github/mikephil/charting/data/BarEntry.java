// Stand-in for MPAndroidChart's BarEntry: only the members this project calls.
package com.github.mikephil.charting.data;

/**
 * One bar: centred on x, reaching from 0 to y.
 */
public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
