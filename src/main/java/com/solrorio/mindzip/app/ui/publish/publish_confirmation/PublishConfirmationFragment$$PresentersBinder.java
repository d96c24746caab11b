/*
 * Tells the MVP library how to create and attach the fragment's presenter: getPresenterFields
 * returns a single field descriptor, whose providePresenter builds a new
 * PublishConfirmationPresenter and whose bind stores the instance it receives in the fragment's
 * presenter field.
 */
package com.solrorio.mindzip.app.ui.publish.publish_confirmation;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class PublishConfirmationFragment$$PresentersBinder extends PresenterBinder<PublishConfirmationFragment> {
    @Override
    public List<PresenterField<PublishConfirmationFragment>> getPresenterFields() {
        List<PresenterField<PublishConfirmationFragment>> presenters = new ArrayList<>();

        presenters.add(new presenterBinder());

        return presenters;
    }


    public class presenterBinder extends PresenterField<PublishConfirmationFragment> {
        public presenterBinder() {
            // Registered as a LOCAL presenter under the name of the field that bind writes, with
            // no tag.
            super("presenter", PresenterType.LOCAL, null, PublishConfirmationPresenter.class);
        }

        @Override
        public void bind(PublishConfirmationFragment target, MvpPresenter presenter) {

            // The cast matches the type that providePresenter returns.
            target.presenter = (PublishConfirmationPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PublishConfirmationFragment target) {

            return new PublishConfirmationPresenter();
        }
    }
}
