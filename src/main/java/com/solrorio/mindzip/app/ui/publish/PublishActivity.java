/*
 * Host screen for publishing a collection. It sets up a navigator on the container and shows
 * either the invite-only fragment or the collection edit fragment, passing the intent's ID extra
 * to either one. Back closes the activity outright instead of stepping back through its fragments.
 */
package com.solrorio.mindzip.app.ui.publish;

import android.os.Bundle;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.ui.bace.BaseActivity;
import com.solrorio.mindzip.app.ui.publish.edit_collection_fragment.EditCollectionFragment;
import com.solrorio.mindzip.app.ui.publish.invite_only.InviteOnlyFragment;

public class PublishActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish);
        createNavigator(R.id.container);
        // The extra defaults to false, so an intent without INVITE_ONLY opens the edit form.
        if(getIntent().getBooleanExtra(Constant.INVITE_ONLY,false)) {
            getNavigator().replaceFragment(InviteOnlyFragment
                    .newInstance(getIntent().getStringExtra(Constant.ID)),false,"");
        }else{
            getNavigator().replaceFragment(EditCollectionFragment
                    .newInstance(getIntent().getStringExtra(Constant.ID)),false,"");
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the whole activity, whatever fragment is currently showing.
        finish();
    }
}
