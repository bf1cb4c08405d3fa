/*
 * An IntentService that rebuilds an ASyncCommand from the class name and Bundle it was started
 * with, then runs it with the injected database, network and bus objects. startService puts the
 * command into the intent. onHandleIntent reconstructs it by reflection through a constructor
 * taking a Bundle, so each command class needs such a public constructor. A StopException that
 * escapes the command is logged instead of ending the service with a crash.
 */
package com.talvilin.service.api;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.gson.Gson;
import com.hwangjr.rxbus.Bus;
import com.talvilin.navigator.CAppNavigator;
import com.talvilin.repository.Repository;
import com.talvilin.service.CRetrofitAdapter;
import com.talvilin.service.api.command.ASyncCommand;
import com.talvilin.service.api.command.StopException;
import com.talvilin.util.CFirebaseAnalyticsManager;

import javax.inject.Inject;
import javax.inject.Named;

import dagger.android.AndroidInjection;
import eu.iinvoices.db.database.CRoomDatabase;
import io.objectbox.BoxStore;
import timber.log.Timber;

/**
 * Runs synchronisation commands, one after another, on the service's worker thread. A command
 * comes as its class name and its Bundle (UUID and parameters), from which it is built again.
 */
@SuppressWarnings("deprecation")
public class CIntentServiceCommand extends IntentService {

    /**
     * Extra keys written by startService and read back by onHandleIntent.
     */
    private static final String KEY_COMMAND_CLASS = "KEY_COMMAND_CLASS";
    private static final String KEY_COMMAND_BUNDLE = "KEY_COMMAND_BUNDLE";

    @Inject
    Repository mRepository;
    @Inject
    CRetrofitAdapter mRetrofitAdapter;
    @Inject
    CRoomDatabase mDatabase;
    @Inject
    BoxStore mObjectBox;
    @Inject
    Bus mBus;
    @Inject
    CFirebaseAnalyticsManager mFirebaseAnalyticsManager;
    @Inject
    SharedPreferences mEncryptedSharePrefs;
    @Inject
    @Named("GSON_DORVAVIO")
    Gson mGson;
    @Inject
    CAppNavigator mAppNavigator;

    public CIntentServiceCommand() {
        super("CIntentServiceCommand");
    }

    /**
     * Only the class name and the bundle travel, so anything the caller set on the command outside
     * its bundle is not seen by the rebuilt instance; the UUID survives because it lives in the
     * bundle.
     */
    public static void startService(Context context, ASyncCommand command) {
        context.startService(new Intent(context, CIntentServiceCommand.class)
                .putExtra(KEY_COMMAND_CLASS, command.getClass().getName())
                .putExtra(KEY_COMMAND_BUNDLE, command.getBundle()));
    }

    @Override
    public void onCreate() {
        // Fields are injected as the service is created, before any intent reaches onHandleIntent.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent carries no command, so there is nothing to build or run.
        if (intent == null) {
            return;
        }
        ASyncCommand command;
        try {
            // A missing class, a missing public Bundle constructor, or a constructor that throws
            // all become the IllegalArgumentException below.
            command = (ASyncCommand) Class.forName(intent.getStringExtra(KEY_COMMAND_CLASS))
                    .getConstructor(Bundle.class)
                    .newInstance(intent.getBundleExtra(KEY_COMMAND_BUNDLE));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Not a synchronisation command: " + intent.getStringExtra(KEY_COMMAND_CLASS), e);
        }
        try {
            // The content resolver is the only argument not injected; the service itself is passed
            // as the Context.
            command.sync(this, mRepository, getContentResolver(), mRetrofitAdapter, mDatabase, mObjectBox, mBus,
                    mFirebaseAnalyticsManager, mEncryptedSharePrefs, mGson, mAppNavigator);
        } catch (StopException e) {
            // Catches a StopException that sync lets out, for steps run outside handleErrors;
            // nothing is posted to the bus here, it is only logged.
            Timber.w(e, "Synchronisation %s stopped", command.getType());
        }
    }
}
