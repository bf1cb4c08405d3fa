/*
 * Loads the user, sends a CCSData filled from that user with no store, and sets the returned
 * account id on the same user object before inserting it again. Unlike the other commands here,
 * the request is not wrapped in handleErrors. So a StopException or any other failure from execute
 * leaves sync and reaches the caller.
 */
package com.talvilin.service.api.command

import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import com.google.gson.Gson
import com.hwangjr.rxbus.Bus
import com.talvilin.navigator.CAppNavigator
import com.talvilin.repository.Repository
import com.talvilin.service.CRetrofitAdapter
import com.talvilin.service.api.model.data.CCSData
import com.talvilin.util.CFirebaseAnalyticsManager
import eu.iinvoices.db.database.CRoomDatabase
import io.objectbox.BoxStore

/**
 * Asks the server which account the device is signed in to and keeps its id on the user. It runs
 * first within the other commands, and a refused device stops them.
 */
class CSyncCommandGetCredentials @JvmOverloads constructor(bundle: Bundle? = null) : ASyncCommand(bundle) {

    override val type: ESyncCommand
        get() = ESyncCommand.GET_CREDENTIALS

    @Throws(StopException::class)
    override fun sync(context: Context, repository: Repository, contentResolver: ContentResolver, mRetrofitAdapter: CRetrofitAdapter,
                      mDatabase: CRoomDatabase, mObjectBox: BoxStore, mBus: Bus, mFirebaseAnalyticsManager: CFirebaseAnalyticsManager,
                      mEncryptedSharePrefs: SharedPreferences, gson: Gson, appNavigator: CAppNavigator) {
        super.sync(context, repository, contentResolver, mRetrofitAdapter, mDatabase, mObjectBox, mBus, mFirebaseAnalyticsManager, mEncryptedSharePrefs, gson, appNavigator)
        val user = mDatabase.daoUser().load()
        val credentials = execute(api.syncGetCredentials(request(fill(CCSData(), user, null))))
        // Runs only after execute returned normally. also keeps every other field of the loaded
        // user as it was and changes accountId alone.
        mDatabase.daoUser().insert(user.also { it.accountId = credentials.accountId })
    }
}
