/*
 * Gives Moxy the single presenter field of EditCollectionFragment: providePresenter makes a new
 * EditCollectionPresenter, and bind stores it into target.presenter.
 */
package com.solrorio.mindzip.app.ui.publish.edit_collection_fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

// Generated code from Moxy. Do not modify!
public class EditCollectionFragment$$PresentersBinder extends PresenterBinder<EditCollectionFragment> {
	@Override
	public List<PresenterField<EditCollectionFragment>> getPresenterFields() {
		// Sized for exactly the one field added on the next line.
		List<PresenterField<EditCollectionFragment>> fields = new ArrayList<>(1);
		fields.add(new presenterBinder());
		return fields;
	}

	public class presenterBinder extends PresenterField<EditCollectionFragment> {
		public presenterBinder() {
			// The LOCAL type ties the presenter to this fragment instead of sharing it between
			// views.
			super("presenter", PresenterType.LOCAL, null, EditCollectionPresenter.class);
		}

		@Override
		public void bind(EditCollectionFragment target, MvpPresenter presenter) {
			target.presenter = (EditCollectionPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(EditCollectionFragment target) {
			return new EditCollectionPresenter();
		}
	}
}
