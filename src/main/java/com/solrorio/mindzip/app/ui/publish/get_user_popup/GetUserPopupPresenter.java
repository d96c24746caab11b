/*
 * Loads users page by page, 20 at a time, into one list that it keeps for its whole life and that
 * the adapter shows directly. `uploadUser` starts a new query from offset 0 and replaces the list,
 * while `offsetUpload` adds the next page for the same name. Each reply calls `setData` on the
 * view.
 */
package com.solrorio.mindzip.app.ui.publish.get_user_popup;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.solrorio.mindzip.app.io.rest.common.Author;
import com.solrorio.mindzip.app.ui.bace.BaseView;
import com.solrorio.mindzip.app.ui.study.interactor.BaseInteractor;

import java.util.ArrayList;
import java.util.List;

@InjectViewState
public class GetUserPopupPresenter extends MvpPresenter<BaseView> {
    private final int limit = 20;
    /**
     * Offset of the last requested page. It is reset to 0 by `uploadUser`.
     */
    private int offset = 0;
    private BaseInteractor interactor= new BaseInteractor();
    private List<Author>list= new ArrayList<>();
    private String currentName;
    /**
     * Bumped for each new query so that replies to older queries are ignored.
     */
    private int generation = 0;
    public GetUserPopupPresenter() {
    }


    public void uploadUser(String name){
        offset=0;
        currentName=name;
        // Example: typing "a" then "ab" sets generation to 1 and then 2. If the reply for "a"
        // arrives late, it sees 1 != 2 and returns.
        final int request = ++generation;
        interactor.getRest().call(
                interactor.getRest().get().getUsers(name,limit,offset),
                users->{
                    if (request != generation) return;
                    // The list is cleared and refilled in place so the adapter's reference stays
                    // valid.
                    list.clear();
                    list.addAll(users.getResult());
                    getViewState().setData();
                });
    }

    public void offsetUpload(){
        // Offsets go 0, 20, 40…, one page further each time the last row is bound.
        offset+=limit;
        // The generation is not bumped, so this page is kept unless `uploadUser` starts a new
        // query first.
        final int request = generation;
        interactor.getRest().call(
                interactor.getRest().get().getUsers(currentName,limit,offset),
                users->{
                    if (request != generation) return;
                    list.addAll(users.getResult());
                    getViewState().setData();
                });
    }

    public List<Author> getList() {
        return list;
    }
}
