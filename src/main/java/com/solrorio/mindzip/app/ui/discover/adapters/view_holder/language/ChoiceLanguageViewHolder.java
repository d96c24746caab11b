/*
 * Shows a language picker row inside the discover list: a vertical RecyclerView driven by
 * AllLanguageRecyclerAdapter, seeded with the presenter's current languages and a fixed two-entry
 * list. The confirm button hands the adapter's current choice back to the presenter, and the other
 * click target opens AllLanguageActivity for the full list. The adapter field is filled only in
 * bindData, so the confirm click depends on the holder having been bound first.
 */
package com.solrorio.mindzip.app.ui.discover.adapters.view_holder.language;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.user.AllLanguage;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.discover.presenter.BaseDiscoverPresenter;
import com.solrorio.mindzip.app.ui.profile.settings.all_language.AllLanguageActivity;
import com.solrorio.mindzip.app.ui.profile.settings.all_language.AllLanguageRecyclerAdapter;

import java.util.ArrayList;

public class ChoiceLanguageViewHolder extends BaseViewHolder<String> {
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    private AllLanguageRecyclerAdapter adapter;
    private BaseDiscoverPresenter presenter;

    public ChoiceLanguageViewHolder(ViewGroup parent, BaseDiscoverPresenter presenter) {
        super(parent, R.layout.item_choice_language);
        this.presenter = presenter;
        // The divider goes on in the constructor, which runs once per holder; adding it in
        // bindData would stack one more divider each time the holder is rebound.
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    @Override
    protected void bindData(String data) {
        ArrayList<String> currentLanguage = presenter.getCurrentLanguage();
        adapter = new AllLanguageRecyclerAdapter(currentLanguage, getLanguage());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Builds the offered languages in a fixed order, English ("en") then German ("de"), both
     * marked major; a new list is made on each call.
     */
    private ArrayList<AllLanguage> getLanguage() {
        ArrayList<AllLanguage> list = new ArrayList<>();

        AllLanguage allLanguage = new AllLanguage();
        allLanguage.setCode("en");
        allLanguage.setMajor(true);
        allLanguage.setName("English");
        allLanguage.setNativeName("English");

        AllLanguage allLanguage2 = new AllLanguage();
        allLanguage2.setCode("de");
        allLanguage2.setMajor(true);
        allLanguage2.setName("German");
        allLanguage2.setNativeName("Deutsch");
        list.add(allLanguage);
        list.add(allLanguage2);

        return list;
    }

    @OnClick({R.id.confirm_button, R.id.all_language_screen})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm_button: {
                // Reads the selection from the adapter created by the latest bindData.
                presenter.choiceLanguage(adapter.getCurLanguage());
            }
            break;
            case R.id.all_language_screen: {
                getContext().startActivity(new Intent(getContext(), AllLanguageActivity.class));
            }
        }
    }
}
