/*
 * Hosts the thought-creation screen. onCreate builds ten view controllers and then lets the
 * presenter initialise from the launch intent. Every click goes to CreateThoughtPresenter. The
 * presenter redraws the screen by pushing a view model through setViews, and it drives navigation
 * through choiceCollection and choiceChapter. Text from the front and back edits reaches the
 * presenter through setGetText callbacks. Save and next read both sides' content and line counts
 * straight from the edit controllers. Results from activities the presenter launches come back
 * through onActivityResult into presenter.saveData.
 */
package com.solrorio.mindzip.app.ui.create.get_thoughts;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.create.get_chapter.GetChapterFragment;
import com.solrorio.mindzip.app.ui.create.get_collection.GetCollectionFragment;
import com.solrorio.mindzip.app.ui.create.get_thoughts.view_controller.AuthorController;
import com.solrorio.mindzip.app.ui.create.get_thoughts.view_controller.BackEditController;
import com.solrorio.mindzip.app.ui.create.get_thoughts.view_controller.BaseController;
import com.solrorio.mindzip.app.ui.create.get_thoughts.view_controller.CounterController;
import com.solrorio.mindzip.app.ui.create.get_thoughts.view_controller.FlipController;
import com.solrorio.mindzip.app.ui.create.get_thoughts.view_controller.FrontEditController;
import com.solrorio.mindzip.app.ui.create.get_thoughts.view_controller.ImageController;
import com.solrorio.mindzip.app.ui.create.get_thoughts.view_controller.SourceController;
import com.solrorio.mindzip.app.ui.create.get_thoughts.view_controller.TagsController;
import com.solrorio.mindzip.app.ui.create.get_thoughts.view_controller.TooltipController;
import com.solrorio.mindzip.app.ui.create.get_thoughts.view_controller.UnsaveController;

public class CreateThoughtFragment extends BaseFragment implements CreateThoughtView {

    /**
     * Launch intent, stored before the fragment attaches and handed to presenter.initScreen in
     * onCreate; it stays null unless newInstance or setIntent supplied it.
     */
    private Intent intent;
    /**
     * Package-private so the presenter binder can assign it directly; making it private would
     * break that assignment.
     */
    @InjectPresenter CreateThoughtPresenter presenter;

    /**
     * Typed as BaseController so setViews can treat all of them alike, but onClick casts
     * editController and backEditController back to FrontEditController and BackEditController, so
     * those two must keep those concrete types.
     */
    private BaseController editController;
    private BaseController backEditController;
    private BaseController authorController;
    private BaseController sourceController;
    private BaseController unsaveController;
    private BaseController tagsController;
    private BaseController imageController;
    private BaseController tooltipController;
    private BaseController swipeController;
    private BaseController counterController;

    public static CreateThoughtFragment newInstance(Intent intent) {
        return new CreateThoughtFragment().setIntent(intent);
    }

    /**
     * Returns this so newInstance can create and configure the fragment in one expression.
     */
    public CreateThoughtFragment setIntent(Intent intent) {
        this.intent = intent;
        return this;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_create_thought;
    }

    @Override
    protected void onCreate() {
        // All controllers must exist before presenter.initScreen runs, since setViews dereferences
        // every one of them without a null check.
        editController = new FrontEditController(this).setGetText(text -> presenter.setTextBody(text));
        backEditController = new BackEditController(this).setGetText(text -> presenter.setBackTextBody(text));
        authorController = new AuthorController(this);
        sourceController = new SourceController(this);
        unsaveController = new UnsaveController(this);
        tagsController = new TagsController(this);
        imageController = new ImageController(this);
        tooltipController = new TooltipController(this);
        swipeController = new FlipController(this);
        counterController = new CounterController(this);

        presenter.initScreen(intent);
    }

    @OnClick({
            R.id.get_author,
            R.id.back_button,
            R.id.save_button,
            R.id.next_button,
            R.id.add_tags,
            R.id.add_image,
            R.id.iv_close_hint_create_collection,
            R.id.cancel_unsaved,
            R.id.save_unsaved,
            R.id.link_source,
            R.id.quote,
            R.id.flip_card,
            R.id.add_back_side_button
    })
    public void onClick(View v) {
        // Every id listed in the annotation above has a case here; adding a clickable view needs
        // both an annotation entry and a case.
        switch (v.getId()) {
            case R.id.back_button:
                finishActivity();
                break;
            case R.id.get_author:
                presenter.startAuthorActivity(this);
                break;
            case R.id.cancel_unsaved:
                presenter.clearTemporaryThoughts();
                break;
            case R.id.save_unsaved:
                // Passing false means choiceCollection leaves the back stack untouched before
                // opening the collection picker.
                presenter.choiceCollection(false);
                break;
            case R.id.add_tags:
                presenter.startTagActivity(this);
                break;
            case R.id.add_image:
                presenter.showImagePopup(this);
                break;
            case R.id.link_source:
                presenter.startSourceActivity(this);
                break;
            case R.id.quote:
                presenter.clearAuthor();
                break;
            // The flip control and the add-back-side button fall through to the same action.
            case R.id.flip_card:
            case R.id.add_back_side_button:
                presenter.flipCard();
                break;
            case R.id.save_button:
                // The back-side line count is passed before the front-side one, the reverse of the
                // content order, so the presenter's parameter order must match this call;
                // next_button below uses the same order.
                presenter.saveButton(editController.getContent(), backEditController.getContent(),
                        ((BackEditController)backEditController).getLineCount(),
                        ((FrontEditController) editController).getLineCount());
                break;
            case R.id.next_button:
                presenter.nextButton(editController.getContent(), backEditController.getContent(),
                        ((BackEditController)backEditController).getLineCount(),
                        ((FrontEditController) editController).getLineCount());
                break;
            case R.id.iv_close_hint_create_collection:
                presenter.hidePrivacyTooltip();
                break;
        }
    }

    @Override
    public void choiceCollection(boolean addMore) {
        // With addMore true the navigator removes from the back stack before the replacement; with
        // false the collection picker is shown with the stack as it was.
        if (addMore) {
            getNavigator().removeFragmentFromBackStack();
        }
        // The same "CREATE" mode string is also given to the chapter picker in choiceChapter.
        getNavigator().replaceFragmentByAnim(GetCollectionFragment.newInstance("CREATE"));
    }

    @Override
    public void choiceChapter(String collectionId) {
        getNavigator().replaceFragment(GetChapterFragment.newInstance(collectionId, "CREATE"));
    }

    @Override
    public void setViews(CreateThoughtViewModel model) {
        // All ten controllers receive the same model instance on each update, and each reads only
        // the part it displays.
        editController.setData(model);
        authorController.setData(model);
        tooltipController.setData(model);
        unsaveController.setData(model);
        sourceController.setData(model);
        imageController.setData(model);
        tagsController.setData(model);
        swipeController.setData(model);
        backEditController.setData(model);
        counterController.setData(model);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked here, so cancelled results, where data may be null, also reach
        // presenter.saveData, which must handle them along with any request code.
        super.onActivityResult(requestCode, resultCode, data);
        presenter.saveData(data, requestCode);
    }
}
