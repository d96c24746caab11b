/*
 * Moxy binder that describes the one presenter field of SetGoalFragment. getPresenterFields
 * returns a single entry. That entry creates a new SetGoalPresenter when one is needed and writes
 * it into the fragment's presenter field.
 */
package com.solrorio.mindzip.app.ui.profile.settings.set_goal;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class SetGoalFragment$$PresentersBinder extends PresenterBinder<SetGoalFragment> {
    @Override
    public List<PresenterField<SetGoalFragment>> getPresenterFields() {
        List<PresenterField<SetGoalFragment>> presenters = new ArrayList<>(1);
        presenters.add(new presenterBinder());
        return presenters;
    }

    public class presenterBinder extends PresenterField<SetGoalFragment> {
        public presenterBinder() {
            // The entry is keyed by the field name "presenter", has LOCAL type with no tag, and
            // uses SetGoalPresenter as the presenter class.
            super("presenter", PresenterType.LOCAL, null, SetGoalPresenter.class);
        }

        @Override
        public void bind(SetGoalFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter is the only source shown for this field, and
            // it returns a SetGoalPresenter.
            target.presenter = (SetGoalPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SetGoalFragment target) {
            return new SetGoalPresenter();
        }
    }
}
