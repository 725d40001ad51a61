// Stand-in for MPAndroidChart's Easing: only the members this project calls.
package com.github.mikephil.charting.animation;

public class Easing {

    /**
     * How an animation's progress follows time. Linear: progress grows evenly with time.
     */
    public enum EasingOption {
        /**
         * Only Linear exists in this stub; the library's EasingOption also lists ease-in, ease-out
         * and other curves.
         */
        Linear
    }
}
