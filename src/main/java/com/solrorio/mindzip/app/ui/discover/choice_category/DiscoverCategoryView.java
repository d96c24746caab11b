/*
 * Adds nextStep to the base view contract. Under SkipStrategy, a call made while no view is
 * attached is dropped rather than replayed.
 */
package com.solrorio.mindzip.app.ui.discover.choice_category;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.solrorio.mindzip.app.ui.bace.BaseView;

public interface DiscoverCategoryView extends BaseView {

    @StateStrategyType(value = SkipStrategy.class)
    void nextStep();
}
