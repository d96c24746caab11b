/*
 * Renders one action row of a popup list. The row gets a title and an optional icon chosen by the
 * item's PopupType, and then a click callback. The GetObject given at construction belongs to the
 * caller, and each click callback passes the row's type to it, so the caller decides what the
 * action does. Holders can be bound again to different rows, so every bind first puts the icon and
 * title back into a default state before the switch adjusts them.
 */
package com.solrorio.mindzip.app.ui.bace.popup_builder.adapter.view_holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.GetObject;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.bace.popup_builder.PopupType;
import com.solrorio.mindzip.app.ui.bace.popup_builder.adapter.PopupItemModel;

public class PopupViewHolder extends BaseViewHolder<PopupItemModel> {

    @BindView(R.id.icon) ImageView icon;
    @BindView(R.id.title) TextView title;

    /**
     * Comes from the constructor's caller. bindData hands itemClick a lambda that calls its get
     * with the row's PopupType.
     */
    private GetObject<PopupType> popupType;

    public PopupViewHolder(ViewGroup parent, GetObject<PopupType> popupType) {
        super(parent, R.layout.item_popup);
        this.popupType = popupType;
    }

    @Override
    protected void bindData(PopupItemModel item) {
        // Restoring visibility and clearing the tint matters for a reused holder. A row that last
        // showed an invite action (icon gone) or the gallery action (tinted icon) would otherwise
        // carry that state into this row.
        icon.setVisibility(View.VISIBLE);
        icon.clearColorFilter();
        title.setVisibility(View.VISIBLE);
        // Every case sets a string resource, and all cases except the two invite answers also set
        // an icon drawable. DELETE and UNSUBSCRIBE share ic_delete, RESET and THOUGHT_RESET share
        // ic_reset, and FINISH and THOUGHT_FINISH share ic_finish.
        switch (item.getType()) {
            case INVITE_ACCEPT:
                title.setText(R.string.common_accept);
                // Invite answers are text only. GONE removes the icon's layout space as well as
                // hiding it.
                icon.setVisibility(View.GONE);
                break;
            case INVITE_DECLINE:
                title.setText(R.string.common_decline);
                icon.setVisibility(View.GONE);
                break;
            case TAKE_FROM_LIBRARY:
                title.setText(R.string.common_image_chooseFromGallery);
                icon.setImageDrawable(Utils.getDrawable(R.drawable.ic_create_image));
                // Only this case tints its icon. The clearColorFilter call at the top undoes the
                // tint when the holder is bound to another type.
                icon.setColorFilter(0xffff0000);
                break;
            case TAKE_FROM_PIXABAY:
                title.setText(R.string.common_image_chooseFromPixabay);
                icon.setImageDrawable(Utils.getDrawable(R.drawable.ic_pixabey));
                break;
            case RESET:
                title.setText(R.string.memorize_reset);
                icon.setImageDrawable(Utils.getDrawable(R.drawable.ic_reset));
                break;
            case FINISH:
                title.setText(R.string.collection_finishLearn);
                icon.setImageDrawable(Utils.getDrawable(R.drawable.ic_finish));
                break;
            case MOVE_THOUGHTS:
                title.setText(R.string.collection_moveThought);
                icon.setImageDrawable(Utils.getDrawable(R.drawable.ic_move_thoughts));
                break;
            case DELETE:
                title.setText(R.string.common_delete);
                icon.setImageDrawable(Utils.getDrawable(R.drawable.ic_delete));
                break;
            case UNSUBSCRIBE:
                title.setText(R.string.common_unsubscribe);
                icon.setImageDrawable(Utils.getDrawable(R.drawable.ic_delete));
                break;
            case COLLECTION_PUBLISH:
                title.setText(R.string.common_publish);
                icon.setImageDrawable(Utils.getDrawable(R.drawable.ic_publish));
                break;
            case COLLECTION_FIRST:
                title.setText(R.string.collection_thought_moveToTop);
                icon.setImageDrawable(Utils.getDrawable(R.drawable.ic_move));
                break;
            case COLLECTION_MAKE_PRIVATE:
                title.setText(R.string.collection_makePrivate);
                icon.setImageDrawable(Utils.getDrawable(R.drawable.ic_private));
                break;
            case COLLECTION_UPDATE:
                title.setText(R.string.collection_publishUpdate);
                icon.setImageDrawable(Utils.getDrawable(R.drawable.ic_publish));
                break;
            case COLLECTION_EDIT:
                title.setText(R.string.common_edit);
                icon.setImageDrawable(Utils.getDrawable(R.drawable.ic_edit));
                break;
            case THOUGHT_RESET:
                title.setText(R.string.collection_thought_reset);
                icon.setImageDrawable(Utils.getDrawable(R.drawable.ic_reset));
                break;
            case THOUGHT_FINISH:
                title.setText(R.string.memorize_finishThoughtRepetition);
                icon.setImageDrawable(Utils.getDrawable(R.drawable.ic_finish));
                break;
            case THOUGHT_SHARING:
                title.setText(R.string.common_shareThought);
                icon.setImageDrawable(Utils.getDrawable(R.drawable.ic_sharing));
                break;
            case COLLECTION_ALL_THOUGHTS:
                title.setText(R.string.collection_allThoughts);
                icon.setImageDrawable(Utils.getDrawable(R.drawable.ic_all_thoughts));
                break;
            // Any type without its own case ends up here and shows fixed literal text with the
            // edit icon.
            default:
                title.setText("WHAT");
                icon.setImageDrawable(Utils.getDrawable(R.drawable.ic_edit));
                break;
        }
        // The lambda captures this bind's item, so each bind passes itemClick a callback for the
        // current row's type. For example, a row bound to TAKE_FROM_PIXABAY yields
        // popupType.get(TAKE_FROM_PIXABAY).
        itemClick(() -> popupType.get(item.getType()));
    }
}
