// Stand-in for MPAndroidChart's Easing (the library is not served here): the one easing the app
// names, as a plain function of time.
package com.github.mikephil.charting.animation;

public class Easing {

    public interface EasingFunction {
        float getInterpolation(float input);
    }

    public static final EasingFunction EaseInOutSine =
            input -> (float) (-0.5 * (Math.cos(Math.PI * input) - 1));
}
