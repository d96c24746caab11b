/*
 * Publishes a collection as invite-only and shares it. saveCollection loads the collection by id
 * and marks it published, not a draft and invite-only. It records the current user's name and the
 * invited user ids, then persists the collection through the interactor. After the update
 * succeeds, it fetches a sharing link, copies it to the clipboard and tells the view to close.
 * onDestroy releases the interactor.
 */
package com.solrorio.mindzip.app.ui.publish.invite_only;

import android.content.ClipData;
import android.content.ClipboardManager;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.solrorio.mindzip.app.App;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionByIdSpecification;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.rest.common.Author;
import com.solrorio.mindzip.app.ui.study.interactor.CollectionInteractor;

import io.realm.RealmList;

import java.util.List;

@InjectViewState public class InviteOnlyPresenter extends MvpPresenter<InviteOnlyView> {

  private CollectionInteractor interactor = new CollectionInteractor();

  public void saveCollection(List<Author> list, boolean needReaders, String collectionId) {
    CollectionRealm realm =
        interactor.getRepository().get(new CollectionByIdSpecification(collectionId));
    realm.getPublishInfo().setInviteOnly(true);
    realm.getPublishInfo().setPublish(true);
    realm.getPublishInfo().setDraft(false);
    realm.getAuthor().setUserName(interactor.getUser().getUserName());
    realm.getPublishInfo().setNeedReaders(needReaders);
    // Only author ids are stored; they keep the list's order, and duplicates are kept as given.
    RealmList<String> ids = new RealmList<>();
    for (int i = 0; i < list.size(); i++) {
      ids.add(list.get(i).getId());
    }
    realm.getPublishInfo().setUserIds(ids);
    // The link is fetched only in the success callback, after the save; the failure callback does
    // nothing, which leaves the screen open.
    interactor.update(realm, () -> {
      interactor.getSharingLink(null, realm, s -> {
        // The toast appears only if copying succeeded, but the fragment hides either way.
        if(copyToClipboard(s))
        getViewState().showToast(R.string.invite_linkCopied);
        getViewState().hideFragment();
      });
    }, () -> {}, false);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    interactor.onDestroy();
  }

  private boolean copyToClipboard(String link) {
    try {
      ClipboardManager clipboard =
          (ClipboardManager) App.getContext().getSystemService(App.getContext().CLIPBOARD_SERVICE);
      ClipData clip = ClipData.newPlainText(
          Utils.getString(R.string.collection_chapters_format_other), link);
      clipboard.setPrimaryClip(clip);
      return true;
    } catch (Exception e) {
      return false;
    }
  }
}
