/*
 * Declares the collection screen's view calls on top of BaseCollectionView. Each
 * @StateStrategyType annotation sets whether CollectionView$$State keeps a call for later views,
 * and SkipStrategy marks calls delivered only to views attached at the time.
 */
package com.solrorio.mindzip.app.ui.collection.fragment;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.ui.collection.base.BaseCollectionView;

public interface CollectionView extends BaseCollectionView {
	@StateStrategyType(SkipStrategy.class)
	void startMemorize(String id);

	@StateStrategyType(SkipStrategy.class)
	void setData(CollectionRealm collectionRealm);

	/**
	 * Without an annotation, this call is appended with AddToEndStrategy in CollectionView$$State,
	 * as are updateTab and openCreateThoughtActivity.
	 */
	void setDowBar(CollectionRealm collection);

	@StateStrategyType(SkipStrategy.class)
	void createTabs(CollectionRealm collection);

	void updateTab(CollectionRealm collection);

	@StateStrategyType(SkipStrategy.class)
	void openAllThoughts(CollectionRealm collectionRealm);

	@StateStrategyType(SkipStrategy.class)
	void openSettingsMenu();

	@StateStrategyType(SkipStrategy.class)
	void showSharingActivity(String shareURL);

	void openCreateThoughtActivity();


}
