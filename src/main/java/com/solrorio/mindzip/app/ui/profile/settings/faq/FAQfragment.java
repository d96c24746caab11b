/*
 * A BaseFragment subclass whose layout hook returns 0 and whose creation hook has an empty body.
 */
package com.solrorio.mindzip.app.ui.profile.settings.faq;

import com.solrorio.mindzip.app.ui.bace.BaseFragment;

public class FAQfragment extends BaseFragment {
    @Override
    protected int getLayout() {
        return 0;
    }

    @Override
    protected void onCreate() {

    }
}
