/*
 * Owns the tag list for the tag screen and pushes every change to the view through Moxy's view
 * state. Suggestions come from a REST call and go to the view unchanged.
 */
package com.solrorio.mindzip.app.ui.create.get_tags;

import android.text.TextUtils;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.solrorio.mindzip.app.io.rest.Rest;

import java.util.ArrayList;

@InjectViewState
public class GetTagsPresenter extends MvpPresenter<GetTagsView> {

    /**
     * Starts empty, so getTagsList never returns null even if setTagsList received null.
     */
    private ArrayList<String> tagsList = new ArrayList<>();
    private Rest rest = new Rest();

    public void setTagsList(ArrayList<String> tagsList) {
        // A null list leaves the empty default in place, but showMyTags still runs so the view
        // builds its list.
        if (tagsList != null) {
            this.tagsList = tagsList;
        }
        getViewState().showMyTags(this.tagsList);
    }

    public ArrayList<String> getTagsList() {
        return tagsList;
    }

    public boolean addTag(String text) {
        // Compares and stores the trimmed text. Example: " cat " is stored as "cat", a later "cat
        // " is rejected as a duplicate, and "   " is rejected as blank. contains uses equals, so
        // "Cat" and "cat" are both kept.
        if (!TextUtils.isEmpty(text.trim()) && !tagsList.contains(text.trim())) {
            tagsList.add(text.trim());
            getViewState().showMyTags(tagsList);
            return true;
        } else {
            return false;
        }
    }

    public void deleteTag(Integer position) {
        // A null position is treated as the first row; a position past the end is ignored.
        if (position == null) position = 0;
        if (tagsList.size() > position) {
            tagsList.remove((int) position);
            getViewState().showMyTags(tagsList);
        }
    }

    public void uploadTag(String text) {
        // Sends the typed text and 30 to getTags; the result array from the response replaces the
        // suggestion row.
        rest.call(rest.get().getTags(text, 30), collections -> {
            getViewState().showSuggestTags(collections.getResultArray());
        });
    }
}
