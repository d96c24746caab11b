/*
 * Screen contract for creating a thought: setViews pushes the whole view model, while collection
 * and chapter navigation are one-shot commands, run once and then dropped.
 */
package com.solrorio.mindzip.app.ui.create.get_thoughts;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.solrorio.mindzip.app.ui.bace.BaseView;

public interface CreateThoughtView extends BaseView {
    void setViews(CreateThoughtViewModel data);

    /**
     * One-shot, so navigation is not repeated when the view is recreated.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void choiceCollection(boolean remove);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void choiceChapter(String collectionId);
}
