/*
 * Shows one Push in the activity list and opens the screen it points to when tapped. bindData
 * fills the title and body from the HTML in the push options and sets the relative time from
 * happenedAt. openScreen picks the target by options kind: a MainActivity intent handed to the
 * router, a subscriber report fragment, or memorize for a thought.
 */
package com.solrorio.mindzip.app.ui.profile.push_list.adapter;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.github.curioustechizen.ago.RelativeTimeTextView;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.helper.CollectionUtils;
import com.solrorio.mindzip.app.io.rest.other.get_pushes.Push;
import com.solrorio.mindzip.app.ui.MainActivity;
import com.solrorio.mindzip.app.ui.MainRouter;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.profile.push_list.subscriber_report_fragment.SubscriberReportFragment;

public class ActivityViewHolder extends BaseViewHolder<Push> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.date)
    RelativeTimeTextView date;
    @BindView(R.id.body)
    TextView body;
    private MainRouter router;

    public ActivityViewHolder(ViewGroup viewGroup,MainRouter router) {
        super(viewGroup, R.layout.item_acitivity);
        this.router=router;
    }

    /**
     * Only rows with options are filled and made clickable. For other rows the views are cleared
     * and a tap does nothing.
     */
    @Override
    protected void bindData(Push item) {
        if (item.getOptions() != null) {
            title.setText(Html.fromHtml(item.getOptions().getTitle()));
            body.setText(Html.fromHtml(item.getOptions().getText()));

            date.setReferenceTime(CollectionUtils.convertTimeToLocal(item.getHappenedAt()));
            // The date is made visible again here because a reused holder may have been hidden by
            // the else branch on an earlier bind.
            date.setVisibility(View.VISIBLE);
            itemClick(() -> {
                // The kind is checked before openScreen because a switch on a null String throws
                // NullPointerException.
                if (item.getOptions().getKind() != null)
                    openScreen(item);
            });
        } else {
            title.setText(null);
            body.setText(null);
            date.setVisibility(View.GONE);
            // Setting an empty click action stops a cleared, reused row from running the action of
            // the push it showed before.
            itemClick(() -> { });
        }
    }

    private void openScreen(Push item) {
        Intent intent
                = new Intent(getContext(), MainActivity.class);

        String id;
        // Each intent case puts the ids string under the key its target expects. A kind that
        // matches no case opens nothing, and the unused intent is dropped.
        switch (item.getOptions().getKind()) {
            case "user":
            case "new_follower":
                intent.putExtra(Constant.USER_ID, item.getOptions().getIds());
                router.getIntentData(intent);
                break;
            case "topic":
                intent.putExtra(Constant.COLLECTION_ID, item.getOptions().getIds());
                router.getIntentData(intent);
                break;
            case "new_subscribers_report":
                // The push's own id, not the options ids, is passed as the report id, which the
                // fragment reads back in onCreate.
                router.getNavigator().replaceFragment(SubscriberReportFragment.newInstance(item.getId()));
                break;
            case "thought":
                id = item.getOptions().getIds();
                if (id.length() == 0)
                    return;
                // only the first of a comma-separated id list is opened
                int comma = item.getOptions().getIds().indexOf(",");
                // For ids "12,34" comma is 2 and id becomes "12". For "56" indexOf returns -1, so
                // the whole string is kept.
                id = id.substring(0, comma < 0 ? id.length() : comma);
                router.startMemorize(null,id);
                break;
        }
    }

}
