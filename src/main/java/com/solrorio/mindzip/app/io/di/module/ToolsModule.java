/*
 * Provides Rest without a scope, so each injection gets a new Rest.
 */
package com.solrorio.mindzip.app.io.di.module;

import com.solrorio.mindzip.app.io.rest.Rest;

import dagger.Module;
import dagger.Provides;

@Module
public class ToolsModule {

    @Provides
    public Rest provideRest() {
        return new Rest();
    }
}
