/*
 * Takes a required store id and keeps it in the bundle. sync looks up that store and its basic
 * settings and copies five settings fields into a CCSSettings. It sends them in a
 * CRequestUploadSettings whose data is also filled with the user and the store. The lookups and
 * the upload run inside handleErrors, and a missing store or settings row ends the work without a
 * request.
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
import com.talvilin.service.api.model.data.CCSDataUploadSettings
import com.talvilin.service.api.model.data.CCSSettings
import com.talvilin.service.api.model.request.CRequestUploadSettings
import com.talvilin.util.CFirebaseAnalyticsManager
import eu.iinvoices.db.database.CRoomDatabase
import io.objectbox.BoxStore

/**
 * Uploads the settings of the store with that id as they are saved here.
 */
class CSyncCommandUploadSettings : ASyncCommand {

    /**
     * With this constructor the key is always present; a bundle lacking it would make getLong
     * return 0, and sync would look up store 0.
     */
    constructor(supplierId: Long) : super() {
        bundle.putLong(KEY_SUPPLIER_ID, supplierId)
    }

    constructor(bundle: Bundle) : super(bundle)

    override val type: ESyncCommand
        get() = ESyncCommand.UPLOAD_SETTINGS

    @Throws(StopException::class)
    override fun sync(context: Context, repository: Repository, contentResolver: ContentResolver, mRetrofitAdapter: CRetrofitAdapter,
                      mDatabase: CRoomDatabase, mObjectBox: BoxStore, mBus: Bus, mFirebaseAnalyticsManager: CFirebaseAnalyticsManager,
                      mEncryptedSharePrefs: SharedPreferences, gson: Gson, appNavigator: CAppNavigator) {
        super.sync(context, repository, contentResolver, mRetrofitAdapter, mDatabase, mObjectBox, mBus, mFirebaseAnalyticsManager, mEncryptedSharePrefs, gson, appNavigator)
        handleErrors(context, Runnable {
            // return@Runnable leaves only the lambda, so a missing store or settings row sends
            // nothing and raises no error.
            val supplier = mDatabase.daoSupplier().findById(bundle.getLong(KEY_SUPPLIER_ID)) ?: return@Runnable
            val settings = mDatabase.daoSettings().findBasicBySupplierId(supplier.id!!) ?: return@Runnable
            // Only currency, rounding, vatAccumulation and the order email subject and body are
            // copied; any other CCSSettings fields keep their defaults.
            val uploaded = CCSSettings().also {
                it.currency = settings.currency
                it.rounding = settings.rounding
                it.vatAccumulation = settings.vatAccumulation
                it.orderEmailSubject = settings.orderEmailSubject
                it.orderEmailBody = settings.orderEmailBody
            }
            execute(api.syncUploadSettings(CRequestUploadSettings().also {
                // fill receives the object that already holds the settings, and its result becomes
                // the request data, which carries the common fields beside the settings.
                it.data = fill(CCSDataUploadSettings().also { data -> data.settings = uploaded }, mDatabase.daoUser().load(), supplier)
            }))
        })
    }

    private companion object {
        const val KEY_SUPPLIER_ID = "KEY_SUPPLIER_ID"
    }
}
