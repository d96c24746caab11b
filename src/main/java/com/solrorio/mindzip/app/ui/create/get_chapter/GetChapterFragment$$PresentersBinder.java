/*
 * Tells the MVP library how to create and fill GetChapterFragment's presenter field. It declares
 * one local presenter tagged "presenter"; providePresenter builds it fresh and bind writes it into
 * the fragment.
 */
package com.solrorio.mindzip.app.ui.create.get_chapter;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class GetChapterFragment$$PresentersBinder extends PresenterBinder<GetChapterFragment> {

    @Override
    public List<PresenterField<GetChapterFragment>> getPresenterFields() {
        List<PresenterField<GetChapterFragment>> list = new ArrayList<>();


        list.add(new presenterBinder());

        return list;
    }

    public class presenterBinder extends PresenterField<GetChapterFragment> {
        public presenterBinder() {
            // PresenterType.LOCAL with a null id ties the presenter to this fragment instead of
            // sharing one instance globally.
            super("presenter", PresenterType.LOCAL, null, GetChapterPresenter.class);
        }

        @Override
        public void bind(GetChapterFragment target, MvpPresenter presenter) {
            target.presenter = (GetChapterPresenter) presenter;
        }


        @Override
        public MvpPresenter<?> providePresenter(GetChapterFragment delegate) {
            return new GetChapterPresenter();
        }
    }

}
