/*
 * Runs a card-by-card memorize session. The presenter starts a session from the intent's ID and
 * THOUGHT_ID extras. The activity then reads the top and bottom thoughts from the presenter and
 * fills two stacked CardViews, the bottom buttons and the header. The cards and buttons receive
 * the presenter, which calls back cardAnimation, flip or the popup methods. The activity is also
 * the MemorizeAnimatorListener given to the animator controller, and its endFirsAnim and
 * endSecondAnim refill the cards. Leaving goes through finishMemo or onBackPressed, both of which
 * turn to MainActivity when the MEMORIZE_FIRST extra is set.
 */
package com.solrorio.mindzip.app.ui.memorize;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.domain.MemorizeInteractor;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.db.collection.CollectionRepository;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionByIdSpecification;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.MainActivity;
import com.solrorio.mindzip.app.ui.bace.BaseActivity;
import com.solrorio.mindzip.app.ui.memorize.controller.HeaderAndBackgroundController;
import com.solrorio.mindzip.app.ui.memorize.controller.animator.MemorizeAnimatorController;
import com.solrorio.mindzip.app.ui.memorize.controller.animator.MemorizeAnimatorListener;
import com.solrorio.mindzip.app.ui.memorize.controller.tooltip.TooltipController;
import com.solrorio.mindzip.app.ui.memorize.custom_view.BottomButtonsView;
import com.solrorio.mindzip.app.ui.memorize.custom_view.CardView;
import com.solrorio.mindzip.app.ui.memorize.popup.FirstNotificationPopup;
import com.solrorio.mindzip.app.ui.memorize.popup.NotificationPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.realm.Realm;

public class MemorizeActivity extends BaseActivity implements MemorizeView,
        MemorizeAnimatorListener{

    /**
     * Result code set by onBackPressed when the goal is reached, so the caller can tell it apart
     * from a plain back, which keeps the default result.
     */
    public static int RESULT_CODE_START_COACH_TAB = 1;

    @BindView(R.id.card_new)
    CardView bottomCard;
    @BindView(R.id.card)
    CardView topCard;
    @BindView(R.id.root_view)
    ViewGroup rootView;
    @BindView(R.id.buttons)
    BottomButtonsView buttons;

    private MemorizeAnimatorController memorizeAnimatorController;
    private HeaderAndBackgroundController headerAndBackgroundController;
    //constants
    private int UNDER_CARD = 0;
    private int NEW_CARD = 1;
    @InjectPresenter
    MemorizePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memorize_main);
        setStatusBarTranslucent();
        // A session that cannot start makes the presenter call finishMemo.
        presenter.generationStudyInfo(getIntent().getStringExtra(Constant.ID),
                getIntent().getStringExtra(Constant.THOUGHT_ID));
        init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent reuses this activity. Only its THOUGHT_ID is taken, with a null collection
        // ID, and init then rebuilds the controllers and refills the cards.
        presenter.generationStudyInfo(null, intent.getStringExtra(Constant.THOUGHT_ID));
        init();
    }
    private void setStatusBarTranslucent(){
        // Adds top padding equal to the status-bar height, so the content starts below the status
        // bar.
        findViewById(R.id.content_lay).setPadding(0,Utils.getStatusBarHeight(),0,0);
    }
    /**
     * Builds new controllers on each call, so a second call from onNewIntent replaces the old
     * ones. One TooltipController is shared by the animator controller and the buttons. An error
     * loading the top thought ends the session through finishMemo. An error loading the bottom
     * thought only hides the bottom card.
     */
    private void init() {
        topCard.setMode(CardView.MODE.TOP).setPresenter(presenter);
        bottomCard.setMode(CardView.MODE.BOTTOM).setPresenter(presenter);

        TooltipController controller = new TooltipController(MemorizeActivity.this);
        memorizeAnimatorController =
                new MemorizeAnimatorController(rootView, topCard, bottomCard, presenter, controller, buttons,this);
        headerAndBackgroundController = new HeaderAndBackgroundController(rootView);

        presenter.getTopThoughts().subscribe(top -> {
            buttons.setPresenter(presenter);
            buttons.setTooltipController(controller);
            buttons.setButton(top,false);
            topCard.setCard(top);
            memorizeAnimatorController.setCardSettings(top);
            headerAndBackgroundController.setHeader(top);
        }, throwable -> {
            finishMemo();
            throwable.printStackTrace();
        });

        presenter.getBottomThoughts().subscribe(bottom -> {
            bottomCard.setCard(bottom);
        }, throwable -> {
            bottomCard.hideCard();
            throwable.printStackTrace();
        });
    }

    @OnClick(R.id.back_arrow)
    public void onBackPress() {
        onBackPressed();
    }

    @Override
    public void finish() {
        // Prints a stack trace on every finish, which logs the call path that closed the screen.
        new Exception("MEMORIZE_FINISHED").printStackTrace();
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // The exit animation is set before any branch below closes the activity.
        overridePendingTransition(R.anim.anim_for_activity_hold, R.anim.anim_for_activity_back);
        // When MEMORIZE_FIRST is set, MainActivity is started and the goal check is skipped.
        if (getIntent().getBooleanExtra(Constant.MEMORIZE_FIRST, false)) {
            startActivity(new Intent(MemorizeActivity.this, MainActivity.class));
            finish();
        } else {
            // If the goal is reached, returns result code 1 with TAB_NUM 1 instead of a normal
            // back. If the goal check fails, the stack trace is printed and a normal back runs.
            presenter.interactor.isGoalReached()
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(aBoolean -> {
                        if(aBoolean){
                            Intent i = new Intent();
                            i.putExtra("TAB_NUM",1);
                            setResult(RESULT_CODE_START_COACH_TAB, i);
                            finish();
                        }else{
                            super.onBackPressed();
                        }
                    }, throwable -> {
                        throwable.printStackTrace();
                        super.onBackPressed();
                    });
        }
    }

    @Override
    public void finishMemo() {
        // Unlike onBackPressed, this passes MEMORIZE_FIRST on to MainActivity and never checks the
        // goal; finish runs in both cases.
        if (getIntent().getBooleanExtra(Constant.MEMORIZE_FIRST, false)) {
            Intent i = new Intent(MemorizeActivity.this, MainActivity.class);
            i.putExtra(Constant.MEMORIZE_FIRST, true);
            startActivity(i);
        }
        finish();
    }

    @Override
    public void cardAnimation(boolean byButton, MemorizeInteractor.Memorize_Event event) {

        // Only FINISH ignores byButton; the other listed events pass it to their animation. Any
        // other event value does nothing.
        switch (event) {
            case HIDE: {
                memorizeAnimatorController.cardViewHideAnimation(byButton, this);
                break;
            }
            case LIKE: {
                memorizeAnimatorController.cardViewLikeAnimation(byButton, this);
                break;
            }
            case LOVE: {
                memorizeAnimatorController.cardViewLoveAnimation(byButton, this);
                break;
            }
            case FINISH: {
                memorizeAnimatorController.cardViewFinishAnimation(this);
                break;
            }
            case TOMORROW: {
                memorizeAnimatorController.cardViewTomorrowAnimation(byButton, this);
                break;
            }
            default: {
                break;
            }
        }
    }


    @Override
    public void flip() {
        memorizeAnimatorController.flipCard();
    }

    @Override
    public void showNotificationPopup() {
        // The runnable replays the LOVE event through the presenter. Dismissing the popup lets the
        // bottom buttons take clicks again.
        new NotificationPopup()
                .setPresenter(presenter)
                .setRunnable(() -> presenter.event(MemorizeInteractor.Memorize_Event.LOVE, true))
                .setDismissListener(() -> buttons.setCanClick(true))
                .show(getSupportFragmentManager());
    }

    @Override
    public void showFirstNotificationPopup() {
        // Same wiring as the other popup, minus the presenter.
        new FirstNotificationPopup()
                .setRunnable(() -> presenter.event(MemorizeInteractor.Memorize_Event.LOVE, true))
                .setDismissListener(() -> buttons.setCanClick(true))
                .show(getSupportFragmentManager());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pending changes are saved on each pause, which also happens before the activity
        // finishes.
        presenter.saveAllData();
    }

    @Override
    public void endFirsAnim() {
        // Refills the top card and header from the presenter's current top thought. If none can be
        // loaded, the session ends.
        presenter.getTopThoughts().subscribe(top -> {
            topCard.setCard(top);
            headerAndBackgroundController.setHeader(top);
        }, t -> {
            finishMemo();
        });
    }

    @Override
    public void endSecondAnim() {
        // Refills the bottom card, or hides it on error. Buttons and animator settings are then
        // updated from the top thought paired with the goal flag. Unlike init, a failure in that
        // pair only prints the error.
        presenter.getBottomThoughts().subscribe(bottom -> {
            bottomCard.setCard(bottom);
        }, throwable -> {
            bottomCard.hideCard();
            throwable.printStackTrace();
        });
        presenter.getTopThoughtsWithGoalFlag().subscribe(pair -> {
            buttons.setButton(pair.first,pair.second);
            memorizeAnimatorController.setCardSettings(pair.first);
        }, Throwable::printStackTrace);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 with RESULT_OK carries a collection ID, whose name is looked up in the
        // default Realm for a toast. The name string is read before destroy releases the
        // repository.
        if(requestCode == 2 && resultCode == Activity.RESULT_OK){
            String id = data.getStringExtra(Constant.ID);
            CollectionRepository collectionRepository = new CollectionRepository(Realm.getDefaultInstance());
            String name = collectionRepository.getInRealm(new CollectionByIdSpecification(id))
                    .getName();
            collectionRepository.destroy();
            showToast(Utils.getString(R.string.common_savedTo)+" "+name);
        }
    }
}
