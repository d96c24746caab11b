/*
 * Supplies the presenter's view state: a new GetChapterView$$State that queues commands and
 * forwards them to attached GetChapterView instances.
 */
package com.solrorio.mindzip.app.ui.create.get_chapter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class GetChapterPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new GetChapterView$$State();
    }

}
