// Stand-in for the Moxy MVP library (com.arellomobile.mvp), written for this project from its callers.
package com.arellomobile.mvp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * AppCompatActivity whose @InjectPresenter fields are filled in onCreate; the activity is attached
 * to its presenters while started, and the presenters are destroyed with the activity unless it is
 * only being recreated for a configuration change.
 */
public class MvpAppCompatActivity extends AppCompatActivity {
    private final MvpDelegate<MvpAppCompatActivity> mMvpDelegate = new MvpDelegate<>(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMvpDelegate.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mMvpDelegate.onAttach();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMvpDelegate.onAttach();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMvpDelegate.onSaveInstanceState(outState);
        mMvpDelegate.onDetach();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mMvpDelegate.onDetach();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMvpDelegate.onDetach();
        mMvpDelegate.onDestroyView();
        if (!isChangingConfigurations()) {
            mMvpDelegate.onDestroy();
        }
    }
}
