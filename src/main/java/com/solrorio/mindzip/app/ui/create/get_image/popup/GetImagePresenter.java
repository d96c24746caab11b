/*
 * Turns activity results forwarded by GetImagePopup into an image address and sends it back
 * through the view state's hasImage. A cropped image is uploaded as a multipart form, and the
 * server's result string becomes the address. A result from the picker under request code 0
 * already carries the address in the Constant.URL extra. The latest address is kept in url.
 */
package com.solrorio.mindzip.app.ui.create.get_image.popup;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.rest.Rest;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@InjectViewState
public class GetImagePresenter extends MvpPresenter<GetImageView> {
    private Rest rest = new Rest();
    private String url;

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // handle result of CropImageActivity
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = result.getUri();
                // The path of the returned URI is taken as the local file to upload.
                File file = new File(resultUri.getPath());
                uploadPhoto(file);
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
            }
        } else if (requestCode == 0 && data != null && data.getStringExtra(Constant.URL) != null) {
            url = data.getStringExtra(Constant.URL);
            getViewState().hasImage(url);
        }
    }

    public void uploadPhoto(File file) {
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // Sends the image under form field "file" with its own file name, typed image/jpeg.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), fileBody);

        // Progress is shown before the request starts. rest.call gets the view state, so both
        // lambdas report through it.
        getViewState().showProgress();
        rest.call(getViewState(),
                rest.get().uploadPhoto(filePart),
                uploadPhotResponse -> {
                    url = uploadPhotResponse.getResult();
                    getViewState().hasImage(url);
                }, e -> getViewState().hasImage(file.getAbsolutePath()));
    }
}
