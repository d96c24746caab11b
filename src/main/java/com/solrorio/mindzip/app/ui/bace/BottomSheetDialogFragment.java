/*
 * Moxy-aware dialog fragment whose dialog is a BottomSheetDialog built with the fragment's theme,
 * so subclasses show as bottom sheets.
 */
package com.solrorio.mindzip.app.ui.bace;

import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;

import com.arellomobile.mvp.MvpAppCompatDialogFragment;

public class BottomSheetDialogFragment extends MvpAppCompatDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext(), getTheme());
    }
}
