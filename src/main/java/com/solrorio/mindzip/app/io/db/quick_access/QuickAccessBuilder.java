/*
 * Maps stored collection records to quick-access models: the single-record build copies id, name
 * and picture into a fresh QuickAccessModel, and the list overload runs it on each record.
 */
package com.solrorio.mindzip.app.io.db.quick_access;

import android.support.annotation.NonNull;

import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.ui.bace.Builder;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class QuickAccessBuilder extends Builder<QuickAccessModel, CollectionRealm> {
    @Override
    public QuickAccessModel build(@NonNull CollectionRealm realm) {
        // needBorder is not copied, so it keeps its default of false.
        QuickAccessModel model = new QuickAccessModel();
        model.setId(realm.getId());
        model.setName(realm.getName());
        model.setPicture(realm.getPicture());
        return model;
    }

    /**
     * Returns a new list in input order; an empty input gives an empty list.
     */
    public List<QuickAccessModel> build(@NotNull List<CollectionRealm> lerningModelList) {
        List<QuickAccessModel> result = new ArrayList<>();
        for (int i = 0; i < lerningModelList.size(); i++) {
            result.add(build(lerningModelList.get(i)));
        }
        return result;
    }
}
