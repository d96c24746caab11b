/*
 * Extends the base view with the three commands the publish flow sends to the screen. With
 * SkipStrategy, each command reaches only a view that is attached and is not replayed when the
 * view reattaches.
 */
package com.solrorio.mindzip.app.ui.collection.base;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.solrorio.mindzip.app.ui.bace.BaseView;

public interface BaseCollectionView extends BaseView {


    @StateStrategyType(value = SkipStrategy.class)
    void showLoginPopup(Runnable runnable);

    @StateStrategyType(value = SkipStrategy.class)
    void showClaimUserNamePopup();

    @StateStrategyType(value = SkipStrategy.class)
    void startPublish();
}
