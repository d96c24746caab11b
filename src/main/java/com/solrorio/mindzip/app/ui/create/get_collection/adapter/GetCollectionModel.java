/*
 * Pairs a row TYPE with an arbitrary data object for the collection list adapter, which uses the
 * type to pick a view and hands the data to that view. Value equality over both fields gives equal
 * rows equal ids.
 */
package com.solrorio.mindzip.app.ui.create.get_collection.adapter;

public class GetCollectionModel {
    private TYPE type;
    private Object data;

    public GetCollectionModel(TYPE type, Object data) {
        this.type = type;
        this.data = data;
    }

    public TYPE getType() {
        return type;
    }

    public GetCollectionModel setType(TYPE type) {
        this.type = type;
        return this;
    }

    public Object getData() {
        return data;
    }

    public GetCollectionModel setData(Object data) {
        this.data = data;
        return this;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        GetCollectionModel model = (GetCollectionModel) o;

        if (type != model.type)
            return false;

        // Equal types with both data fields null count as equal.
        return data != null ? data.equals(model.data) : model.data == null;
    }

    @Override
    public int hashCode()
    {
        int result = type != null ? type.hashCode() : 0;
        // An enum's hashCode is identity-based, so these values, and the adapter ids built from
        // them, stay stable within one run but can differ between runs.
        result = 31 * result + (data != null ? data.hashCode() : 0);

        return result;
    }

    /**
     * The ordinal order here is the adapter's view-type numbering: COLLECTION 0, GRID 1, TITLE 2.
     */
    public enum TYPE {
        COLLECTION,
        GRID,
        TITLE
    }
}
