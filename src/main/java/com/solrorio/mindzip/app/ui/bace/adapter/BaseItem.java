/*
 * Adapter entry contract: one payload object plus its row view type.
 */
package com.solrorio.mindzip.app.ui.bace.adapter;

public interface BaseItem {
    Object getItem();
    int getViewType();
}
