/*
 * Shows a row of tag chips and opens a tag-filtered discover list when one is tapped. bindData
 * copies each string body out of the Realm list into a plain ArrayList for TagBuilder. It then
 * sets one click handler that puts the tapped tag into a bundle and replaces the current fragment
 * through the navigator.
 */
package com.solrorio.mindzip.app.ui.discover.adapters.view_holder;

import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.user.helper.RealmString;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.discover.view.DiscoverListFragment;
import com.solrorio.mindzip.app.ui.study.tools.view.TagBuilder;

import io.realm.RealmList;

import java.util.ArrayList;

public class TagsViewHolder extends BaseViewHolder<RealmList<RealmString>> {

    @BindView(R.id.tag_builder)
    TagBuilder tagBuilder;
    private BaseFragment baseFragment;

    public TagsViewHolder(ViewGroup parent, BaseFragment baseFragment) {
        super(parent, R.layout.item_discover_tag);
        this.baseFragment = baseFragment;

    }

    @Override
    protected void bindData(RealmList<RealmString> data) {
        // An empty Realm list yields an empty tag list, and the tags keep the order they have in
        // the Realm list.
        ArrayList<String> temp = new ArrayList<>();
        for (RealmString body : data) {
            temp.add(body.getBody());
        }
        tagBuilder.setTags(temp);
        tagBuilder.setClick(tag -> {
            Bundle bundle = new Bundle();
            bundle.putString("ID", "TAGS");
            bundle.putString("TAGS", tag);
            baseFragment.getNavigator().replaceFragment(DiscoverListFragment.newInstance(bundle));
        });
    }
}
