/*
 * Builds, without running it, a Realm query for the quick-access entry whose Constant.ID field
 * equals the id given at construction.
 */
package com.solrorio.mindzip.app.io.db.quick_access;

import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.ui.bace.repository.Specification;

import io.realm.Realm;
import io.realm.RealmQuery;

public class SpecificationByIdQucikAccess implements Specification<QuickAccessModel> {
    private String id;

    public SpecificationByIdQucikAccess(String id) {
        this.id = id;
    }

    @Override
    public RealmQuery<QuickAccessModel> get(Realm realm) {
        return realm.where(QuickAccessModel.class).equalTo(Constant.ID, id);
    }
}
