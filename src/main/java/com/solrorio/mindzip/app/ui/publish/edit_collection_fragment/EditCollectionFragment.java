/*
 * Form for preparing a collection for publishing: title, description, language, picture and tags,
 * plus a publisher-terms checkbox. The collection is held by the presenter, which gets the ID in
 * onCreate before anything reads it. The fragment fills its fields from that collection and
 * forwards picture, language and tag choices to the presenter; showIcon, showLanguage and showTags
 * are the view callbacks that redraw those parts. checkCollectionEnable recomputes whether Done is
 * active after each relevant change, and one counter shows the characters left for whichever text
 * field last had focus or changed.
 */
package com.solrorio.mindzip.app.ui.publish.edit_collection_fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.helper.bitmap_transformation.ImageTransform;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.bace.SimpleTextWatcher;
import com.solrorio.mindzip.app.ui.bace.web_activity.WebActivity;
import com.solrorio.mindzip.app.ui.create.get_image.popup.GetImagePopup;
import com.solrorio.mindzip.app.ui.create.get_tags.GetTagsActivity;
import com.solrorio.mindzip.app.ui.publish.language_picker.LanguagePickerPopup;
import com.solrorio.mindzip.app.ui.publish.publish_confirmation.PublishConfirmationFragment;
import com.solrorio.mindzip.app.ui.study.tools.view.TagBuilder;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Locale;

public class EditCollectionFragment extends BaseFragment implements EditCollectionView {

    /**
     * The ID is kept both in the field and in the arguments. Arguments survive fragment
     * recreation, while the field does not, and onCreate falls back to the arguments.
     */
    public static EditCollectionFragment newInstance(String id) {
        EditCollectionFragment fragment = new EditCollectionFragment().setId(id);
        Bundle args = new Bundle();
        args.putString(Constant.ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @InjectPresenter
    EditCollectionPresenter presenter;


    @Override
    protected int getLayout() {
        return R.layout.fragment_edit_collection;
    }

    @BindView(R.id.collection_icon)
    ImageView collectionIcon;
    @BindView(R.id.collection_title)
    EditText collectionTitle;
    @BindView(R.id.collection_description)
    EditText collectionDescription;
    @BindView(R.id.choice_language)
    TextView choiceLanguage;
    @BindView(R.id.tag_builder)
    TagBuilder tagBuilder;
    @BindView(R.id.check_box)
    CheckBox checkBox;
    @BindView(R.id.check_box_con)
    View checkBoxView;
    @BindView(R.id.done)
    TextView done;
    @BindView(R.id.paint_title)
    ImageView paintDescription;
    @BindView(R.id.paint_description)
    ImageView paintTitle;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.terms_click)
    TextView terms;

    private String id;
    /**
     * These limits are used only to compute the remaining-character count shown; this class does
     * not cap the input.
     */
    private final int TITLE_SIZE = 70;
    private final int DESCRIPTION_SIZE = 400;

    @Override
    protected void onCreate() {
        // After recreation id is null, so it is restored from the arguments written by
        // newInstance.
        if (id == null && getArguments() != null) id = getArguments().getString(Constant.ID);
        // Must come before setCollection and the tag lookup, since both read
        // presenter.getCollection().
        presenter.setId(id);
        setListeners();
        setCollection();
        tagBuilder.setTags(presenter.getCollection().getTags());
        Realm realm = Realm.getDefaultInstance();
        // A value above zero means the user already agreed. Done stores System.currentTimeMillis()
        // here the first time.
        long agree = Utils.getCurrentUser(realm).getPublisherTermsAgreedAt();
        realm.close();
        if(agree>0){
            checkBox.setChecked(true);
            // Hiding the row also makes the Done handler skip re-recording the agreement, since it
            // checks this visibility.
            checkBoxView.setVisibility(View.GONE);
        }
    }


    public void setCollection() {
        if (presenter.getCollection() == null) return;
        ImageTransform.setCollectionImage(presenter.getCollection(), collectionIcon);
        collectionTitle.setText(presenter.getCollection().getName());
        collectionTitle.requestFocus();
        // Puts the cursor at the end of the name; for example, a name "Cats" gives selection 4.
        collectionTitle.setSelection(presenter.getCollection().getName().length());
        collectionDescription.setText(presenter.getCollection().getSummary());
        // For example, a 12-character title shows 70 - 12 = 58.
        count.setText(String.valueOf(TITLE_SIZE - collectionTitle.length()));
        showLanguage(presenter.getCollection().getLanguage());
        checkCollectionEnable();
        terms.setText("I agree to your ");
        terms.append(Utils.getClickableString("Terms & Condition", () -> {
            String language = Locale.getDefault().getLanguage();
            // A German default locale opens the German terms page; every other language gets the
            // English one.
            String url = language.equalsIgnoreCase("de") ?
                    "https://app.example/de/terms-of-use-content-publisher"
                    :
                    "https://app.example/en/terms-of-use-content-publisher";
            Intent intent = new Intent(getContext(), WebActivity.class);
            intent.putExtra(Constant.URL, url);
            startActivity(intent);
        }));
        // Without LinkMovementMethod, the clickable span appended above would not receive taps.
        terms.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void checkCollectionEnable() {
        // Done is enabled only with at least 4 title characters, the box checked and a non-null
        // language. For example, "Abc" (3 characters) keeps Done disabled.
        if (collectionTitle.length() > 3 && checkBox.isChecked() && presenter.getCollection().getLanguage() != null) {
            done.setBackgroundResource(R.drawable.common_oval_green);
            done.setTextColor(Color.WHITE);
            done.setClickable(true);
        } else {
            // Making Done non-clickable keeps it from taking taps while the form is incomplete.
            done.setClickable(false);
            done.setBackgroundResource(R.drawable.common_oval_grey_border);
            done.setTextColor(getResources().getColor(R.color.create_title_text));

        }
    }

    public EditCollectionFragment setId(String id) {
        this.id = id;
        return this;
    }


    private void setListeners() {
        // Title edits update both the counter and Done's state. Description edits only update the
        // counter, since the description does not affect enabling.
        collectionTitle.addTextChangedListener(new SimpleTextWatcher(value -> {
            count.setText(String.valueOf(TITLE_SIZE - value.length()));
            checkCollectionEnable();
        }));
        // The single count view is shared, so gaining focus switches it to this field's remaining
        // characters.
        collectionTitle.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                count.setText(String.valueOf(TITLE_SIZE - collectionTitle.length()));
                paintTitle.setVisibility(View.VISIBLE);
            } else {
                paintTitle.setVisibility(View.INVISIBLE);
            }
        });
        // Toggling the terms box re-runs the enable check.
        checkBox.setOnCheckedChangeListener((compoundButton, b) -> checkCollectionEnable());
        collectionDescription.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                count.setText(String.valueOf(DESCRIPTION_SIZE - collectionDescription.length()));
                paintDescription.setVisibility(View.VISIBLE);
            } else {
                paintDescription.setVisibility(View.INVISIBLE);
            }
        });
        collectionDescription.addTextChangedListener(new SimpleTextWatcher(value ->
                count.setText(String.valueOf(DESCRIPTION_SIZE - value.length()))));
    }

    @OnClick({R.id.cancel, R.id.choice_language, R.id.collection_icon, R.id.done, R.id.add_tag})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                getActivity().onBackPressed();
                break;
            case R.id.collection_icon:
                new GetImagePopup()
                        .setUrl(presenter.getCollection().getPicture())
                        .setGetUrl(url -> presenter.setPicture(url))
                        .show(getChildFragmentManager());
                break;
            case R.id.choice_language:
                new LanguagePickerPopup().setGetString(language -> presenter.setLanguage(language))
                        .setStartLanguage(presenter.getCollection().getLanguage())
                        .show(getChildFragmentManager(), "");
                break;
            case R.id.done:

                // The current title and description texts are sent as they are.
                presenter.updateCollection(collectionTitle.getText().toString(),
                        collectionDescription.getText().toString());
                // The row is still visible only when the terms were not yet agreed, so the
                // agreement time is written just once.
                if (checkBoxView.getVisibility() == View.VISIBLE) {
                    Realm realm = Realm.getDefaultInstance();
                    realm.executeTransaction(realm1 ->
                            Utils.getCurrentUser(realm)
                            .setPublisherTermsAgreedAt(System.currentTimeMillis()));
                    // realm::close is handed to updateUser, so this Realm stays open until that
                    // callback is invoked.
                    presenter.updateUser(realm::close);
                }
                break;

            case R.id.add_tag:
                openTagList();
                break;
        }
    }


    @Override
    public void showIcon(String url) {
        ImageTransform.setCollectionImage(url, id, presenter.getCollection().getName(), collectionIcon);
    }

    @Override
    public void showLanguage(String language) {
        // A null or empty language leaves the label unchanged and skips the enable recheck.
        if (TextUtils.isEmpty(language)) return;
        // The label is the common_language string plus ": ", followed by the display name in bold.
        // For example, code "de" under an English default locale shows "German".
        CharSequence builder =
                Utils.concatSpannable(
                        Utils.getString(R.string.common_language).concat(": "),
                        Utils.getSpannableBold(new Locale(language).getDisplayName(Locale.getDefault()))
                );

        choiceLanguage.setText(builder);
        checkCollectionEnable();
    }

    @Override
    public void showTags(RealmList<String> tags) {
        tagBuilder.setTags(tags);
        // Tapping any tag reopens the tag picker.
        tagBuilder.setClick(tag -> openTagList());
    }

    private void openTagList() {
        Intent intent = new Intent(getContext(), GetTagsActivity.class);
        // Copies the tags into an ArrayList, because putStringArrayListExtra needs that type. The
        // picker reads them under "tags_list", and request code 0 is used.
        ArrayList<String> tags = new ArrayList<>();
        tags.addAll(presenter.getCollection().getTags());
        intent.putStringArrayListExtra("tags_list", tags);
        startActivityForResult(intent, 0);
    }

    @Override
    public void showConfirmScreen(String collectionId) {
        // Replaces this form with the confirmation screen for the given collection.
        getNavigator().replaceFragment(PublishConfirmationFragment.newInstance(collectionId));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request or result code, goes to the presenter. The only
        // activity started for a result here is the tag picker.
        presenter.saveTagList(data);
    }

}
