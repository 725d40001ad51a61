/*
 * Adds pressed feedback to the platform ImageButton by tinting its image while it is pressed.
 * drawableStateChanged runs on every state change, so the filter goes on at press and comes off at
 * release or cancel.
 */
package my.function_library.Controls;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

/**
 * 图片按钮
 *
 * An ImageButton that darkens its image while pressed, so it still shows it was touched when
 * its background is transparent.
 */
public class ImageButton extends android.widget.ImageButton {

    /**
     * 按下时叠加在图片上的颜色(20%黑色)
     */
    private static final int PRESSED_COLOR = Color.argb(0x33, 0, 0, 0);

    public ImageButton(Context context) {
        super(context);
    }

    public ImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // SRC_ATOP tints only the image's own pixels; transparent parts stay transparent.
        if (isPressed()) {
            // Only the image gets the filter; the button's background is not tinted.
            setColorFilter(PRESSED_COLOR, PorterDuff.Mode.SRC_ATOP);
        } else {
            // Any colour filter set from outside is also removed here on the next state change.
            clearColorFilter();
        }
    }
}
