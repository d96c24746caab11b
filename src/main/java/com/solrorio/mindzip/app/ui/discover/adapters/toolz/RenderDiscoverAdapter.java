/*
 * Translates between DiscoverObject.TYPE and RecyclerView view types, and builds the holder for
 * each type for MainDiscoverAdapter. The view type is the enum ordinal, and createList maps it
 * back with values()[viewType], so the two directions stay in step as long as both read the same
 * enum. The list it reads is the same instance the adapter owns, so getType sees the adapter's
 * current contents. Holders receive different subsets of router, presenter, fragment, mode and the
 * adapter, according to their type.
 */
package com.solrorio.mindzip.app.ui.discover.adapters.toolz;

import android.view.ViewGroup;

import com.solrorio.mindzip.app.io.other.DiscoverObject;
import com.solrorio.mindzip.app.ui.MainRouter;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.discover.adapters.MainDiscoverAdapter;
import com.solrorio.mindzip.app.ui.discover.adapters.view_holder.CategoryLanguageViewHolder;
import com.solrorio.mindzip.app.ui.discover.adapters.view_holder.CategoryViewHolder;
import com.solrorio.mindzip.app.ui.discover.adapters.view_holder.CollectionViewHolder;
import com.solrorio.mindzip.app.ui.discover.adapters.view_holder.HeaderViewHolder;
import com.solrorio.mindzip.app.ui.discover.adapters.view_holder.LanguagePopupViewHolder;
import com.solrorio.mindzip.app.ui.discover.adapters.view_holder.SeeMoreViewHolder;
import com.solrorio.mindzip.app.ui.discover.adapters.view_holder.TagsViewHolder;
import com.solrorio.mindzip.app.ui.discover.adapters.view_holder.feature.FeatureListViewHolder;
import com.solrorio.mindzip.app.ui.discover.adapters.view_holder.horizontal.HorizontalListViewHolder;
import com.solrorio.mindzip.app.ui.discover.adapters.view_holder.language.ChoiceLanguageViewHolder;
import com.solrorio.mindzip.app.ui.discover.adapters.view_holder.language.CongratulationsViewHolder;
import com.solrorio.mindzip.app.ui.discover.adapters.view_holder.thought.MainPopularThoughtViewHolder;
import com.solrorio.mindzip.app.ui.discover.presenter.BaseDiscoverPresenter;
import com.solrorio.mindzip.app.ui.discover.toolz.DISCOVER_CONSTANT;

import java.util.ArrayList;

public class RenderDiscoverAdapter {

    private ArrayList<DiscoverObject> list;

    public RenderDiscoverAdapter(ArrayList<DiscoverObject> list) {
        this.list = list;
    }

    /**
     * An empty or null list gives 0, which createList maps back to the first TYPE constant.
     * Otherwise the item's enum ordinal is the view type: an item whose type is the third constant
     * returns 2, and values()[2] restores that same constant.
     */
    public int getType(int position) {
        if (list == null || list.size() == 0) return 0;
        else
            return list.get(position).getType().ordinal();
    }

    public BaseViewHolder createList(ViewGroup parent, MainRouter router, int viewType, BaseDiscoverPresenter presenter, BaseFragment baseFragment, DISCOVER_CONSTANT.DISCOVER_ADAPTER_MODE mode, MainDiscoverAdapter mainDiscoverAdapter) {
        // A viewType outside the enum range would throw here, so only values produced by getType
        // should reach this method.
        DiscoverObject.TYPE type = DiscoverObject.TYPE.values()[viewType];
        switch (type) {
            case HORIZONTAL_LIST: {
                // Horizontal, feature and collection holders take their router from the fragment,
                // while popular-thought and language-category holders use the router passed in.
                return new HorizontalListViewHolder(parent, presenter, baseFragment.getRouter());
            }
            case FEATURE_LIST: {
                return new FeatureListViewHolder(parent, presenter, baseFragment.getRouter());
            }

            case CHOICE_LANGUAGE: {
                return new ChoiceLanguageViewHolder(parent, presenter);
            }

            case LANGUAGE_POPUP: {
                // The language popup holder receives the owning adapter itself, so it can act on
                // the main list.
                return new LanguagePopupViewHolder(parent, presenter, mainDiscoverAdapter);
            }

            case POPULAR_THOUGHT: {
                return new MainPopularThoughtViewHolder(parent, router, presenter);
            }
            case COLLECTION: {
                return new CollectionViewHolder(parent, presenter, baseFragment.getRouter());
            }
            case ALL_CATEGORY: {
                return new CategoryViewHolder(parent, presenter, baseFragment);
            }
            case CATEGORY: {
                // A CATEGORY item is rendered as a header, and the flag is true only when the
                // adapter runs in MAIN mode.
                return new HeaderViewHolder(parent, presenter, baseFragment, mode == DISCOVER_CONSTANT.DISCOVER_ADAPTER_MODE.MAIN);
            }
            case CONFIRM_LANGUAGE: {
                return new CongratulationsViewHolder(parent, presenter);
            }
            case LANGUAGE_CATEGORY_CHOICE: {
                return new CategoryLanguageViewHolder(parent, router, presenter);
            }
            case TAGS: {
                return new TagsViewHolder(parent, baseFragment);
            }
            case SEE_MORE: {
                return new SeeMoreViewHolder(parent, baseFragment);
            }
            // Any type without its own case is shown as a collection holder.
            default: {
                return new CollectionViewHolder(parent, presenter, baseFragment.getRouter());
            }
        }
    }

}
