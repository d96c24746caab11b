/*
 * Declares the profile screen's calls on top of BaseView; ProfileView$$State implements them to
 * queue and forward each call.
 */
package com.solrorio.mindzip.app.ui.profile.profile;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.solrorio.mindzip.app.io.rest.profile.get_profile.ProfileUser;
import com.solrorio.mindzip.app.ui.bace.BaseView;

public interface ProfileView extends BaseView {

    /**
     * Only this call is marked SkipStrategy; the others declared here use AddToEndStrategy in
     * ProfileView$$State.
     */
    @StateStrategyType(SkipStrategy.class)
    void setUpTabs();

    void setupProfile(ProfileUser profile, boolean isMyProfile);

    void onFollowStatusChange(ProfileUser profile, boolean isMyProfile);

    void showHolder();

    void reloadCollection();
}
