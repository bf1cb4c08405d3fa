package com.dorvavio.store.application;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.dorvavio.store.dagger.component.DaggerCComponentApplication;
import com.google.firebase.FirebaseApp;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * The store app: builds the injection graph and starts what the libraries need before any screen.
 */
public class CApplication extends Application implements HasAndroidInjector, Configuration.Provider {

    @Inject
    DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public void onCreate() {
        super.onCreate();

        // The default Firebase app, from the google-services values (strings_firebase.xml).
        FirebaseApp.initializeApp(this);
        // Scheduling work (the messaging token's registration) needs WorkManager set up first.
        WorkManager.getInstance(this);

        DaggerCComponentApplication.factory().create(this).inject(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
