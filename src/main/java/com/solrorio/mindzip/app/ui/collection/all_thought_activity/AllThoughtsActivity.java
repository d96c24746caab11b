/*
 * Hosts the all-thoughts screen. It inflates the container layout, creates a navigator on it and
 * shows an AllThoughtFragment for the collection id taken from the intent extra.
 */
package com.solrorio.mindzip.app.ui.collection.all_thought_activity;

import android.os.Bundle;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.ui.bace.BaseActivity;

public class AllThoughtsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish);
        createNavigator(R.id.container);
        getNavigator().replaceFragment(AllThoughtFragment.newInstance(getIntent().getStringExtra(Constant.ID)));
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
