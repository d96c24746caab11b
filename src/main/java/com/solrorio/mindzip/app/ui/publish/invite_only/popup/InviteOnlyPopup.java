/*
 * Full-screen popup that shows a collection's image, name and thought and chapter counts, then
 * lets the user cancel or open PublishActivity for that collection either as invite-only or as a
 * regular publish. The caller supplies the collection through setCollection before the popup is
 * created, since onCreate reads it without a null check. A regular publish first goes through
 * InviteOnlyPopupPresenter.checkCollection, while invite-only skips that check.
 */
package com.solrorio.mindzip.app.ui.publish.invite_only.popup;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.helper.bitmap_transformation.ImageTransform;
import com.solrorio.mindzip.app.ui.bace.FullScreenPopup;
import com.solrorio.mindzip.app.ui.publish.PublishActivity;

public class InviteOnlyPopup extends FullScreenPopup {

    private CollectionRealm collection;

    public CollectionRealm getCollection() {
        return collection;
    }

    /**
     * Returns this so calls can be chained.
     */
    public InviteOnlyPopup setCollection(CollectionRealm c) {
        collection = c;
        return this;
    }

    @Override
    protected View setView() {
        return View.inflate(getContext(), R.layout.popup_invite_only, null);
    }

    @BindView(R.id.title) TextView title;
    @BindView(R.id.icon) ImageView icon;
    @BindView(R.id.thought_count) TextView thoughtCount;
    /**
     * Left package-private so the presenter binder in this package can assign it.
     */
    @InjectPresenter InviteOnlyPopupPresenter presenter;

    @Override
    protected void onCreate() {
        setStatusBarPadding();

        ImageTransform.setCollectionImage(collection, icon);
        title.setText(collection.getName());
        StringBuilder countString = new StringBuilder();
        // Counts above one pick the plural format and 0 or 1 the singular one; e.g. 3 thoughts
        // uses collection_thoughts_format_other, with the %ld token and "3" passed to
        // Utils.getStringReplace.
        countString.append(
                Utils.getStringReplace(collection.getThoughts().size() > 1 ?
                        R.string.collection_thoughts_format_other :
                        R.string.collection_thoughts_format_one,
                        "%" + "ld", String.valueOf(collection.getThoughts().size())));
        // Separates the thought part from the chapter part with a spaced bullet character.
        countString.append(" ").append("\u2219").append(" ");
        countString.append(Utils.getStringReplace(
                collection.getHeadlines().size() > 1 ?
                        R.string.collection_chapters_format_other :
                        R.string.collection_chapters_format_one, "%" + "ld",
                String.valueOf(collection.getHeadlines().size())));
        thoughtCount.setText(countString.toString());
    }

    @OnClick({ R.id.cancel, R.id.invity_only, R.id.default_publish })
    public void onClick(View view){
        Intent intent = new Intent(getContext(), PublishActivity.class);
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.invity_only:
                intent.putExtra(Constant.ID, collection.getId());
                intent.putExtra(Constant.INVITE_ONLY, true);
                startActivity(intent);
                dismiss();
                break;
            case R.id.default_publish:
                // If the check fails the popup stays open and no activity starts; the presenter
                // shows the limit toast itself.
                if (presenter.checkCollection(collection)) {
                    intent.putExtra(Constant.ID, collection.getId());
                    intent.putExtra(Constant.INVITE_ONLY, false);
                    startActivity(intent);
                    dismiss();
                }
                break;
        }
    }
}
