/*
 * Shows a menu of actions for one collection and routes each tap either to
 * CollectionPopupPresenter or to another screen. A caller configures it through the chaining
 * setters before it is shown. onCreate then loads the collection into the presenter by id and
 * builds the item list once, which getList returns. Taps arrive in get, and the presenter reports
 * back through the CollectionPopupView methods. Many flows end in hidePopup, which runs the
 * caller's optional callback, broadcasts a library update and closes the dialog.
 */
package com.solrorio.mindzip.app.ui.collection.popup;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.other.EventUpdateLibrary;
import com.solrorio.mindzip.app.ui.bace.popup_builder.SolroRioPopupBuilder;
import com.solrorio.mindzip.app.ui.bace.popup_builder.PopupType;
import com.solrorio.mindzip.app.ui.bace.popup_builder.adapter.PopupItemModel;
import com.solrorio.mindzip.app.ui.collection.all_thought_activity.AllThoughtsActivity;
import com.solrorio.mindzip.app.ui.create.get_collection.create_collection.CreateCollectionActivity;
import com.solrorio.mindzip.app.ui.login.login_alert.LoginPopup;
import com.solrorio.mindzip.app.ui.publish.invite_only.popup.InviteOnlyPopup;
import com.solrorio.mindzip.app.ui.publish.user_name_popup.ClaimUsernamePopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CollectionPopup extends SolroRioPopupBuilder implements CollectionPopupView {
   @InjectPresenter
   CollectionPopupPresenter presenter;
   /**
    * Must be set with setId before onCreate, because onCreate passes it to the presenter to load
    * the collection. It is also sent to the edit screen and the claim-username popup.
    */
   private String id;
   private List<PopupItemModel> list;
   /**
    * When true, the move-to-first item is left out. It is read only in generationList, so changing
    * it after onCreate does not alter the items already built.
    */
   private boolean firstCollectionTapped = false;

   /**
    * Optional callback run from hidePopup before the library update is posted.
    */
   @Nullable
   private Runnable runnable;
   /**
    * Optional callback run when a delete or unsubscribe completes; its null check happens at that
    * moment, not when the item is tapped.
    */
   @Nullable
   private Runnable deleteRunnable;

   public CollectionPopup setId(String id) {
      this.id = id;
      return this;
   }

   public CollectionPopup setRunnable(@Nullable Runnable runnable) {
      this.runnable = runnable;
      return this;
   }

   public CollectionPopup setDeleteRunnable(@Nullable Runnable deleteRunnable) {
      this.deleteRunnable = deleteRunnable;
      return this;
   }

   /**
    * Always puts the header first. An owned collection then gets publish controls, reset, finish,
    * optional move-first, edit, all thoughts and delete. A collection that passes hasCollection
    * instead gets reset, finish, optional move-first, all thoughts and unsubscribe. For example,
    * an owned, published draft with firstCollectionTapped false yields nine items: header, make
    * private, update, reset, finish, first, edit, all thoughts, delete. A collection failing both
    * checks yields only the header.
    */
   private List<PopupItemModel> generationList() {
      List<PopupItemModel> list = new ArrayList<>();
      list.add(new PopupItemModel(PopupType.COLLECTION_HEADER, presenter.getCollection()));
      if (Utils.isMy(presenter.getCollection())) {
         list.add(new PopupItemModel(presenter.getCollection().getPublishInfo().isPublish()
               ? PopupType.COLLECTION_MAKE_PRIVATE
               : PopupType.COLLECTION_PUBLISH));
         // The update item appears only when the collection is both published and a draft; an
         // unpublished one gets the publish item instead and never the update item.
         if (presenter.getCollection().getPublishInfo().isPublish()) {
            if (presenter.getCollection().getPublishInfo().isDraft()) {
               list.add(new PopupItemModel(PopupType.COLLECTION_UPDATE));
            }
         }
         list.add(new PopupItemModel(PopupType.RESET));
         list.add(new PopupItemModel(PopupType.FINISH));
         if (!firstCollectionTapped)
            list.add(new PopupItemModel(PopupType.COLLECTION_FIRST));
         list.add(new PopupItemModel(PopupType.COLLECTION_EDIT));
         list.add(new PopupItemModel(PopupType.COLLECTION_ALL_THOUGHTS));
         list.add(new PopupItemModel(PopupType.DELETE));

      } else if (Utils.hasCollection(presenter.getCollection())) {
         list.add(new PopupItemModel(PopupType.RESET));
         list.add(new PopupItemModel(PopupType.FINISH));
         if (!firstCollectionTapped)
            list.add(new PopupItemModel(PopupType.COLLECTION_FIRST));
         list.add(new PopupItemModel(PopupType.COLLECTION_ALL_THOUGHTS));
         list.add(new PopupItemModel(PopupType.UNSUBSCRIBE));
      }
      return list;
   }

   public CollectionPopup setFirstCollectionTapped(boolean firstCollectionTapped) {
      this.firstCollectionTapped = firstCollectionTapped;
      return this;
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Loads the collection before generationList reads it through presenter.getCollection;
      // swapping these two lines would build the list before anything is loaded.
      presenter.setCollectionId(id);
      list = generationList();
   }

   @Override
   public List<PopupItemModel> getList() {
      return list;
   }

   @Override
   public void get(PopupType type) {
      switch (type) {
         case RESET: {
            presenter.resetCollection();
            return;
         }
         case FINISH: {
            presenter.finishCollection();
            return;
         }
         case DELETE:
         case UNSUBSCRIBE: {
            // Delete and unsubscribe share one presenter path, which chooses the confirmation
            // wording itself; the wrapper skips a null deleteRunnable.
            presenter.deleteCollection(() -> {
               if (deleteRunnable != null) {
                  deleteRunnable.run();
               }
            });
            return;
         }
         case COLLECTION_FIRST: {
            presenter.moveFirst();
            return;
         }
         case COLLECTION_EDIT: {
            Intent intent = new Intent(getContext(), CreateCollectionActivity.class);
            intent.putExtra(Constant.ID, id);
            // Passes the collection id and a MODE of UPDATE to the create screen, and dismisses
            // only after the activity is started.
            intent.putExtra("MODE", "UPDATE");
            startActivity(intent);
            dismiss();
            return;
         }
         case COLLECTION_UPDATE: {
            // A successful push result is dropped and an error is only printed; the popup stays
            // open either way.
            presenter
                  .pushPublishCollection()
                  .subscribe(
                        collectionRealm -> {
                        }, Throwable::printStackTrace);
            return;
         }

         case COLLECTION_PUBLISH: {
            presenter.startPublish();
            return;
         }
         case COLLECTION_MAKE_PRIVATE: {
            presenter.makePrivate();
            return;
         }

         case COLLECTION_ALL_THOUGHTS: {
            // With no thoughts the tap does nothing: no screen starts and the popup stays open.
            if (presenter.getCollection().getThoughts().size() == 0) return;
            Intent intent = new Intent(getContext(), AllThoughtsActivity.class);
            intent.putExtra(Constant.ID, presenter.getCollection().getId());
            startActivity(intent);
            return;
         }
      }
   }

   @Override
   public void showClaimUserNamePopup() {
      // Shown on the activity's fragment manager with an empty tag and this popup's collection id.
      new ClaimUsernamePopup().setCollectionId(id).show(getActivity().getSupportFragmentManager(), "");
   }

   @Override
   public void startPublish() {
      // Dismisses first, then shows the invite popup on the activity's fragment manager rather
      // than this dialog's child manager.
      dismiss();
      new InviteOnlyPopup()
            .setCollection(presenter.getCollection())
            .show(getActivity().getSupportFragmentManager(), "");
   }

   @Override
   public void showLoginPopup(Runnable runnable) {
      // The login popup is a child of this dialog, and its callback runs the given runnable
      // whatever isSuccess holds.
      new LoginPopup()
            .setCallBack((isSuccess) -> runnable.run()).show(getChildFragmentManager(), "");
   }

   @Override
   public void hidePopup() {
      // Runs in this order: the caller's callback, then an EventUpdateLibrary(true) on the default
      // EventBus, then dismiss.
      if (runnable != null) runnable.run();
      EventBus.getDefault().post(new EventUpdateLibrary(true));
      dismiss();
   }


}
