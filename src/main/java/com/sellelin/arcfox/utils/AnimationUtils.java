package com.sellelin.arcfox.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * Small view animations of the community screens.
 */
public class AnimationUtils {

    private static final long DISAPPEAR_DURATION = 500;

    /**
     * Fades the view out and then hides it (GONE). The running animation stays on the view, so a
     * caller can cancel it through getAnimation().
     */
    public static void disappearView(final View view) {
        AlphaAnimation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(DISAPPEAR_DURATION);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animation);
    }
}
