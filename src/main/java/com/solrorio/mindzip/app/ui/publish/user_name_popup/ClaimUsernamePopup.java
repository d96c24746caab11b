/*
 * Full-screen popup where the user picks a username before publishing a collection. On resume it
 * attaches itself as text watcher and editor listener and installs the input filters. Each edit
 * updates the remaining-character counter and enables the confirm button from five characters on.
 * Confirming, by tap or by the Done key, hands the text to the presenter. The presenter calls back
 * isUserExisted and, when the name is free, openNextFragment, which closes this popup and opens
 * InviteOnlyPopup for the collection whose id was set through setCollectionId, so that id must be
 * set before the flow gets there.
 */
package com.solrorio.mindzip.app.ui.publish.user_name_popup;

import android.os.Handler;
import android.support.design.widget.TextInputEditText;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.ui.bace.FullScreenPopup;
import com.solrorio.mindzip.app.ui.publish.invite_only.popup.InviteOnlyPopup;

public class ClaimUsernamePopup extends FullScreenPopup
        implements TextWatcher, ClaimUsernameView, TextView.OnEditorActionListener {

    /**
     * Upper bound enforced by the length filter, and the denominator shown in the counter.
     */
    private static final int MAX_CHAR = 32;
    private String collectionId;
    @InjectPresenter
    ClaimUsernamePresenter presenter;
    @BindView(R.id.et_publish_collection_claim_username_input_username)
    TextInputEditText etEnteredUserName;
    @BindView(R.id.tv_publish_collection_claim_username_count_symbols)
    TextView tvCountOfSymbols;
    @BindView(R.id.tv_publish_collection_claim_username_confirm)
    TextView tvConfirmUsername;
    /**
     * Mirrors the confirm button's enabled state so onEditorAction can check it without reading
     * the view.
     */
    private boolean isButtonActivated;


    /**
     * Returns this so the setter can be chained with further calls on the popup.
     */
    public ClaimUsernamePopup setCollectionId(String collectionId) {
        this.collectionId = collectionId;
        return this;
    }

    @Override
    protected View setView() {
        return View.inflate(getContext(), R.layout.fragment_publish_collection_claim_username, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        etEnteredUserName.setSelection(0);
        etEnteredUserName.addTextChangedListener(this);
        etEnteredUserName.setOnEditorActionListener(this);
        // Drops input that contains any character that is not a letter, digit, '_' or '-'
        InputFilter inputFilter = (source, start, end, dest, dstart, dend) -> {

            // Deletions arrive with an empty source, so the length check lets them through. For
            // insertions the whole inserted range is rejected if any character fails, e.g. pasting
            // "ab c" inserts nothing while "ab_c" is kept; returning null keeps the input as
            // typed.
            if (source.length() != 0 && !source.subSequence(start, end).toString().matches("[a-zA-Z0-9_-]*")) {
                return "";
            }
            return null;

        };
        // setFilters replaces the whole filter array, so the length limit is set here as well.
        etEnteredUserName.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(MAX_CHAR)});
    }


    @Override
    public void afterTextChanged(Editable editable) {
        int countOfSymbols = etEnteredUserName.length();
        if (countOfSymbols >= 0) {
            setCountOfSymbols(countOfSymbols);
            // Counter and button are recomputed on every change, e.g. 4 characters show "28/32"
            // with the button off, and 5 show "27/32" with it on.
            boolean isActivate = etEnteredUserName.length() > 4;
            activateButton(isActivate);
        }
    }

    private void setCountOfSymbols(int symbols) {
        // Shows remaining characters, not typed ones: an empty field gives "32/32" and a full one
        // "0/32".
        int count = MAX_CHAR - symbols;
        tvCountOfSymbols.setText(String.valueOf(count)
                .concat("/")
                .concat(String.valueOf(MAX_CHAR)));
    }

    private void activateButton(boolean isActivate) {

        isButtonActivated = isActivate;
        // Clickability is switched together with the colours, so the bound click handler only
        // fires while the button is active.
        tvConfirmUsername.setClickable(isActivate);
        if (isActivate) {
            tvConfirmUsername.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_confirm_username_white));
            tvConfirmUsername.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
        } else {
            tvConfirmUsername.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_confirn_username_gray));
            tvConfirmUsername.setTextColor(ContextCompat.getColor(getContext(), R.color.create_text_color));
        }
    }

    @OnClick(R.id.tv_publish_collection_claim_username_confirm)
    void click() {
        // Sends the raw text; the presenter adds the "@" prefix and skips empty input.
        presenter.checkUserName(etEnteredUserName.getText().toString());
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    protected void onCreate() {

    }

    @Override
    public void isUserExisted(boolean isExisted) {
        if (isExisted) {

            // Shows the in-use error on the field and clears it 3000 ms later through a Handler on
            // the current thread's looper. A false result needs nothing here because the presenter
            // moves on by itself.
            etEnteredUserName.setError(getString(R.string.profile_usernameInUse));
            new Handler().postDelayed(() -> {
                etEnteredUserName.setError(null);
            }, 3000);

        }

    }

    @Override
    public void openNextFragment() {
        // The popup is dismissed before the next one is shown, and the collection is looked up
        // synchronously by collectionId through the presenter.
        dismiss();
        new InviteOnlyPopup()
                .setCollection(presenter.getCollection(collectionId))
                .show(getActivity().getSupportFragmentManager(), "");
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // The Done key sends the check only while the button is active.
        if (i == EditorInfo.IME_ACTION_DONE && isButtonActivated) {
            presenter.checkUserName(etEnteredUserName.getText().toString());
        }
        // Returning true consumes the action. While the button is active, any editor action is
        // consumed, not just Done; while it is inactive, the key falls through to default
        // handling.
        return isButtonActivated;
    }
}
