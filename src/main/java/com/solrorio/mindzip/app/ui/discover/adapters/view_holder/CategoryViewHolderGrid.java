/*
 * Renders one selectable category tile in a grid: a background picture, an icon, an HTML-formatted
 * name, and a check mark shown while the category is checked. Tapping the tile flips the bound
 * category's checked flag, tells the owning DiscoverCategoriesAdapter through check(), and
 * refreshes the list so the mark follows the flag.
 */
package com.solrorio.mindzip.app.ui.discover.adapters.view_holder;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.helper.bitmap_transformation.ImageTransform;
import com.solrorio.mindzip.app.io.other.DiscoverCategory;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.discover.choice_category.DiscoverCategoriesAdapter;

public class CategoryViewHolderGrid extends BaseViewHolder<DiscoverCategory> {

    @BindView(R.id.id_background_collections_grid)
    ImageView background;

    @BindView(R.id.id_icon_collections_grid)
    ImageView icon;

    @BindView(R.id.id_name_categories_grid)
    TextView name;

    @BindView(R.id.id_grid_category_inside_frame)
    FrameLayout frameLayout;

    @BindView(R.id.id_category_checked_item)
    ImageView checkedImg;

    /**
     * Set by bindData and read by onClick, so a tile must be bound before it is tapped.
     */
    private DiscoverCategory category;

    public CategoryViewHolderGrid(ViewGroup itemView, boolean smallMode) {
        super(itemView, R.layout.item_discover_category_grid);

        // In default mode the inner frame is resized here, once per holder at creation; small mode
        // keeps the size from the layout.
        if (smallMode)
            smallMode();
        else
            defaultMode();
    }

    private void defaultMode() {
        int margin = Utils.dpToPx(4.0F);
        int spase = Utils.dpToPx(12.0F);
        int width = Utils.getScreenWidth();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) frameLayout.getLayoutParams();
        int size = calculateSize(spase, margin, width);
        params.height = size;
        params.width = size;
        params.setMargins(margin, margin, margin, margin);
    }

    private void smallMode() {
    }

    @Override
    protected void bindData(DiscoverCategory category) {
        this.category = category;
        ImageTransform.setCategoryPicture(category.getPicture(), background);
        ImageTransform.setCategoryIcon(category.getIcon(), icon);
        name.setText(Html.fromHtml(category.getName()));
        // Visibility is set on every bind, so a recycled tile never keeps another category's mark.
        checkedImg.setVisibility(category.isChecked() ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.id_grid_category_inside_frame)
    public void onClick() {
        // Changes the bound category object in place; getAdapter() must return a
        // DiscoverCategoriesAdapter or the cast throws.
        category.setChecked(!category.isChecked());
        DiscoverCategoriesAdapter adapter1 = (DiscoverCategoriesAdapter) getAdapter();
        adapter1.check();
        notifyDataSetChanged();
    }

    /**
     * Solves 2*size + 2*padding + 4*margin = width: two square tiles, each with a margin on both
     * sides, between two side paddings. With width 1080, padding 36 and margin 12: (1080 - 120) /
     * 2 = 480. Integer division drops any odd pixel.
     */
    private int calculateSize(int padding, int margin, int width) {
        return (width - (2 * padding + 4 * margin)) / 2;
    }
}
