/*
 * Draws one discover category card and wires its two actions. bindData fills the icon, the title
 * (parsed as HTML) and the picture. It then styles the add button as a check mark for a category
 * the user already has, or as a tinted plus that subscribes through the presenter. Tapping
 * anywhere on the card opens DiscoverListFragment for that category through the fragment's
 * navigator.
 */
package com.solrorio.mindzip.app.ui.discover.adapters.view_holder;

import android.os.Bundle;
import android.text.Html;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.discover.DiscoverCategory;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.helper.bitmap_transformation.ImageTransform;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.discover.presenter.BaseDiscoverPresenter;
import com.solrorio.mindzip.app.ui.discover.view.DiscoverListFragment;

public class OneCategoryViewHolder extends BaseViewHolder<DiscoverCategory> {


    @BindView(R.id.image)
    ImageView back;
    @BindView(R.id.add_button)
    ImageView addButton;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.title)
    TextView title;

    private BaseFragment baseFragment;
    private BaseDiscoverPresenter presenter;
    /**
     * Id of the category bound most recently; an asynchronous subscribe callback uses it to tell
     * whether this recycled holder still shows the same category.
     */
    private String categoryId;

    public OneCategoryViewHolder(ViewGroup parent, BaseDiscoverPresenter presenter, BaseFragment
            baseFragment) {
        super(parent, R.layout.item_discover_one_category);
        this.presenter = presenter;
        this.baseFragment = baseFragment;
    }

    @Override
    protected void bindData(DiscoverCategory data) {
        categoryId = data.getId();
        ImageTransform.setCategoryIcon(data.getIcon(), icon);
        title.setText(Html.fromHtml(data.getName()));
        ImageTransform.setCategoryPicture(data.getPicture(), back);
        if (data.isMy()) {
            addButton.clearColorFilter();
            addButton.setImageResource(R.drawable.ic_check);
            addButton.setBackground(Utils.getDrawable(R.drawable.ic_circle));
        } else {
            addButton.setImageResource(R.drawable.ic_plus);
            addButton.setColorFilter(Utils.getColor(R.color.colorPrimary));
            addButton.setBackground(Utils.getDrawable(R.drawable.memorize_circle));
        }

        // The listener is set on every bind, so a recycled holder never keeps the click action of
        // an earlier category; an owned category gets no listener and its button is made
        // unclickable.
        if (!data.isMy()) {
            addButton.setOnClickListener(view -> {
                presenter.subscribeCategory(data.getId(), () -> {
                    // Example: the user taps plus on category A, the holder is rebound to B, and
                    // then the callback arrives; categoryId is now B, so A's check mark is not
                    // painted onto B's card.
                    if (!data.getId().equals(categoryId)) return;
                    addButton.setImageResource(R.drawable.ic_check);
                    addButton.clearColorFilter();
                    addButton.setBackground(Utils.getDrawable(R.drawable.ic_circle));
                });
            });
        } else {
            addButton.setOnClickListener(null);
            addButton.setClickable(false);
        }
        itemView.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("ID", "CATEGORY");
            bundle.putString("CATEGORY", data.getId());
            baseFragment.getNavigator().replaceFragment(DiscoverListFragment.newInstance(bundle));
        });
    }
}
