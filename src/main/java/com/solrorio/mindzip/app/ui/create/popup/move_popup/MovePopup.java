/*
 * Bottom full-screen popup for moving one thought to another collection or headline. Tapping the
 * collection row opens GetCollectionActivity with request code 0, and tapping the headline row
 * opens the presenter's chapter intent with code 1. Successful results go to the presenter, which
 * reloads its choice and calls back updateView. Save hands off to the presenter, and cancel hides
 * the popup.
 */
package com.solrorio.mindzip.app.ui.create.popup.move_popup;

import android.app.Activity;
import android.content.Intent;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionHeadline;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought;
import com.solrorio.mindzip.app.io.helper.bitmap_transformation.ImageTransform;
import com.solrorio.mindzip.app.ui.bace.BottomFullScreenPopup;
import com.solrorio.mindzip.app.ui.create.get_collection.get_activity.GetCollectionActivity;

public class MovePopup extends BottomFullScreenPopup implements MoveView {

	@InjectPresenter
	MovePresenter presenter;
	@BindView(R.id.root_view)
	ViewGroup rootView;
	@BindView(R.id.has_not_collection)
	View hasNotCollection;
	@BindView(R.id.has_collection)
	View hasCollection;
	@BindView(R.id.has_not_chapter)
	View hasNotChapter;
	@BindView(R.id.has_chapter)
	View hasChapter;

	@BindView(R.id.collection_icon)
	ImageView collectionIcon;
	@BindView(R.id.collection_name)
	TextView collectionName;
	@BindView(R.id.collection_count)
	TextView collectionCount;
	@BindView(R.id.chapter_name)
	TextView chapterName;

	/**
	 * Must be set through setCollectionThought before the popup is created, because onCreate
	 * passes it to the presenter.
	 */
	private CollectionThought collectionThought;

	@Override
	protected View setViewBottom() {
		return View.inflate(getContext(), R.layout.create_alert, null);
	}

	@Override
	protected void onCreate() {
		presenter.setCollectionThought(collectionThought);
	}

	public MovePopup setCollectionThought(CollectionThought collectionThought) {
		this.collectionThought = collectionThought;
		return this;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			presenter.saveResult(data, requestCode);
		}

	}

	@OnClick({R.id.collection_click_area, R.id.headline_click_area, R.id.cancel_button, R.id.save_button})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.collection_click_area:
				// Request code 0 matches the collection branch in MovePresenter.saveResult; MODE
				// "GET" is passed to the picker.
				startActivityForResult(new Intent(getContext(), GetCollectionActivity.class)
						.putExtra(Constant.MODE, "GET"), 0);
				break;
			case R.id.headline_click_area:
				// Request code 1 matches the headline branch in saveResult; the presenter builds
				// this intent from the selected collection's id.
				startActivityForResult(presenter.createHeadlineIntent(getContext()), 1);
				break;
			case R.id.save_button:
				presenter.save();
				break;
			case R.id.cancel_button:
				hide();
				break;

		}
	}

	@Override
	public void updateView(CollectionRealm collection, CollectionHeadline headline) {
		TransitionManager.beginDelayedTransition(rootView);
		if (collection == null) {
			hasNotCollection.setVisibility(View.VISIBLE);
			hasCollection.setVisibility(View.GONE);
		} else {
			hasCollection.setVisibility(View.VISIBLE);
			hasNotCollection.setVisibility(View.GONE);
			collectionName.setText(collection.getName());
			collectionCount.setText(String.valueOf(collection.getThoughts().size())
					.concat(" ").concat(getString(R.string.collection_thoughts)));
			ImageTransform.setCollectionImage(collection, collectionIcon);
		}

		if (collection == null || collection.getCollectionType().equals(Constant.MY_INBOX)) {
			hasChapter.setVisibility(View.GONE);
			hasNotChapter.setVisibility(View.GONE);
		} else {
			if (headline == null) {
				hasNotChapter.setVisibility(View.VISIBLE);
				hasChapter.setVisibility(View.GONE);
			} else {
				hasChapter.setVisibility(View.VISIBLE);
				hasNotChapter.setVisibility(View.GONE);
				chapterName.setText(headline.getName());
			}
		}
	}


}
