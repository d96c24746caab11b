/*
 * Drives the create-thought screen: it keeps one draft thought in memory, edits it from view
 * events and activity results, and after each change pushes a CreateThoughtViewModel to the view
 * through updateView. initScreen should run first, since it loads an existing thought by ID or
 * starts a fresh draft, and reads the target collection. nextButton queues the current draft in
 * the interactor's temporary repository and starts another. saveButton either re-saves an edited
 * thought or hands the queued drafts to CreateModel and asks the view to pick a collection or
 * chapter. Author, tag and source editors start with fixed request codes that saveData routes
 * back.
 */
package com.solrorio.mindzip.app.ui.create.get_thoughts;

import android.content.Intent;
import android.text.TextUtils;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought;
import com.solrorio.mindzip.app.io.db.collection.data_base.ThoughtsBackSide;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionByIdSpecification;
import com.solrorio.mindzip.app.io.db.create_thought.TemporarySource;
import com.solrorio.mindzip.app.io.db.create_thought.TemporaryThought;
import com.solrorio.mindzip.app.io.db.create_thought.TemporaryThoughtBuilder;
import com.solrorio.mindzip.app.io.helper.CollectionUtils;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.create.get_author.GetAuthorActivity;
import com.solrorio.mindzip.app.ui.create.get_image.popup.GetImagePopup;
import com.solrorio.mindzip.app.ui.create.get_source.GetSourceActivity;
import com.solrorio.mindzip.app.ui.create.get_tags.GetTagsActivity;
import com.solrorio.mindzip.app.ui.create.model.CreateInteractor;
import com.solrorio.mindzip.app.ui.create.model.CreateModel;
import com.solrorio.mindzip.app.ui.tooltip.TooltipSave;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

@InjectViewState
public class CreateThoughtPresenter extends MvpPresenter<CreateThoughtView> {

    /**
     * Target collection; when set, saving asks for a chapter inside it instead of a collection.
     */
    private String collectionId;
    /**
     * Request codes passed to startActivityForResult by the start*Activity methods and matched
     * again in saveData.
     */
    private final int REQUEST_TAG = 0;
    private final int REQUEST_AUTHOR = 1;
    private final int REQUEST_SOURCE = 2;
    private CreateInteractor interactor;
    /**
     * One view model instance, mutated in place and sent to the view on every refresh.
     */
    private CreateThoughtViewModel data;
    /**
     * The draft being edited; initScreen replaces this initial value with a loaded or freshly
     * identified draft.
     */
    private TemporaryThought oneTemporaryThought = new TemporaryThought();

    public CreateThoughtPresenter() {
        interactor = new CreateInteractor();
        interactor.postInbox();
        data = new CreateThoughtViewModel();
    }

    public CreateThoughtPresenter setCollectionId(String collectionId) {
        this.collectionId = collectionId;
        return this;
    }

    public void saveButton(String name, String back, int lines, int mainlines) {
        // moreOne is true when the current draft is new and at least one draft is already queued;
        // validation then checks only the author.
        if (!isValidThought(name, mainlines, back, lines,
                !oneTemporaryThought.isSave() && interactor.getTemporaryThoughtRepository().getCount() > 0)) {
            return;
        }
        // An already saved thought is updated in place, and the screen closes whether the re-save
        // succeeds or fails.
        if (oneTemporaryThought.isSave()) {
            interactor.reSaveThought(oneTemporaryThought)
                    .subscribe(
                            realm -> getViewState().finish(),
                            throwable -> getViewState().finish()
                    );
        } else {
            // The current draft joins the batch only if it has text or a picture. For example,
            // with two drafts queued and an empty current card, only the two queued drafts go on.
            choiceCollection(!TextUtils.isEmpty(name) || !TextUtils.isEmpty(oneTemporaryThought.getPicture()));
        }
    }

    /**
     * name and back must be non-null, since they are trimmed. The author check runs before the
     * moreOne shortcut, so a visible but empty author field always blocks saving.
     */
    private boolean isValidThought(String name, int mainlines, String back, int lines, boolean moreOne) {
        if (data.isShowAuthor() && TextUtils.isEmpty(oneTemporaryThought.getAuthor())) {
            getViewState().showToast(R.string.collection_thought_enterQuoteAuthor);
            return false;
        }
        // Line breaks are stripped before counting, so newlines don't count toward the
        // 320-character limit; line counts are checked separately through lines and mainlines.
        name = name.trim().replace("\n", "").replace("\r", "");
        back = back.trim().replace("\n", "").replace("\r", "");
        if (moreOne) return true;
        // Either side over 320 characters, or either text field over 11 lines, rejects the draft.
        // For example, a 321-character front with 3 lines fails.
        if (name.length() > 320
                || back.length() > 320
                || lines > 11
                || mainlines > 11) {
            getViewState().showToast(R.string.collection_thought_createLimit);
            return false;
        }
        return true;
    }

    /**
     * The local variable shadows the field; the caller assigns the result to the field.
     */
    private TemporaryThought generationNewTemporaryThought() {
        TemporaryThought oneTemporaryThought = new TemporaryThought();
        oneTemporaryThought.setId(CollectionUtils.generationId());
        return oneTemporaryThought;
    }

    public String getPicture() {
        String backUrl = oneTemporaryThought.getBackSide() == null ? null : oneTemporaryThought.getBackSide().getPicture();
        // Returns the picture of whichever side is shown, or null when the back side has not been
        // created yet.
        return data.isBackSide() ? backUrl : oneTemporaryThought.getPicture();
    }

    public void nextButton(String name, String back, int lines, int mainlines) {
        // Limits are always enforced here, because moreOne is passed as false.
        if (!isValidThought(name, mainlines, back, lines, false)) return;
        interactor.getTemporaryThoughtRepository().add(oneTemporaryThought);
        // The next card starts on the front side with the author field hidden.
        oneTemporaryThought = generationNewTemporaryThought();
        data.setShowAuthor(false);
        data.setBackSide(false);
        updateView(true);
    }

    public void clearTemporaryThoughts() {
        data.setShowUnsavePopup(false);
        interactor.getTemporaryThoughtRepository().removeAll();
        // The current draft is kept as it is; a new one is made only if none exists.
        if (oneTemporaryThought == null) {
            oneTemporaryThought = new TemporaryThought();
            oneTemporaryThought.setId(CollectionUtils.generationId());
        }
        updateView(true);
    }

    public void hidePrivacyTooltip() {
        TooltipSave.setShowHintCreateThought();
        updateView(true);
    }

    private void updateView(boolean isAnim) {
        // Count is read fresh from the repository, so the view's queued-draft badge follows
        // nextButton and clearTemporaryThoughts.
        data.setTemporary(oneTemporaryThought)
                .setTemporaryThoughtsCount(interactor.getTemporaryThoughtRepository().getCount())
                .setNeedAnim(isAnim);
        getViewState().setViews(data);
    }

    public void initScreen(Intent intent) {
        CollectionThought oldThought = null;
        if (intent != null && intent.hasExtra(Constant.ID)) {
            // Edit mode: the thought with the given ID is read from Realm and copied into a
            // temporary draft.
            oldThought = interactor.getRealm()
                    .where(CollectionThought.class)
                    .equalTo(Constant.ID, intent.getStringExtra(Constant.ID))
                    .findFirst();
            oneTemporaryThought = new TemporaryThoughtBuilder().build(oldThought);
            // Bookmark mode leaves right after bookmarkLogic, so the collection extra, author flag
            // and view refresh below are skipped.
            if (intent.getBooleanExtra(Constant.BOOKMARK, false)) {
                bookmarkLogic(oldThought);
                return;
            }
        } else {
            oneTemporaryThought = generationNewTemporaryThought();
        }
        // An intent extra overrides any ID given earlier through setCollectionId.
        if (intent != null && intent.hasExtra(Constant.COLLECTION_ID)) {
            collectionId = intent.getStringExtra(Constant.COLLECTION_ID);
        }
        data.setShowAuthor(!TextUtils.isEmpty(oneTemporaryThought.getAuthor()));
        // The unsaved-drafts warning is shown only when drafts from before are still queued.
        data.setShowUnsavePopup(interactor.getTemporaryThoughtRepository().getCount() > 0);
        updateView(false);
    }

    private void bookmarkLogic(CollectionThought oldThought) {
        // A new ID makes the copy a new thought rather than an edit of the bookmarked one.
        oneTemporaryThought.setId(CollectionUtils.generationId());
        if (oldThought != null) {
            CollectionRealm collection = interactor.getRepository()
                    .get(new CollectionByIdSpecification(oldThought.getCollectionId()));
            // With no author on the thought, the collection's name becomes the author.
            if (TextUtils.isEmpty(oneTemporaryThought.getAuthor()))
                oneTemporaryThought.setAuthor(CollectionUtils.getName(collection));
            if (oneTemporaryThought.getSource() == null) {
                TemporarySource source = new TemporarySource();
                source.setId(CollectionUtils.generationId());
                oneTemporaryThought.setSource(source);
            }
            // The source points back at the original thought and its collection, typed "topic";
            // with no collection found, the picture is an empty string.
            oneTemporaryThought.getSource().setCollectionId(oldThought.getCollectionId());
            oneTemporaryThought.getSource().setThoughtsId(oldThought.getId());
            oneTemporaryThought.getSource().setType("topic");
            oneTemporaryThought.getSource().setTitle(oldThought.getCollectionName());
            oneTemporaryThought.getSource().setPicture(collection == null ? "" : collection.getPicture());
            oneTemporaryThought.getSource().setDescription(CollectionUtils.getName(collection));
        }
        final List<TemporaryThought> value = new ArrayList<>();
        value.add(oneTemporaryThought);
        CreateModel.newInstance().setList(value);
        // A bookmark goes straight to collection choice as a one-item batch, with true as the
        // view's removeFromBackStack argument.
        getViewState().choiceCollection(true);
    }

    public void setTextBody(String value) {
        oneTemporaryThought.setBody(value);
    }

    public void setBackTextBody(String value) {
        // The back side is created lazily on first edit.
        if (oneTemporaryThought.getBackSide() == null) {
            oneTemporaryThought.setBackSide(new ThoughtsBackSide());
        }
        oneTemporaryThought.getBackSide().setName(value);
    }

    public void choiceCollection(boolean isAddCurrent) {
        // The repository's list is appended to and then handed to CreateModel.
        final List<TemporaryThought> value = interactor.getTemporaryThoughtRepository().getList();
        if (isAddCurrent) {
            value.add(oneTemporaryThought);
        }
        CreateModel.newInstance().setList(value);
        // Without a target collection the user picks one; otherwise they pick a chapter within it.
        if (TextUtils.isEmpty(collectionId)) {
            getViewState().choiceCollection(false);
        } else {
            getViewState().choiceChapter(collectionId);
        }
    }

    public void saveData(Intent data, int requestCode) {
        // Unknown request codes are ignored and leave the view unrefreshed.
        switch (requestCode) {
            case REQUEST_TAG:
                saveTagList(data);
                break;
            case REQUEST_AUTHOR:
                saveAuthor(data);
                break;
            case REQUEST_SOURCE:
                saveSource(data);
                break;
        }
    }

    public void saveAuthor(Intent data) {
        // Without an author extra, the author is unchanged but the view is still refreshed.
        if (data != null && data.hasExtra(Constant.AUTHOR)) {
            String aut = data.getStringExtra(Constant.AUTHOR);
            oneTemporaryThought.setAuthor(aut);
        }
        updateView(false);
    }

    public void clearAuthor() {
        // Turning the author field on forces the front side. Either way, the author text is
        // cleared: for example, visible becomes hidden with an empty author.
        if (!data.isShowAuthor()) {
            data.setBackSide(false);
        }
        data.setShowAuthor(!data.isShowAuthor());
        oneTemporaryThought.setAuthor("");
        updateView(true);
    }

    public void flipCard() {
        data.setBackSide(!data.isBackSide());
        updateView(false);
    }

    public void saveSource(Intent data) {
        // A non-empty SOURCE extra sets a new "link" source, an empty one removes the source, and
        // a missing extra leaves it unchanged.
        if (data != null && data.hasExtra(Constant.SOURCE)) {
            if (!TextUtils.isEmpty(data.getStringExtra(Constant.SOURCE))) {
                TemporarySource source = new TemporarySource();
                source.setId(CollectionUtils.generationId());
                source.setLink(data.getStringExtra(Constant.SOURCE));
                source.setType("link");
                source.setPicture(data.getStringExtra(Constant.PICTURE));
                source.setTitle(data.getStringExtra(Constant.TITLE));
                oneTemporaryThought.setSource(source);
            } else {
                oneTemporaryThought.setSource(null);
            }
        }
        updateView(false);
    }

    public void saveTagList(Intent data) {
        // An absent result keeps the old tags but still refreshes the view.
        if (data == null || !data.hasExtra(Constant.TAG_LIST)) {
            updateView(false);
            return;
        }
        final ArrayList<String> list = data.getStringArrayListExtra(Constant.TAG_LIST);
        RealmList<String> realmList = new RealmList<>();
        // The tags are replaced wholesale, not merged.
        realmList.addAll(list);
        oneTemporaryThought.setTags(realmList);
        updateView(false);
    }

    public void savePictureUrl(String url) {
        // The URL goes to whichever side is shown, creating the back side if needed.
        if (data.isBackSide()) {
            if (oneTemporaryThought.getBackSide() == null) {
                oneTemporaryThought.setBackSide(new ThoughtsBackSide());
            }
            oneTemporaryThought.getBackSide().setPicture(url);
        } else {
            oneTemporaryThought.setPicture(url);
        }
        updateView(false);
    }

    public void startTagActivity(BaseFragment fragment) {
        Intent intent = new Intent(fragment.getContext(), GetTagsActivity.class);
        RealmList<String> tags = oneTemporaryThought.getTags();
        // Tags are copied into an ArrayList because the Intent extra needs one; null tags send an
        // empty list.
        ArrayList<String> list = new ArrayList<>();
        if (tags != null) list.addAll(tags);
        intent.putStringArrayListExtra(Constant.TAG_LIST, list);
        fragment.startActivityForResult(intent, REQUEST_TAG);
    }

    public void startAuthorActivity(BaseFragment fragment) {
        Intent intent = new Intent(fragment.getContext(), GetAuthorActivity.class);
        intent.putExtra(Constant.AUTHOR, oneTemporaryThought.getAuthor());
        fragment.startActivityForResult(intent, REQUEST_AUTHOR);
    }

    public void startSourceActivity(BaseFragment fragment) {
        Intent intent = new Intent(fragment.getContext(), GetSourceActivity.class);
        // An empty string is sent when there is no source yet.
        intent.putExtra(Constant.SOURCE, oneTemporaryThought.getSource() == null
                ? "" : oneTemporaryThought.getSource().getLink());
        fragment.startActivityForResult(intent, REQUEST_SOURCE);
    }

    public void showImagePopup(BaseFragment fragment) {
        // The popup starts from the shown side's picture and reports the chosen URL back through
        // savePictureUrl.
        new GetImagePopup()
                .setUrl(getPicture())
                .setGetUrl(this::savePictureUrl)
                .show(fragment.getFragmentManager());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The interactor is released after the presenter's own teardown.
        interactor.onDestroy();
    }
}
