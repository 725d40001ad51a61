// Stand-in for MPAndroidChart's BarData: only the members this project calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The data sets of one bar chart and the width of their bars.
 */
public class BarData {
    private final List<IBarDataSet> mDataSets = new ArrayList<>();
    private float mBarWidth = 0.85f;

    public BarData() {
    }

    public BarData(List<IBarDataSet> dataSets) {
        if (dataSets != null) {
            mDataSets.addAll(dataSets);
        }
    }

    public void addDataSet(IBarDataSet dataSet) {
        if (dataSet != null) {
            mDataSets.add(dataSet);
        }
    }

    public List<IBarDataSet> getDataSets() {
        return mDataSets;
    }

    /**
     * Width of every bar, in x units.
     */
    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    /**
     * Puts the i-th bar of every set side by side in group i and rewrites the bars' x values.
     * Group i starts at fromX + i * groupWidth, where groupWidth = sets * (barWidth + barSpace) +
     * groupSpace; inside a group, the sets follow in order, each bar taking barWidth plus barSpace,
     * after half the group space.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        // Any number of sets is accepted in this stub; MPAndroidChart throws when fewer than two
        // are held.
        int sets = mDataSets.size();
        float groupWidth = sets * (mBarWidth + barSpace) + groupSpace;
        for (int s = 0; s < sets; s++) {
            IBarDataSet set = mDataSets.get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                float groupStart = fromX + i * groupWidth;
                float x = groupStart + groupSpace / 2f + s * (mBarWidth + barSpace) + (barSpace + mBarWidth) / 2f;
                set.getEntryForIndex(i).setX(x);
            }
        }
    }
}
