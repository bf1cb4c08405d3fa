package com.dorvavio.activity

import android.app.Activity
import android.content.Intent
import com.talvilin.activity.AActivityDefault

/**
 * A store's payment options.
 */
class ActivityPaymentOptions : AActivityDefault() {

    companion object {
        const val KEY_SUPPLIER_ID = "KEY_SUPPLIER_ID"

        @JvmStatic
        fun startActivity(activity: Activity, supplierId: Long) {
            activity.startActivity(Intent(activity, ActivityPaymentOptions::class.java).putExtra(KEY_SUPPLIER_ID, supplierId))
        }
    }
}
