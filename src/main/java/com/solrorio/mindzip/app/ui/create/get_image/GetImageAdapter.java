/*
 * Feeds the image search grid. Each getCall asks the image service for the next page of 15
 * vertical images matching the query, convertList turns the response into the list of hits, and
 * endUpload shows or hides the empty placeholder. Item display and clicks are handled by
 * GetImageViewHolder.
 */
package com.solrorio.mindzip.app.ui.create.get_image;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.solrorio.mindzip.app.io.rest.Rest;
import com.solrorio.mindzip.app.io.rest.other.get_image.GetImage;
import com.solrorio.mindzip.app.io.rest.other.get_image.Hit;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.custom_view.PaginationRecyclerAdapter;
import com.solrorio.mindzip.app.ui.custom_view.recycler_view.ImprovedRecyclerView;

import io.reactivex.Observable;

import java.util.AbstractList;
import java.util.ArrayList;

/**
 * Paged image search results from the Pixabay API.
 */
public class GetImageAdapter extends PaginationRecyclerAdapter<GetImage, Hit> {
    private final String key = "YOUR_PIXABAY_API_KEY";
    private final String orientation = "vertical";
    private final int parPage = 15;
    private FragmentActivity activity;
    private ImprovedRecyclerView recyclerView;

    /**
     * This starts at 0 because getCall increments it before requesting, so the first request asks
     * for page 1.
     */
    private int page = 0;
    private String q = "";

    public GetImageAdapter(String q, FragmentActivity activity, ImprovedRecyclerView recyclerView) {
        this.q = TextUtils.isEmpty(q) ? "World" : q;
        this.activity = activity;
        this.recyclerView = recyclerView;
        page = 0;
        // The first request starts from the constructor, so creating the adapter is enough to
        // begin loading. The progress indicator is shown right after.
        callApi();
        recyclerView.showProgress();

    }

    @Override
    public void endUpload(int countAdded) {
        super.endUpload(countAdded);
        // A load that adds nothing, for example a query with no matches, shows the empty
        // placeholder. Any added item hides it.
        if (countAdded > 0) {
            recyclerView.hideHolder();
        } else {
            recyclerView.showHolder();
        }
    }

    @Override
    public Observable<GetImage> getCall() {
        page++;
        // The system property "mindzip.image.url" replaces the image-search base URL.
        return new Rest().get(System.getProperty("mindzip.image.url", "http://pixabay.com/"))
                .getImages(key, orientation, page, parPage, q);
    }

    @Override
    public AbstractList<Hit> convertList(GetImage response) {
        // Reaching conversion means a response arrived, so the progress bar is hidden here. A null
        // hits list becomes an empty list rather than being returned as null.
        recyclerView.hideProgressBar();
        return response.getHits() == null ? new ArrayList<>() : (ArrayList) response.getHits();
    }

    @Override
    public BaseViewHolder<Hit> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GetImageViewHolder(parent, activity);
    }
}
