/*
 * Keeps its parameters in the inherited bundle so the command can be rebuilt from a Bundle alone.
 * The CParam constructor writes them, the Bundle constructor adopts them, and the param getter
 * reads them back on every access. sync passes the document id and store id to
 * synchronizeDownloadDocuments inside handleErrors. It then posts a success event carrying the
 * command's uuid and the same parameters.
 */
package com.talvilin.service.api.command

import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import com.google.gson.Gson
import com.hwangjr.rxbus.Bus
import com.talvilin.events.CEventDownloadDocumentsSuccess
import com.talvilin.navigator.CAppNavigator
import com.talvilin.repository.Repository
import com.talvilin.service.CRetrofitAdapter
import com.talvilin.util.CFirebaseAnalyticsManager
import eu.iinvoices.db.database.CRoomDatabase
import io.objectbox.BoxStore

/**
 * Downloads a store's documents into the database (the one document of [CParam.documentId], or
 * those changed since the last download), then posts CEventDownloadDocumentsSuccess.
 */
class CSyncCommandDownloadDocuments : ASyncCommand {

    /** The document to download (all changed ones for none), of the store with that id (the selected one for none). */
    data class CParam(val documentId: String?, val supplierId: Long?)

    /**
     * A null documentId is still written with putString, so it reads back as null. A null
     * supplierId writes no key at all.
     */
    constructor(param: CParam) : super() {
        bundle.putString(KEY_DOCUMENT_ID, param.documentId)
        param.supplierId?.let { bundle.putLong(KEY_SUPPLIER_ID, it) }
    }

    constructor(bundle: Bundle) : super(bundle)

    /**
     * containsKey is needed because getLong returns 0 for a missing key, which would turn "no
     * store" into store id 0. Example: CParam(null, 7) writes {KEY_DOCUMENT_ID: null,
     * KEY_SUPPLIER_ID: 7}, and this getter reads CParam(null, 7) back.
     */
    private val param: CParam
        get() = CParam(bundle.getString(KEY_DOCUMENT_ID), if (bundle.containsKey(KEY_SUPPLIER_ID)) bundle.getLong(KEY_SUPPLIER_ID) else null)

    override val type: ESyncCommand
        get() = ESyncCommand.DOWNLOAD_DOCUMENTS

    @Throws(StopException::class)
    override fun sync(context: Context, repository: Repository, contentResolver: ContentResolver, mRetrofitAdapter: CRetrofitAdapter,
                      mDatabase: CRoomDatabase, mObjectBox: BoxStore, mBus: Bus, mFirebaseAnalyticsManager: CFirebaseAnalyticsManager,
                      mEncryptedSharePrefs: SharedPreferences, gson: Gson, appNavigator: CAppNavigator) {
        super.sync(context, repository, contentResolver, mRetrofitAdapter, mDatabase, mObjectBox, mBus, mFirebaseAnalyticsManager, mEncryptedSharePrefs, gson, appNavigator)
        handleErrors(context, Runnable {
            synchronizeDownloadDocuments(context, mDatabase, mDatabase.daoUser().load(), supplier(param.supplierId), param.documentId)
            // Reached only when the download returned normally in the same Runnable, so a download
            // that throws posts no event.
            postEvent(CEventDownloadDocumentsSuccess(uuid, param))
        })
    }

    private companion object {
        const val KEY_DOCUMENT_ID = "KEY_DOCUMENT_ID"
        const val KEY_SUPPLIER_ID = "KEY_SUPPLIER_ID"
    }
}
