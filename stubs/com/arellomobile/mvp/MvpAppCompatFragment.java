// Stand-in for the Moxy MVP library (com.arellomobile.mvp), written for this project from its callers.
package com.arellomobile.mvp;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Support Fragment whose @InjectPresenter fields are filled in onCreate. It is attached to its
 * presenters while started; the presenters forget what they sent when its views are destroyed,
 * and are destroyed with the fragment unless the activity is only being recreated for a
 * configuration change.
 */
public class MvpAppCompatFragment extends Fragment {
    private final MvpDelegate<MvpAppCompatFragment> mMvpDelegate = new MvpDelegate<>(this);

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
