/*
 * Builds the object graph behind AppComponent. A Builder gathers the interactor, tools and
 * repository modules and creates a fresh one for any left unset, and the constructor wraps each
 * module factory in a provider once. Each inject call then passes the target to a private helper,
 * which writes the needed dependencies through that type's members injector and returns the same
 * instance. The five interactor and repository providers are memoized for the component's life, so
 * every target injected by one component shares those objects. The REST dependency, by contrast,
 * is requested from the tools module again on every injection.
 */
package com.solrorio.mindzip.app.io.di;

import com.solrorio.mindzip.app.domain.MemorizeInteractor;
import com.solrorio.mindzip.app.domain.StudyCoachInteractor;
import com.solrorio.mindzip.app.domain.UserInteractor;
import com.solrorio.mindzip.app.domain.imp.CollectionInteractorImp;
import com.solrorio.mindzip.app.domain.imp.CollectionInteractorImp_MembersInjector;
import com.solrorio.mindzip.app.domain.imp.StudyCoachInteractorImp;
import com.solrorio.mindzip.app.domain.imp.StudyCoachInteractorImp_MembersInjector;
import com.solrorio.mindzip.app.domain.imp.UserInteractorImp;
import com.solrorio.mindzip.app.domain.imp.UserInteractorImp_MembersInjector;
import com.solrorio.mindzip.app.domain.imp.memorize_interactor.MemorizeInteractorImp;
import com.solrorio.mindzip.app.io.db.quick_access.QuickAccessRepository;
import com.solrorio.mindzip.app.io.di.module.AppModule;
import com.solrorio.mindzip.app.io.di.module.InteractorModule;
import com.solrorio.mindzip.app.io.di.module.InteractorModule_ProvideCollectionInteractorFactory;
import com.solrorio.mindzip.app.io.di.module.InteractorModule_ProvideCommonInteractorFactory;
import com.solrorio.mindzip.app.io.di.module.InteractorModule_ProvideMemorizeInteractorFactory;
import com.solrorio.mindzip.app.io.di.module.InteractorModule_ProvideStudyCoachInteractorFactory;
import com.solrorio.mindzip.app.io.di.module.RepositoryModule;
import com.solrorio.mindzip.app.io.di.module.RepositoryModule_ProvideProfileInteractorFactory;
import com.solrorio.mindzip.app.io.di.module.ToolsModule;
import com.solrorio.mindzip.app.io.di.module.ToolsModule_ProvideRestFactory;
import com.solrorio.mindzip.app.ui.memorize.MemorizePresenter;
import com.solrorio.mindzip.app.ui.memorize.MemorizePresenter_MembersInjector;
import com.solrorio.mindzip.app.ui.profile.push_list.subscriber_report_fragment.SubscriberReportPresenter;
import com.solrorio.mindzip.app.ui.profile.push_list.subscriber_report_fragment.SubscriberReportPresenter_MembersInjector;
import com.solrorio.mindzip.app.ui.profile.settings.gpdr.GpdrForExistingUsersController;
import com.solrorio.mindzip.app.ui.profile.settings.gpdr.GpdrForExistingUsersController_MembersInjector;
import com.solrorio.mindzip.app.ui.profile.settings.set_goal.SetGoalPresenter;
import com.solrorio.mindzip.app.ui.profile.settings.set_goal.SetGoalPresenter_MembersInjector;
import com.solrorio.mindzip.app.ui.profile.settings.web_editor.WebEditorPresenter;
import com.solrorio.mindzip.app.ui.profile.settings.web_editor.WebEditorPresenter_MembersInjector;
import com.solrorio.mindzip.app.ui.study.interactor.CollectionInteractor;
import com.solrorio.mindzip.app.ui.study.new_study_coach.customviews.progressbars.StudyAllButton;
import com.solrorio.mindzip.app.ui.study.new_study_coach.customviews.progressbars.StudyAllButton_MembersInjector;
import com.solrorio.mindzip.app.ui.study.new_study_coach.progress.ProgressPresenter;
import com.solrorio.mindzip.app.ui.study.new_study_coach.progress.ProgressPresenter_MembersInjector;
import com.solrorio.mindzip.app.ui.study.new_study_coach.progress.ProgressTabPresenter;
import com.solrorio.mindzip.app.ui.study.new_study_coach.progress.ProgressTabPresenter_MembersInjector;
import com.solrorio.mindzip.app.ui.study.new_study_coach.studyplan.StudyPlanPresenter;
import com.solrorio.mindzip.app.ui.study.new_study_coach.studyplan.StudyPlanPresenter_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept after construction because the REST dependency is not wrapped in a provider, so each
   * injection that needs it calls the tools module directly through this reference.
   */
  private ToolsModule toolsModule;

  /**
   * Supplies the UserInteractor shared by StudyCoachInteractorImp, SubscriberReportPresenter,
   * WebEditorPresenter, SetGoalPresenter and GpdrForExistingUsersController.
   */
  private Provider<UserInteractor> provideCommonInteractorProvider;

  /**
   * Supplies the QuickAccessRepository; its only consumer here is UserInteractorImp.
   */
  private Provider<QuickAccessRepository> provideProfileInteractorProvider;

  /**
   * Feeds the memorize provider as well as the study plan, set goal, progress and progress tab
   * presenters and StudyAllButton, so all of them see one StudyCoachInteractor.
   */
  private Provider<StudyCoachInteractor> provideStudyCoachInteractorProvider;

  private Provider<MemorizeInteractor> provideMemorizeInteractorProvider;

  /**
   * Read only when injecting GpdrForExistingUsersController.
   */
  private Provider<CollectionInteractor> provideCollectionInteractorProvider;

  /**
   * Private, so instances come only from Builder.build, which has already replaced every unset
   * module with a default.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build() with no modules set, so all three modules are default-constructed.
   */
  public static AppComponent create() {
    return new Builder().build();
  }

  /**
   * Each DoubleCheck wrapper calls its module factory on the first get() and returns that same
   * object on every later get(), so each binding yields one instance per component.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.toolsModule = builder.toolsModule;
    this.provideCommonInteractorProvider =
        DoubleCheck.provider(
            InteractorModule_ProvideCommonInteractorFactory.create(builder.interactorModule));

    this.provideProfileInteractorProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideProfileInteractorFactory.create(builder.repositoryModule));

    this.provideStudyCoachInteractorProvider =
        DoubleCheck.provider(
            InteractorModule_ProvideStudyCoachInteractorFactory.create(builder.interactorModule));

    // Must run after the study coach provider is assigned, because that provider is passed in
    // here; in the other order the factory would capture a still-null field.
    this.provideMemorizeInteractorProvider =
        DoubleCheck.provider(
            InteractorModule_ProvideMemorizeInteractorFactory.create(
                builder.interactorModule, provideStudyCoachInteractorProvider));

    this.provideCollectionInteractorProvider =
        DoubleCheck.provider(
            InteractorModule_ProvideCollectionInteractorFactory.create(builder.interactorModule));
  }

  @Override
  public void inject(StudyCoachInteractorImp imp) {
    injectStudyCoachInteractorImp(imp);
  }

  @Override
  public void inject(UserInteractorImp imp) {
    injectUserInteractorImp(imp);
  }

  @Override
  public void inject(MemorizeInteractorImp imp) {}

  @Override
  public void inject(MemorizePresenter presenter) {
    injectMemorizePresenter(presenter);
  }

  @Override
  public void inject(SubscriberReportPresenter presenter) {
    injectSubscriberReportPresenter(presenter);
  }

  @Override
  public void inject(StudyPlanPresenter presenter) {
    injectStudyPlanPresenter(presenter);
  }

  @Override
  public void inject(CollectionInteractorImp imp) {
    injectCollectionInteractorImp(imp);
  }

  @Override
  public void inject(WebEditorPresenter presenter) {
    injectWebEditorPresenter(presenter);
  }

  @Override
  public void inject(SetGoalPresenter setGoalPresenter) {
    injectSetGoalPresenter(setGoalPresenter);
  }

  @Override
  public void inject(ProgressPresenter presenter) {
    injectProgressPresenter(presenter);
  }

  @Override
  public void inject(ProgressTabPresenter presenter) {
    injectProgressTabPresenter(presenter);
  }

  @Override
  public void inject(StudyAllButton presenter) {
    injectStudyAllButton(presenter);
  }

  @Override
  public void inject(GpdrForExistingUsersController presenter) {
    injectGpdrForExistingUsersController(presenter);
  }

  /**
   * Sets a REST dependency obtained from the tools module on this call, then the shared
   * UserInteractor, which is created on the first get() and reused afterwards.
   */
  private StudyCoachInteractorImp injectStudyCoachInteractorImp(StudyCoachInteractorImp instance) {
    StudyCoachInteractorImp_MembersInjector.injectRest(
        instance, ToolsModule_ProvideRestFactory.proxyProvideRest(toolsModule));
    StudyCoachInteractorImp_MembersInjector.injectUserInteractor(
        instance, provideCommonInteractorProvider.get());
    return instance;
  }

  /**
   * Unlike the other targets, this one takes the QuickAccessRepository; it also gets a REST
   * dependency requested from the tools module on this call.
   */
  private UserInteractorImp injectUserInteractorImp(UserInteractorImp instance) {
    UserInteractorImp_MembersInjector.injectRest(
        instance, ToolsModule_ProvideRestFactory.proxyProvideRest(toolsModule));
    UserInteractorImp_MembersInjector.injectQuickAccessRepository(
        instance, provideProfileInteractorProvider.get());
    return instance;
  }

  /**
   * The MemorizeInteractor handed over here was built with the shared StudyCoachInteractor
   * provider, so memorize and study coach code work on the same study coach instance.
   */
  private MemorizePresenter injectMemorizePresenter(MemorizePresenter instance) {
    MemorizePresenter_MembersInjector.injectInteractor(
        instance, provideMemorizeInteractorProvider.get());
    return instance;
  }

  private SubscriberReportPresenter injectSubscriberReportPresenter(
      SubscriberReportPresenter instance) {
    SubscriberReportPresenter_MembersInjector.injectInteractor(
        instance, provideCommonInteractorProvider.get());
    return instance;
  }

  private StudyPlanPresenter injectStudyPlanPresenter(StudyPlanPresenter instance) {
    StudyPlanPresenter_MembersInjector.injectInteractor(
        instance, provideStudyCoachInteractorProvider.get());
    return instance;
  }

  /**
   * Gets only the REST dependency; CollectionInteractorImp receives nothing from the memoized
   * providers.
   */
  private CollectionInteractorImp injectCollectionInteractorImp(CollectionInteractorImp instance) {
    CollectionInteractorImp_MembersInjector.injectRest(
        instance, ToolsModule_ProvideRestFactory.proxyProvideRest(toolsModule));
    return instance;
  }

  private WebEditorPresenter injectWebEditorPresenter(WebEditorPresenter instance) {
    WebEditorPresenter_MembersInjector.injectInteractor(
        instance, provideCommonInteractorProvider.get());
    return instance;
  }

  /**
   * Gets two separate interactors, the shared UserInteractor and the shared StudyCoachInteractor,
   * each through its own injector method.
   */
  private SetGoalPresenter injectSetGoalPresenter(SetGoalPresenter instance) {
    SetGoalPresenter_MembersInjector.injectInteractor(
        instance, provideCommonInteractorProvider.get());
    SetGoalPresenter_MembersInjector.injectStudyCoachInteractor(
        instance, provideStudyCoachInteractorProvider.get());
    return instance;
  }

  private ProgressPresenter injectProgressPresenter(ProgressPresenter instance) {
    ProgressPresenter_MembersInjector.injectStudyCoachInteractorinteractor(
        instance, provideStudyCoachInteractorProvider.get());
    return instance;
  }

  private ProgressTabPresenter injectProgressTabPresenter(ProgressTabPresenter instance) {
    ProgressTabPresenter_MembersInjector.injectStudyCoachInteractorinteractor(
        instance, provideStudyCoachInteractorProvider.get());
    return instance;
  }

  private StudyAllButton injectStudyAllButton(StudyAllButton instance) {
    StudyAllButton_MembersInjector.injectStudyCoachInteractorinteractor(
        instance, provideStudyCoachInteractorProvider.get());
    return instance;
  }

  /**
   * This is the only place the CollectionInteractor provider is read, so that interactor is
   * created on the first injection of this controller.
   */
  private GpdrForExistingUsersController injectGpdrForExistingUsersController(
      GpdrForExistingUsersController instance) {
    GpdrForExistingUsersController_MembersInjector.injectUserInteractor(
        instance, provideCommonInteractorProvider.get());
    GpdrForExistingUsersController_MembersInjector.injectCollectionInteractor(
        instance, provideCollectionInteractorProvider.get());
    return instance;
  }

  /**
   * Every setter rejects null through Preconditions.checkNotNull, and calling a setter again
   * replaces the module it stored before.
   */
  public static final class Builder {
    private InteractorModule interactorModule;

    private ToolsModule toolsModule;

    private RepositoryModule repositoryModule;

    private Builder() {}

    /**
     * Defaults are filled in only for fields still null, so modules passed to the setters are
     * kept. Each call returns a new component with its own provider caches, but repeated calls
     * reuse the same module objects.
     */
    public AppComponent build() {
      if (toolsModule == null) {
        this.toolsModule = new ToolsModule();
      }
      if (interactorModule == null) {
        this.interactorModule = new InteractorModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder interactorModule(InteractorModule interactorModule) {
      this.interactorModule = Preconditions.checkNotNull(interactorModule);
      return this;
    }

    /** 
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      // Still rejects a null argument even though the module is then discarded.
      Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder toolsModule(ToolsModule toolsModule) {
      this.toolsModule = Preconditions.checkNotNull(toolsModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }
  }
}
