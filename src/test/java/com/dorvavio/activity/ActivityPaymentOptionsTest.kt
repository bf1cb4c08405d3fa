package com.dorvavio.activity

import android.content.Intent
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
        val activity = Robolectric.buildActivity(ActivityPaymentOptions::class.java,
            Intent(app, ActivityPaymentOptions::class.java).putExtra(ActivityPaymentOptions.KEY_SUPPLIER_ID, 1L)).setup().get()

        assertEquals(listOf("Payment options", "Bank transfer", "PayPal", "Card payments"), StoreHost.visibleTexts(activity.window.decorView))
    }
}
