/*
 * Pairs a popup row's PopupType with an optional payload. The setters return this, so a row can be
 * built in one chained expression.
 */
package com.solrorio.mindzip.app.ui.bace.popup_builder.adapter;

import com.solrorio.mindzip.app.ui.bace.popup_builder.PopupType;

public class PopupItemModel {

    private PopupType type;
    /**
     * Stays null when the type-only constructor is used.
     */
    private Object model;

    public PopupItemModel(PopupType type) {
        this.type = type;
    }

    public PopupItemModel(PopupType type, Object model) {
        this.type = type;
        this.model = model;
    }

    public PopupType getType() {
        return type;
    }

    public PopupItemModel setType(PopupType type) {
        this.type = type;
        return this;
    }

    public Object getModel() {
        return model;
    }

    public PopupItemModel setModel(Object model) {
        this.model = model;
        return this;
    }
}
