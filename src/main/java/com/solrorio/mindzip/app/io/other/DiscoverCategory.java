/*
 * Carries one category's id, icon, background, name and picture strings plus a local checked flag,
 * filled from JSON through Gson field names or rebuilt from a Parcel. Setters return the same
 * instance so calls can be chained. Only the five strings travel through a Parcel, so the checked
 * flag is lost on that path.
 */
package com.solrorio.mindzip.app.io.other;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DiscoverCategory implements Parcelable{

    /**
     * Gson fills this from the JSON key "_id"; the other annotated keys match their field names.
     */
    @SerializedName("_id")
    private String id;
    @SerializedName("icon")
    private String icon;
    @SerializedName("background")
    private String background;
    @SerializedName("name")
    private String name;
    @SerializedName("picture")
    private String picture;
    /**
     * Carries no JSON key annotation and is never written to a Parcel, so an instance rebuilt by
     * CREATOR starts unchecked even if the sender was checked.
     */
    private boolean isChecked = false;

    public DiscoverCategory(String id, String icon, String background, String name, String picture) {
        this.id = id;
        this.icon = icon;
        this.background = background;
        this.name = name;
        this.picture = picture;
    }

    /**
     * Reads the strings in the same order writeToParcel writes them; reordering either side would
     * put each value into the wrong field.
     */
    protected DiscoverCategory(Parcel in) {
        id = in.readString();
        icon = in.readString();
        background = in.readString();
        name = in.readString();
        picture = in.readString();
    }

    public String getId() {
        return id;
    }

    public DiscoverCategory setId(String id) {
        this.id = id;
        return this;
    }

    public String getIcon() {
        return icon;
    }

    public DiscoverCategory setIcon(String icon) {
        this.icon = icon;
        return this;
    }

    public String getBackground() {
        return background;
    }

    public DiscoverCategory setBackground(String background) {
        this.background = background;
        return this;
    }

    public String getName() {
        return name;
    }

    public DiscoverCategory setName(String name) {
        this.name = name;
        return this;
    }

    public String getPicture() {
        return picture;
    }

    public DiscoverCategory setPicture(String picture) {
        this.picture = picture;
        return this;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public DiscoverCategory setChecked(boolean checked) {
        isChecked = checked;
        return this;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(icon);
        dest.writeString(background);
        dest.writeString(name);
        dest.writeString(picture);
    }

    public static final Creator<DiscoverCategory> CREATOR = new Creator<DiscoverCategory>() {
        @Override
        public DiscoverCategory createFromParcel(Parcel in) {
            return new DiscoverCategory(in);
        }

        @Override
        public DiscoverCategory[] newArray(int size) {
            return new DiscoverCategory[size];
        }
    };
}
