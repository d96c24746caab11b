/*
 * Binds one study plan row and handles its taps. Click handlers are attached once in the
 * constructor and read fields that bindData refreshes, so a recycled holder acts on its latest
 * row. bindData stores the item, loads the matching collection record on an io thread, then fills
 * image, language flags, title, count text, stage label and progress bar on the main thread. The
 * adapter must call setFirstChecker before the more button is tapped, since that handler calls
 * firstChecker.isFirst().
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.studyplan.adapters;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.helper.CollectionUtils;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.helper.bitmap_transformation.ImageTransform;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.bace.fragment_navigator.MainNavigator;
import com.solrorio.mindzip.app.ui.collection.fragment.CollectionFragment;
import com.solrorio.mindzip.app.ui.collection.popup.CollectionPopup;
import com.solrorio.mindzip.app.ui.study.new_study_coach.customviews.progressbars.CollectionProgressBar;
import com.solrorio.mindzip.app.ui.study.new_study_coach.studyplan.StudyPlanFragment;
import com.solrorio.mindzip.app.ui.study.new_study_coach.studyplan.dvo.PlanCollectionDvo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class StudyPlanViewHolder extends BaseViewHolder<PlanCollectionDvo>
{
    @BindView(R.id.front_language)
    ImageView frontLanguage;
    @BindView(R.id.back_language)
    ImageView backLanguage;

    @BindView(R.id.focus_list_pictures)
    ImageView focusListPictures;

    @BindView(R.id.focus_list_title)
    TextView focusListTitle;

    @BindView(R.id.thoughts_today_tv)
    TextView thoughtsTodayText;

    @BindView(R.id.current_stage_tv)
    TextView currentStageName;

    @BindView(R.id.progress_bar)
    CollectionProgressBar progressBar;

    @BindView(R.id.more_button)
    View buttonMore;

    /**
     * Supplied by the adapter; null until setFirstChecker is called.
     */
    private CollectionFirstChecker firstChecker;
    private String collectionId;
    /**
     * Last item passed to bindData; the async callback compares against it by reference to drop
     * stale results.
     */
    private PlanCollectionDvo data;

    public StudyPlanViewHolder(ViewGroup parent, MainNavigator navigator)
    {
        // Inflates the row layout whose ids the binding class looks up.
        super(parent, R.layout.item_study_plan_collection_list);

        // The handlers are set once per holder and read collectionId when tapped, so a recycled
        // row opens its latest bound collection. bindData sets collectionId as soon as a row is
        // bound.
        itemClick(() -> {
            navigator.replaceFragment(CollectionFragment.newInstance(collectionId));
            // Posted after the fragment replace, so listeners learn the full-screen plan should
            // close once navigation has begun.
            EventBus.getDefault().post(new StudyPlanFragment.RemoveFullScreenPlanEvent());
        });

        buttonMore.setOnClickListener(view -> {
            // The first flag is computed at tap time through the adapter's checker.
            new CollectionPopup().setFirstCollectionTapped(firstChecker.isFirst())
                    .setId(collectionId).show(navigator.getFragmentManager(), "");
        });
    }

    @SuppressLint("CheckResult")
    @Override
    protected void bindData(PlanCollectionDvo collectionDvo)
    {
        data = collectionDvo;
        // Set right away so a tap before the load finishes still opens this row's collection; the
        // callback may later overwrite it with the record's own id.
        collectionId = collectionDvo.getId();

        // Loads the collection off the main thread; nothing is bound if it isn't found
        Observable.<CollectionRealm>create(emitter -> {
            CollectionRealm collection = Utils.getCollection(collectionDvo.getId());
            if (collection != null) {
                emitter.onNext(collection);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(collectionRealm -> {
                    // If the holder was rebound to another item while the load ran, this result
                    // belongs to the old row and is ignored.
                    if (data != collectionDvo) {
                        return;
                    }
                    ImageTransform.setCollectionImage(collectionDvo.getCollectionPicture(),
                            collectionDvo.getId(),
                            collectionDvo.getCollectionTitle(),
                            focusListPictures);

                    if (collectionRealm != null) {
                        // Both flags are shown only when a back language exists; otherwise both
                        // are hidden together.
                        if (collectionRealm.getBackLanguage() != null) {
                            CollectionUtils.setFlag(backLanguage, collectionRealm.getBackLanguage());
                            CollectionUtils.setFlag(frontLanguage, collectionRealm.getLanguage());
                        } else {
                            backLanguage.setVisibility(View.GONE);
                            frontLanguage.setVisibility(View.GONE);
                        }
                        collectionId = collectionRealm.getId();
                    }

                    focusListTitle.setText(collectionDvo.getCollectionTitle());
                    thoughtsTodayText.setText(getTodayThoughtText(collectionDvo));

                    // The four enum values each set their own label; the default branch leaves the
                    // old text in place.
                    PlanCollectionDvo.STUDY_STAGE currentStage = collectionDvo.getCurrentStage();
                    switch (currentStage) {
                        case REVIEW:
                            currentStageName.setText(R.string.study_status_review);
                            break;
                        case RECALL:
                            currentStageName.setText(R.string.study_status_recall);
                            break;
                        case MEMORIZE:
                            currentStageName.setText(R.string.study_status_memorize);
                            break;
                        case INTERNALIZE:
                            currentStageName.setText(R.string.study_status_internalize);
                            break;
                        default:
                            break;
                    }

                    progressBar.setProgress(collectionDvo.getCurrentStageProgress(), collectionDvo.getCurrentStage());
                });
    }

    /**
     * Picks a singular or plural format by count and by the item's stage, then passes the count as
     * the replacement for "%ld". Example: count 1 with stage DUE uses study_thoughtsDue_format_one
     * with "1"; count 0 uses the _other variant.
     */
    private String getTodayThoughtText(PlanCollectionDvo collectionDvo)
    {
        int stageThoughtsCount = collectionDvo.getStageThoughtsCount();
        // Fallback format, used when the stage matches no case.
        int res = stageThoughtsCount == 1 ? R.string.study_thoughtsToday_format_one : R.string.study_thoughtsToday_format_other;
        try {
            // A null stage makes this switch throw a NullPointerException; the catch lets the
            // method fall through to the fallback today text.
            switch (collectionDvo.getStage()) {
                case PLAN:
                    return Utils.getStringReplace(stageThoughtsCount == 1 ? R.string.study_thoughtsToday_format_one : R.string.study_thoughtsToday_format_other,
                            "%ld", String.valueOf(stageThoughtsCount));
                case DUE:
                    return Utils.getStringReplace(stageThoughtsCount == 1 ? R.string.study_thoughtsDue_format_one : R.string.study_thoughtsDue_format_other,
                            "%ld", String.valueOf(stageThoughtsCount));
                case NEW:
                    return Utils.getStringReplace(stageThoughtsCount == 1 ? R.string.study_thoughtsNew_format_one : R.string.study_thoughtsNew_format_other,
                            "%ld", String.valueOf(stageThoughtsCount));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Utils.getStringReplace(res, "%ld", String.valueOf(stageThoughtsCount));
    }

    /**
     * Called by the adapter right after construction.
     */
    public void setFirstChecker(CollectionFirstChecker firstChecker)
    {
        this.firstChecker = firstChecker;
    }

    /**
     * Null until the first bindData call; read by the adapter's first-item checker.
     */
    public PlanCollectionDvo getData()
    {
        return data;
    }

    public interface CollectionFirstChecker
    {
        boolean isFirst();
    }
}
