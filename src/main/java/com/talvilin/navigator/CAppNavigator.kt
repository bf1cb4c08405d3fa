package com.talvilin.navigator

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.hwangjr.rxbus.Bus
import com.talvilin.activity.ActivityForFragmentDetail
import com.talvilin.enums.EBillduverseApp
import com.talvilin.fragments.IFactoryFragmentDetail
import com.talvilin.service.api.command.ASyncCommand
import com.talvilin.service.push.IIntentManager
import com.talvilin.ui.clients.ClientsFragment
import com.talvilin.ui.clients.ClientsType
import com.talvilin.util.CFirebaseAnalyticsManager
import eu.iinvoices.beans.model.Supplier
import eu.iinvoices.db.database.CRoomDatabase

/**
 * What differs between the apps built on this code: the app's own screens and background work.
 */
abstract class CAppNavigator {

    /** Registers the messaging token with the messaging server in the background. */
    abstract fun sendTokenToServer()

    /** Makes the supplier the selected store. */
    abstract fun changeSupplier(activity: Activity, encryptedSharedPrefs: SharedPreferences, gson: Gson, bus: Bus, supplier: Supplier?)

    abstract fun getBillduverseApp(): EBillduverseApp

    /** The command that synchronises the account each time the main screen shows. */
    abstract fun getSynchronizeAllCommand(bundle: Bundle?): ASyncCommand

    /** Opens the main screen as the only screen of a new task. */
    abstract fun toCleanMainActivity(activity: Activity)

    /** The clients screen opened as [type]; DETAIL shows the client [clientServerId]. */
    fun getClientsIntent(context: Context, clientServerId: String, supplierServerId: String?, type: ClientsType): Intent =
        ActivityForFragmentDetail.getIntent(context, ClientsFactory, Bundle().apply {
            putString(ClientsFragment.KEY_CLIENT_SERVER_ID, clientServerId)
            putString(ClientsFragment.KEY_SUPPLIER_SERVER_ID, supplierServerId)
            putSerializable(ClientsFragment.KEY_CLIENTS_TYPE, type)
        })

    private object ClientsFactory : IFactoryFragmentDetail {
        override fun createFragment(): Fragment = ClientsFragment()
    }

    /** What opens the screens of the activity's push messages, or null where none open. */
    abstract fun getIntentManager(activity: Activity, database: CRoomDatabase, firebaseAnalyticsManager: CFirebaseAnalyticsManager): IIntentManager<*>?
}
