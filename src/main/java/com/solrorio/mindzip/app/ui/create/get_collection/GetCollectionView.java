/*
 * Declares the two navigation calls for this collection screen: opening a chosen collection by
 * uuid, or opening the inbox with its thought count. Each runs under SkipStrategy, so it is
 * delivered once and never replayed.
 */
package com.solrorio.mindzip.app.ui.create.get_collection;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.solrorio.mindzip.app.ui.bace.BaseView;

public interface GetCollectionView extends BaseView {
    /**
     * open selected collection
     */
    @StateStrategyType(SkipStrategy.class)
    void openCollection(String uuid);

    /**
     * open inbox collection screen
     */
    @StateStrategyType(SkipStrategy.class)
    void openInboxCollection(String inbox_collection, int thought_count);

}
