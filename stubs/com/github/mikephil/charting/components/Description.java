// Stand-in for MPAndroidChart's Description: only the members this project calls.
package com.github.mikephil.charting.components;

/**
 * Text drawn at the bottom right of the chart's drawing area. Nothing is drawn for empty text.
 */
public class Description extends ComponentBase {
    private String mText = "";

    public void setText(String text) {
        mText = text == null ? "" : text;
    }

    public String getText() {
        return mText;
    }
}
