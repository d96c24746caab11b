/*
 * Carries out the collection actions picked in CollectionPopup, using the inherited interactor and
 * collection field. setCollectionId must run first, because every other method reads the
 * collection it loads. Most actions first ask for confirmation through showPopup with a text
 * resource and a callback. Only inside that callback do they call the interactor, whose completion
 * closes the popup through hidePopup.
 */
package com.solrorio.mindzip.app.ui.collection.popup;

import android.os.Handler;

import com.arellomobile.mvp.InjectViewState;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionByIdSpecification;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.collection.base.BaseCollectionPresenter;

import org.jetbrains.annotations.NotNull;

@InjectViewState
public class CollectionPopupPresenter extends BaseCollectionPresenter<CollectionPopupView> {

   public void setCollectionId(String id) {
      collection = interactor.getRepository().get(new CollectionByIdSpecification(id));
   }

   public void resetCollection() {
      getViewState().showPopup(R.string.library_doYouWantResetProgress, () -> {
         // Only the reset path calls hideProgress before hidePopup on completion.
         interactor.reset(collection, () -> {
            getViewState().hideProgress();
            getViewState().hidePopup();
         });
      });

   }

   public void finishCollection() {
      getViewState().showPopup(R.string.library_doYouWantFinishCollection,
            () -> interactor.finish(collection, () -> {
               getViewState().hidePopup();
            }));
   }


   public void deleteCollection(@NotNull Runnable runnable) {
      // An owned, published collection cannot be deleted. A toast is shown, and neither the
      // confirmation nor the caller's runnable runs.
      if (Utils.isMy(getCollection()) && getCollection().getPublishInfo().isPublish()) {
         getViewState().showToast(R.string.library_cantDeletPublishedCollection);
         return;
      }
      // Master collections get the delete wording. All others, including those with null settings,
      // get the unsubscribe wording.
      int textResourse = getCollection().getMasterSlaveSettings() != null
            && getCollection().getMasterSlaveSettings().isMaster()
            ? R.string.library_doYouWantDeleteCollection
            : R.string.library_doYouWantUnsubscribeCollection;
      getViewState().showPopup(textResourse, () ->
            delete(() -> {
               getViewState().showToast(R.string.library_collectionDidUnsubscribe);
               getViewState().hidePopup();
               runnable.run();
            }));
   }

   public void moveFirst() {
      // The sort position is set inside a Realm transaction on the object fetched within it,
      // before updateSortPosition reads the current list.
      interactor.getRealm().executeTransaction(realm -> {
         interactor.getRepository().getInRealm(new CollectionByIdSpecification(collection.getId()))
               .setSortPosition(-1);
      });
      // The -1 puts it first when the library is renumbered 1..n and its order sent to the server.
      interactor.updateSortPosition(interactor.getRealm(), interactor.getCurrentList());
      // The recalculation and hidePopup run on a new Handler after a 200 ms delay, so the popup
      // closes only then.
      new Handler().postDelayed(() ->
            interactor.calculationThoughtForMinutes(
                  () -> getViewState().hidePopup(), true), 200);
   }


   public void makePrivate() {
      int textResource = getCollection().getMasterSlaveSettings() != null
            && getCollection().getMasterSlaveSettings().isMaster()
            ? R.string.library_doYouWantDeleteCollection
            : R.string.collection_doYouWantMakePrivate;
      getViewState().showPopup(textResource, () -> {
         // The published flag is cleared only after confirmation; interactor.update then receives
         // the collection, and its callback closes the popup.
         collection.getPublishInfo().setPublish(false);
         interactor.update(collection, () -> {
            getViewState().hidePopup();
         });
      });
   }

   @Override
   public CollectionRealm getCollection() {
      return collection;
   }

   private void delete(Runnable runnable) {
      // The same runnable fills both callback positions, so the caller's completion runs whichever
      // of them interactor.delete invokes.
      interactor.delete(collection, runnable, runnable);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Also releases the interactor when the presenter is destroyed.
      interactor.onDestroy();
   }
}
