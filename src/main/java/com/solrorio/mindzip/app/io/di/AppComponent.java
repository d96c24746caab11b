/*
 * Declares the singleton-scoped Dagger component assembled from the interactor, app, tools and
 * repository modules. Each inject overload takes an object that already exists, such as an
 * interactor implementation, a presenter or a custom view, and fills its injectable members from
 * the component's graph. Java picks the overload by the argument's static type, so a target type
 * must be listed here before it can be injected.
 */
package com.solrorio.mindzip.app.io.di;

import com.solrorio.mindzip.app.domain.imp.CollectionInteractorImp;
import com.solrorio.mindzip.app.domain.imp.StudyCoachInteractorImp;
import com.solrorio.mindzip.app.domain.imp.UserInteractorImp;
import com.solrorio.mindzip.app.domain.imp.memorize_interactor.MemorizeInteractorImp;
import com.solrorio.mindzip.app.io.di.module.AppModule;
import com.solrorio.mindzip.app.io.di.module.InteractorModule;
import com.solrorio.mindzip.app.io.di.module.RepositoryModule;
import com.solrorio.mindzip.app.io.di.module.ToolsModule;
import com.solrorio.mindzip.app.ui.memorize.MemorizePresenter;
import com.solrorio.mindzip.app.ui.profile.push_list.subscriber_report_fragment.SubscriberReportPresenter;
import com.solrorio.mindzip.app.ui.profile.settings.gpdr.GpdrForExistingUsersController;
import com.solrorio.mindzip.app.ui.profile.settings.set_goal.SetGoalPresenter;
import com.solrorio.mindzip.app.ui.profile.settings.web_editor.WebEditorPresenter;
import com.solrorio.mindzip.app.ui.study.new_study_coach.customviews.progressbars.StudyAllButton;
import com.solrorio.mindzip.app.ui.study.new_study_coach.progress.ProgressPresenter;
import com.solrorio.mindzip.app.ui.study.new_study_coach.progress.ProgressTabPresenter;
import com.solrorio.mindzip.app.ui.study.new_study_coach.studyplan.StudyPlanPresenter;

import dagger.Component;

import javax.inject.Singleton;

/**
 * The implementation caches the interactor and repository bindings once per component instance, so
 * code that needs to share those objects must use the same component.
 */
@Singleton
@Component(modules = {InteractorModule.class,
        AppModule.class,
        ToolsModule.class,
        RepositoryModule.class})
public interface AppComponent {

    // Members are set only when inject is called, so an instance used before that call still has
    // its dependencies unset.
    void inject(StudyCoachInteractorImp imp);
    void inject(UserInteractorImp imp);
    void inject(MemorizeInteractorImp imp);

    // Presenters and the StudyAllButton view are injected the same way as the interactors, after
    // they have been constructed elsewhere.
    void inject(MemorizePresenter presenter);
    void inject(SubscriberReportPresenter presenter);
    void inject(StudyPlanPresenter presenter);
    void inject(CollectionInteractorImp imp);
    void inject(WebEditorPresenter presenter);
    void inject(SetGoalPresenter setGoalPresenter);
    void inject(ProgressPresenter presenter);
    void inject(ProgressTabPresenter presenter);
    void inject(StudyAllButton presenter);
    void inject(GpdrForExistingUsersController presenter);

}
