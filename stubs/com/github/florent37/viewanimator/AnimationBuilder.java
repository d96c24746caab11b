// Stand-in for ViewAnimator's AnimationBuilder (com.github.florent37:viewanimator), which no
// registry serves here. Each property call records the values for the builder's views; they
// become ObjectAnimators when the step plays. One value animates from the view's current value,
// several values are keyframes. Timing and listener calls set those of the step the builder is in.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's builder, this one offers only translation, scale, alpha and background
 * color, with no dp() switch and no interpolator(...) call, so every value is in pixels and
 * accelerate() is the only way to set an interpolator.
 */
public class AnimationBuilder {
    private final ViewAnimator viewAnimator;
    private final View[] views;
    private final List<FloatValues> floatValues = new ArrayList<>();
    private int[] backgroundColors;

    AnimationBuilder(ViewAnimator viewAnimator, View... views) {
        this.viewAnimator = viewAnimator;
        this.views = views;
    }

    public AnimationBuilder translationX(float... x) {
        floatValues.add(new FloatValues(View.TRANSLATION_X, x));
        return this;
    }

    public AnimationBuilder translationY(float... y) {
        floatValues.add(new FloatValues(View.TRANSLATION_Y, y));
        return this;
    }

    public AnimationBuilder scale(float... scale) {
        floatValues.add(new FloatValues(View.SCALE_X, scale));
        floatValues.add(new FloatValues(View.SCALE_Y, scale));
        return this;
    }

    public AnimationBuilder alpha(float... alpha) {
        floatValues.add(new FloatValues(View.ALPHA, alpha));
        return this;
    }

    public AnimationBuilder backgroundColor(int... colors) {
        backgroundColors = colors;
        return this;
    }

    public AnimationBuilder duration(long duration) {
        viewAnimator.setDuration(duration);
        return this;
    }

    public AnimationBuilder startDelay(long startDelay) {
        viewAnimator.setStartDelay(startDelay);
        return this;
    }

    public AnimationBuilder accelerate() {
        viewAnimator.setInterpolator(new AccelerateInterpolator());
        return this;
    }

    public AnimationBuilder onStart(AnimationListener.Start startListener) {
        viewAnimator.setStartListener(startListener);
        return this;
    }

    public AnimationBuilder onStop(AnimationListener.Stop stopListener) {
        viewAnimator.setStopListener(stopListener);
        return this;
    }

    /** More views animated together with this step. */
    public AnimationBuilder andAnimate(View... views) {
        return viewAnimator.addAnimationBuilder(views);
    }

    /** A new step that plays after this one has ended. */
    public AnimationBuilder thenAnimate(View... views) {
        return viewAnimator.thenAnimate(views);
    }

    public ViewAnimator start() {
        return viewAnimator.start();
    }

    List<Animator> createAnimators() {
        List<Animator> animators = new ArrayList<>();
        for (View view : views) {
            for (FloatValues values : floatValues) {
                animators.add(ObjectAnimator.ofFloat(view, values.property, values.values));
            }
            if (backgroundColors != null) {
                ObjectAnimator colorAnimator = ObjectAnimator.ofInt(view, "backgroundColor", backgroundColors);
                colorAnimator.setEvaluator(new ArgbEvaluator());
                animators.add(colorAnimator);
            }
        }
        return animators;
    }

    private static class FloatValues {
        final Property<View, Float> property;
        final float[] values;

        FloatValues(Property<View, Float> property, float[] values) {
            this.property = property;
            this.values = values;
        }
    }
}
