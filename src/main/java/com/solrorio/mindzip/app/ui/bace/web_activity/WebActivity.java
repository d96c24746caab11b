/*
 * Shows one web page in its own screen. It inflates the shared container layout, creates a
 * navigator on it and puts in a WebViewFragment built from the URL extra of the starting intent.
 */
package com.solrorio.mindzip.app.ui.bace.web_activity;

import android.os.Bundle;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.ui.bace.BaseActivity;

public class WebActivity extends BaseActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish);
        createNavigator(R.id.container);
        // If the URL extra is missing, the fragment receives null, which it later reads back as an
        // empty string.
        getNavigator().replaceFragment(WebViewFragment.newInstance(getIntent().getStringExtra(Constant.URL)), false, "");
    }
}
