/*
 * Renders the header of one discover category: its HTML-formatted name, a background image loaded
 * by Glide, and either a follow button or a menu. Which control shows depends on whether the
 * category is the user's own, and the language category shows neither. Following goes through
 * presenter.subscribeCategory, and the menu opens CategoryPopup, whose callback reloads the
 * discover data. In full discover mode the whole header also opens a DiscoverListFragment for the
 * category.
 */
package com.solrorio.mindzip.app.ui.discover.adapters.view_holder;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.discover.DiscoverCategory;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.discover.popup.CategoryPopup;
import com.solrorio.mindzip.app.ui.discover.presenter.BaseDiscoverPresenter;
import com.solrorio.mindzip.app.ui.discover.view.DiscoverListFragment;

public class HeaderViewHolder extends BaseViewHolder<DiscoverCategory> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.menu)
    ImageView menu;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.follow)
    TextView follow;
    private BaseDiscoverPresenter presenter;
    private BaseFragment baseFragment;
    /**
     * Fixed per holder at construction. It decides whether the header is clickable and whether
     * finishing the menu popup also leaves the current screen.
     */
    private boolean fullDiscover;


    public HeaderViewHolder(ViewGroup itemView, BaseDiscoverPresenter presenter,
                            BaseFragment baseFragment, boolean fullDiscover) {
        super(itemView, R.layout.item_discover_header);
        this.presenter = presenter;
        this.baseFragment = baseFragment;
        this.fullDiscover = fullDiscover;
    }


    @Override
    protected void bindData(DiscoverCategory discoverCategory) {
        if (!discoverCategory.isMy())
            follow.setText(R.string.common_follow);
        title.setText(Html.fromHtml(discoverCategory.getName()));
        // The holder_category placeholder fills the background until Glide has loaded the category
        // image.
        Glide.with(getContext()).load(discoverCategory.getBackground())
                .placeholder(R.drawable.holder_category)
                .into(back);
        // Own categories show the menu and hide follow; others show follow and hide the menu.
        if (discoverCategory.isMy()) {
            follow.setVisibility(View.GONE);
            menu.setVisibility(View.VISIBLE);
        } else {
            follow.setVisibility(View.VISIBLE);
            menu.setVisibility(View.GONE);
        }
        // Checked after the branch above, so the language category always ends with both controls
        // hidden, whatever isMy returns.
        if (discoverCategory.getId().equals(BaseDiscoverPresenter.languageCategoryId)) {
            follow.setVisibility(View.GONE);
            menu.setVisibility(View.GONE);
        }
        // On success the button reads Following and stops taking clicks.
        follow.setOnClickListener(view -> presenter.subscribeCategory(discoverCategory.getId(),
                () -> {
                    follow.setText(R.string.common_following);
                    follow.setClickable(false);
                }));
        // getContext() must be a FragmentActivity, because its support fragment manager shows the
        // popup.
        menu.setOnClickListener(view -> new CategoryPopup()
                .setPresenter(presenter)
                .setId(discoverCategory.getId())
                .setRunnable(() -> {
                    // After the popup's action the discover data is reloaded; outside full
                    // discover mode the activity also goes back one step.
                    presenter.getDiscover();
                    if (!fullDiscover)
                        baseFragment.getActivity().onBackPressed();
                }).show(((FragmentActivity) getContext()).getSupportFragmentManager(), ""));

        if (fullDiscover) {
            itemView.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                // DiscoverListFragment receives the literal CATEGORY under key ID, and the
                // category id under key CATEGORY.
                bundle.putString("ID", "CATEGORY");
                bundle.putString("CATEGORY", discoverCategory.getId());
                baseFragment.getNavigator().replaceFragment(DiscoverListFragment.newInstance(bundle));
            });
        }
    }
}
