/*
 * Chooses which discover screen the main navigator shows, from two pieces of state on the user
 * record.
 */
package com.solrorio.mindzip.app.ui.discover.router;

import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.db.user.UserRealmObject;
import com.solrorio.mindzip.app.ui.bace.fragment_navigator.MainNavigator;
import com.solrorio.mindzip.app.ui.discover.choice_category.DiscoverCategoryFragment;
import com.solrorio.mindzip.app.ui.discover.choice_tailor.DiscoverTailorFragment;
import com.solrorio.mindzip.app.ui.discover.view.DiscoverFragment;

public class Router {
    private MainNavigator navigator;

    public Router(MainNavigator navigator) {
        this.navigator = navigator;
    }

    /**
     * With a category selected and at least one tailor experience, the user gets DiscoverFragment
     * tagged Constant.DISCOVER. With a category selected but an empty tailor list, the user gets
     * DiscoverTailorFragment, added without a tag. With no category selected, the user gets
     * DiscoverCategoryFragment tagged Constant.DISCOVER_CATEGORY, whatever the tailor list holds.
     */
    public void showDiscover(UserRealmObject user) {
        if (user.isCategorySelected() && user.getTailorExperience().size() > 0) {
            navigator.replaceFragment(DiscoverFragment.newInstance() , Constant.DISCOVER);
        } else if (user.isCategorySelected()) {
            navigator.replaceFragment(DiscoverTailorFragment.newInstance());
        } else {
            navigator.replaceFragment(DiscoverCategoryFragment.newInstance() , Constant.DISCOVER_CATEGORY);
        }
    }
}
