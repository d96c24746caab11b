/*
 * Each property call adds one ObjectAnimator per view to a shared list, and start() wraps that
 * whole list in one AnimatorSet that plays them together under a single duration. Duration and
 * listeners need only be set before start(). The listener fields are read when the callbacks fire,
 * so a stop listener set just after start() is still called.
 */
package com.solrorio.mindzip.app.io.helper.animation_helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Small fluent wrapper over property animators: ViewAnimator.animate(view).alpha(0, 1).duration(300)
 * .onStart(...).start(). All properties set on one builder run together on all its views.
 */
public class ViewAnimator {

    private final View[] views;
    private final List<Animator> animators = new ArrayList<>();
    /**
     * Defaults to 300 ms. start() puts it on the whole set, which overrides each animator's own
     * duration.
     */
    private long duration = 300;
    private AnimationListener.Start startListener;
    private AnimationListener.Stop stopListener;

    private ViewAnimator(View... views) {
        this.views = views;
    }

    public static ViewAnimator animate(View... views) {
        return new ViewAnimator(views);
    }

    /**
     * The values are keyframes passed straight to ObjectAnimator, which finds the view's setter by
     * name; for example, "alpha" drives setAlpha.
     */
    public ViewAnimator property(String propertyName, float... values) {
        for (View view : views) {
            animators.add(ObjectAnimator.ofFloat(view, propertyName, values));
        }
        return this;
    }

    public ViewAnimator alpha(float... alpha) {
        return property("alpha", alpha);
    }

    /**
     * Adds two animators per view with the same keyframes, so two views give four animators.
     */
    public ViewAnimator scale(float... scale) {
        property("scaleX", scale);
        return property("scaleY", scale);
    }

    public ViewAnimator duration(long duration) {
        this.duration = duration;
        return this;
    }

    public ViewAnimator onStart(AnimationListener.Start startListener) {
        this.startListener = startListener;
        return this;
    }

    public ViewAnimator onStop(AnimationListener.Stop stopListener) {
        this.stopListener = stopListener;
        return this;
    }

    public AnimatorSet start() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(duration);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (startListener != null) startListener.onStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (stopListener != null) stopListener.onStop();
            }
        });
        set.start();
        return set;
    }
}
