/*
 * Binds an activity's default and collection bottom bars once, at construction, so the activity's
 * content view must already be set. The two setters swap visibility so that exactly one bar shows
 * after either call; before any call, the layout's own visibility applies.
 */
package com.solrorio.mindzip.app.ui.bace;

import android.app.Activity;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.ui.custom_view.DownBar;
import com.solrorio.mindzip.app.ui.custom_view.DownBarCollection;

public class DownBarController {

    @BindView(R.id.down_bar)
    DownBar downBar;

    @BindView(R.id.down_bar_black)
    DownBarCollection downBarCollection;


    public DownBarController(Activity activity) {
        ButterKnife.bind(this, activity);
    }

    public DownBar getDonBar() {
        return downBar;
    }

    public void setCollectionDownBar() {
        downBar.setVisibility(View.GONE);
        downBarCollection.setVisibility(View.VISIBLE);
    }

    public DownBarCollection getDownBarCollection() {
        return downBarCollection;
    }

    public void setDefaultDownBar() {
        downBar.setVisibility(View.VISIBLE);
        downBarCollection.setVisibility(View.GONE);
    }
}
