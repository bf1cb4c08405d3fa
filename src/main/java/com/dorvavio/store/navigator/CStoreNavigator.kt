/*
 * Fills in the shared CAppNavigator hooks for the store app. Each override hands back a
 * store-specific command, worker, intent manager or screen, or stores the selected supplier.
 */
package com.dorvavio.store.navigator

import android.app.Activity
import android.content.SharedPreferences
import android.os.Bundle
import com.dorvavio.store.activity.ActivityMain
import com.dorvavio.store.service.api.command.CSyncCommandSynchronizeAll
import com.dorvavio.store.service.push.CIntentManagerFactory
import com.dorvavio.store.service.push.worker.CWorkerRegisterMessagingBase
import com.google.gson.Gson
import com.hwangjr.rxbus.Bus
import com.talvilin.enums.EBillduverseApp
import com.talvilin.navigator.CAppNavigator
import com.talvilin.service.api.command.ASyncCommand
import com.talvilin.service.push.IIntentManager
import com.talvilin.util.CFirebaseAnalyticsManager
import com.talvilin.util.SharedPreferencesUtil
import eu.iinvoices.beans.model.Supplier
import eu.iinvoices.db.database.CRoomDatabase

/**
 * The store app's screens and background work.
 */
class CStoreNavigator : CAppNavigator() {

    override fun sendTokenToServer() {
        // Registration of the messaging token is left to a scheduled worker instead of being done
        // on the calling thread.
        CWorkerRegisterMessagingBase.schedule()
    }

    override fun changeSupplier(activity: Activity, encryptedSharedPrefs: SharedPreferences, gson: Gson, bus: Bus, supplier: Supplier?) {
        // Only a supplier with an id is saved. A null supplier or null id changes nothing, and a
        // null comID is passed on as an empty string.
        supplier?.id?.let {
            SharedPreferencesUtil.SaveSelectedSupplierId(activity, it, supplier.comID ?: "", bus)
        }
    }

    override fun getBillduverseApp(): EBillduverseApp {
        return EBillduverseApp.STORE
    }

    override fun getSynchronizeAllCommand(bundle: Bundle?): ASyncCommand {
        // The bundle is handed to the command as given and may be null, as in FragmentDocuments'
        // pull to refresh.
        return CSyncCommandSynchronizeAll(bundle)
    }

    override fun getIntentManager(activity: Activity, database: CRoomDatabase, firebaseAnalyticsManager: CFirebaseAnalyticsManager): IIntentManager<*>? {
        return CIntentManagerFactory.getInstance(activity, database, firebaseAnalyticsManager)
    }

    override fun toCleanMainActivity(activity: Activity) {
        ActivityMain.startCleanActivity(activity, false)
    }
}
