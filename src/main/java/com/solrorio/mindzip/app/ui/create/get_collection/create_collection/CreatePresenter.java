/*
 * Holds the state of the create-or-edit collection screen: the mode, the collection being edited
 * and the chosen picture URL. A new collection is saved through CreateInteractor, and the result
 * is sent to the view's done. An edit is written into the loaded collection and saved with
 * interactor.update. The picture URL comes from the image popup, from an activity result or from a
 * photo upload through Rest, and each change calls showIcon.
 */
package com.solrorio.mindzip.app.ui.create.get_collection.create_collection;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.arellomobile.mvp.InjectViewState;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionByIdSpecification;
import com.solrorio.mindzip.app.io.rest.Rest;
import com.solrorio.mindzip.app.ui.bace.BasePresenter;
import com.solrorio.mindzip.app.ui.create.model.CreateInteractor;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@InjectViewState
public class CreatePresenter extends BasePresenter<CreateView> {

    private CreateInteractor interactor = new CreateInteractor();
    private Rest rest = new Rest();
    /**
     * Stays CREATE until setMode gets a non-null name.
     */
    private MODE mode = MODE.CREATE;
    /**
     * Starts as an empty CollectionRealm; setId replaces it with whatever the repository returns
     * for the id.
     */
    private CollectionRealm collection = new CollectionRealm();
    private String url;

    public void setMode(String mode) {
        if (mode != null) {
            this.mode = MODE.valueOf(mode);
        }
    }

    public void setId(String id) {
        collection = interactor.getRepository().get(new CollectionByIdSpecification(id));
    }

    public CollectionRealm getCollection() {
        return collection;
    }

    public enum MODE {
        CREATE, UPDATE, PUBLISH
    }

    public String getPicture() {
        return url;
    }

    public void setPicture(String urlPicture) {
        url = urlPicture;
        getViewState().showIcon(url);
    }

    public MODE getMode() {
        return mode;
    }

    public void createNotesFocusList(String title, String summary) {
        // Passes the current url, which is null if no picture was chosen. The value handed to done
        // is what the save emits, and the activity returns it as the new collection's id.
        handle(interactor.saveNewCollection(title, url, summary),
                result -> getViewState().done(result));
    }

    public void updateCollection(String title, String summary, Runnable done) {
        // Only a chosen picture replaces the stored one, so editing just the text keeps the
        // existing image.
        if (url != null) {
            collection.setPicture(url);
        }
        collection.setName(title);
        collection.setSummary(summary);
        interactor.update(collection, done);
    }

    public void onActivityResult(int requestCode, int result, Intent intent) {
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult activityResult = CropImage.getActivityResult(intent);
            // Only a successful crop is uploaded, from the file path of the result's Uri.
            if (result == Activity.RESULT_OK) {
                Uri uri = activityResult.getUri();
                uploadPhoto(new File(uri.getPath()));
            } else if (result == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                activityResult.getError();
            }
        } else if (requestCode == 0 && intent != null) {
            if (intent.getStringExtra(Constant.URL) != null) {
                url = intent.getStringExtra(Constant.URL);
                getViewState().showIcon(url);
            }
        }
    }

    public void uploadPhoto(File file) {
        // The upload is a multipart part named "file" with the file's own name and the image/jpeg
        // type. On success the returned result string becomes url.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        getViewState().showProgress();
        rest.call(getViewState(),
                rest.get().uploadPhoto(body), photo -> {
                    url = photo.getResult();
                    getViewState().showIcon(url);
                }, t -> getViewState().showIcon(file.getAbsolutePath()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes the destroy on to the interactor as well.
        interactor.onDestroy();
    }
}
