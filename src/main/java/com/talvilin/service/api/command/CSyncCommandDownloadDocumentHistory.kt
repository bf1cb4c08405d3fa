/*
 * Runs the base sync with every argument, then runs the document-history download inside
 * handleErrors. The download gets the user loaded from Room and the store from supplier(null).
 * This class reads nothing from its bundle, so both constructors lead to the same call.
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
import com.talvilin.util.CFirebaseAnalyticsManager
import eu.iinvoices.db.database.CRoomDatabase
import io.objectbox.BoxStore

/**
 * Downloads the history of the selected store's documents changed since the last download.
 */
class CSyncCommandDownloadDocumentHistory @JvmOverloads constructor(bundle: Bundle? = null) : ASyncCommand(bundle) {

    override val type: ESyncCommand
        get() = ESyncCommand.DOWNLOAD_DOCUMENT_HISTORY

    @Throws(StopException::class)
    override fun sync(context: Context, repository: Repository, contentResolver: ContentResolver, mRetrofitAdapter: CRetrofitAdapter,
                      mDatabase: CRoomDatabase, mObjectBox: BoxStore, mBus: Bus, mFirebaseAnalyticsManager: CFirebaseAnalyticsManager,
                      mEncryptedSharePrefs: SharedPreferences, gson: Gson, appNavigator: CAppNavigator) {
        super.sync(context, repository, contentResolver, mRetrofitAdapter, mDatabase, mObjectBox, mBus, mFirebaseAnalyticsManager, mEncryptedSharePrefs, gson, appNavigator)
        handleErrors(context, Runnable {
            // The user is read from the database when the command runs, not when it is created.
            synchronizeDownloadDocumentHistory(context, mDatabase, mDatabase.daoUser().load(), supplier(null))
        })
    }
}
