package com.solrorio.mindzip.app.ui.create.get_chapter;

import android.os.Bundle;

import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.ui.bace.BaseActivity;

/**
 * Chapter picker for the collection whose id comes under Constant.ID. It returns RESULT_OK with
 * the chosen (or newly created) chapter's id under Constant.ID.
 */
public class GetChapterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        simpleInit();
        getNavigator().replaceFragment(GetChapterFragment
                .newInstance(getIntent().getStringExtra(Constant.ID), "GET"), false, "");
    }
}
