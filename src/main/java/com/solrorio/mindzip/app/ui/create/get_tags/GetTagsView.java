package com.solrorio.mindzip.app.ui.create.get_tags;

import com.solrorio.mindzip.app.ui.bace.BaseView;

import java.util.ArrayList;

/**
 * The tag screen's contract: BaseView's messages plus drawing the chosen-tag list and the
 * suggestion list.
 */
public interface GetTagsView extends BaseView {
    void showMyTags(ArrayList<String> list);
    void showSuggestTags(ArrayList<String> list);
}
