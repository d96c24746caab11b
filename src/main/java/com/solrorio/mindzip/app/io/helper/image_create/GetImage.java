/*
 * Gets a photo for the host activity. createDialog shows two options; the camera option asks for
 * storage and camera permissions and, once they are granted, launches the system camera to write
 * into avatar.jpg in the external cache directory. The host activity must forward its
 * onActivityResult here, and on success the stored file is handed to the GetImageCallBack.
 */
package com.solrorio.mindzip.app.io.helper.image_create;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.solrorio.mindzip.app.R;

import java.io.File;
import java.io.IOException;

import permission.auron.com.marshmallowpermissionhelper.ActivityManagePermission;
import permission.auron.com.marshmallowpermissionhelper.PermissionResult;

public class GetImage {
    private File file;
    /**
     * External cache directory; the same file name is reused on every capture, so each capture
     * writes to the same file.
     */
    final private File dir;
    private Uri uri;
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult.
     */
    final int CAMERA_CAPTURE = 1;
    final int GALERY_CAPTURE = 3;
    final int PIC_CROP = 2;
    final int JOB_CODE = 4;

    private ActivityManagePermission activity;
    private GetImageCallBack getImage;
    private AlertDialog alertDialog;

    public GetImage(ActivityManagePermission activity, GetImageCallBack getImage) {
        this.activity = activity;
        dir = activity.getExternalCacheDir();
        this.getImage = getImage;
    }

    public void createDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View aDialog = View.inflate(activity, R.layout.profile_create_photo_dialog, null);
        TextView photo = aDialog.findViewById(R.id.textView64);
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getImageFromCamera();
                // alertDialog is assigned by builder.show before any click can arrive, so cancel
                // acts on the shown dialog.
                alertDialog.cancel();
            }
        });

        TextView galery = aDialog.findViewById(R.id.textView67);
        galery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveFullImageFromGellery();
                alertDialog.cancel();
            }
        });

        builder.setView(aDialog);
        alertDialog = builder.show();
    }

    private void saveFullImageFromGellery() {
    }

    public void getImageFromCamera() {
        activity.askCompactPermissions(new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, new PermissionResult() {
            @Override
            public void permissionGranted() {
                Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Stored in the field so that onActivityResult can hand the same file to the
                // callback.
                file = new File(dir, "avatar.jpg");
                try {
                    // If createNewFile fails, the error is only printed and the capture intent
                    // still launches.
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                uri = Uri.fromFile(file);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    uri = FileProvider.getUriForFile(activity,
                            activity.getApplicationContext().getPackageName() + ".provider",
                            file);
                }
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                activity.startActivityForResult(captureIntent, CAMERA_CAPTURE);
            }

            @Override
            public void permissionDenied() {
                Toast.makeText(activity, "Permission ", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void permissionForeverDenied() {

            }
        });

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as a cancelled capture, are ignored and the callback
        // is not called.
        if (activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                // Both codes deliver the file field set by the camera path; the returned intent
                // data is not read.
                case CAMERA_CAPTURE:
                case GALERY_CAPTURE:
                    getImage.getFile(file);
                    break;
            }

        }

    }
}
