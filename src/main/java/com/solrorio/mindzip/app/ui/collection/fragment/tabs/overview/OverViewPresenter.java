/*
 * Builds the list of thoughts shown on a collection's overview tab and pushes it to the OverView
 * state. setCollection must be called first, because every other method reads the collection's id
 * or thoughts. uploadThought fetches popular thoughts over REST into listFull. calculationThought
 * then ranks those thoughts by likes plus loves or, if nothing was fetched, falls back to the
 * collection's stored thoughts. subscribeCollection loads the collection through the interactor
 * with progress handling, and onDestroy releases the interactor.
 */
package com.solrorio.mindzip.app.ui.collection.fragment.tabs.overview;

import com.arellomobile.mvp.InjectViewState;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.rest.Rest;
import com.solrorio.mindzip.app.io.rest.common.Thought;
import com.solrorio.mindzip.app.ui.bace.BasePresenter;
import com.solrorio.mindzip.app.ui.study.interactor.BaseInteractor;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@InjectViewState
public class OverViewPresenter extends BasePresenter<OverView> {
    private Rest rest = new Rest();
    private CollectionRealm collection;
    private BaseInteractor interactor;
    /**
     * Stays null until a fetch returns a non-empty result; a null or empty result leaves any
     * earlier list as it was.
     */
    private List<Thought> listFull;

    public OverViewPresenter() {
        interactor = new BaseInteractor();
    }

    /**
     * Returns this so the call can be chained right after construction.
     */
    public OverViewPresenter setCollection(CollectionRealm collection) {
        this.collection = collection;
        return this;
    }

    public void uploadThought() {
        rest.call(rest.get().getPopularThought(collection.getId()), getPopular -> {
            if (getPopular != null && getPopular.getResult() != null && getPopular.getResult().length > 0)
                listFull = new ArrayList<>(Arrays.asList(getPopular.getResult()));
            // Runs whether or not the result was usable, so an empty response while listFull is
            // still null shows the collection's own thoughts.
            calculationThought();
        });
    }

    public void calculationThought() {
        if (listFull != null) {
            // For a vendor user every fetched thought gets needLogin set, which the view holder
            // uses to cover the fourth row with a login prompt.
            boolean vendorUser = interactor.getUser().isVendorUser();
            for (int i = 0; i < listFull.size(); i++) {
                listFull.get(i).setNeedLogin(vendorUser);
            }
            // Sorts in descending order of liked plus loved: thoughts scoring 3+2 and 1+1 end up
            // in that order, because 2 - 5 is negative.
            Collections.sort(listFull, (thought, t1) ->
                    (t1.getLiked().intValue() + t1.getLoved().intValue())
                            - (thought.getLiked().intValue() + thought.getLoved().intValue()));
            // Vendor users see at most four rows, e.g. seven ranked thoughts become a subList view
            // of the first four.
            if (vendorUser && listFull.size() > 4)
                getViewState().setAdapter(listFull.subList(0, 4), false);
            else
                getViewState().setAdapter(listFull,false);
        } else {
            // Fallback path: each stored collection thought is wrapped as a Thought with needLogin
            // off, and the adapter gets true instead of false.
            List<Thought> list = new ArrayList<>();
            for (int i = 0; i < collection.getThoughts().size(); i++) {
                list.add(new Thought(collection.getThoughts().get(i)));
            }
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setNeedLogin(false);
            }
            getViewState().setAdapter(list, true);
        }
    }

    /**
     * The callback receives the loaded collection. showProgressSingle wraps the call with the base
     * presenter's progress handling, and errors go to handleError.
     */
    public void subscribeCollection(Consumer<CollectionRealm> callback) {
        interactor.subscribeCollection(collection.getId())
                .compose(showProgressSingle())
                .subscribe(callback, handleError());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        interactor.onDestroy();
    }
}
