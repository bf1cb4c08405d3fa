/*
 * Checks that the payment options screen, opened for the synced store sup-1, shows its title and
 * three ways to pay, top to bottom. The SignedIn rule signs each test in to a fresh server and
 * closes it afterwards.
 */
package com.dorvavio.activity

import com.dorvavio.store.activity.ActivityMain
import com.dorvavio.store.SignedIn
import com.dorvavio.store.StoreHost
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityPaymentOptionsTest {

    @get:Rule
    val signedIn = SignedIn()
    private val app get() = signedIn.app

    @Test
    fun paymentOptionsOpenListingTheWaysToPay() {
        val main = StoreHost.launch(app).get() as ActivityMain
        StoreHost.settle(app)
        // The screen takes the local row id of sup-1, not its server id; the !! fails if the sync
        // did not store that row.
        ActivityPaymentOptions.startActivity(main, main.mDatabase.daoSupplier().findByServerId("sup-1").id!!)
        // The intent the call started is replayed into a built activity, because Robolectric
        // records started activities without running them.
        val activity = Robolectric.buildActivity(ActivityPaymentOptions::class.java, StoreHost.started(main, ActivityPaymentOptions::class.java)).setup().get()

        assertEquals(listOf("Payment options", "Bank transfer", "PayPal", "Card payments"), StoreHost.visibleTexts(activity.window.decorView))
    }
}
