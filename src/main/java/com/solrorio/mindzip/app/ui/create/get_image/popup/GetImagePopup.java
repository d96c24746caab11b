/*
 * Shows a popup menu for choosing, replacing or removing an image, and reports the final image
 * address to the caller when the popup is destroyed. Choices arrive in get: one opens
 * GetImageActivity, one starts the crop screen, and one clears the address. Activity results go to
 * GetImagePresenter, which calls back hasImage; that stores the address and closes the popup, and
 * onDestroy then passes url to getUrl. setUrl and setGetUrl return this, so they can be chained
 * before the popup is shown.
 */
package com.solrorio.mindzip.app.ui.create.get_image.popup;

import android.content.Intent;
import android.text.TextUtils;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.solrorio.mindzip.app.io.helper.GetObject;
import com.solrorio.mindzip.app.ui.bace.popup_builder.SolroRioPopupBuilder;
import com.solrorio.mindzip.app.ui.bace.popup_builder.PopupType;
import com.solrorio.mindzip.app.ui.bace.popup_builder.adapter.PopupItemModel;
import com.solrorio.mindzip.app.ui.create.get_image.GetImageActivity;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.ArrayList;
import java.util.List;

public class GetImagePopup extends SolroRioPopupBuilder implements GetImageView {
    private String url;
    private GetObject<String> getUrl;

    @InjectPresenter
    GetImagePresenter presenter;

    public GetImagePopup setUrl(String url) {
        this.url = url;
        return this;
    }

    public GetImagePopup setGetUrl(GetObject<String> getUrl) {
        this.getUrl = getUrl;
        return this;
    }


    @Override
    public void get(PopupType type) {
        switch (type) {
            case TAKE_FROM_PIXABAY:
                // Request code 0 is the value GetImagePresenter checks before it reads the picked
                // address from the returned Intent.
                startActivityForResult(new Intent(getContext(), GetImageActivity.class), 0);
                break;
            case TAKE_FROM_LIBRARY:
                CropImage.activity()
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .start(getContext(), this);
                break;
            case DELETE:
                // Clearing url drops the header and delete entries from getList, and onDestroy
                // will later pass null to getUrl.
                url = null;
                update();
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        presenter.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public List<PopupItemModel> getList() {
        // Example: with url null the list has the library and Pixabay entries; with url set it has
        // the header, library, Pixabay and delete entries, in that order.
        List<PopupItemModel> list = new ArrayList<>();
        if (!TextUtils.isEmpty(url)) {
            list.add(new PopupItemModel(PopupType.IMAGE_HEADER, url));
        }

        list.add(new PopupItemModel(PopupType.TAKE_FROM_LIBRARY));

        list.add(new PopupItemModel(PopupType.TAKE_FROM_PIXABAY));
        if (!TextUtils.isEmpty(url)) {
            list.add(new PopupItemModel(PopupType.DELETE));
        }
        return list;
    }

    @Override
    public void hasImage(String url) {
        this.url = url;
        // Closing the popup triggers onDestroy, which hands this url to the callback.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if(getUrl != null) {
            getUrl.get(url);
        }
    }
}
