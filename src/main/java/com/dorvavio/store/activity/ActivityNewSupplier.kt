package com.dorvavio.store.activity

import android.content.Intent
import com.talvilin.activity.AActivityDefault
import com.talvilin.ui.IActivityStarter

/**
 * A store's details.
 */
class ActivityNewSupplier : AActivityDefault() {

    companion object {
        const val KEY_SUPPLIER_ID = "KEY_SUPPLIER_ID"

        @JvmStatic
        fun startActivity(starter: IActivityStarter, supplierId: Long) {
            starter.startActivity(Intent(starter.requireContext(), ActivityNewSupplier::class.java).putExtra(KEY_SUPPLIER_ID, supplierId))
        }
    }
}
