/*
 * One image-search hit holding two URL strings, decoded from the keys previewURL and webformatURL.
 * Setters return this, so calls can be chained.
 */
package com.solrorio.mindzip.app.io.rest.other.get_image;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One found image: a small preview and the web-sized picture.
 */
public class Hit {

    /**
     * The JSON keys keep their exact mixed case, and the annotation strings must match them.
     */
    @Expose
    @SerializedName("previewURL")
    private String previewURL;

    @Expose
    @SerializedName("webformatURL")
    private String webformatURL;

    public String getPreviewURL() {
        return previewURL;
    }

    public Hit setPreviewURL(String previewURL) {
        this.previewURL = previewURL;
        return this;
    }

    public String getWebformatURL() {
        return webformatURL;
    }

    public Hit setWebformatURL(String webformatURL) {
        this.webformatURL = webformatURL;
        return this;
    }
}
