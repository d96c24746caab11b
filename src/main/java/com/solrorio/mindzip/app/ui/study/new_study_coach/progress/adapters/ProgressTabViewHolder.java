/*
 * Binds one collection's progress for a period into a list row: its picture and title, then up to
 * four stage slots named review, recall, memorize and internalize. Stage list entries 0 to 3 fill
 * those slots in order. When the list is too short to reach a slot, that slot's label, bar and due
 * text are set to GONE, and entries past the fourth are not shown. Each slot sets its visibility
 * on every bind in both branches, because a recycled holder may still show views from an earlier
 * collection. ProgressTabViewHolder_ViewBinding fills the fields.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.progress.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.bitmap_transformation.ImageTransform;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.study.new_study_coach.customviews.progressbars.TotalProgressBar;
import com.solrorio.mindzip.app.ui.study.new_study_coach.progress.dvo.InPeriodCollectionProgressDvo;

import java.util.List;

public class ProgressTabViewHolder extends BaseViewHolder<InPeriodCollectionProgressDvo> {
    @BindView(R.id.collection_iv)
    ImageView collectionImage;

    @BindView(R.id.collection_title_tv)
    TextView titleTv;

    @BindView(R.id.stage_name_tv)
    TextView stageNameOrCurrentPeriodDoneTv;

    @BindView(R.id.review_progress)
    TotalProgressBar reviewProgress;

    @BindView(R.id.stage_due_tv)
    TextView stageDueTv;

    @BindView(R.id.recall_stage_name_tv)
    TextView recallStageNameOrCurrentPeriodDoneTv;

    @BindView(R.id.recall_progress)
    TotalProgressBar recallProgress;

    @BindView(R.id.recall_stage_due_tv)
    TextView recallStageDueTv;

    @BindView(R.id.memorize_stage_name_tv)
    TextView memorizeStageNameOrCurrentPeriodDoneTv;

    @BindView(R.id.memorize_progress)
    TotalProgressBar memorizeProgress;

    @BindView(R.id.memorize_stage_due_tv)
    TextView memorizeStageDueTv;

    @BindView(R.id.internalize_stage_name_tv)
    TextView internalizeStageNameOrCurrentPeriodDoneTv;

    @BindView(R.id.internalize_progress)
    TotalProgressBar internalizeProgress;

    @BindView(R.id.internalize_stage_due_tv)
    TextView internalizeStageDueTv;


    public ProgressTabViewHolder(ViewGroup parent) {
        super(parent, R.layout.progress_item_collection_layout);
    }

    /**
     * The image helper receives the picture, id and title, the target view and a true flag. The
     * four counters below are reused by each slot in turn, so every slot reads all four from its
     * own stage before using them.
     */
    @Override
    protected void bindData(InPeriodCollectionProgressDvo data) {
        ImageTransform.setCollectionImage(data.getCollectionPicture(), data.getId(), data.getCollectionTitle(),
                collectionImage, true);
        titleTv.setText(data.getCollectionTitle());
        List<InPeriodCollectionProgressDvo.StudyStage> stages = data.getStages();

        int thoughtsDoneInCurrentPeriod;
        int thoughtsDueInCurrentPeriod;
        int totalProgress;
        int progressDueCurrentPeriod;

        // Slot 0 is review. Label rule shared by all slots: a positive done count shows "+ ", the
        // count, then the past-tense string, e.g. 3 gives "+ 3 " plus the reviewed text. At 0 or
        // below, the label shows the action string alone.
        if (stages.size() > 0){
            stageNameOrCurrentPeriodDoneTv.setVisibility(View.VISIBLE);
            reviewProgress.setVisibility(View.VISIBLE);
            stageDueTv.setVisibility(View.VISIBLE);

            InPeriodCollectionProgressDvo.StudyStage stage = stages.get(0);
            thoughtsDoneInCurrentPeriod = stage.getThoughtsDoneInCurrentPeriod();
            thoughtsDueInCurrentPeriod = stage.getThoughtsDueInCurrentPeriod();
            totalProgress = stage.getTotalProgress();
            progressDueCurrentPeriod = stage.getProgressDueCurrentPeriod();

            if (thoughtsDoneInCurrentPeriod > 0){
                String stageRecalledString = getString(R.string.study_status_reviewed);
                stageNameOrCurrentPeriodDoneTv.setText("+ " + thoughtsDoneInCurrentPeriod + " " + stageRecalledString);
            }else {
                String stageRecallingString = getString(R.string.study_status_review);
                stageNameOrCurrentPeriodDoneTv.setText(stageRecallingString);
            }

            // Each bar takes the stage's study stage first, then the period's due progress, then
            // the total percent. The other three slots repeat this order.
            reviewProgress.setStudyStage(stage.getStudyStage());
            reviewProgress.setPeriodProgress(progressDueCurrentPeriod);
            reviewProgress.setPercent(totalProgress);

            // Due text is written only for a positive count. At 0 the view stays visible and its
            // text is cleared.
            if (thoughtsDueInCurrentPeriod > 0){
                stageDueTv.setText(thoughtsDueInCurrentPeriod + " " + getString(R.string.study_due));
            } else {
                stageDueTv.setText("");
            }
        }else{
            // An empty stage list hides this slot, and every later size check fails too, so the
            // row shows only the picture and title.
            stageNameOrCurrentPeriodDoneTv.setVisibility(View.GONE);
            reviewProgress.setVisibility(View.GONE);
            stageDueTv.setVisibility(View.GONE);
        }


        // Slot 1 is recall, read from the second stage. It appears only when there are at least
        // two stages, and it uses the recalled and recall strings.
        if (stages.size() > 1){
            recallStageNameOrCurrentPeriodDoneTv.setVisibility(View.VISIBLE);
            recallProgress.setVisibility(View.VISIBLE);
            recallStageDueTv.setVisibility(View.VISIBLE);

            InPeriodCollectionProgressDvo.StudyStage stage1 = stages.get(1);
            thoughtsDoneInCurrentPeriod = stage1.getThoughtsDoneInCurrentPeriod();
            thoughtsDueInCurrentPeriod = stage1.getThoughtsDueInCurrentPeriod();
            totalProgress = stage1.getTotalProgress();
            progressDueCurrentPeriod = stage1.getProgressDueCurrentPeriod();

            if (thoughtsDoneInCurrentPeriod > 0){
                String stageRecalledString = getString(R.string.study_status_recalled);
                recallStageNameOrCurrentPeriodDoneTv.setText("+ " + thoughtsDoneInCurrentPeriod + " " + stageRecalledString);
            }else {
                String stageRecallingString = getString(R.string.study_status_recall);
                recallStageNameOrCurrentPeriodDoneTv.setText(stageRecallingString);
            }

            recallProgress.setStudyStage(stage1.getStudyStage());
            recallProgress.setPeriodProgress(progressDueCurrentPeriod);
            recallProgress.setPercent(totalProgress);

            // Mirrors the review slot's due text, e.g. a due count of 4 gives "4 " followed by the
            // due string.
            if (thoughtsDueInCurrentPeriod > 0){
                recallStageDueTv.setText(thoughtsDueInCurrentPeriod + " " + getString(R.string.study_due));
            } else {
                recallStageDueTv.setText("");
            }
        }else {
            recallStageNameOrCurrentPeriodDoneTv.setVisibility(View.GONE);
            recallProgress.setVisibility(View.GONE);
            recallStageDueTv.setVisibility(View.GONE);
        }


        // Slot 2 is memorize. It needs at least three stages and uses the memorized and memorize
        // strings.
        if (stages.size() > 2){
            memorizeStageNameOrCurrentPeriodDoneTv.setVisibility(View.VISIBLE);
            memorizeProgress.setVisibility(View.VISIBLE);
            memorizeStageDueTv.setVisibility(View.VISIBLE);

            InPeriodCollectionProgressDvo.StudyStage stage2 = stages.get(2);
            thoughtsDoneInCurrentPeriod = stage2.getThoughtsDoneInCurrentPeriod();
            thoughtsDueInCurrentPeriod = stage2.getThoughtsDueInCurrentPeriod();
            totalProgress = stage2.getTotalProgress();
            progressDueCurrentPeriod = stage2.getProgressDueCurrentPeriod();

            // E.g. 2 done gives "+ 2 " plus the memorized text.
            if (thoughtsDoneInCurrentPeriod > 0){
                String stageRecalledString = getString(R.string.study_status_memorized);
                memorizeStageNameOrCurrentPeriodDoneTv.setText("+ " + thoughtsDoneInCurrentPeriod + " " + stageRecalledString);
            }else {
                String stageRecallingString = getString(R.string.study_status_memorize);
                memorizeStageNameOrCurrentPeriodDoneTv.setText(stageRecallingString);
            }

            memorizeProgress.setStudyStage(stage2.getStudyStage());
            memorizeProgress.setPeriodProgress(progressDueCurrentPeriod);
            memorizeProgress.setPercent(totalProgress);

            if (thoughtsDueInCurrentPeriod > 0){
                memorizeStageDueTv.setText(thoughtsDueInCurrentPeriod + " " + getString(R.string.study_due));
            } else {
                memorizeStageDueTv.setText("");
            }

        }else {
            memorizeStageNameOrCurrentPeriodDoneTv.setVisibility(View.GONE);
            memorizeProgress.setVisibility(View.GONE);
            memorizeStageDueTv.setVisibility(View.GONE);
        }


        // Slot 3 is internalize. It needs at least four stages and uses the internalized and
        // internalize strings, and a fifth or later stage is never read.
        if (stages.size() > 3){
            internalizeStageNameOrCurrentPeriodDoneTv.setVisibility(View.VISIBLE);
            internalizeProgress.setVisibility(View.VISIBLE);
            internalizeStageDueTv.setVisibility(View.VISIBLE);

            InPeriodCollectionProgressDvo.StudyStage stage3 = stages.get(3);
            thoughtsDoneInCurrentPeriod = stage3.getThoughtsDoneInCurrentPeriod();
            thoughtsDueInCurrentPeriod = stage3.getThoughtsDueInCurrentPeriod();
            totalProgress = stage3.getTotalProgress();
            progressDueCurrentPeriod = stage3.getProgressDueCurrentPeriod();

            if (thoughtsDoneInCurrentPeriod > 0){
                String stageRecalledString = getString(R.string.study_status_internalized);
                internalizeStageNameOrCurrentPeriodDoneTv.setText("+ " + thoughtsDoneInCurrentPeriod + " " + stageRecalledString);
            }else {
                String stageRecallingString = getString(R.string.study_status_internalize);
                internalizeStageNameOrCurrentPeriodDoneTv.setText(stageRecallingString);
            }

            internalizeProgress.setStudyStage(stage3.getStudyStage());
            internalizeProgress.setPeriodProgress(progressDueCurrentPeriod);
            internalizeProgress.setPercent(totalProgress);

            if (thoughtsDueInCurrentPeriod > 0){
                internalizeStageDueTv.setText(thoughtsDueInCurrentPeriod + " " + getString(R.string.study_due));
            } else {
                internalizeStageDueTv.setText("");
            }

        }else {
            internalizeStageNameOrCurrentPeriodDoneTv.setVisibility(View.GONE);
            internalizeProgress.setVisibility(View.GONE);
            internalizeStageDueTv.setVisibility(View.GONE);
        }

    }
}
