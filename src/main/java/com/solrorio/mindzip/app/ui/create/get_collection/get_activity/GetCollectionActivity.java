package com.solrorio.mindzip.app.ui.create.get_collection.get_activity;

import android.os.Bundle;

import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.ui.bace.BaseActivity;
import com.solrorio.mindzip.app.ui.create.get_collection.GetCollectionFragment;

/**
 * Collection picker. It returns RESULT_OK with the chosen collection's id under Constant.ID. The
 * mode comes under Constant.MODE ("GET" to pick any collection); without it the picker offers the
 * collections not yet in quick access.
 */
public class GetCollectionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        simpleInit();
        String mode = getIntent().hasExtra(Constant.MODE)
                ? getIntent().getStringExtra(Constant.MODE) : "QUICK_ACCESS";
        getNavigator().replaceFragment(GetCollectionFragment.newInstance(mode), false, "");
    }
}
