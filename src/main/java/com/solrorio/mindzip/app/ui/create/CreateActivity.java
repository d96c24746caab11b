package com.solrorio.mindzip.app.ui.create;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.solrorio.mindzip.app.ui.bace.BaseActivity;
import com.solrorio.mindzip.app.ui.create.get_thoughts.CreateThoughtFragment;

/**
 * Hosts the create flow: the thought editor, then the collection and chapter pickers, each on the
 * back stack. The launch intent (thought id, collection id, bookmark flag) goes to the editor, and
 * the activity finishes once its back stack is empty.
 */
public class CreateActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        simpleInit();
        if (savedInstanceState == null) {
            getNavigator().replaceFragment(CreateThoughtFragment.newInstance(getIntent()));
        } else for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            // A restored editor has lost the launch intent that it reads in onCreate.
            if (fragment instanceof CreateThoughtFragment)
                ((CreateThoughtFragment) fragment).setIntent(getIntent());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The editor is on the back stack too, so once back has popped the last screen there is
        // nothing left to show.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super delivers the results of activities that a fragment started to that fragment.
        super.onActivityResult(requestCode, resultCode, data);
        // Results of activities started by the activity itself carry no fragment index in the
        // upper bits, and are passed on to the fragments shown here.
        if ((requestCode & 0xffff0000) == 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
