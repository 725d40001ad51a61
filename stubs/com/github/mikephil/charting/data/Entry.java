// Stand-in for MPAndroidChart's Entry: only the members this project calls.
package com.github.mikephil.charting.data;

/**
 * One data point: an x position and a y value.
 */
public class Entry {
    private float mX;
    /**
     * The value is final in this stub; MPAndroidChart's Entry also has setY.
     */
    private final float mY;

    public Entry(float x, float y) {
        mX = x;
        mY = y;
    }

    public float getX() {
        return mX;
    }

    public void setX(float x) {
        mX = x;
    }

    public float getY() {
        return mY;
    }
}
