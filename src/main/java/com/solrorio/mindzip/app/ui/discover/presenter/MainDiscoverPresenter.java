/*
 * Presenter for the main discover screen: call fetches the whole discover feed, and getList
 * rebuilds every row from Realm through getMainList.
 */
package com.solrorio.mindzip.app.ui.discover.presenter;

import com.arellomobile.mvp.InjectViewState;
import com.solrorio.mindzip.app.io.other.DiscoverObject;

import java.util.ArrayList;

@InjectViewState
public class MainDiscoverPresenter extends BaseDiscoverPresenter {

    public void call(){
        getDiscover();
    }

    @Override
    public ArrayList<DiscoverObject> getList() {
        return getMainList();
    }
}
