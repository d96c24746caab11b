/*
 * Shows one filtered list of discover items, chosen by the fragment arguments: a category, an
 * option, or a tag. onCreate reads the ID argument, configures the matching injected presenter,
 * points presenter at it and starts the load. setData builds the adapter the first time, only
 * updates its model after that, and then hides the progress indicator. Tag mode uses the tag as
 * the title, option mode uses the TITLE argument, and category mode hides the toolbar.
 */
package com.solrorio.mindzip.app.ui.discover.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.other.DiscoverDivider;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.discover.adapters.MainDiscoverAdapter;
import com.solrorio.mindzip.app.ui.discover.presenter.BaseDiscoverPresenter;
import com.solrorio.mindzip.app.ui.discover.presenter.FullDiscoverPresenter;
import com.solrorio.mindzip.app.ui.discover.presenter.OptionDiscoverPresenter;
import com.solrorio.mindzip.app.ui.discover.presenter.TagDiscoverPresenter;
import com.solrorio.mindzip.app.ui.discover.toolz.DISCOVER_CONSTANT;

import static com.solrorio.mindzip.app.ui.discover.toolz.DISCOVER_CONSTANT.CATEGORY;
import static com.solrorio.mindzip.app.ui.discover.toolz.DISCOVER_CONSTANT.ID;
import static com.solrorio.mindzip.app.ui.discover.toolz.DISCOVER_CONSTANT.OPTION;
import static com.solrorio.mindzip.app.ui.discover.toolz.DISCOVER_CONSTANT.TAGS;
import static com.solrorio.mindzip.app.ui.discover.toolz.DISCOVER_CONSTANT.TITLE;

public class DiscoverListFragment extends BaseFragment {
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    View toolbar;


    /**
     * Points at whichever of the three injected presenters the ID argument selects; it is assigned
     * in onCreate just before call.
     */
    private BaseDiscoverPresenter presenter;

    @InjectPresenter
    TagDiscoverPresenter presenterTag;

    @InjectPresenter
    OptionDiscoverPresenter presenterOption;

    @InjectPresenter
    FullDiscoverPresenter presenterFull;


    private MainDiscoverAdapter adapter;



    /**
     * The Bundle carries ID plus the key it names, for example ID "TAGS" together with TAGS
     * "science" for a tag list.
     */
    public static DiscoverListFragment newInstance(Bundle argument) {
        DiscoverListFragment fragment = new DiscoverListFragment();
        fragment.setArguments(argument);
        return fragment;
    }

    @Override
    protected int getLayout() {
        // The status bar padding is set here, inside the layout lookup, before the layout id is
        // returned.
        setStatusBarPadding(true);
        return R.layout.activity_full_info_discovery;
    }

    @Override
    protected void onCreate() {
        // Progress is shown first and stays visible until setData hides it.
        showProgress();
        // Without arguments or an ID, onCreate returns before any presenter is chosen or called,
        // and the progress indicator stays up.
        if (getArguments() == null || getArguments().getString(ID) == null) return;
        String type = getArguments().getString(ID);

        // The cases compare the ID value with the key constants themselves, so ID must hold the
        // text of CATEGORY, OPTION or TAGS.
        switch (type) {
            case CATEGORY:
                categoryLogic();
                break;
            case OPTION:
                optionLogic();
                break;
            case TAGS:
                tagsLogic();
                break;
        }
        // Runs for whichever presenter the switch assigned; the results come back through setData.
        presenter.call();
    }

    private void tagsLogic() {
        // The same TAGS argument serves both as the query tag and as the visible title.
        presenter = presenterTag.setTag(getArguments().getString(TAGS));
        title.setText(getArguments().getString(TAGS));
    }

    private void optionLogic() {
        // The option is read as an int under OPTION, while its title comes from the separate
        // string argument TITLE.
        presenter = presenterOption.setKey(getArguments().getInt(OPTION));
        title.setText(getArguments().getString(TITLE));
    }

    private void categoryLogic() {
        presenter = presenterFull.setCategory(getArguments().getString(CATEGORY));
        // Category mode sets no title text; it hides the whole toolbar instead.
        toolbar.setVisibility(View.GONE);

    }

    @OnClick(R.id.back_arrow)
    public void backPress() {
        onBackPressed();
    }

    @Override
    public void setData() {
        super.setData();
        // The first setData creates the adapter in COLLECTION mode over the presenter's list,
        // together with its layout manager and a single divider. Later calls only swap the model,
        // so decorations are not added twice.
        if(adapter == null){
            adapter = new MainDiscoverAdapter(presenter.getList(), getRouter(), presenter, this, DISCOVER_CONSTANT.DISCOVER_ADAPTER_MODE.COLLECTION);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
            recyclerView.addItemDecoration(new DiscoverDivider());
        }else{
            adapter.updateModel(presenter.getList());
        }
        // Hidden on every setData, both on the first load and on later ones.
        hideProgress();

    }
}
