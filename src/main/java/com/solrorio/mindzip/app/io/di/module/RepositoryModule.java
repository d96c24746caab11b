/*
 * Supplies one QuickAccessRepository per component, built on the default Realm instance that is
 * opened when it is first provided.
 */
package com.solrorio.mindzip.app.io.di.module;

import com.solrorio.mindzip.app.io.db.quick_access.QuickAccessRepository;

import dagger.Module;
import dagger.Provides;

import io.realm.Realm;

import javax.inject.Singleton;

@Module
public class RepositoryModule {

    @Provides
    @Singleton
    public QuickAccessRepository provideProfileInteractor() {
        return new QuickAccessRepository(Realm.getDefaultInstance());
    }
}
