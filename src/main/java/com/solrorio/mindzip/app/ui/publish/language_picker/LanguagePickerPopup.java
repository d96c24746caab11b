/*
 * Bottom popup with a wheel picker of languages read from Realm; Done hands the chosen language
 * code to the GetString callback and closes. The picker shows display names from languageList,
 * while keyList holds the codes at the same indexes, so the picked index maps back to a code.
 * setGetString must be called before Done is pressed.
 */
package com.solrorio.mindzip.app.ui.publish.language_picker;

import android.text.TextUtils;
import android.view.View;

import biz.kasual.materialnumberpicker.MaterialNumberPicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.user.AllLanguage;
import com.solrorio.mindzip.app.io.helper.GetString;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.bace.BaseBottomPopup;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class LanguagePickerPopup extends BaseBottomPopup {

    @BindView(R.id.language_picker)
    MaterialNumberPicker picker;
    private GetString getString;
    private String startLanguage;
    private String[] languageList;
    private String[] keyList;

    public LanguagePickerPopup setGetString(GetString getString) {
        this.getString = getString;
        return this;
    }

    public LanguagePickerPopup setStartLanguage(String language) {
        startLanguage = language;
        return this;
    }

    @Override
    public View setView() {
        return View.inflate(getContext(), R.layout.popup_language_picker, null);
    }

    @Override
    public void onCreate() {
        getLanguageList();
        picker.setMinValue(0);
        picker.setMaxValue(languageList.length - 1);
        picker.setDisplayedValues(languageList);
        List<String> keys = Arrays.asList(keyList);
        // A null or empty start language falls back to the device locale's language code.
        if (!TextUtils.isEmpty(startLanguage)) {
            picker.setValue(keys.indexOf(startLanguage));
        }
        else {
            picker.setValue(keys.indexOf(Locale.getDefault().getLanguage()));
        }
    }

    /**
     * Fills both arrays in one pass over the same results, keeping name and code at matching
     * indexes; the strings are copied out before the Realm instance is closed.
     */
    public void getLanguageList() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<AllLanguage> languages = realm.where(AllLanguage.class).findAll();
        languageList = new String[languages.size()];
        keyList = new String[languages.size()];
        for (int i = 0; i < languages.size(); i++) {
            languageList[i] = Utils.getLanguage(languages.get(i).getCode());
            keyList[i] = languages.get(i).getCode();
        }
        realm.close();
    }

    @OnClick(R.id.done)
    public void done() {
        // The picker value is an index from 0 to languageList.length - 1, which is also a valid
        // index into keyList.
        getString.get(keyList[picker.getValue()]);
        dismiss();
    }
}
