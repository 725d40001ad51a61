// Stand-in for MPAndroidChart's ComponentBase: the shared members of the chart parts this project
// uses (legend, description, axes, limit lines).
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    private boolean mEnabled = true;
    /** In dp. */
    private float mTextSize = 10f;
    private int mTextColor = Color.BLACK;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    /**
     * Text size in dp.
     */
    public void setTextSize(float size) {
        // The size is stored as given in this stub; MPAndroidChart clamps it to 6–24 dp and stores
        // pixels.
        mTextSize = size;
    }

    public float getTextSize() {
        return mTextSize;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }
}
