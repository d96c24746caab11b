/*
 * Exercises the create and publish flows end to end. Thoughts are written in CreateActivity, and
 * the sub-screens for author, tags, source, image, collection and chapter are separate activities.
 * Each one is taken with follow, driven, asserted finishing, and its result is delivered to its
 * caller by giveBack. Publishing walks through the login, username and invite-only popups and then
 * the publish editor. Every flow is checked against the backend store's topics and accounts and
 * against the Realm copy. The helpers find popups by type through nested fragment managers, and
 * rows by the text they show.
 */
package com.solrorio.mindzip.app.ui.create;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solrorio.mindzip.app.AppTestCase;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionByIdSpecification;
import com.solrorio.mindzip.app.io.db.create_thought.TemporaryThought;
import com.solrorio.mindzip.app.io.helper.CollectionUtils;
import com.solrorio.mindzip.app.ui.MainActivity;
import com.solrorio.mindzip.app.ui.collection.all_thought_activity.AllThoughtsActivity;
import com.solrorio.mindzip.app.ui.collection.popup.CollectionPopup;
import com.solrorio.mindzip.app.ui.create.get_author.GetAuthorActivity;
import com.solrorio.mindzip.app.ui.create.get_chapter.GetChapterActivity;
import com.solrorio.mindzip.app.ui.create.get_chapter.GetChapterFragment;
import com.solrorio.mindzip.app.ui.create.get_collection.create_collection.CreateCollectionActivity;
import com.solrorio.mindzip.app.ui.create.get_collection.get_activity.GetCollectionActivity;
import com.solrorio.mindzip.app.ui.create.get_image.GetImageActivity;
import com.solrorio.mindzip.app.ui.create.get_image.popup.GetImagePopup;
import com.solrorio.mindzip.app.ui.create.get_source.GetSourceActivity;
import com.solrorio.mindzip.app.ui.create.get_tags.GetTagsActivity;
import com.solrorio.mindzip.app.ui.create.get_thoughts.CreateThoughtFragment;
import com.solrorio.mindzip.app.ui.create.model.CreateInteractor;
import com.solrorio.mindzip.app.ui.create.popup.move_popup.MovePopup;
import com.solrorio.mindzip.app.ui.custom_view.recycler_view.ImprovedRecyclerView;
import com.solrorio.mindzip.app.ui.library.popup.DeleteThoughBottomPopup;
import com.solrorio.mindzip.app.ui.login.login_alert.LoginPopup;
import com.solrorio.mindzip.app.ui.memorize.MemorizeActivity;
import com.solrorio.mindzip.app.ui.memorize.custom_view.CardView;
import com.solrorio.mindzip.app.ui.publish.PublishActivity;
import com.solrorio.mindzip.app.ui.publish.get_user_popup.GetUserPopup;
import com.solrorio.mindzip.app.ui.publish.invite_only.popup.InviteOnlyPopup;
import com.solrorio.mindzip.app.ui.publish.language_picker.LanguagePickerPopup;
import com.solrorio.mindzip.app.ui.publish.user_name_popup.ClaimUsernamePopup;
import com.solrorio.mindzip.app.ui.study.interactor.BaseInteractor;
import com.solrorio.mindzip.backend.BackendStore;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import io.realm.Realm;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CreatePublishJobsTest extends AppTestCase {

    @Test
    public void createAThoughtWithAllItsPartsIntoACollectionChapter() {
        // ownCollection is called after the main screen starts and returns the new collection's
        // id, which is then used to read the server's thoughts.
        MainActivity main = startMain();
        String collectionId = ownCollection("Reading notes");

        CreateActivity create = openCreate(main);
        type(create.findViewById(R.id.thought_body), "Attention is a budget");
        // The counter shows the characters left. "Attention is a budget" has 21 characters, and
        // 320 − 21 = 299. The over-long test below gets −1 from 321 characters the same way.
        assertEquals("299", text(create, R.id.size_thought));

        // Each flip of the card is followed by 1.5 s on the clock, so the animation ends before
        // the next field is used.
        click(create.findViewById(R.id.add_back_side_button));
        later(1500);
        type(create.findViewById(R.id.thought_body_back), "Spend it on purpose");
        click(create.findViewById(R.id.flip_card));
        later(1500);

        click(create.findViewById(R.id.quote));
        click(create.findViewById(R.id.get_author));
        GetAuthorActivity author = follow(GetAuthorActivity.class);
        waitFor("author suggestions", () -> findAny(author.findViewById(R.id.tag_builder), "Seneca") != null);
        click(findAny(author.findViewById(R.id.tag_builder), "Seneca"));
        click(author.findViewById(R.id.done_button));
        // The author screen's result only reaches the editor through giveBack. Without it the
        // author field would stay empty.
        giveBack(create, author);
        assertEquals("Seneca", text(create, R.id.get_author));

        click(create.findViewById(R.id.add_tags));
        GetTagsActivity tags = follow(GetTagsActivity.class);
        RecyclerView suggested = tags.findViewById(R.id.add_tags);
        waitFor("tag suggestions", () -> findAny(suggested, "habits") != null);
        // One suggestion is picked and one new tag is typed and sent with the done action, giving
        // 2 chosen tags. Swiping away position 0 removes the picked suggestion, so only
        // "attention" is sent.
        click(listRow(suggested, "habits"));
        TextView newTag = tags.findViewById(R.id.add_tag);
        type(newTag, "attention");
        newTag.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle();
        RecyclerView chosen = tags.findViewById(R.id.recycler);
        assertEquals(2, chosen.getAdapter().getItemCount());
        swipeAway(chosen, 0);
        assertEquals(1, chosen.getAdapter().getItemCount());
        click(tags.findViewById(R.id.done_button));
        giveBack(create, tags);
        assertEquals("1", text(create, R.id.tag_counter));

        click(create.findViewById(R.id.link_source));
        GetSourceActivity source = follow(GetSourceActivity.class);
        // The link points at a page served by the test backend. The clock is moved on before the
        // preview's title is awaited.
        type(source.findViewById(R.id.enter_source), backend().getBaseUrl() + "pages/focus");
        later(900);
        waitFor("the link preview", () -> text(source, R.id.source_title).equals("Why attention is a budget"));
        click(source.findViewById(R.id.done_button));
        giveBack(create, source);

        click(create.findViewById(R.id.save_button));
        // Save shows the collection picker. Its first child is the "Recently used" header, and the
        // Inbox sits in the nested grid below it.
        RecyclerView collections = shown(create).getView().findViewById(R.id.recycler);
        assertEquals("Recently used", ((TextView) collections.getChildAt(0)).getText().toString());
        assertNotNull(listRow(grid(collections), "Inbox"));
        click(listRow(collections, "Reading notes"));
        // Picking an own collection leads to its chapter list. Picking a chapter sends the
        // thoughts and finishes the editor.
        assertTrue(shown(create) instanceof GetChapterFragment);
        click(listRow(shown(create).getView().findViewById(R.id.recycler), "Key thoughts"));
        waitFor("the collection sent", create::isFinishing);
        giveBack(main, create);
        // The main screen shows the count toast only after the editor's result has been handed
        // back.
        assertEquals("You added 1 thought", ShadowToast.getTextOfLatestToast());

        // Every part entered above is checked on the stored thought: front, back side, author, the
        // remaining tag and the link source with its preview title.
        JsonObject sent = thoughts(collectionId).get(0).getAsJsonObject();
        assertEquals("Attention is a budget", sent.get("name").getAsString());
        assertEquals("Spend it on purpose", sent.getAsJsonObject("back_side").get("name").getAsString());
        assertEquals("Seneca", sent.get("author").getAsString());
        assertEquals("[\"attention\"]", sent.get("tags").toString());
        JsonObject link = sent.getAsJsonArray("sources").get(0).getAsJsonObject();
        assertEquals(backend().getBaseUrl() + "pages/focus", link.get("link").getAsString());
        assertEquals("Why attention is a budget", link.get("title").getAsString());
        assertEquals(1, stored(collectionId).getThoughts().size());
    }

    @Test
    public void severalThoughtsAtOnceAndUnsavedDraftsOnReturn() {
        MainActivity main = startMain();
        String collectionId = ownCollection("Reading notes");

        CreateActivity create = openCreate(main);
        type(create.findViewById(R.id.thought_body), "First");
        // Next queues the written thought and clears the body, and the queued counter then reads
        // 1.
        click(create.findViewById(R.id.next_button));
        assertEquals("", text(create, R.id.thought_body));
        assertEquals("1", text(create, R.id.save_perk));
        type(create.findViewById(R.id.thought_body), "Second");
        click(create.findViewById(R.id.save_button));
        click(listRow(shown(create).getView().findViewById(R.id.recycler), "Reading notes"));
        click(listRow(shown(create).getView().findViewById(R.id.recycler), "Key thoughts"));
        waitFor("the collection sent", create::isFinishing);
        giveBack(main, create);
        // Save sends both the queued thought and the one still in the body, hence "2 thoughts".
        assertEquals("You added 2 thoughts", ShadowToast.getTextOfLatestToast());
        assertEquals(2, thoughts(collectionId).size());

        create = openCreate(main);
        type(create.findViewById(R.id.thought_body), "Third");
        click(create.findViewById(R.id.next_button));
        // Leaving with a queued draft keeps it. The next time the editor opens, it offers the
        // draft in the unsaved popup.
        click(create.findViewById(R.id.back_button));
        create = openCreate(main);
        assertEquals(View.VISIBLE, create.findViewById(R.id.unsaved_popup).getVisibility());
        assertEquals("You have 1 unsaved thought", text(create, R.id.unsave_title));
        // Cancel closes the popup. The total of 3 thoughts below shows that "Third" is never sent.
        click(create.findViewById(R.id.cancel_unsaved));
        assertEquals(View.GONE, create.findViewById(R.id.unsaved_popup).getVisibility());
        click(create.findViewById(R.id.back_button));

        create = openCreate(main);
        type(create.findViewById(R.id.thought_body), "Fourth");
        click(create.findViewById(R.id.next_button));
        click(create.findViewById(R.id.back_button));
        create = openCreate(main);
        // Save in the unsaved popup goes straight to the collection picker with the kept draft
        // "Fourth", which ends up as the third thought on the server.
        click(create.findViewById(R.id.save_unsaved));
        click(listRow(shown(create).getView().findViewById(R.id.recycler), "Reading notes"));
        click(listRow(shown(create).getView().findViewById(R.id.recycler), "Key thoughts"));
        CreateActivity last = create;
        waitFor("the collection sent", last::isFinishing);
        assertEquals(3, thoughts(collectionId).size());
        assertEquals("Fourth", thoughts(collectionId).get(2).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void aBodyOfOnlyALineBreakIsDeleted() {
        CreateActivity create = openCreate(startMain());
        TextView body = create.findViewById(R.id.thought_body);
        // The body is replaced by a lone line break, which is then deleted, and the field must end
        // up empty.
        type(body, "Read");
        ((Editable) body.getText()).replace(0, 4, "\n");
        ((Editable) body.getText()).delete(0, 1);
        settle();
        assertEquals("", text(create, R.id.thought_body));
    }

    @Test
    public void imageFromTheDeviceFromTheSearchOrDeleted() throws Exception {
        MainActivity main = startMain();
        CreateActivity create = openCreate(main);

        GetImagePopup popup = openImagePopup(create);
        // The gallery choice starts the crop screen. That screen in turn starts a GET_CONTENT
        // pick, which is answered with a real PNG file written to a temporary file.
        click(listRow(popupList(popup), "Choose from gallery"));
        Activity crop = follow(CropImageActivity.class);
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File png = File.createTempFile("photo", ".png");
        Files.write(png.toPath(), pngBytes());
        shadowOf(crop).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        settle();
        giveBack(create, crop);
        // The server stores the upload before its reply reaches the app; the spinner closes with the reply.
        ProgressDialog spinner = (ProgressDialog) ShadowDialog.getLatestDialog();
        // The store counts the upload first, and the dialog captured above closes only with the
        // reply. Waiting on both orders the checks.
        waitFor("the upload", () -> backend().getStore().uploads.size() == 1);
        waitFor("the upload's reply", () -> !spinner.isShowing());
        later(1000);
        // The image label turns primary-coloured once an image is set. After Delete it returns to
        // the grey colour.
        assertEquals(color(R.color.colorPrimary), ((TextView) create.findViewById(R.id.add_image_text)).getCurrentTextColor());

        popup = openImagePopup(create);
        click(listRow(popupList(popup), "Delete"));
        click(popup.getDialog().findViewById(R.id.cancel));
        later(1000);
        assertEquals(color(R.color.create_grey_color), ((TextView) create.findViewById(R.id.add_image_text)).getCurrentTextColor());

        popup = openImagePopup(create);
        // The image search's first hit replaces the image. The Inbox tile in the grid then sends
        // the thought with that picture's URL from the test backend.
        click(listRow(popupList(popup), "Choose from Pixabay"));
        GetImageActivity search = follow(GetImageActivity.class);
        RecyclerView hits = ((ImprovedRecyclerView) search.findViewById(R.id.recycler)).getRecyclerView();
        waitFor("the image search", () -> hits.getChildCount() > 0);
        click(hits.getChildAt(0));
        giveBack(create, search);
        later(1000);

        click(create.findViewById(R.id.save_button));
        click(listRow(grid(shown(create).getView().findViewById(R.id.recycler)), "Inbox"));
        waitFor("the inbox sent", create::isFinishing);
        giveBack(main, create);
        assertEquals("The thought was added to your inbox", ShadowToast.getTextOfLatestToast());
        assertEquals(backend().getBaseUrl() + "images/globe.png",
                thoughts(inbox().getId()).get(0).getAsJsonObject().get("picture").getAsString());
    }

    @Test
    public void newCollectionFromThePickerThenANewChapter() {
        MainActivity main = startMain();
        CreateActivity create = openCreate(main);
        type(create.findViewById(R.id.thought_body), "Read slowly");
        click(create.findViewById(R.id.save_button));
        // The picker's new button starts CreateCollectionActivity instead of choosing an existing
        // collection.
        click(shown(create).getView().findViewById(R.id.new_button));

        CreateCollectionActivity made = follow(CreateCollectionActivity.class);
        type(made.findViewById(R.id.collection_title), "Abc");
        click(made.findViewById(R.id.done));
        // The short title "Abc" is not accepted, so the screen must still be open before the real
        // title is typed.
        assertFalse(made.isFinishing());
        type(made.findViewById(R.id.collection_title), "Books I read");
        type(made.findViewById(R.id.collection_description), "Lines from my reading");
        click(made.findViewById(R.id.collection_icon));
        pickSearchImage(made, popupOf(made, GetImagePopup.class));
        click(made.findViewById(R.id.done));
        giveBack(create, made);

        // After the new collection comes back, the picker's new button opens a dialog for a new
        // chapter. Creating it sends the thought.
        click(shown(create).getView().findViewById(R.id.new_button));
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog.findViewById(R.id.focus_list_name), "Part one");
        click(dialog.findViewById(R.id.create));
        waitFor("the collection sent", create::isFinishing);

        BackendStore.Topic topic = topicNamed("Books I read");
        assertEquals("Lines from my reading", topic.data.get("summary").getAsString());
        assertEquals(backend().getBaseUrl() + "images/globe.png", topic.data.get("picture").getAsString());
        JsonObject thought = topic.data.getAsJsonArray("thoughts").get(0).getAsJsonObject();
        assertEquals("Read slowly", thought.get("name").getAsString());
        // The thought's headline_id must resolve to the new chapter's name among the topic's
        // headlines. A learning for the author is created as well.
        assertEquals("Part one", headlineName(topic, thought.get("headline_id").getAsString()));
        assertNotNull(backend().getStore().learningOf(topic.authorId, topic.id));
    }

    @Test
    public void editAThoughtFromAllThoughts() {
        startMain();
        String collectionId = ownCollection("Reading notes");
        String thoughtId = addThought(collectionId, "Read slowly");

        // All thoughts is launched directly with the collection's id, so the test does not depend
        // on the library list.
        AllThoughtsActivity all = launch(AllThoughtsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllThoughtsActivity.class).putExtra(Constant.ID, collectionId));
        click(rowShowing(all.getWindow().getDecorView(), "Read slowly"));
        CreateActivity create = follow(CreateActivity.class);
        assertEquals("Read slowly", text(create, R.id.thought_body));
        // When an existing thought is edited, Next is hidden, since only one thought is being
        // edited.
        assertEquals(View.GONE, create.findViewById(R.id.next_button).getVisibility());
        type(create.findViewById(R.id.thought_body), "Read slowly, twice");
        click(create.findViewById(R.id.save_button));
        waitFor("the thought sent", create::isFinishing);

        assertEquals(1, thoughts(collectionId).size());
        assertEquals("Read slowly, twice", thoughts(collectionId).get(0).getAsJsonObject().get("name").getAsString());
        // The edit keeps the thought's id and does not add a second thought, and Realm gets the
        // new text too.
        assertEquals(thoughtId, thoughts(collectionId).get(0).getAsJsonObject().get("_id").getAsString());
        assertEquals("Read slowly, twice", stored(collectionId).getThoughts().get(0).getName());
    }

    @Test
    public void anEditKeepsItsThoughtWhenTheEditorIsRecreated() {
        startMain();
        String collectionId = ownCollection("Reading notes");
        addThought(collectionId, "Read slowly");
        AllThoughtsActivity all = launch(AllThoughtsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllThoughtsActivity.class).putExtra(Constant.ID, collectionId));
        click(rowShowing(all.getWindow().getDecorView(), "Read slowly"));
        // open returns a controller rather than the activity, so that the editor can be recreated
        // below.
        ActivityController<CreateActivity> controller = open(CreateActivity.class);
        type(controller.get().findViewById(R.id.thought_body), "Read slowly, twice");
        // Recreating the editor must keep both the thought being edited and the typed text. Save
        // then updates that same thought.
        controller.recreate();
        settle();
        CreateActivity create = controller.get();
        assertEquals("Read slowly, twice", text(create, R.id.thought_body));
        click(create.findViewById(R.id.save_button));
        waitFor("the thought sent", create::isFinishing);
        assertEquals(1, thoughts(collectionId).size());
        assertEquals("Read slowly, twice", thoughts(collectionId).get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void editACollectionFromItsPopup() {
        MainActivity main = startMain();
        String collectionId = ownCollection("Reading notes");
        // Edit from the collection popup opens CreateCollectionActivity filled with the current
        // name. The changes must reach both the server and Realm.
        openCollectionPopupItem(main, "Reading notes", "Edit");

        CreateCollectionActivity edit = follow(CreateCollectionActivity.class);
        assertEquals("Reading notes", text(edit, R.id.collection_title));
        type(edit.findViewById(R.id.collection_title), "Reading notes 2024");
        type(edit.findViewById(R.id.collection_description), "What stayed with me");
        click(edit.findViewById(R.id.done));
        waitFor("the collection sent", edit::isFinishing);

        JsonObject sent = backend().getStore().topics.get(collectionId).data;
        assertEquals("Reading notes 2024", sent.get("name").getAsString());
        assertEquals("What stayed with me", sent.get("summary").getAsString());
        assertEquals("Reading notes 2024", stored(collectionId).getName());
    }

    @Test
    public void moveAnInboxThoughtToAnotherCollectionAndChapterLeavingAnUnsavedDraftAlone() {
        MainActivity main = startMain();
        String collectionId = ownCollection("Reading notes");
        String inboxId = inbox().getId();
        addThought(inboxId, "Call the library");
        // A queued draft whose Save reached the collection picker, then left: neither the chapter pick nor the move may save it.
        CreateActivity create = openCreate(main);
        type(create.findViewById(R.id.thought_body), "Half a thought");
        click(create.findViewById(R.id.next_button));
        click(create.findViewById(R.id.save_button));
        // Back from the picker fragment, then back from the editor, leaves the queued draft
        // unsaved and finishes the editor.
        click(shown(create).getView().findViewById(R.id.back_button));
        click(create.findViewById(R.id.back_button));
        assertTrue(create.isFinishing());

        // The library is opened on pager page 3, where the inbox thought's row is shown.
        click(main.findViewById(R.id.library_button));
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(3);
        later(500);
        click(rowShowing(main.getWindow().getDecorView(), "Call the library").findViewById(R.id.button_settings));
        // The thought's settings popup offers the move. The MovePopup then gets its collection and
        // chapter from two separate picker activities.
        click(listRow(popupList(popupOf(main, DeleteThoughBottomPopup.class)), "Move thoughts"));
        MovePopup move = popupOf(main, MovePopup.class);

        click(move.getDialog().findViewById(R.id.collection_click_area));
        GetCollectionActivity pickCollection = follow(GetCollectionActivity.class);
        click(listRow(pickCollection.findViewById(R.id.recycler), "Reading notes"));
        giveBack(main, pickCollection);
        // The popup's labels only update after each picker's result has been handed back to the
        // main screen.
        assertEquals("Reading notes", ((TextView) move.getDialog().findViewById(R.id.collection_name)).getText().toString());
        click(move.getDialog().findViewById(R.id.headline_click_area));
        GetChapterActivity pickChapter = follow(GetChapterActivity.class);
        click(listRow(pickChapter.findViewById(R.id.recycler), "Key thoughts"));
        waitFor("the chapter picked", pickChapter::isFinishing);
        giveBack(main, pickChapter);
        assertEquals("Key thoughts", ((TextView) move.getDialog().findViewById(R.id.chapter_name)).getText().toString());
        click(move.getDialog().findViewById(R.id.save_button));

        // The waitFor uses the server's thought counts, which change only once both the inbox and
        // the target collection have been sent.
        waitFor("both collections sent", () -> thoughts(inboxId).size() == 0 && thoughts(collectionId).size() > 0);
        assertEquals(1, thoughts(collectionId).size());
        assertEquals("Call the library", thoughts(collectionId).get(0).getAsJsonObject().get("name").getAsString());
        // The moved thought must point at the first chapter of the target collection as held in
        // Realm.
        assertEquals(stored(collectionId).getHeadlines().get(0).getId(),
                thoughts(collectionId).get(0).getAsJsonObject().get("headline_id").getAsString());
        // The draft left earlier is still reported as unsaved, so neither picking the chapter nor
        // saving the move sent it.
        assertEquals("You have 1 unsaved thought", text(openCreate(main), R.id.unsave_title));
    }

    @Test
    public void bookmarkAThoughtFromAMemorizeCard() throws Exception {
        MainActivity main = startMain();
        String collectionId = ownCollection("Reading notes");
        // The collection is subscribed through the interactor instead of the UI. The test waits
        // until it is in Realm before memorize is started.
        new BaseInteractor().subscribeCollection("c-stoic").subscribe(c -> { }, Throwable::printStackTrace);
        waitFor("the subscription", () -> stored("c-stoic") != null);
        main.getRouter().startMemorize("c-stoic");
        MemorizeActivity memorize = follow(MemorizeActivity.class);
        later(1000);
        // Only the card in TOP mode takes the click, so the bookmark button is searched on that
        // card.
        click(topCard(memorize).findViewById(R.id.bookmark_event));

        CreateActivity create = follow(CreateActivity.class);
        RecyclerView collections = shown(create).getView().findViewById(R.id.recycler);
        // The bookmarked thought's own collection is not offered as a target.
        assertNull(findAny(collections, "Stoic Mornings"));
        click(listRow(collections, "Reading notes"));
        click(listRow(shown(create).getView().findViewById(R.id.recycler), "Key thoughts"));
        waitFor("the collection sent", create::isFinishing);

        JsonObject sent = thoughts(collectionId).get(0).getAsJsonObject();
        JsonObject source = sent.getAsJsonArray("sources").get(0).getAsJsonObject();
        // The bookmark is saved as a thought whose source has type topic and the id of the studied
        // collection, with the card's author carried over.
        assertEquals("topic", source.get("type").getAsString());
        assertEquals("c-stoic", source.get("topic_id").getAsString());
        assertEquals("Epictetus", sent.get("author").getAsString());
    }

    @Test
    public void publishAsksADeviceUserToLogInAndForAUsernameThenInviteOnlyWithPickedReaders() {
        MainActivity main = startMain();
        String collectionId = ownCollection("Reading notes");
        addThought(collectionId, "Read slowly");
        // The device user has no account, so Publish first shows the LoginPopup. Logging in leads
        // to the username popup.
        openCollectionPopupItem(main, "Reading notes", "Publish");

        LoginPopup login = popupOf(main, LoginPopup.class);
        click(view(login, R.id.login_with_facebook));
        waitFor("the username popup", () -> find(main.getSupportFragmentManager().getFragments(), ClaimUsernamePopup.class) != null);
        ClaimUsernamePopup claim = popupOf(main, ClaimUsernamePopup.class);
        TextView name = view(claim, R.id.et_publish_collection_claim_username_input_username);
        type(name, "ada");
        click(view(claim, R.id.tv_publish_collection_claim_username_confirm));
        // A name already held by a seed account is refused with an error on the field. A free name
        // then moves on to the publishing choice.
        waitFor("the name refused", () -> name.getError() != null);
        assertEquals("This username is already taken.", name.getError().toString());
        type(name, "reader_one");
        click(view(claim, R.id.tv_publish_collection_claim_username_confirm));
        waitFor("the choice of publishing", () -> find(main.getSupportFragmentManager().getFragments(), InviteOnlyPopup.class) != null);
        // The username is stored with a leading @, both locally and on the server's account.
        assertEquals("@reader_one", currentUser().getUserName());
        assertEquals("@reader_one", backend().getStore().accounts.get(currentUser().getId()).data.get("user_name").getAsString());

        InviteOnlyPopup choice = popupOf(main, InviteOnlyPopup.class);
        click(view(choice, R.id.default_publish));
        // A collection with a single thought is below the threshold in the toast, so the public
        // choice is refused and the popup stays added.
        assertEquals("A collection needs at least 6 thoughts or 1000 characters to be published.", ShadowToast.getTextOfLatestToast());
        assertTrue(choice.isAdded());
        click(view(choice, R.id.invity_only));
        PublishActivity publish = follow(PublishActivity.class);
        // The user picker fills asynchronously. The picked reader must show in the publish
        // screen's list before Done is clicked.
        click(publish.findViewById(R.id.add_user));
        GetUserPopup users = popupOf(publish, GetUserPopup.class);
        waitFor("the users", () -> rowShowing(users.getDialog().getWindow().getDecorView(), "Basil Okafor") != null);
        click(rowShowing(users.getDialog().getWindow().getDecorView(), "Basil Okafor"));
        click(view(users, R.id.done));
        assertNotNull(findAny(publish.findViewById(R.id.recycler), "Basil Okafor"));
        click(publish.findViewById(R.id.done));
        waitFor("the link copied", publish::isFinishing);

        // Done publishes as invite-only with the picked user's id and copies an invitation link.
        // The link is built from the new username and the collection's slug.
        JsonObject info = backend().getStore().topics.get(collectionId).data.getAsJsonObject("publish_info");
        assertEquals("invite_only", info.get("destination").getAsString());
        assertEquals("[\"u-basil\"]", info.get("user_ids").toString());
        assertEquals("The invitation link was copied.", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://share.example/fl/@reader_one/reading-notes", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void publishInviteOnlyStillKnowsTheCollectionAfterTheScreenIsRecreated() {
        // A logged-in account goes straight to the publishing choice, with no login or username
        // popup.
        MainActivity main = loginAs("ada@example.org", "ada-password");
        String collectionId = ownCollection("Reading notes");
        addThought(collectionId, "Read slowly");
        openCollectionPopupItem(main, "Reading notes", "Publish");
        click(view(popupOf(main, InviteOnlyPopup.class), R.id.invity_only));
        ActivityController<PublishActivity> publish = open(PublishActivity.class);
        // The recreated publish screen must still know which collection to publish. Otherwise Done
        // could not send the invite-only destination.
        publish.recreate();
        settle();
        click(publish.get().findViewById(R.id.done));
        waitFor("the link copied", publish.get()::isFinishing);
        JsonObject info = backend().getStore().topics.get(collectionId).data.getAsJsonObject("publish_info");
        assertEquals("invite_only", info.get("destination").getAsString());
    }

    @Test
    public void publishEditorStillShowsTheCollectionAfterTheScreenIsRecreated() {
        MainActivity main = loginAs("ada@example.org", "ada-password");
        // publishPublicly leaves the publish editor started. The recreated editor must still show
        // the collection's title.
        publishPublicly(main);
        ActivityController<PublishActivity> publish = open(PublishActivity.class);
        publish.recreate();
        settle();
        assertEquals("Reading notes", text(publish.get(), R.id.collection_title));
    }

    @Test
    public void publishPubliclyThroughTheEditorToTheConfirmationWithItsLink() {
        MainActivity main = loginAs("ada@example.org", "ada-password");
        String collectionId = publishPublicly(main);

        PublishActivity publish = follow(PublishActivity.class);
        assertEquals("Reading notes", text(publish, R.id.collection_title));
        type(publish.findViewById(R.id.collection_description), "What stayed with me");
        click(publish.findViewById(R.id.choice_language));
        LanguagePickerPopup languages = popupOf(publish, LanguagePickerPopup.class);
        NumberPicker picker = view(languages, R.id.language_picker);
        // The picker is set by the index of "Deutsch" in its displayed values, so the test does
        // not depend on the language order. The server then receives the code "de".
        picker.setValue(Arrays.asList(picker.getDisplayedValues()).indexOf("Deutsch"));
        click(view(languages, R.id.done));
        click(publish.findViewById(R.id.add_tag));
        GetTagsActivity tags = follow(GetTagsActivity.class);
        type(tags.findViewById(R.id.add_tag), "reading");
        click(tags.findViewById(R.id.done_button));
        giveBack(publish, tags);
        click(publish.findViewById(R.id.collection_icon));
        pickSearchImage(publish, popupOf(publish, GetImagePopup.class));
        // Done stays unclickable until the box is checked.
        assertFalse(publish.findViewById(R.id.done).isClickable());
        click(publish.findViewById(R.id.check_box));
        click(publish.findViewById(R.id.done));

        waitFor("the link", () -> publish.findViewById(R.id.tv_publish_congrat_website_link) != null
                && text(publish, R.id.tv_publish_congrat_website_link).contains("reading-notes"));
        // The confirmation splits the link with a line break before the username part.
        assertEquals("http://share.example/fl\n/@ada/reading-notes", text(publish, R.id.tv_publish_congrat_website_link));
        JsonObject sent = backend().getStore().topics.get(collectionId).data;
        assertTrue(sent.getAsJsonObject("publish_info").get("published").getAsBoolean());
        assertEquals("What stayed with me", sent.get("summary").getAsString());
        assertEquals("de", sent.get("language").getAsString());
        assertEquals("[\"reading\"]", sent.get("tags").toString());
        assertEquals(backend().getBaseUrl() + "images/globe.png", sent.get("picture").getAsString());
        // The user's publisher terms time is set above zero once the box was checked and the
        // publish went through.
        assertTrue(currentUser().getPublisherTermsAgreedAt() > 0);
    }

    @Test
    public void aPublishTheServerRefusesTakesItsProgressAway() {
        MainActivity main = loginAs("ada@example.org", "ada-password");
        String collectionId = publishPublicly(main);
        PublishActivity publish = follow(PublishActivity.class);
        click(publish.findViewById(R.id.choice_language));
        click(view(popupOf(publish, LanguagePickerPopup.class), R.id.done));
        click(publish.findViewById(R.id.check_box));
        // The server's author is changed to another user just before Done, so the server refuses
        // the publish. The progress dialog must still close.
        backend().getStore().topics.get(collectionId).authorId = "u-basil";
        click(publish.findViewById(R.id.done));

        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        waitFor("the progress gone", () -> !progress.isShowing());
    }

    @Test
    public void saveRefusesTooLongThoughtsAndAQuoteWithoutAuthor() {
        MainActivity main = startMain();
        CreateActivity create = openCreate(main);
        StringBuilder text = new StringBuilder();
        // 321 characters is one over the 320 limit, so the counter shows −1. Save is refused with
        // the create-limit message, and Next queues nothing.
        for (int i = 0; i < 321; i++) text.append('a');
        type(create.findViewById(R.id.thought_body), text.toString());
        assertEquals("-1", text(create, R.id.size_thought));
        click(create.findViewById(R.id.save_button));
        assertEquals(string(R.string.collection_thought_createLimit), ShadowToast.getTextOfLatestToast());
        click(create.findViewById(R.id.next_button));
        assertEquals("0", text(create, R.id.save_perk));

        // This body has 28 characters, far under 320, yet twelve lines still trigger the same
        // create-limit refusal.
        type(create.findViewById(R.id.thought_body), "One\n2\n3\n4\n5\n6\n7\n8\n9\n10\n11\n12");
        click(create.findViewById(R.id.save_button));
        assertEquals(string(R.string.collection_thought_createLimit), ShadowToast.getTextOfLatestToast());

        type(create.findViewById(R.id.thought_body), "Short");
        // Marking the thought as a quote without an author is refused with its own message, and
        // the editor stays on CreateThoughtFragment.
        click(create.findViewById(R.id.quote));
        click(create.findViewById(R.id.save_button));
        assertEquals(string(R.string.collection_thought_enterQuoteAuthor), ShadowToast.getTextOfLatestToast());
        assertTrue(shown(create) instanceof CreateThoughtFragment);
    }

    @Test
    public void recentlyUsedPutsTheLatestChangedCollectionFirstEvenWeeksApart() {
        MainActivity main = startMain();
        String older = ownCollection("Older notes");
        String newer = ownCollection("Newer notes");
        long now = System.currentTimeMillis();
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            // The older collection is dated 40 days back. 40 × 24 × 60 × 60 × 1000 = 3,456,000,000
            // ms is larger than an int can hold, so the long literal keeps the product from
            // overflowing.
            r.where(CollectionRealm.class).equalTo("id", older).findFirst().setUpdatedAt(now - 40L * 24 * 60 * 60 * 1000);
            r.where(CollectionRealm.class).equalTo("id", newer).findFirst().setUpdatedAt(now);
        });
        realm.close();

        CreateActivity create = openCreate(main);
        type(create.findViewById(R.id.thought_body), "Anything");
        click(create.findViewById(R.id.save_button));
        RecyclerView recent = grid(shown(create).getView().findViewById(R.id.recycler));
        // The Inbox stays first in the grid. After it, the collection with the later update comes
        // first, however far apart the two dates are.
        assertNotNull(findAny(recent.getChildAt(0), "Inbox"));
        assertNotNull(findAny(recent.getChildAt(1), "Newer notes"));
        assertNotNull(findAny(recent.getChildAt(2), "Older notes"));
    }

    // ---------------------------------------------------------------- helpers

    /** Library, the collection's row, its popup, then the item. */
    private void openCollectionPopupItem(MainActivity main, String collection, String item) {
        // Waits half a second after opening the library so its rows exist, and half a second after
        // the item so its screen or popup has opened.
        click(main.findViewById(R.id.library_button));
        later(500);
        click(rowShowing(main.getWindow().getDecorView(), collection).findViewById(R.id.show_down_popup));
        click(listRow(popupList(popupOf(main, CollectionPopup.class)), item));
        later(500);
    }

    /** An own collection of six thoughts, "Publish" from its popup, then the public choice; returns its id. */
    private String publishPublicly(MainActivity main) {
        // Six thoughts meet the minimum that the refusal toast above names, so the public choice
        // is accepted.
        String collectionId = ownCollection("Reading notes");
        for (int i = 1; i <= 6; i++) addThought(collectionId, "Note number " + i);
        openCollectionPopupItem(main, "Reading notes", "Publish");
        click(view(popupOf(main, InviteOnlyPopup.class), R.id.default_publish));
        return collectionId;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T view(DialogFragment popup, int id) {
        // A missing view fails at once, naming the popup class, instead of returning null.
        T v = popup.getDialog().findViewById(id);
        if (v == null) throw new AssertionError("no such view in " + popup.getClass().getSimpleName());
        return v;
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private CreateActivity openCreate(MainActivity main) {
        click(main.findViewById(R.id.create_button));
        return follow(CreateActivity.class);
    }

    private GetImagePopup openImagePopup(CreateActivity create) {
        // The first GetImagePopup among the editor's fragments is returned.
        click(create.findViewById(R.id.add_image));
        for (Fragment f : create.getSupportFragmentManager().getFragments()) {
            if (f instanceof GetImagePopup) return (GetImagePopup) f;
        }
        throw new AssertionError("no image popup");
    }

    private static RecyclerView popupList(DialogFragment popup) {
        return popup.getDialog().findViewById(R.id.recycler);
    }

    private BackendStore.Topic topicNamed(String name) {
        // The first topic whose name matches is returned. Topics without a name field are skipped
        // rather than failing.
        for (BackendStore.Topic t : backend().getStore().topics.values()) {
            if (t.data.has("name") && name.equals(t.data.get("name").getAsString())) return t;
        }
        throw new AssertionError("no collection " + name + " on the server");
    }

    private static String headlineName(BackendStore.Topic topic, String headlineId) {
        // Returns null when no headline has the id, so an assertion on the name fails instead of
        // throwing here.
        for (JsonElement h : topic.data.getAsJsonArray("headlines")) {
            if (headlineId.equals(h.getAsJsonObject().get("_id").getAsString())) return h.getAsJsonObject().get("name").getAsString();
        }
        return null;
    }

    /** A thought put into a stored collection the way the create flow saves it. */
    private String addThought(String collectionId, String text) {
        // The thought is saved through CreateInteractor into the collection's first chapter. The
        // helper waits until the thought counts grow both on the server and in Realm, then returns
        // the generated id.
        CreateInteractor interactor = new CreateInteractor();
        CollectionRealm collection = interactor.getRepository().get(new CollectionByIdSpecification(collectionId));
        TemporaryThought thought = new TemporaryThought().setId(CollectionUtils.generationId()).setBody(text);
        List<TemporaryThought> list = new ArrayList<>();
        list.add(thought);
        int before = collection.getThoughts().size();
        interactor.saveThoughts(list, collection, collection.getHeadlines().get(0), false, s -> { });
        waitFor("the thought on the server", () -> thoughts(collectionId).size() > before
                && stored(collectionId).getThoughts().size() > before);
        return thought.getId();
    }

    private CollectionRealm inbox() {
        Realm realm = Realm.getDefaultInstance();
        // The inbox is the first Realm collection whose collectionType is MY_INBOX.
        CollectionRealm c = realm.where(CollectionRealm.class).equalTo("collectionType", Constant.MY_INBOX).findFirst();
        realm.close();
        return c;
    }

    /** Picks the first hit of the image search from an image popup. */
    private void pickSearchImage(Activity host, GetImagePopup popup) {
        // The same steps as the image test: choose the search, take its first hit, hand the result
        // back and let the clock run 1 s.
        click(listRow(popupList(popup), "Choose from Pixabay"));
        GetImageActivity search = follow(GetImageActivity.class);
        RecyclerView hits = ((ImprovedRecyclerView) search.findViewById(R.id.recycler)).getRecyclerView();
        waitFor("the image search", () -> hits.getChildCount() > 0);
        click(hits.getChildAt(0));
        giveBack(host, search);
        later(1000);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T popupOf(FragmentActivity activity, Class<T> type) {
        T found = find(activity.getSupportFragmentManager().getFragments(), type);
        if (found == null) throw new AssertionError("no " + type.getSimpleName() + " shown");
        return found;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            // A fragment is checked before its children. Only added fragments are descended into.
            if (type.isInstance(f)) return (T) f;
            if (f.isAdded()) {
                T inner = find(f.getChildFragmentManager().getFragments(), type);
                if (inner != null) return inner;
            }
        }
        return null;
    }

    /** A row of any list on the screen that shows the text. */
    private static View rowShowing(View root, String text) {
        // Inside a list, only direct children that are not themselves lists count as rows. Nested
        // lists are reached through the recursion below, so the innermost matching row is
        // returned.
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getChildCount(); i++) {
                View child = list.getChildAt(i);
                if (!(child instanceof RecyclerView) && findAny(child, text) != null) return child;
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = rowShowing(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View topCard(MemorizeActivity memorize) throws Exception {
        // Cards are told apart by their private mode field. The first card in TOP mode, in
        // view-tree order, is returned.
        java.lang.reflect.Field mode = CardView.class.getDeclaredField("mode");
        mode.setAccessible(true);
        List<View> cards = new ArrayList<>();
        collect(memorize.getWindow().getDecorView(), CardView.class, cards);
        for (View card : cards) if (mode.get(card) == CardView.MODE.TOP) return card;
        throw new AssertionError("no top card");
    }

    private static void collect(View v, Class<?> type, List<View> into) {
        // A view matching the type is added before its children are visited, so the list is in
        // depth-first order.
        if (type.isInstance(v)) into.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, into);
    }

    /** The nested grid of a list ("recently used"). */
    private static RecyclerView grid(RecyclerView list) {
        // The first direct child that is itself a RecyclerView is taken as the grid.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof RecyclerView) return (RecyclerView) list.getChildAt(i);
        }
        throw new AssertionError("no grid");
    }

    private static int color(int id) {
        return RuntimeEnvironment.getApplication().getResources().getColor(id);
    }

    private static byte[] pngBytes() throws Exception {
        // An 8 by 8 RGB image encoded as PNG, so the crop result points at a readable image file.
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private com.google.gson.JsonArray thoughts(String collectionId) {
        // The live array from the server store. Its size grows as the app sends thoughts, so
        // waitFor can poll it.
        return backend().getStore().topics.get(collectionId).data.getAsJsonArray("thoughts");
    }

    /** Hands the finished activity's result back to the activity (or its fragment) that started it. */
    private void giveBack(Activity caller, Activity finished) {
        // The finished activity's request intent, result code and result data are delivered to the
        // caller. settle then lets the caller act on them.
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        settle();
    }

    /** Swipes a row away through the touch helper attached to the list. */
    private void swipeAway(RecyclerView list, int position) {
        // The swipe goes through the ItemTouchHelper found among the list's decorations. Its
        // private callback is read by reflection and its onSwiped is called with START for the
        // row's view holder.
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                try {
                    java.lang.reflect.Field f = ItemTouchHelper.class.getDeclaredField("mCallback");
                    f.setAccessible(true);
                    ((ItemTouchHelper.Callback) f.get(list.getItemDecorationAt(i)))
                            .onSwiped(list.findViewHolderForAdapterPosition(position), ItemTouchHelper.START);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                settle();
                return;
            }
        }
        throw new AssertionError("no swipe on this list");
    }

    /**
     * Reads a TextView's text from the activity by id.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The row of a list that shows the text (not a row holding a nested list). */
    private static View listRow(RecyclerView list, String text) {
        // Only visible children are searched, and a child that is itself a list is skipped. A
        // missing row fails the test with the text.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (!(child instanceof RecyclerView) && findAny(child, text) != null) return child;
        }
        throw new AssertionError("no row shows " + text);
    }
}
