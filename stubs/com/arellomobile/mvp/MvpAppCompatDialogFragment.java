// Stand-in for the Moxy MVP library (com.arellomobile.mvp), written for this project from its callers.
package com.arellomobile.mvp;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * Support DialogFragment whose @InjectPresenter fields are filled in onCreate, wired like
 * MvpAppCompatFragment. It is a plain DialogFragment: subclasses give it framework themes (such as
 * Theme_Black_NoTitleBar_Fullscreen) and request window features on the dialog themselves.
 */
public class MvpAppCompatDialogFragment extends DialogFragment {
    private final MvpDelegate<MvpAppCompatDialogFragment> mMvpDelegate = new MvpDelegate<>(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMvpDelegate.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        mMvpDelegate.onAttach();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMvpDelegate.onAttach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMvpDelegate.onSaveInstanceState(outState);
        mMvpDelegate.onDetach();
    }

    @Override
    public void onStop() {
        super.onStop();
        mMvpDelegate.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mMvpDelegate.onDetach();
        mMvpDelegate.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            mMvpDelegate.onDestroy();
        }
    }
}
