// Stand-in for QMUI's QMUIPopup: only the members this project calls.
package com.qmuiteam.qmui.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A floating card shown next to an anchor view. Directions: 0 above the anchor, 1 below it, 2
 * below if it fits and above otherwise. Any animation style other than 0 lets the card fade and
 * grow in; 0 shows it without animation.
 */
public class QMUIPopup {
    private final Context mContext;
    private final PopupWindow mWindow;
    private final FrameLayout mCard;
    private int mDirection;
    private int mAnimStyle;

    public QMUIPopup(Context context, int direction) {
        mContext = context;
        mDirection = direction;
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        background.setStroke(Math.max(1, (int) density), Color.rgb(0xDD, 0xDD, 0xDD));
        mCard = new FrameLayout(context);
        mCard.setBackground(background);
        mCard.setElevation(4 * density);
        mWindow = new PopupWindow(context);
        mWindow.setContentView(mCard);
        mWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A drawable background is what lets a touch outside the card dismiss it.
        mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mWindow.setOutsideTouchable(true);
        mWindow.setFocusable(true);
    }

    /**
     * Layout params for a view that is then passed to setContentView.
     */
    public ViewGroup.LayoutParams generateLayoutParam(int width, int height) {
        return new FrameLayout.LayoutParams(width, height);
    }

    public void setContentView(View view) {
        mCard.removeAllViews();
        mCard.addView(view);
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        mWindow.setOnDismissListener(listener);
    }

    public void setAnimStyle(int animStyle) {
        mAnimStyle = animStyle;
    }

    public void setPreferredDirection(int direction) {
        mDirection = direction;
    }

    /**
     * Shows the card centred on the anchor horizontally, kept inside the screen.
     */
    public void show(View anchor) {
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = mContext.getResources().getDisplayMetrics().heightPixels;
        mCard.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.AT_MOST));
        int width = mCard.getMeasuredWidth();
        int height = mCard.getMeasuredHeight();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int x = location[0] + (anchor.getWidth() - width) / 2;
        x = Math.max(0, Math.min(x, screenWidth - width));
        int below = location[1] + anchor.getHeight();
        int above = location[1] - height;
        boolean showBelow;
        if (mDirection == 0) {
            showBelow = above < 0;
        } else if (mDirection == 1) {
            showBelow = below + height <= screenHeight || above < 0;
        } else {
            showBelow = below + height <= screenHeight;
        }
        mWindow.setAnimationStyle(mAnimStyle == 0 ? 0 : android.R.style.Animation_Dialog);
        // This stub draws no arrow toward the anchor, unlike QMUI's popup.
        mWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, showBelow ? below : Math.max(0, above));
    }
}
