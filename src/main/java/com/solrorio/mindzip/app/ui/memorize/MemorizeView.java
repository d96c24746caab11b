/*
 * Declares the memorize screen's calls on top of BaseView; its annotations make flip, the popups
 * and card animation skip-strategy commands.
 */
package com.solrorio.mindzip.app.ui.memorize;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.solrorio.mindzip.app.domain.MemorizeInteractor;
import com.solrorio.mindzip.app.ui.bace.BaseView;

public interface MemorizeView extends BaseView {

    @StateStrategyType(value = SkipStrategy.class)
    void flip();

    /**
     * No strategy annotation here, which is why the view state queues it with AddToEndStrategy.
     */
    void finishMemo();

    @StateStrategyType(value = SkipStrategy.class)
    void showFirstNotificationPopup();

    @StateStrategyType(value = SkipStrategy.class)
    void showNotificationPopup();

    @StateStrategyType(value = SkipStrategy.class)
    void cardAnimation(boolean autoflip, MemorizeInteractor.Memorize_Event what);

}
