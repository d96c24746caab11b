/*
 * Full-screen dialog that hosts a child fragment, from getFragment, inside a white FrameLayout
 * with a generated id. On a fresh start it adds the child to that container. On restore it puts
 * back the container's saved id instead, because the restored child is attached by that id.
 * Subclasses can override getFragment to host another fragment.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.studyplan;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solrorio.mindzip.app.ui.bace.FullScreenPopup;

public class FullScreenStudyFragment extends FullScreenPopup {

    private static final String KEY_CONTAINER_ID = "container_id";

    private FrameLayout frameLayout;

    public FullScreenStudyFragment() {
        // Turns off the transparent background and uses the platform's full-screen theme with no
        // title bar.
        setTransparentBckg(false);
        setStyle(0, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog =  super.onCreateDialog(savedInstanceState);
        // Stretches the dialog window to fill the screen in both directions.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    @Override
    public View setView() {
        frameLayout = new FrameLayout(getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        frameLayout.setLayoutParams(params);
        frameLayout.setBackgroundColor(Color.WHITE);
        frameLayout.setPadding(0, 0, 0, 0);
        // A new id is generated each time the view is built, so it can differ after recreation;
        // that is why the id is saved and restored.
        frameLayout.setId(View.generateViewId());

        return frameLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On restore the child fragment already exists, so adding it again would stack a second
        // copy.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_CONTAINER_ID)) {
            // The restored child is re-attached to the container id it was added with.
            frameLayout.setId(savedInstanceState.getInt(KEY_CONTAINER_ID));
            return;
        }
        Fragment fragment = getFragment();
        getChildFragmentManager()
                .beginTransaction()
                .add(frameLayout.getId(), fragment)
                .commitNowAllowingStateLoss();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Null if the view was never created, in which case no id is saved.
        if (frameLayout != null) {
            outState.putInt(KEY_CONTAINER_ID, frameLayout.getId());
        }
    }

    @Override
    public void onCreate() {

    }

    public Fragment getFragment() {
        // Builds a new instance on each call, and is called only when no saved state is present.
        return StudyPlanFragment.newInstance(true);
    }
}
