/*
 * Adds delivery of suggested author names to the BaseView contract.
 */
package com.solrorio.mindzip.app.ui.create.get_author;

import com.solrorio.mindzip.app.ui.bace.BaseView;

import java.util.List;

public interface GetAuthorView extends BaseView {
    void setAuthors(List<String> authors);
}
