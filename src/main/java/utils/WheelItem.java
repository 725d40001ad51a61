package utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 滚轮的一行: the view BaseWheelEntityAdapter makes for each item, a centred single line of text.
 */
public class WheelItem extends TextView {
    public WheelItem(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        setTextSize(16);
        setPadding(0, 20, 0, 20);
    }
}
