/*
 * Runs the search screen: on start it fetches and lists recent and trending searches, and when the
 * user submits text it fetches matching results instead. Both paths go through updateSearch, which
 * starts an asynchronous request and, on a non-null body, replaces the adapter on the
 * NetworkRecyclerView. The cancel button and list taps from the adapter (via the SearchEvent
 * callback) feed back into the same method.
 */
package com.solrorio.mindzip.app.ui.search;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.rest.ApiFactory;
import com.solrorio.mindzip.app.io.rest.search.Search;
import com.solrorio.mindzip.app.io.rest.search.get_searched.GetSearched;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.search.helper.NetworkRecyclerView;
import com.solrorio.mindzip.app.ui.search.helper.SearchEvent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchFragment extends BaseFragment implements SearchEvent {

    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    @BindView(R.id.search)
    EditText search;

    @BindView(R.id.cancel)
    TextView cancel;

    @BindView(R.id.recycler)
    NetworkRecyclerView networkRecyclerView;

    /**
     * Rebuilt on every response with a non-null body; it is never reused across queries.
     */
    private SearchRecycleAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected void onCreate() {
        // searchLogic must run before the first load so the cancel and keyboard listeners are in
        // place; the first load passes first = true, so the loading indicator is not switched on
        // for it.
        setStatusBarPadding(true);
        searchLogic();
        updateSearch("", true);
        networkRecyclerView.needHideKeyBoard(true, getActivity());
        networkRecyclerView.setHolderText("No search results");
        networkRecyclerView.getRecyclerView().addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    /**
     * An empty searchText selects the recent/trending request; any other text runs a full search.
     * Both callbacks call load(false) on success and on failure, so the loading state always ends;
     * when the body is null the previous adapter and rows stay on screen.
     */
    private void updateSearch(String searchText, boolean first) {
        if (!first) networkRecyclerView.load(true);
        if (searchText.equals("")) {
            ApiFactory.getApiService().getSearched().enqueue(new Callback<GetSearched>() {
                @Override
                public void onResponse(Call<GetSearched> call, Response<GetSearched> response) {
                    if (response.body() != null) {
                        // This adapter gets the fragment as its SearchEvent, so tapping a recent
                        // or trending entry calls setSearchText and starts a search for it.
                        adapter = new SearchRecycleAdapter(response.body(), SearchFragment.this, SearchFragment.this);
                        networkRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        networkRecyclerView.setAdapter(adapter);
                    }
                    networkRecyclerView.load(false);
                }

                @Override
                public void onFailure(Call<GetSearched> call, Throwable t) {
                    networkRecyclerView.load(false);
                }
            });
        }
        else {
            // Sends the text with the numbers 50 and 0 and the field names name, author, _id and
            // picture.
            ApiFactory.getApiService().search(searchText, 50, 0, "name,author,_id,picture").enqueue(new Callback<Search>() {
                @Override
                public void onResponse(Call<Search> call, Response<Search> response) {
                    if (response.body() != null) {
                        // No SearchEvent is passed here, so text rows in a result list do not
                        // start a new search when tapped.
                        adapter = new SearchRecycleAdapter(response.body(), SearchFragment.this);
                        networkRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        networkRecyclerView.setAdapter(adapter);
                    }
                    networkRecyclerView.load(false);
                }

                @Override
                public void onFailure(Call<Search> call, Throwable t) {
                    networkRecyclerView.load(false);
                }
            });
        }
    }

    private void searchLogic() {
        // Clearing the box also reloads the recent/trending list, with the loading indicator
        // shown.
        cancel.setOnClickListener((v) -> {
            search.setText("");
            updateSearch("", false);
        });
        // Only the keyboard's search action is handled and consumed; returning false for other
        // actions leaves them to the default handling.
        search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                updateSearch(search.getText().toString(), false);
                return true;
            }
            return false;
        });
    }

    /**
     * Called by SearchRecycleAdapter when a recent or trending entry is tapped: the entry is
     * copied into the box and searched at once.
     */
    @Override
    public void setSearchText(String text) {
        search.setText(text);
        updateSearch(text, false);
    }
}
