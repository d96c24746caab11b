/*
 * Swaps BaseFragments into one container through one FragmentManager, and forwards activity starts
 * and back presses to the owning BaseActivity. Every replaceFragment overload ends in the
 * eight-argument version with defaults: back stack on, no tag, a new fragment, and -1 for all
 * animations. The no-argument constructor leaves all fields null; replaceFragment and
 * removeFragmentFromBackStack then land in their catch blocks, and startActivity throws.
 */
package com.solrorio.mindzip.app.ui.bace.fragment_navigator;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.ui.bace.BaseActivity;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;

public class MainNavigator {

    private int contId;
    private FragmentManager fragmentManager;
    private BaseActivity activity;

    public MainNavigator() {
    }

    public MainNavigator(int contId, FragmentManager fragmentManager, BaseActivity activity) {
        this.contId = contId;
        this.fragmentManager = fragmentManager;
        this.activity = activity;
    }

    /**
     * @param baseFragment fragment to show
     * @param back         add the transaction to the back stack
     * @param tag          find fragment by tag
     * @param forceNew     if you to force create a new fragment see {tag} param
     * @param inAnimation  animation ENTER Fragment
     * @param inExit       animation POP EXIT Fragment #(BACK)
     * @param outAnimation animation EXIT Fragment
     * @param outExit      animation POP ENTER Fragment #(BACK)
     */
    public void replaceFragment(BaseFragment baseFragment, boolean back, String tag, boolean forceNew, int inAnimation, int inExit, int outAnimation, int outExit) {
        try {
            // An existing fragment under the tag is reused unless forceNew is set; with a null
            // tag, the passed fragment is always used.
            if (tag != null && fragmentManager.findFragmentByTag(tag) != null && !forceNew) {
                baseFragment = (BaseFragment) fragmentManager.findFragmentByTag(tag);
            }
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Custom animations apply only when all four ids are set. With animations, the
            // fragment is added on top of the current one; if any id is -1, it falls back to a
            // plain replace.
            if (!(inAnimation == -1 || outAnimation == -1 || outExit == -1 || inExit == -1)) {
                // The argument order is enter, exit, popEnter, popExit, which maps to inAnimation,
                // outAnimation, outExit, inExit.
                fragmentTransaction.setCustomAnimations(inAnimation, outAnimation, outExit, inExit);
                fragmentTransaction.add(contId, baseFragment, tag);
            } else fragmentTransaction.replace(contId, baseFragment, tag);
              // With back set, the transaction can later be undone by removeFragmentFromBackStack.
              if (back) fragmentTransaction.addToBackStack("");

            // Failures here, such as committing after the activity state is saved, are printed and
            // swallowed by the catch.
            fragmentTransaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always pushes a new, untagged fragment onto the back stack with the create animations, so it
     * is added over the current fragment rather than replacing it.
     */
    public void replaceFragmentByAnim(BaseFragment f) {
        replaceFragment(
                f,
                true,
                null,
                true,
                R.anim.fragment_anim_create_enter,
                R.anim.fragment_anim_create_enter_2,
                R.anim.fragment_anim_create_exit,
                R.anim.fragment_anim_create_exit_2);
    }


    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public void replaceFragment(BaseFragment f) {
        replaceFragment(f, true, null, true);
    }

    public void replaceFragment(BaseFragment f, String tag) {
        replaceFragment(f, true, tag);
    }

    /**
     * Reuses a fragment already registered under the tag, since forceNew defaults to false here.
     */
    public void replaceFragment(BaseFragment f, boolean b, String tag) {
        replaceFragment(f, b, tag, false);
    }

    public void replaceFragment(BaseFragment f, boolean b, String tag, boolean forceNew) {
        replaceFragment(f, b, tag, forceNew, -1, -1, -1, -1);
    }

    public void removeFragmentFromBackStack() {
        try {
            fragmentManager.popBackStack();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startActivity(Class c) {
        activity.startActivity(new Intent(activity, c));
    }

    public void startActivity(Intent intent) {
        activity.startActivity(intent);
    }

    public void onBackPress() {
        if (activity != null && !activity.isDestroyed()) activity.onBackPressed();
    }
}
