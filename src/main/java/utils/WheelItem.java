/*
 * A TextView preset once, in its constructor, to centre a single line of 16 sp text; it adds no
 * other behaviour, so every row looks the same.
 */
package utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 滚轮的一行: the view BaseWheelEntityAdapter makes for each item, a centred single line of text
 * in the row height the wheel gives it.
 */
public class WheelItem extends TextView {
    public WheelItem(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        setTextSize(16);
    }
}
