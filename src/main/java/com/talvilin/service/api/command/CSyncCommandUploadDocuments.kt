/*
 * Keeps an optional store id in the bundle and resolves it to a store in sync. The store's
 * invoices from loadAll_notSynchronized and its basic settings then go to
 * synchronizeUploadDocumentsAll. All of this runs inside handleErrors after the base sync.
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
 * Uploads the documents of the store with that id (the selected one for none) that wait for
 * upload.
 */
class CSyncCommandUploadDocuments : ASyncCommand {

    /**
     * A null id writes no key, which sync then reads as null rather than as store id 0.
     */
    constructor(supplierId: Long?) : super() {
        supplierId?.let { bundle.putLong(KEY_SUPPLIER_ID, it) }
    }

    constructor(bundle: Bundle) : super(bundle)

    override val type: ESyncCommand
        get() = ESyncCommand.UPLOAD_DOCUMENTS

    @Throws(StopException::class)
    override fun sync(context: Context, repository: Repository, contentResolver: ContentResolver, mRetrofitAdapter: CRetrofitAdapter,
                      mDatabase: CRoomDatabase, mObjectBox: BoxStore, mBus: Bus, mFirebaseAnalyticsManager: CFirebaseAnalyticsManager,
                      mEncryptedSharePrefs: SharedPreferences, gson: Gson, appNavigator: CAppNavigator) {
        super.sync(context, repository, contentResolver, mRetrofitAdapter, mDatabase, mObjectBox, mBus, mFirebaseAnalyticsManager, mEncryptedSharePrefs, gson, appNavigator)
        handleErrors(context, Runnable {
            // When supplier yields null, only the Runnable returns, so nothing is uploaded and no
            // error is raised.
            val supplier = supplier(if (bundle.containsKey(KEY_SUPPLIER_ID)) bundle.getLong(KEY_SUPPLIER_ID) else null) ?: return@Runnable
            // supplier.id!! throws if the resolved store has no id.
            synchronizeUploadDocumentsAll(context, mDatabase, mDatabase.daoUser().load(), supplier,
                mDatabase.daoInvoice().loadAll_notSynchronized(supplier.id!!), mDatabase.daoSettings().findBasicBySupplierId(supplier.id!!))
        })
    }

    private companion object {
        const val KEY_SUPPLIER_ID = "KEY_SUPPLIER_ID"
    }
}
