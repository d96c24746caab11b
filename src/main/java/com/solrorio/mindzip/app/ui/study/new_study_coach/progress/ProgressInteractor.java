/*
 * Wraps two REST calls for the progress screens as RxJava Singles: the daily goal report, and the
 * study progress for a chosen period. Each method builds its Retrofit Call at once from the client
 * that BaseInteractor's getRest supplies. The returned Single enqueues that call when subscribed.
 * A successful HTTP status emits the parsed body, while any other status, and any transport
 * failure, ends the Single with an error.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.progress;

import com.solrorio.mindzip.app.io.rest.progress.DailyGoalReport;
import com.solrorio.mindzip.app.io.rest.progress.PeriodStudyProgress;
import com.solrorio.mindzip.app.ui.study.interactor.BaseInteractor;

import io.reactivex.Single;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProgressInteractor extends BaseInteractor {


    /**
     * The Call is created once per invocation and captured by the Single. Retrofit lets a Call be
     * enqueued only once, so each returned Single should be subscribed only once.
     */
    public Single<DailyGoalReport> getDailyGoalReport() {
        Call<DailyGoalReport> call = getRest().get().dailyGoalReport();
        return Single.create(emitter -> {
            call.enqueue(new Callback<DailyGoalReport>() {
                @Override
                public void onResponse(Call<DailyGoalReport> call, Response<DailyGoalReport> response) {
                    // A non-successful status becomes a plain Exception, so the HTTP code and
                    // error body are not passed on to subscribers.
                    if(response.isSuccessful()) emitter.onSuccess(response.body());
                    else emitter.onError(new Exception("Request failed"));
                }

                @Override
                public void onFailure(Call<DailyGoalReport> call, Throwable t) {
                    emitter.onError(t);
                }
            });
        });
    }

    /**
     * Translates the period into the query word the server takes: DAY gives "day", WEEK "week",
     * MONTH "month" and TOTAL "all". period must not be null, because switching on a null enum
     * throws NullPointerException before any request is built.
     */
    public Single<PeriodStudyProgress> getPeriodProgress(Period period){
        String periodStr = "day";
        switch (period){
            case DAY:
                periodStr = "day";
                break;
            case WEEK:
                periodStr = "week";
                break;
            case MONTH:
                periodStr = "month";
                break;
            case TOTAL:
                periodStr = "all";
                break;
        }
        Call<PeriodStudyProgress> call = getRest().get().periodicStudyProgress(periodStr);
        return Single.create(e -> {
            call.enqueue(new Callback<PeriodStudyProgress>() {
                @Override
                public void onResponse(Call<PeriodStudyProgress> call, Response<PeriodStudyProgress> response) {
                    if(response.isSuccessful()) e.onSuccess(response.body());
                    else e.onError(new Exception("Request failed"));
                }

                @Override
                public void onFailure(Call<PeriodStudyProgress> call, Throwable t) {
                    e.onError(t);
                }
            });
        });
    }

    /**
     * The periods the progress tab can request; each one maps to a query word in
     * getPeriodProgress.
     */
    public enum Period{
        DAY,
        WEEK,
        MONTH,
        TOTAL;
    }

}
