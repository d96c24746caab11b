/*
 * Tells Moxy how to fill GetCollectionFragment's presenter field. getPresenterFields reports one
 * field, providePresenter creates the presenter when Moxy needs one, and bind writes that instance
 * back into the fragment.
 */
package com.solrorio.mindzip.app.ui.create.get_collection;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class GetCollectionFragment$$PresentersBinder extends PresenterBinder<GetCollectionFragment> {
  @Override
  public List<PresenterField<GetCollectionFragment>> getPresenterFields() {
    List<PresenterField<GetCollectionFragment>> list = new ArrayList<PresenterField<GetCollectionFragment>>(1);
    list.add(new presenterBinder());
    return list;
  }

  public class presenterBinder extends PresenterField<GetCollectionFragment> {
    public presenterBinder() {
      // The field name "presenter", the LOCAL type and the null tag tie the presenter to this
      // fragment rather than sharing it under a global key.
      super("presenter", PresenterType.LOCAL, null, GetCollectionPresenter.class);
    }

    @Override
    public void bind(GetCollectionFragment target, MvpPresenter presenter) {
      target.presenter = (GetCollectionPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(GetCollectionFragment delegated) {
      return new GetCollectionPresenter();
    }
  }
}
