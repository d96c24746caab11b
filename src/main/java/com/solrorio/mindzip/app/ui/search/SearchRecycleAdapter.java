/*
 * Turns a search response into one flat list of rows for a RecyclerView, with section header rows
 * mixed in among the data rows. The list holds every row, and a separate array records the
 * positions of the header rows. getItemViewType uses both to pick header, text or image layouts,
 * and onBindViewHolder fills them. One constructor handles full search results (collection rows
 * with pictures); the other handles recent and trending search strings, whose taps are passed back
 * through SearchEvent.
 */
package com.solrorio.mindzip.app.ui.search;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.discover.DiscoverAuthor;
import com.solrorio.mindzip.app.io.helper.CollectionUtils;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.helper.bitmap_transformation.ImageTransform;
import com.solrorio.mindzip.app.io.rest.common.Collection;
import com.solrorio.mindzip.app.io.rest.search.Result;
import com.solrorio.mindzip.app.io.rest.search.Search;
import com.solrorio.mindzip.app.io.rest.search.get_searched.GetSearched;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.collection.fragment.CollectionFragment;
import com.solrorio.mindzip.app.ui.search.helper.SeachedObject;
import com.solrorio.mindzip.app.ui.search.helper.SearchEvent;

import java.util.ArrayList;

public class SearchRecycleAdapter extends RecyclerView.Adapter<SearchViewHolder> {
    /**
     * View type codes returned by getItemViewType and mapped to layouts in onCreateViewHolder.
     */
    private final int HEADER = 0;
    private final int TEXT = 1;
    private final int IMAGE = 2;
    /**
     * Every row in display order, headers included.
     */
    private ArrayList<SeachedObject> list;
    /**
     * Positions in list that are header rows, one slot for each non-empty section.
     */
    private Integer[] integers;
    private BaseFragment baseFragment;
    /**
     * Null when built from full search results, which turns off tap-to-search for text rows.
     */
    private SearchEvent searchEvent;

    public SearchRecycleAdapter(Search search, BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
        list = new ArrayList<>();
        Result result = search.getResult();
        // With no result the list stays empty, so the adapter reports no rows.
        if (result == null) return;
        // First pass only counts the non-empty sections, so the header array can be sized exactly.
        int count = 0;
        if (result.getIn_titles() != null && result.getIn_titles().length > 0)
            count++;
        if (result.getIn_summaries() != null && result.getIn_summaries().length > 0)
            count++;
        if (result.getIn_thoughts() != null && result.getIn_thoughts().length > 0)
            count++;
        if (result.getIn_hashtags() != null && result.getIn_hashtags().length > 0)
            count++;
        if (result.getIn_authors() != null && result.getIn_authors().length > 0)
            count++;

        if (count == 0) {
            integers = new Integer[count];
            return;
        }
        // The count is reset so it can be used again as the next free slot in the header array.
        integers = new Integer[count];
        count = 0;

        // Sections are added as titles, thoughts, summaries, tags, authors. Example: two titles
        // and one author give header 0, rows 1 and 2, header 3, row 4, so the header array is [0,
        // 3].
        count = setData(result.getIn_titles(), Utils.getString(R.string.collection_search_titles), count);
        count = setData(result.getIn_thoughts(), Utils.getString(R.string.collection_thoughts), count);
        count = setData(result.getIn_summaries(), Utils.getString(R.string.collection_search_summaries), count);
        count = setData(result.getIn_hashtags(), Utils.getString(R.string.collection_search_tags), count);
        setData(result.getIn_authors(), Utils.getString(R.string.collection_search_authors), count);
    }

    /**
     * Reads search.getResult() without a null check, so the response must carry a result.
     */
    public SearchRecycleAdapter(GetSearched search, SearchEvent searchEvent, BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
        this.searchEvent = searchEvent;
        list = new ArrayList<>();
        int count = 0;
        if (search.getResult().getSearched() != null && search.getResult().getSearched().length > 0)
            count++;
        if (search.getResult().getOther_searched() != null && search.getResult().getOther_searched().length > 0)
            count++;
        integers = new Integer[count];
        count = 0;

        // The recent header takes slot 0.
        if (search.getResult().getSearched() != null && search.getResult().getSearched().length > 0) {
            list.add(new SeachedObject(Utils.getString(R.string.collection_search_recent), true));
            integers[(count)] = list.size() - 1;
            for (int i = 0; i < search.getResult().getSearched().length; i++) {
                list.add(new SeachedObject(search.getResult().getSearched()[i], false));
            }
        }
        if (search.getResult().getOther_searched() != null && search.getResult().getOther_searched().length > 0) {
            list.add(new SeachedObject(Utils.getString(R.string.collection_search_trending), true));
            // The trending header takes the last slot: index 1 when recent also exists, or index 0
            // when it is the only section. Example: three recent entries put headers at positions
            // 0 and 4.
            integers[(integers.length - 1)] = list.size() - 1;
            for (int i = 0; i < search.getResult().getOther_searched().length; i++) {
                list.add(new SeachedObject(search.getResult().getOther_searched()[i], false));
            }
        }
    }

    /**
     * Adds a header and its rows when the section is non-empty, stores the header position in slot
     * count, and returns the next free slot; an empty or null section returns count unchanged.
     */
    private int setData(Collection[] collection, String title, int count) {
        if (collection != null && collection.length != 0) {
            list.add(new SeachedObject(title, true));
            integers[(count)] = list.size() - 1;
            count++;
            for (int i = 0; i < collection.length; i++) {
                // Rows are built with the four-argument form, with the author wrapped in
                // DiscoverAuthor; both getItemViewType and onBindViewHolder treat a non-null
                // getAuthorRealmObject as an image row.
                list.add(new SeachedObject(collection[i].getName(), collection[i].getPicture(), new DiscoverAuthor(collection[i].getAuthor()), collection[i].getId()));
            }
        }
        return count;
    }

    @Override
    public void onBindViewHolder(SearchViewHolder holder, int position) {
        if (list.get(position).getAuthorRealmObject() != null) {
            ImageTransform.setCollectionImage(list.get(position).getAvatar(), list.get(position).getId(), list.get(position).getTitle(), holder.focusListPictures);
            holder.focusListTitle.setText(list.get(position).getTitle());
            holder.focusListAuthor.setText(CollectionUtils.getName(list.get(position).getAuthorRealmObject()));
            // Tapping an image row opens the collection by its id through the fragment's
            // navigator.
            holder.focusListClick.setOnClickListener((v) -> baseFragment.getNavigator().replaceFragment(CollectionFragment.newInstance(list.get(position).getId())));
        } else {
            // Headers also land here, so the header and text layouts both need a view with id
            // text, or title is null and this line throws.
            holder.title.setText(list.get(position).getTitle());
            holder.title.setOnClickListener((v) -> {
                // Header rows and lists without a SearchEvent ignore taps.
                if (!list.get(position).isTitle()&&searchEvent!=null) {
                    searchEvent.setSearchText(list.get(position).getTitle());
                }
            });
        }
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the three codes from getItemViewType are used, so the default of 0 is never
        // inflated.
        int layout = 0;
        switch (viewType) {
            case HEADER:
                layout = R.layout.item_search_header;
                break;
            case TEXT:
                layout = R.layout.item_search_text;
                break;
            case IMAGE:
                layout = R.layout.item_search_image;
                break;
        }
        return new SearchViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // A linear scan is enough, since there are at most five headers; header positions are
        // checked first, before the row content.
        for (int i : integers) {
            if (i == position) return HEADER;
        }
        if (list.get(position).getAuthorRealmObject() == null) return TEXT;
        else return IMAGE;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
