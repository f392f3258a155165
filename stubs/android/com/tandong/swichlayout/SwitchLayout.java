// Stand-in for the SwitchLayout library (not served): small entry animations for a screen or a view.
package com.tandong.swichlayout;

import android.app.Activity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;

public class SwitchLayout {

    /** Fades the activity's content in. */
    public static void getFadingIn(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        AlphaAnimation fade = new AlphaAnimation(0f, 1f);
        fade.setDuration(1000);
        content.startAnimation(fade);
    }

    /** Slides the view in from its right; a null interpolator keeps the default one. */
    public static void getSlideFromRight(View view, Interpolator interpolator) {
        TranslateAnimation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        slide.setDuration(500);
        if (interpolator != null) {
            slide.setInterpolator(interpolator);
        }
        view.startAnimation(slide);
    }
}
