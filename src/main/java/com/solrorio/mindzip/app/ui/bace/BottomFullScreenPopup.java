/*
 * Full-screen popup base that puts a subclass's content view inside a bottom sheet in a
 * coordinator layout, and implements the toast and progress parts of BaseView. setView wraps the
 * subclass view and then wires the close path: a tap on the outer layout hides the sheet, and the
 * sheet reaching its hidden state dismisses the dialog. Progress uses a single ProgressDialog
 * field, shown at most once at a time and cleared when it is dismissed.
 */
package com.solrorio.mindzip.app.ui.bace;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.solrorio.mindzip.app.R;

public abstract class BottomFullScreenPopup extends FullScreenPopup implements BaseView {
    private CoordinatorLayout root;
    private FrameLayout bottom;
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Null, or the dialog last created by displayProgressDialog; set back to null after a
     * successful dismiss.
     */
    private ProgressDialog sProgressDialog;

    /**
     * Subclasses return their content view here; it becomes the bottom sheet's child.
     */
    protected abstract View setViewBottom();

    @Override
    protected View setView() {
        View view = setViewBottom();
        // This local shadows the field: the field gets the content_dialog child, and the whole
        // inflated layout is returned.
        View root = View.inflate(getContext(), R.layout.bottom_full, null);

        this.root = root.findViewById(R.id.content_dialog);
        bottom = root.findViewById(R.id.root_view);
        bottom.addView(view);

        // Must run after root and bottom are assigned, since it reads both.
        setSettings();
        return root;
    }


    private void setSettings() {
        root.setSoundEffectsEnabled(false);
        // A tap anywhere on the outer layout, outside the sheet, starts the hide animation instead
        // of dismissing at once.
        root.setOnClickListener(view -> hide());
        bottomSheetBehavior = BottomSheetBehavior.from(bottom);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // The dialog is dismissed only once the sheet is fully hidden, whether by a drag
                // or by hide(), so the slide-out finishes first.
                if(newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss();
                }
            }


            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        // Without hideable, setState(STATE_HIDDEN) could not reach the hidden state that triggers
        // dismissal.
        bottomSheetBehavior.setHideable(true);
    }

    /**
     * Only starts the sheet's hide; the dismissal follows through the state callback.
     */
    protected void hide() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @Override
    public void setData() {
    }

    @Override
    public void showToast(@StringRes int message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress() {
        displayProgressDialog(getActivity(), false);
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
    }

    /**
     * Returns early while a dialog is showing, so repeated showProgress calls never stack dialogs.
     * A null activity, as from a detached fragment, shows nothing.
     */
    private void displayProgressDialog(Activity activity, boolean transparent) {
        if (sProgressDialog != null && sProgressDialog.isShowing()) {
            return;
        }

        if (activity != null) {
            sProgressDialog = new ProgressDialog(activity);
            // Layout and cancel settings are applied after show(). Any exception is printed and
            // swallowed, so a failed show leaves no progress visible.
            try {
                sProgressDialog.show();

                sProgressDialog.setCanceledOnTouchOutside(false);
                sProgressDialog.setCancelable(false);
                sProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                sProgressDialog.setContentView(R.layout.progress_dialog_layout);
                if (transparent) {
                    sProgressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    sProgressDialog.findViewById(R.id.back).setBackgroundColor(Color.WHITE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    private void hideProgressDialog() {
        new Exception("TEST_HIDE_LOADING").printStackTrace();
        // Only a showing dialog is dismissed and cleared. The next display builds a new dialog in
        // any case, because it checks isShowing.
        if (sProgressDialog != null && sProgressDialog.isShowing()) {
            try {
                sProgressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            sProgressDialog = null;
        }
    }
}
