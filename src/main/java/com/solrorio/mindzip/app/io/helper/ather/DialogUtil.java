package com.solrorio.mindzip.app.io.helper.ather;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.solrorio.mindzip.app.R;

/**
 * One app-wide progress dialog that screens without their own (fragments, popups, controllers) show
 * and hide.
 */
public class DialogUtil {

    private static ProgressDialog sProgressDialog;

    /**
     * Does nothing while a dialog is already showing, so repeated calls do not stack dialogs.
     */
    public static void displayProgressDialog(Activity activity) {
        if (sProgressDialog != null && sProgressDialog.isShowing()) {
            return;
        }
        if (activity == null || activity.isFinishing()) {
            return;
        }
        sProgressDialog = new ProgressDialog(activity);
        try {
            sProgressDialog.show();
            sProgressDialog.setCanceledOnTouchOutside(false);
            sProgressDialog.setCancelable(false);
            sProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            sProgressDialog.setContentView(R.layout.progress_dialog_layout);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void hideProgressDialog() {
        if (sProgressDialog != null && sProgressDialog.isShowing()) {
            try {
                sProgressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        sProgressDialog = null;
    }
}
