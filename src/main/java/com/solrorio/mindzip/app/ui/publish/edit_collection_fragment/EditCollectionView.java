/*
 * Declares the edit-collection screen's view calls. Of the four methods here, only
 * showConfirmScreen skips replay to views that attach later.
 */
package com.solrorio.mindzip.app.ui.publish.edit_collection_fragment;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.solrorio.mindzip.app.ui.bace.BaseView;

import io.realm.RealmList;

public interface EditCollectionView extends BaseView {
  void showIcon(String no);

  void showLanguage(String s);

  void showTags(RealmList<String> tagList);

  @StateStrategyType(SkipStrategy.class)
  void showConfirmScreen(String id);
}
