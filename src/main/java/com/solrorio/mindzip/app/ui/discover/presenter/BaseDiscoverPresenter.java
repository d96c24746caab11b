/*
 * Shared base for discover screens. It fetches the discover feed, stores it in Realm through
 * DiscoverModelConvert, and rebuilds from Realm a flat list of typed DiscoverObject rows for the
 * view. Subclasses decide what call loads and what getList returns. The interactor owns the Realm
 * used by every query and transaction here and is released in onDestroy. Interest, language-choice
 * and popup flags are written on the stored category and current user. getMainList caches its
 * result in list, which setTooltipPosition edits and returns, so the tooltip step has nothing to
 * work on until getMainList has run.
 */
package com.solrorio.mindzip.app.ui.discover.presenter;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.db.collection.CollectionRepository;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionCurrentSpecification;
import com.solrorio.mindzip.app.io.db.discover.DiscoverCategory;
import com.solrorio.mindzip.app.io.db.discover.DiscoverModel;
import com.solrorio.mindzip.app.io.db.discover.DiscoverThought;
import com.solrorio.mindzip.app.io.db.discover.DiscoverTopic;
import com.solrorio.mindzip.app.io.db.user.UserRealmObject;
import com.solrorio.mindzip.app.io.db.user.helper.RealmString;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.other.DiscoverObject;
import com.solrorio.mindzip.app.io.rest.Rest;
import com.solrorio.mindzip.app.io.rest.base.BaseResponse;
import com.solrorio.mindzip.app.ui.bace.BasePresenter;
import com.solrorio.mindzip.app.ui.bace.BaseView;
import com.solrorio.mindzip.app.ui.discover.model.DiscoverHorizontalListObject;
import com.solrorio.mindzip.app.ui.discover.model.DiscoverModelConvert;
import com.solrorio.mindzip.app.ui.discover.model.DiscoverRepository;
import com.solrorio.mindzip.app.ui.discover.model.DiscoverSpecification;
import com.solrorio.mindzip.app.ui.discover.toolz.DISCOVER_CONSTANT;
import com.solrorio.mindzip.app.ui.study.interactor.BaseInteractor;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseDiscoverPresenter extends BasePresenter<BaseView> {

    /**
     * Id of the one category that gets special rows: it is sorted to the front of the category
     * list and is followed by a language choice row.
     */
    public static String languageCategoryId = "123-languages";
    private BaseInteractor interactor = new BaseInteractor();
    /**
     * Shares the interactor's Realm, so it is valid only until onDestroy closes the interactor.
     */
    private DiscoverRepository repository = new DiscoverRepository(interactor.getRealm());
    /**
     * Result of the last getMainList call; setTooltipPosition edits the topics inside it.
     */
    private ArrayList<DiscoverObject> list = new ArrayList<>();
    private Rest rest = new Rest();

    public abstract void call();


    public abstract ArrayList<DiscoverObject> getList();

    public Realm getRealm() {
        return interactor.getRealm();
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    public void subscribeCollection(String id, Consumer<CollectionRealm> onSuccess) {
        interactor
                .subscribeCollection(id)
                .subscribe(onSuccess, Throwable::printStackTrace);
    }

    /**
     * The category is marked as mine locally before the request is sent, so the flag is set even
     * if the request fails. runnable runs only on success, and a failure shows the offline toast.
     */
    public void subscribeCategory(String id, Runnable runnable) {
        interactor
                .getRealm()
                .executeTransaction(realm ->
                        realm.where(DiscoverCategory.class)
                                .equalTo(Constant.ID, id)
                                .findFirst()
                                .setMy(true));

        rest.call(getViewState(),
                rest.get().addInterests(id),
                (interest) -> runnable.run(),
                throwable -> getViewState().showToast(R.string.error_youAreOfflineCheckConnection));
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    public void getDiscover() {
        // With no current user there are no language codes to send, so no request is made and the
        // view is not updated.
        UserRealmObject user = Utils.getCurrentUser(getRealm());

        if (user == null) {
            return;
        }

        rest.get()
                .getDiscover(Utils.getLanguage(), user.getFirstLanguage(), user.getSecondLanguage())
                .compose(rest.singleCall())
                .doOnSubscribe(disposable1 -> {
                    // The spinner is shown only when no DiscoverModel is stored yet, so a refresh
                    // over cached data runs silently.
                    if (interactor.getRealm().where(DiscoverModel.class).count() == 0) {
                        getViewState().showProgress();
                    }
                })
                .doFinally(() -> getViewState().hideProgress())
                .subscribe(discover -> {
                    DiscoverModelConvert.convert(discover);
                    getViewState().setData();
                }, e -> getViewState().setData());
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    public void deleteCategory(String id, Runnable runnable) {
        // Only the server-side interest is removed here; runnable runs after a successful
        // response.
        rest.call(getViewState(),
                rest.get().removeInterests(id),
                (BaseResponse baseResponse) -> runnable.run());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        interactor.onDestroy();
    }

    public void hideDiscoverPopup() {
        interactor.getRealm()
                .executeTransaction(realm -> interactor.getUser().setHideDiscoverPopup(true));
    }

    /**
     * Replaces the stored language list with the given strings and sets the choice flag. This
     * makes generationLanguageSection switch from the choice row to the confirm row on the next
     * rebuild.
     */
    public void choiceLanguage(List<String> list) {
        interactor.getRealm()
                .executeTransaction(realm -> {
                    interactor.getUser().getCurrentLanguage().clear();
                    for (String s : list) {
                        interactor.getUser().getCurrentLanguage().add(realm.copyToRealm(new RealmString(s)));
                    }
                    interactor.getUser().setChoiceLanguage(true);
                });
        getViewState().setData();
    }

    /**
     * Once this flag is true, generationLanguageSection stops producing the confirm row.
     */
    public void hideConfirmLanguageSection() {
        interactor.getRealm()
                .executeTransaction(realm -> interactor.getUser().setShowConfirmLanguagePopup(true));
        setData();
    }

    public void setData() {
        getViewState().setData();
    }

    /**
     * getMainList runs when the Single is subscribed, not when this method is called.
     */
    public Single<List<DiscoverObject>> getDiscoverList() {
        return Single.fromCallable(this::getMainList);
    }


    /**
     * Row order is: features, the language section, non-categorized collections, then each
     * category's block, then tags. Extra rows are inserted before the blocks of categories 1, 2, 3
     * and 4: all categories, recently added, most popular and popular thoughts. For example, with
     * three categories the loop never reaches index 4, so no popular-thought row appears.
     */
    public ArrayList<DiscoverObject> getMainList() {
        ArrayList<DiscoverObject> list = new ArrayList<>();
        DiscoverModel discover = repository.get(new DiscoverSpecification());

        // With no stored discover model the screen gets an empty list, and the cached list is left
        // unchanged.
        if (discover == null) {
            return list;
        }

        // copyFromRealm gives unmanaged copies, so the in-memory sort below can reorder them
        // freely.
        List<DiscoverCategory> categoryList =
                interactor.getRealm()
                        .copyFromRealm(
                                interactor.getRealm()
                                        .where(DiscoverCategory.class)
                                        .sort("isMy", Sort.DESCENDING)
                                        .findAll());

        // Collections.sort is stable, so this only moves the language category to the front; the
        // others keep their isMy-descending order.
        Collections.sort(categoryList, (discoverCategory, t1) -> Boolean.compare(t1.getId().equals(BaseDiscoverPresenter.languageCategoryId), discoverCategory.getId().equals(BaseDiscoverPresenter.languageCategoryId)));

        if (discover.getFeatures().size() > 0) {
            list.add(new DiscoverObject(DiscoverObject.TYPE.FEATURE_LIST, discover.getFeatures()));
        }

        DiscoverObject obj = generationLanguageSection();
        if (obj != null) {
            list.add(obj);
        }

        for (int i = 0; i < discover.getNonCategorize().size(); i++) {
            list.add(new DiscoverObject(DiscoverObject.TYPE.COLLECTION, discover.getNonCategorize().get(i)));
        }

        for (int i = 0; i < categoryList.size(); i++) {

            // The all-categories row needs at least one category that is not marked mine. It is
            // built from a copy of the sorted list with the language category entry removed.
            if (i == 1 && discover.getCategory().size() > 0 && interactor.getRealm().where(DiscoverCategory.class).equalTo("isMy", false).count() > 0) {
                List<DiscoverCategory> list1 = new ArrayList<>();
                list1.addAll(categoryList);
                list1.remove(new DiscoverCategory().setId(languageCategoryId));
                list.add(new DiscoverObject(DiscoverObject.TYPE.ALL_CATEGORY, list1));
            }

            if (i == 2 && discover.getNewTopics().size() > 0) {
                list.add(new DiscoverObject(DiscoverObject.TYPE.HORIZONTAL_LIST,
                        new DiscoverHorizontalListObject(DISCOVER_CONSTANT.OPTION_WHAT.RECENTLY_ADDED, discover.getNewTopics())));
            }

            if (i == 3 && discover.getMostPopular().size() > 0) {
                list.add(new DiscoverObject(DiscoverObject.TYPE.HORIZONTAL_LIST,
                        new DiscoverHorizontalListObject(DISCOVER_CONSTANT.OPTION_WHAT.MOST_POPULAR, discover.getMostPopular())));
            }

            if (i == 4 && discover.getPopularThought().size() > 0) {
                list.add(generationPopularThoughtsList(discover));
            }

            // A category's own rows always follow any extra row inserted at the same index.
            createOpenCollection(list, categoryList.get(i));
        }

        // The tags row is always added, even when the tag list is empty.
        list.add(new DiscoverObject(DiscoverObject.TYPE.TAGS, discover.getTags()));
        this.list = list;

        return list;
    }

    /**
     * Gives the confirm row while languages are chosen but not yet confirmed, and the choice row
     * while none are chosen. It gives null once confirmed or when there is no user.
     */
    private DiscoverObject generationLanguageSection() {
        if (interactor != null && interactor.getUser() != null) {
            if (interactor.getUser().isChoiceLanguage() &&
                    !interactor.getUser().isShowConfirmLanguagePopup()) {
                ArrayList<String> list = new ArrayList<>();
                for (RealmString s : interactor.getUser().getCurrentLanguage()) {
                    list.add(s.getBody());
                }
                return new DiscoverObject(DiscoverObject.TYPE.CONFIRM_LANGUAGE, list);
            } else if (!interactor.getUser().isChoiceLanguage()) {
                return new DiscoverObject(DiscoverObject.TYPE.CHOICE_LANGUAGE, "");
            }
            return null;
        }

        return null;
    }

    /**
     * A non-vendor user sees every popular thought. Otherwise, including when there is no user, at
     * most the first four are shown and the last shown one is flagged to show a login message. For
     * example, six thoughts give four rows with the fourth flagged, and two give two rows with the
     * second flagged. The caller only gets here when there is at least one thought, so the last
     * element exists.
     */
    private DiscoverObject generationPopularThoughtsList(DiscoverModel discover) {
        UserRealmObject user = interactor.getUser();
        if (user != null && !user.isVendorUser()) {
            return new DiscoverObject(DiscoverObject.TYPE.POPULAR_THOUGHT, discover.getPopularThought());
        } else {
            RealmList<DiscoverThought> list = new RealmList<>();
            int MAX_SIZE = 4;
            if (discover.getPopularThought().size() <= MAX_SIZE) {
                MAX_SIZE = discover.getPopularThought().size();
            }
            for (int i = 0; i < MAX_SIZE; i++) {
                list.add(discover.getPopularThought().get(i));
            }
            list.get(list.size() - 1).setShowLoginMessage(true);
            return new DiscoverObject(DiscoverObject.TYPE.POPULAR_THOUGHT, list);
        }
    }


    /**
     * Empty when there is no current user.
     */
    public ArrayList<String> getCurrentLanguage() {
        ArrayList<String> list = new ArrayList<>();
        UserRealmObject user = interactor.getUser();
        if (user != null) {
            for (RealmString s : user.getCurrentLanguage()) {
                list.add(s.getBody());
            }
        }
        return list;
    }

    /**
     * A category with no topics adds no rows at all. Otherwise it adds a header, the language
     * choice row for the language category, one row per topic, and a see-more row.
     */
    private void createOpenCollection(ArrayList<DiscoverObject> list, DiscoverCategory category) {
        if (category.getTopics().size() > 0) {
            list.add(new DiscoverObject(DiscoverObject.TYPE.CATEGORY, category));

            if (category.getId().equals(languageCategoryId)) {
                list.add(new DiscoverObject(DiscoverObject.TYPE.LANGUAGE_CATEGORY_CHOICE, Utils.getCurrentUser(interactor.getRealm())));
            }

            for (DiscoverTopic topic : category.getTopics()) {
                list.add(new DiscoverObject(DiscoverObject.TYPE.COLLECTION, topic));
            }

            list.add(new DiscoverObject(DiscoverObject.TYPE.SEE_MORE, category));
        }
    }

    public ArrayList<DiscoverObject> setTooltipPosition(int start, int end) {
        // A separate repository on the default Realm is used only to count current collections,
        // and it is destroyed right away.
        CollectionRepository collectionRepository = new CollectionRepository(Realm.getDefaultInstance());
        int currentCollection = collectionRepository.getCount(new CollectionCurrentSpecification());
        collectionRepository.destroy();
        if (list != null) {
            // With any current collections the method returns null and leaves the flags untouched.
            // With none, every collection row's tooltip flag is cleared first.
            if (currentCollection <= 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getType() == DiscoverObject.TYPE.COLLECTION) {
                        ((DiscoverTopic) list.get(i).getObj()).setNeedTooltip(false);
                    }
                }
                // Only the first collection row strictly after start and before end gets the
                // tooltip. For example, start 2 and end 8 checks indices 3 to 7. Bounds above the
                // list size skip this step, leaving every flag cleared.
                if (currentCollection == 0 && list.size() >= start && list.size() >= end) {
                    for (int i = start; i < end; i++) {
                        if (i != start) {
                            if (list.get(i).getType() == DiscoverObject.TYPE.COLLECTION) {
                                ((DiscoverTopic) list.get(i).getObj()).setNeedTooltip(true);
                                break;
                            }
                        }
                    }
                }
            } else {
                return null;
            }
            return list;
        }
        return null;
    }
}
