/*
 * Screen that sends a link request for an address typed by the user. The address field is
 * prefilled with the current user's mail. The button passes the field's text, together with the
 * fragment's TYPE argument, to the presenter, which picks the kind of request from that argument.
 * The same argument decides the headings: for WEB_EDITOR the title, subtitle and toolbar texts are
 * replaced, and for any other type the layout's texts stay.
 */
package com.solrorio.mindzip.app.ui.profile.settings.web_editor;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;

import io.realm.Realm;

public class WebEditorFragment extends BaseFragment {

    /**
     * Stores type under Constant.TYPE. Both onCreate and sendMessage read it back from the bundle.
     */
    public static BaseFragment newInstance(String type) {
        return new WebEditorFragment().setBundleString(Constant.TYPE, type);
    }

    @InjectPresenter
    WebEditorPresenter presenter;


    @Override
    protected int getLayout() {
        setStatusBarPadding(true);
        return R.layout.fragment_web_editor;
    }

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sub_title)
    TextView subTitle;
    @BindView(R.id.edit_link)
    EditText editText;
    @BindView(R.id.web_button)
    TextView button;
    @BindView(R.id.toolbar_name)
    TextView toolbarName;

    @Override
    protected void onCreate() {
        // Only WEB_EDITOR swaps the three texts. Any other type keeps what the layout sets.
        if (getBundleString(Constant.TYPE).equals(Constant.WEB_EDITOR)) {
            title.setText(R.string.webeditor_saveInfo);
            subTitle.setText(R.string.webeditor_download);
            toolbarName.setText(R.string.settings_webEditorString);
        }

        // The Realm is opened only to read the current user. The mail string is taken before
        // close, because Realm objects can't be read once their instance is closed.
        Realm realm = Realm.getDefaultInstance();
        String userMail = Utils.getCurrentUser(realm).getMail();
        // TextUtils.isEmpty covers both null and "", so a missing mail leaves the field as the
        // layout had it.
        if (!TextUtils.isEmpty(userMail)) editText.setText(userMail);
        realm.close();


    }

    @OnClick(R.id.web_button)
    public void sendMessage() {
        // The presenter receives the raw field text, even when it is empty. The TYPE value decides
        // which request it sends.
        presenter.sendLink(editText.getText().toString(),getBundleString(Constant.TYPE));
    }

    @OnClick(R.id.back_arrow)
    public void backArrow() {
        onBackPressed();
    }
}
