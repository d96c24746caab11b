package com.solrorio.mindzip.app.io.di.module;

import dagger.Module;

/**
 * Application-level module of AppComponent. It binds nothing the component uses, so the generated
 * DaggerAppComponent keeps no instance of it.
 */
@Module
public class AppModule {
}
