/*
 * Tells the MVP library how to supply SubscriberReportFragment's presenter. getPresenterFields
 * returns a single field descriptor, whose providePresenter builds a fresh
 * SubscriberReportPresenter and whose bind stores the presenter it is given in the fragment's
 * presenter field.
 */
package com.solrorio.mindzip.app.ui.profile.push_list.subscriber_report_fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Init presenters
 */
public class SubscriberReportFragment$$PresentersBinder extends PresenterBinder<SubscriberReportFragment> {

    @Override
    public List<PresenterField<SubscriberReportFragment>> getPresenterFields() {
        List<PresenterField<SubscriberReportFragment>> presenterBinders = new ArrayList<>();

        presenterBinders.add(new presenterBinder());

        return presenterBinders;
    }

    public class presenterBinder extends PresenterField<SubscriberReportFragment> {

        public presenterBinder() {
            // The field name, LOCAL type, null tag and presenter class describe the
            // @InjectPresenter field declared on the fragment.
            super("presenter", PresenterType.LOCAL, null, SubscriberReportPresenter.class);
        }

        @Override
        public void bind(SubscriberReportFragment target, MvpPresenter presenter) {
            // The cast relies on providePresenter creating a SubscriberReportPresenter. The field
            // is package-private so it can be assigned from here.
            target.presenter = (SubscriberReportPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SubscriberReportFragment target) {
            return new SubscriberReportPresenter();
        }
    }
}
