/*
 * Screen that lists every stored language and marks the user's chosen ones. The list and its
 * selection come from the presenter. Tapping the save icon writes the selection back before
 * closing, while the back icon closes without saving.
 */
package com.solrorio.mindzip.app.ui.profile.settings.all_language;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.ui.bace.BaseActivity;

public class AllLanguageActivity extends BaseActivity {

    @InjectPresenter
    AllLanguagePresenter presenter;

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    private AllLanguageRecyclerAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_all_language);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The presenter reads the languages from the database and returns a ready adapter; the
        // activity keeps it so confirm can read the edited selection later.
        adapter = presenter.generationAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.back)
    public void backPressed() {
        onBackPressed();
    }

    @OnClick(R.id.ivSavePush)
    public void confirm() {
        if (adapter != null) {
            presenter.update(adapter.getCurLanguage());
        }

        onBackPressed();
    }

}
