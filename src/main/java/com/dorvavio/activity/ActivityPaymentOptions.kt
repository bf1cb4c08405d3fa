/*
 * Shows the payment options as a fixed list of three string resources, under a toolbar whose up
 * arrow closes the screen. Callers open it through startActivity, which puts the store's supplier
 * id in the intent.
 */
package com.dorvavio.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvavio.store.R
import com.talvilin.activity.AActivityDefault
import com.talvilin.ui.adapter.CAdapterMainList
import dagger.android.AndroidInjection

/**
 * A store's payment options: the ways its clients can pay for their orders.
 */
class ActivityPaymentOptions : AActivityDefault() {

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.fragment_main_list)
        // requireViewById throws if the layout lacks the view, so a missing toolbar or list fails
        // here at once.
        setToolbar(ActivityCompat.requireViewById<Toolbar>(this, R.id.toolbar))
        supportActionBar?.setTitle(R.string.PAYMENT_OPTIONS_TITLE)
        ActivityCompat.requireViewById<RecyclerView>(this, R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(this@ActivityPaymentOptions)
            // The items are resource ids, so the adapter is typed by Int and getString turns each
            // id into its text.
            adapter = CAdapterMainList<Int>({ getString(it) }, { null }, {}).apply { setItems(PAYMENT_OPTIONS) }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returning true tells the action bar that the up press was handled.
        finish()
        return true
    }

    companion object {
        const val KEY_SUPPLIER_ID = "KEY_SUPPLIER_ID"

        private val PAYMENT_OPTIONS = listOf(R.string.PAYMENT_OPTION_BANK_TRANSFER, R.string.PAYMENT_OPTION_PAYPAL, R.string.PAYMENT_OPTION_CARD)

        @JvmStatic
        fun startActivity(activity: Activity, supplierId: Long) {
            activity.startActivity(Intent(activity, ActivityPaymentOptions::class.java).putExtra(KEY_SUPPLIER_ID, supplierId))
        }
    }
}
