/*
 * Screen for picking a collection, whose behavior depends on a mode string (GET, QUICK_ACCESS or
 * CREATE) passed in its arguments. onCreate hands the mode to the presenter and sets up the list
 * and the search box. onResume builds or refreshes the adapter from presenter.generationModel(),
 * and each search keystroke refreshes it as well. When the presenter reports a choice,
 * openCollection either returns the id to the calling activity or moves on to chapter selection,
 * while openInboxCollection returns the id and a count and closes the activity.
 */
package com.solrorio.mindzip.app.ui.create.get_collection;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.create.get_chapter.GetChapterFragment;
import com.solrorio.mindzip.app.ui.create.get_collection.adapter.GetCollectionAdapter;
import com.solrorio.mindzip.app.ui.create.get_collection.adapter.GetCollectionDivider;
import com.solrorio.mindzip.app.ui.create.get_collection.create_collection.CreateCollectionActivity;

public class GetCollectionFragment extends BaseFragment implements GetCollectionView {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.search)
    SearchView searchView;
    @BindView(R.id.new_button)
    TextView newButton;
    @BindView(R.id.holder_frame)
    View holder;

    @InjectPresenter
    GetCollectionPresenter presenter;

    private GetCollectionAdapter adapter;
    /**
     * Holds the mode read from the arguments in onCreate; it is null until then, and
     * openCollection switches on it.
     */
    private String MODE;

    public static BaseFragment newInstance(final String mode) {
        final GetCollectionFragment fragment = new GetCollectionFragment();
        // Stores the mode under the key "MODE", which onCreate reads back.
        return fragment.setBundleString("MODE", mode);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_get_collection;
    }

    @Override
    protected void onCreate() {
        MODE = getBundleString("MODE");
        hideKeyboard();
        // The presenter must receive the mode before generationModel is called in onResume or on
        // search, because it switches on it.
        presenter.setMode(MODE);
        // QUICK_ACCESS offers no way to create a collection, so the button is made invisible,
        // keeping its layout space, and unclickable.
        newButton.setVisibility(MODE.equals("QUICK_ACCESS") ? View.INVISIBLE : View.VISIBLE);
        newButton.setClickable(!MODE.equals("QUICK_ACCESS"));
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.addItemDecoration(new GetCollectionDivider());
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                presenter.setSearchText(newText);
                if (adapter != null){
                    adapter.update(presenter.generationModel());
                }
                return false;
            }
        });
    }

    @OnClick({R.id.new_button, R.id.back_button, R.id.holder_button, R.id.search})
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.back_button:
                getActivity().onBackPressed();
                break;
            case R.id.new_button:
                // Uses request code 0. onActivityResult does not check the code and treats any OK
                // result as a newly created collection.
                startActivityForResult(new Intent(getContext(), CreateCollectionActivity.class), 0);
                break;
            case R.id.search:
                searchView.setIconified(false);
                break;
            case R.id.holder_button:
                // The result carries no data, so the caller gets RESULT_OK without a collection
                // id.
                if (getActivity() != null) {
                    getActivity().setResult(Activity.RESULT_OK, null);
                }
                finish();
                break;
        }
    }

    @OnClick(R.id.search)
    public void onSearch() {
        searchView.setIconified(false);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reads the new collection's id from Constant.ID in the returned intent and opens it as if
        // it had been picked from the list.
        if (resultCode == Activity.RESULT_OK){
            openCollection(data.getStringExtra(Constant.ID));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is created only once; later resumes, such as returning from
        // CreateCollectionActivity, rebuild its items from the presenter instead.
        if (adapter == null) {
            adapter = new GetCollectionAdapter(presenter.generationModel(), presenter);
            recycler.setAdapter(adapter);
            // Shows the placeholder frame when the first build yields no items.
            if (adapter.getItemCount() == 0) {
                holder.setVisibility(View.VISIBLE);
            }
        } else {
            adapter.update(presenter.generationModel());
        }
    }

    @Override
    public void openCollection(final String collectionId) {
        final String source = MODE;

        // GET and QUICK_ACCESS hand the id back through the activity result, while CREATE
        // continues to GetChapterFragment with the same mode.
        switch (source) {
            case "GET":
            case "QUICK_ACCESS":
                final Intent data = new Intent();
                data.putExtra(Constant.ID, collectionId);
                if (getActivity() != null) {
                    getActivity().setResult(Activity.RESULT_OK, data);
                    finish();
                }
                break;
            case "CREATE":
                getNavigator().replaceFragmentByAnim(GetChapterFragment.newInstance(collectionId, MODE));
        }
    }

    @Override
    public void openInboxCollection(final String id, final int count) {
        // Unlike openCollection, this finishes the host activity directly and also returns how
        // many thoughts were saved into the inbox.
        final Intent data = new Intent();
        data.putExtra(Constant.ID, id);
        data.putExtra(Constant.COUNT, count);
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }
}
