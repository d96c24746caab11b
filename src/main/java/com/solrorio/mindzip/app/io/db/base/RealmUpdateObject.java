package com.solrorio.mindzip.app.io.db.base;

/**
 * One field of an object read by RealmUpdate: the field's name and its current value.
 */
public class RealmUpdateObject {
    private String nameField;
    private Object value;

    public RealmUpdateObject(String nameField, Object value) {
        this.nameField = nameField;
        this.value = value;
    }

    public String getNameField() {
        return nameField;
    }

    public Object getValue() {
        return value;
    }
}
