/*
 * Bottom popup with two linked number pickers, one for a language and one for a sub-choice of it.
 * On creation it asks the presenter for data. The presenter replies with setData, which fills the
 * first picker and, through a change listener, refills the second picker with the children of the
 * chosen first entry. Done passes both selected indexes to the presenter and runs the optional
 * callback, and close finishes the popup.
 */
package com.solrorio.mindzip.app.ui.discover.popup.language_picker;

import android.view.View;

import biz.kasual.materialnumberpicker.MaterialNumberPicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.ui.bace.BaseBottomPopup;

public class GetLanguagePopup extends BaseBottomPopup
        implements LanguagePopupView
        {
    @InjectPresenter LanguagePresenter presenter;
    @BindView(R.id.language_picker) MaterialNumberPicker masterPicker;
    @BindView(R.id.children_picker) MaterialNumberPicker childrenPicker;
    @BindView(R.id.progress) View progress;
    private Runnable runnable;

    public GetLanguagePopup setRunnable(Runnable runnable) {
        this.runnable = runnable;
        return this;
    }

    @Override
    public View setView() {
        return View.inflate(getContext(), R.layout.get_language_discover, null);
    }

    @Override
    public void onCreate() {
        presenter.getLanguage();
    }


    @OnClick({R.id.done, R.id.close}) public void onClick(View view) {
        switch (view.getId()) {
            case R.id.done:
                // The values passed are picker indexes into the displayed arrays, not the strings
                // themselves.
                presenter.setLanguage(masterPicker.getValue(), childrenPicker.getValue());
                if (runnable != null) runnable.run();
                break;
            case R.id.close:
                finish();
                break;
        }
    }


    @Override
    public void showProgress() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void setData(String[] languageParent) {
        masterPicker.setOnValueChangedListener((picker, oldVal, newVal) -> setChildrenPicker
                (languageParent, newVal, false));
        masterPicker.setMinValue(0);
        // An empty array would give a maximum of -1, so the presenter must send at least one
        // entry.
        masterPicker.setMaxValue(languageParent.length - 1);
        masterPicker.setDisplayedValues(languageParent);
        masterPicker.setValue(presenter.getFirstPosition());
        // On first fill the second picker takes the presenter's stored second value; any later
        // change of the first picker resets it to index 0.
        setChildrenPicker(languageParent, presenter.getFirstPosition(), true);

    }

    private void setChildrenPicker(String[] languageParent, int position, boolean isFirstOpen) {
        String[] languageChildren = presenter.getChildrenLanguage(languageParent[position]);
        // The old display array is cleared before the range changes. Otherwise it would have to
        // cover the new range while that range is being set, for example when the list grows from
        // 2 to 5 entries.
        childrenPicker.setDisplayedValues(null);
        childrenPicker.setMinValue(0);
        childrenPicker.setMaxValue(languageChildren.length - 1);
        childrenPicker.setDisplayedValues(languageChildren);
        childrenPicker.setValue(isFirstOpen ? presenter.getSecondValue() : 0);
    }
}
