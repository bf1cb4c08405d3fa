package com.talvilin.navigator

import android.app.Activity
import android.content.SharedPreferences
import android.os.Bundle
import com.google.gson.Gson
import com.hwangjr.rxbus.Bus
import com.talvilin.enums.EBillduverseApp
import com.talvilin.service.api.command.ASyncCommand
import eu.iinvoices.beans.model.Supplier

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
}
