/*
 * Declares the study screen's view calls on top of BaseView. The annotations choose how the
 * generated state treats each call: updateScreen and startMemorize are never kept, and
 * showDiscover is kept until it has run once.
 */
package com.solrorio.mindzip.app.ui.study.view;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.solrorio.mindzip.app.ui.bace.BaseView;
import com.solrorio.mindzip.app.ui.study.new_study_coach.quickaccess.tab.quick_access.QuickAccessItem;

import java.util.List;

public interface StudyCoachView extends BaseView {
    @StateStrategyType(SkipStrategy.class)
    void updateScreen();

    @StateStrategyType(SkipStrategy.class)
    void startMemorize();

    /**
     * Having no annotation, this gets the AddToEndStrategy the generated state uses for it, so
     * every list set is replayed on attach.
     */
    void setQuickAccesses(List<QuickAccessItem> quickAccesses);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showDiscover();
}
