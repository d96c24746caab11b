/*
 * Dagger module that binds each interactor type the app injects to a concrete instance; every
 * provider here is @Singleton, so a component builds each interactor once and reuses it. Two
 * different CollectionInteractor types are bound: the study-UI class and the domain-package one.
 */
package com.solrorio.mindzip.app.io.di.module;

import com.solrorio.mindzip.app.domain.MemorizeInteractor;
import com.solrorio.mindzip.app.domain.StudyCoachInteractor;
import com.solrorio.mindzip.app.domain.UserInteractor;
import com.solrorio.mindzip.app.domain.imp.CollectionInteractorImp;
import com.solrorio.mindzip.app.domain.imp.StudyCoachInteractorImp;
import com.solrorio.mindzip.app.domain.imp.UserInteractorImp;
import com.solrorio.mindzip.app.domain.imp.memorize_interactor.MemorizeInteractorImp;
import com.solrorio.mindzip.app.ui.study.interactor.CollectionInteractor;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class InteractorModule {

    @Provides
    @Singleton
    public CollectionInteractor provideCollectionInteractor() {
        return new CollectionInteractor();
    }

    @Provides
    @Singleton
    public UserInteractor provideCommonInteractor() {
        return new UserInteractorImp();
    }

    @Provides
    @Singleton
    public com.solrorio.mindzip.app.domain.CollectionInteractor provideCollectionInteractorNew() {
        return new CollectionInteractorImp();
    }

    @Provides
    @Singleton
    public MemorizeInteractor provideMemorizeInteractor(StudyCoachInteractor interactor) {
        return new MemorizeInteractorImp(interactor);
    }

    @Provides
    @Singleton
    public StudyCoachInteractor provideStudyCoachInteractor() {
        return new StudyCoachInteractorImp();
    }
}
