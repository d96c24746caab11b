/*
 * Presenter for a single discover category's full page. setCategory must be called first, because
 * call and getList both read the category it looks up. call fetches up to LIMIT topics for that
 * category. It then rewrites the category's full and time lists in Realm with fresh DiscoverTopic
 * copies and tells the view to setData. getList then turns the stored lists into rows. The
 * language category also sends the user's first and second language codes with the request.
 */
package com.solrorio.mindzip.app.ui.discover.presenter;

import com.arellomobile.mvp.InjectViewState;
import com.solrorio.mindzip.app.io.db.discover.DiscoverCategory;
import com.solrorio.mindzip.app.io.db.discover.DiscoverTopic;
import com.solrorio.mindzip.app.io.db.user.UserRealmObject;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.other.DiscoverObject;
import com.solrorio.mindzip.app.io.rest.Rest;
import com.solrorio.mindzip.app.io.rest.common.Collection;
import com.solrorio.mindzip.app.ui.discover.model.DiscoverHorizontalListObject;
import com.solrorio.mindzip.app.ui.discover.toolz.DISCOVER_CONSTANT;

import io.realm.RealmList;

import java.util.ArrayList;

@InjectViewState
public class FullDiscoverPresenter extends BaseDiscoverPresenter {
    private Rest rest = new Rest();
    private DiscoverCategory category;
    private String id;
    private int offset = 0;
    private final int LIMIT = 30;


    public FullDiscoverPresenter setCategory(String id) {
        this.id = id;
        // category is null when no stored category has this id.
        category = getRealm().where(DiscoverCategory.class).equalTo("id", id).findFirst();
        return this;
    }

    public DiscoverCategory getCategory() {
        return category;
    }


    @Override
    public void call() {
        UserRealmObject userRealmObject = Utils.getCurrentUser(getRealm());
        (category.getId().equals(languageCategoryId) ?
                rest.get()
                        .getInterest(category.getId(), Utils.getLanguage(),
                                LIMIT, offset, 27,
                                userRealmObject.getFirstLanguage(), userRealmObject.getSecondLanguage()) :
                rest.get().getInterest(category.getId(), Utils.getLanguage(), LIMIT, offset, 27))
                .map(getInterest -> {
                    // The category is looked up again by id inside the mapping step instead of
                    // reusing the category field.
                    DiscoverCategory category1 = getRealm().where(DiscoverCategory.class).equalTo("id", id).findFirst();
                    // Both lists are rebuilt from the response and replaced in one transaction, so
                    // earlier topics are dropped rather than merged.
                    getRealm().executeTransaction(realm -> {
                        RealmList<DiscoverTopic> list = new RealmList<>();
                        RealmList<DiscoverTopic> list1 = new RealmList<>();
                        for (Collection collection : getInterest.getResult().getCollections()) {
                            list.add(realm.copyToRealm(new DiscoverTopic(collection, realm)));
                        }
                        for (Collection collection : getInterest.getResult().getTimeCollection()) {
                            list1.add(realm.copyToRealm(new DiscoverTopic(collection, realm)));
                        }
                        category1.setFullList(list);
                        category1.setTimeList(list1);
                    });
                    return category1;
                })
                .compose(rest.restCall())
                .singleOrError()
                .compose(showProgressSingle())
                .subscribe(discoverCategory -> getViewState().setData(),
                        handleError());
    }

    @Override
    public ArrayList<DiscoverObject> getList() {
        ArrayList<DiscoverObject> list = new ArrayList<>();
        list.add(new DiscoverObject(DiscoverObject.TYPE.CATEGORY, category));

        // Same rule as the main screen: the language category is followed by the user's language
        // choice row.
        if (category.getId().equals(languageCategoryId)) {
            list.add(new DiscoverObject(DiscoverObject.TYPE.LANGUAGE_CATEGORY_CHOICE, Utils.getCurrentUser(getRealm())));
        }

        for (int i = 0; i < category.getFullList().size(); i++) {
            // The most-popular row is inserted before the sixth topic. For example, eight topics
            // give the header, topics 0 to 4, the horizontal row, then topics 5 to 7. With five or
            // fewer topics there is no horizontal row.
            if (i == 5) {
                list.add(new DiscoverObject(DiscoverObject.TYPE.HORIZONTAL_LIST,
                        new DiscoverHorizontalListObject(DISCOVER_CONSTANT.OPTION_WHAT.MOST_POPULAR, category.getTimeList())));
            }
            list.add(new DiscoverObject(DiscoverObject.TYPE.COLLECTION, category.getFullList().get(i)));
        }

        return list;
    }
}
