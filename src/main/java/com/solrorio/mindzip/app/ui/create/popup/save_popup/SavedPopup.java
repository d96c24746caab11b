/*
 * Full-screen popup that shows thoughtCount in a title, the collection's image, name and thought
 * and headline counts, and a publish button whose look depends on publish state and the
 * presenter's canPublish flag. Callers chain setCollection and setThoughtCount before showing it.
 * onCreate passes the id to the presenter, which loads the collection and triggers setData. Clicks
 * go to the presenter, and the view methods at the end open the login, claim-username and
 * invite-only popups.
 */
package com.solrorio.mindzip.app.ui.create.popup.save_popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.helper.bitmap_transformation.ImageTransform;
import com.solrorio.mindzip.app.ui.bace.FullScreenPopup;
import com.solrorio.mindzip.app.ui.login.login_alert.LoginPopup;
import com.solrorio.mindzip.app.ui.publish.invite_only.popup.InviteOnlyPopup;
import com.solrorio.mindzip.app.ui.publish.user_name_popup.ClaimUsernamePopup;

public class SavedPopup extends FullScreenPopup implements SavedPopupView {
	@BindView(R.id.collection_title)
	TextView collectionTitle;
	@BindView(R.id.title)
	TextView title;
	@BindView(R.id.icon)
	ImageView icon;
	@BindView(R.id.collection_subtitle)
	TextView collectionSubtitle;
	@BindView(R.id.publish)
	TextView publish;
	@BindView(R.id.publish_message)
	TextView publishMessage;
	/**
	 * Set by setCollection before showing; onCreate hands it to the presenter and
	 * showClaimUserNamePopup reuses it.
	 */
	private String collectionId;
	private int thoughtCount;
	@InjectPresenter
	SavedPopupPresenter presenter;

	public SavedPopup setCollection(String collectionId) {
		this.collectionId = collectionId;
		return this;
	}

	public SavedPopup setThoughtCount(int thoughtCount) {
		this.thoughtCount = thoughtCount;
		return this;
	}

	@Override
	protected View setView() {
		return View.inflate(getContext(), R.layout.popup_saved_create, null);
	}

	@Override
	protected void onCreate() {
		setStatusBarPadding();
		// Loads the collection, then calls setData through the view state; setData is queued with
		// AddToEndStrategy, so it reaches this popup even before it is attached.
		presenter.setCollectionId(collectionId);
	}

	@Override
	public void setData() {
		super.setData();
		// Only counts above 1 take the plural word, so 0 and 1 both get the singular; for 3 this
		// gives "3 " plus the plural string, which then replaces %@ in the title format.
		String thoughts = String.valueOf(thoughtCount)
				.concat(" ")
				.concat(Utils.getString(thoughtCount > 1 ? R.string.collection_thoughts : R.string.collection_thought));
		title.setText(Utils.getStringReplace(R.string.collection_youAddedThoughtsFormat, "%@", thoughts));
		ImageTransform.setCollectionImage(presenter.getCollection(), icon);
		collectionTitle.setText(presenter.getCollection().getName());
		// Counts come from the collection itself, not thoughtCount: thoughts then headlines, each
		// put into a one or other format via %ld and joined by a spaced bullet.
		StringBuilder info = new StringBuilder()
				.append(Utils.getStringReplace(presenter.getCollection().getThoughts().size() > 1
								? R.string.collection_thoughts_format_other : R.string.collection_thoughts_format_one,
						"%ld", String.valueOf(presenter.getCollection().getThoughts().size())))
				.append(" \u2219 ")
				.append(Utils.getStringReplace(presenter.getCollection().getHeadlines().size() > 1
								? R.string.collection_chapters_format_other : R.string.collection_chapters_format_one,
						"%ld", String.valueOf(presenter.getCollection().getHeadlines().size())));
		collectionSubtitle.setText(info.toString());
		publish.setClickable(presenter.isCanPublish());
		// An already published collection always gets the update label and a clickable button,
		// whatever isCanPublish says.
		if (presenter.getCollection().getPublishInfo().isPublish()) {
			publish.setText(R.string.collection_publishUpdate);
			publish.setBackground(Utils.getDrawable(R.drawable.bg_create_publish));
			publish.setClickable(true);
			return;
		}
		if (presenter.isCanPublish()) {
			publish.setBackground(Utils.getDrawable(R.drawable.bg_create_publish));
			publish.setText(R.string.collection_publish);
			publish.setClickable(true);
		} else {
			publishMessage.setText(R.string.collection_publish_limit);
			publish.setBackground(Utils.getDrawable(R.drawable.common_oval_grey_border));
			publish.setClickable(false);
		}
	}

	@OnClick({R.id.cancel, R.id.publish})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.cancel:
				dismiss();
				break;
			case R.id.publish:
				presenter.publishEvent();
				break;
		}
	}

	@Override
	public void showClaimUserNamePopup() {
		new ClaimUsernamePopup()
				.setCollectionId(collectionId)
				.show(getChildFragmentManager());

	}

	@Override
	public void startPublish() {
		// Shown on the parent fragment manager because this popup is dismissed right after, and
		// child fragments go with their parent.
		new InviteOnlyPopup()
				.setCollection(presenter.getCollection())
				.show(getFragmentManager());
		dismiss();
	}

	@Override
	public void showLoginPopup(Runnable callBack) {
		new LoginPopup()
				.setCallBack(view -> callBack.run())
				.show(getChildFragmentManager());
	}
}
