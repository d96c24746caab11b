/*
 * Connects CollectionPopup's presenter field to the Moxy MVP library. getPresenterFields reports a
 * single field descriptor. The library asks that descriptor for a presenter through
 * providePresenter, then passes the presenter to bind, which stores it in the popup's
 * package-private presenter field.
 */
package com.solrorio.mindzip.app.ui.collection.popup;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class CollectionPopup$$PresentersBinder extends PresenterBinder<CollectionPopup> {

   /**
    * Store and provide PresenterBinder for "presenter"
    */
   public class presenterBinder extends PresenterField<CollectionPopup> {
      public presenterBinder() {
         // Registers the field as LOCAL with no tag, so the presenter belongs to this popup's own
         // delegate and is not looked up by a shared key.
         super("presenter", PresenterType.LOCAL, null, CollectionPopupPresenter.class);
      }

      @Override
      public void bind(CollectionPopup target, MvpPresenter presenter) {
         // The cast relies on the presenter having come from providePresenter below, which always
         // builds a CollectionPopupPresenter.
         target.presenter = (CollectionPopupPresenter) presenter;
      }

      @Override
      public MvpPresenter<?> providePresenter(CollectionPopup target) {
         return new CollectionPopupPresenter();
      }

   }

   @Override
   public List<PresenterField<CollectionPopup>> getPresenterFields() {
      List<PresenterField<CollectionPopup>> presenterFields = new ArrayList<>();
      // Each call builds a new list holding one descriptor.
      presenterFields.add(new presenterBinder());
      return presenterFields;
   }

}
