package com.dorvavio.activity

import android.app.Application
import android.content.Intent
import com.dorvavio.server.StoreServer
import com.dorvavio.store.StoreHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ActivityPaymentOptionsTest {

    private lateinit var app: Application
    private lateinit var server: StoreServer

    @Before
    fun startBehindSignIn() {
        app = RuntimeEnvironment.getApplication()
        server = StoreHost.signIn(app)
    }

    @After
    fun stopServer() {
        server.close()
    }

    @Test
    fun paymentOptionsOpenListingTheWaysToPay() {
        val activity = Robolectric.buildActivity(ActivityPaymentOptions::class.java,
            Intent(app, ActivityPaymentOptions::class.java).putExtra(ActivityPaymentOptions.KEY_SUPPLIER_ID, 1L)).setup().get()

        assertEquals(listOf("Payment options", "Bank transfer", "PayPal", "Card payments"), StoreHost.visibleTexts(activity.window.decorView))
    }
}
