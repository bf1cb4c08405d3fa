package com.talvilin.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.hwangjr.rxbus.Bus;
import com.talvilin.helpers.EventHelper;
import com.talvilin.manager.feature.FeatureManager;
import com.talvilin.navigator.CAppNavigator;
import com.talvilin.navigator.CAppType;
import com.talvilin.repository.Repository;
import com.talvilin.service.push.IIntentManager;
import com.talvilin.ui.IActivityStarter;
import com.talvilin.util.CFirebaseAnalyticsManager;

import eu.iinvoices.db.database.CRoomDatabase;
import io.objectbox.BoxStore;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

/**
 * Base of the app's activities: the injected services (subclasses call AndroidInjection.inject
 * before super.onCreate), the event bus registration for their @Subscribe methods, and fragment
 * and toolbar helpers.
 */
public abstract class AActivityDefault extends AppCompatActivity implements IActivityStarter {

    /** Marks the intent of a tapped push message (CFirebaseMessagingService). */
    public static final String KEY_IS_PUSH = "KEY_IS_PUSH";

    @Inject
    public Bus mBus;

    @Inject
    public CRoomDatabase mDatabase;

    @Inject
    public BoxStore mObjectBox;

    @Inject
    public Repository mRepository;

    @Inject
    @Named("GSON_DORVAVIO")
    public Gson mGson;

    @Inject
    public SharedPreferences mEncryptedSharedPrefs;

    @Inject
    public CFirebaseAnalyticsManager mFirebaseManager;

    @Inject
    public CAppNavigator mAppNavigator;

    @Inject
    public CAppType mAppType;

    @Inject
    public EventHelper eventHelper;

    @Inject
    public FeatureManager featureManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole life of the activity, so events posted while another screen is
        // on top (a language change in settings) still reach it.
        try {
            mBus.register(this);
        } catch (Throwable e) {
            Timber.w(e);
        }
    }

    /**
     * A push message's screen opens once the activity is set up; a recreated activity opens it no
     * more.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (savedInstanceState == null) {
            resolvePushIntent(getIntent());
        }
    }

    /**
     * A push message tapped while the activity runs (it opens with FLAG_ACTIVITY_SINGLE_TOP).
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        resolvePushIntent(intent);
    }

    private void resolvePushIntent(Intent intent) {
        if (intent != null && intent.getBooleanExtra(KEY_IS_PUSH, false)) {
            IIntentManager<?> intentManager = mAppNavigator.getIntentManager(this, mDatabase, mFirebaseManager);
            if (intentManager != null) {
                intentManager.resolveIntent(intent);
            }
        }
    }

    @Override
    protected void onDestroy() {
        try {
            mBus.unregister(this);
        } catch (Throwable e) {
            Timber.w(e);
        }
        super.onDestroy();
    }

    @Override
    public Context requireContext() {
        return this;
    }

    /**
     * Shows the fragment in the container under the tag, on the back stack if asked.
     */
    public void replaceFragment(int containerId, String tag, Fragment fragment, boolean addToBackStack) {
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    public void clearBackStack(FragmentManager manager) {
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack(manager.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Runs the task without logging the events it raises, e.g. a tab selected by the app.
     */
    public void doWhileIgnoringEvents(Runnable task) {
        eventHelper.doWhileIgnoringEvents(task);
    }

    public void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Whether the screen sends the user to the subscription plans while the subscription is not
     * active.
     */
    public boolean usePaywallLogic() {
        return true;
    }

    /**
     * Called when a subscription was bought.
     */
    public void checkSubscription() {
    }
}
