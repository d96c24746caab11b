/*
 * Holds one collection loaded by id and edits it for publishing. setId loads it, and the setters
 * change the picture, language and tags and echo each change to the view. updateCollection saves
 * the collection marked as published and then asks the view for the confirm screen. collection is
 * null until setId runs, so every other method depends on that call coming first.
 */
package com.solrorio.mindzip.app.ui.publish.edit_collection_fragment;

import android.content.Intent;

import com.arellomobile.mvp.InjectViewState;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionByIdSpecification;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.bace.BasePresenter;
import com.solrorio.mindzip.app.ui.create.model.CreateInteractor;
import com.solrorio.mindzip.app.ui.tooltip.TooltipSave;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;

@InjectViewState
public class EditCollectionPresenter extends BasePresenter<EditCollectionView> {
  private CreateInteractor interactor = new CreateInteractor();
  private CollectionRealm collection;

  public void setId(String id) {
    collection = interactor.getRepository()
        .get(new CollectionByIdSpecification(id));
  }

  public CollectionRealm getCollection() {
    return collection;
  }

  public void setPicture(String no) {
    collection.setPicture(no);
    getViewState().showIcon(no);
  }

  public void setLanguage(String s) {
    collection.setLanguage(s);
    getViewState().showLanguage(s);
  }

  /**
   * trim becomes the name and trim1 the summary. The author's user name is overwritten with the
   * current user's name, read from a default Realm that is closed before the save starts.
   */
  public void updateCollection(String trim, String trim1) {
    TooltipSave.setShowTermsAndConditions();
    collection.setName(trim);
    collection.setSummary(trim1);
    collection.getPublishInfo()
        .setPublish(true);

    Realm realm = Realm.getDefaultInstance();

    collection.getAuthor().setUserName(Utils.getCurrentUser(realm).getUserName());
    realm.close();

    // The callback handed to handle shows the confirm screen for this collection's id.
    handle(interactor.update(collection, false), realm1 -> getViewState().showConfirmScreen(collection.getId()), true);
  }

  public void saveTagList(Intent data) {
    // A null result, or one without the tags_list extra, leaves the tags unchanged. Otherwise the
    // list replaces the old tags entirely rather than merging with them.
    if (data != null && data.hasExtra("tags_list")) {
      ArrayList<String> tags = data.getStringArrayListExtra("tags_list");
      RealmList<String> realmList = new RealmList<>();
      realmList.addAll(tags);
      collection.setTags(realmList);
      getViewState().showTags(realmList);
    }
  }

  public void updateUser(Runnable runnable) {
    interactor.updateUser(runnable);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    interactor.onDestroy();
  }
}
