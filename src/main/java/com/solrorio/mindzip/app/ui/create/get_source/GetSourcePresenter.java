/*
 * Fetches a preview for a typed link. When the text is a valid URL, the presenter sends it as the
 * "link" parameter through Rest. If the reply carries a non-empty title, it stores the picture and
 * title and pushes them to the view; otherwise it tells the view to show nothing. The activity
 * reads the stored pair back when the user confirms. The setters return this so calls can be
 * chained.
 */
package com.solrorio.mindzip.app.ui.create.get_source;

import android.text.TextUtils;
import android.webkit.URLUtil;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.solrorio.mindzip.app.io.rest.Rest;

import java.util.HashMap;

@InjectViewState
public class GetSourcePresenter
        extends MvpPresenter<GetSourceView> {

    private Rest rest = new Rest();

    private String picture, title;

    public void uploadSource(String source) {
        // Input that is not a valid URL sends no request and leaves both the view and the stored
        // fields unchanged.
        if (URLUtil.isValidUrl(source)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("link", source);
            rest.call(rest.get().getParseUrl(map), response -> {
                if (response == null
                        || response.getResult() == null
                        || TextUtils.isEmpty(response.getResult().getTitle())) {
                    // The fields are not cleared here, so getPicture and getTitle still return the
                    // last successful result.
                    getViewState().showSource(null, null);
                } else {
                    picture = response.getResult().getPicture();
                    title = response.getResult().getTitle();
                    getViewState().showSource(picture, title);
                }
            });
        }
    }

    public String getPicture() {
        return picture;
    }

    public GetSourcePresenter setPicture(String picture) {
        this.picture = picture;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public GetSourcePresenter setTitle(String title) {
        this.title = title;
        return this;
    }
}
