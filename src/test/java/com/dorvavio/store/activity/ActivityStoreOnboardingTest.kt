package com.dorvavio.store.activity

import android.app.Application
import android.view.View
import android.widget.EditText
import android.widget.ViewAnimator
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import com.dorvavio.server.StoreServer
import com.dorvavio.store.R
import com.dorvavio.store.StoreHost
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ActivityStoreOnboardingTest {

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

    private fun metadata(): JsonObject = server.state().account().getAsJsonObject("metadata") ?: JsonObject()

    @Test
    fun eachAnswerReachesTheServerBeforeTheNextSlideAndOtherNeedsItsText() {
        val activity = Robolectric.buildActivity(ActivityStoreOnboarding::class.java).setup().get()
        fun <T : View> view(id: Int): T = ActivityCompat.requireViewById(activity, id)
        val slides = view<ViewAnimator>(R.id.view_animator)
        fun answer(row: Int, moves: Boolean = true) {
            view<View>(row).performClick()
            ShadowLooper.idleMainLooper()
            view<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_store_onboarding_next).actionView!!.performClick()
            val end = System.currentTimeMillis() + if (moves) 10_000 else 200
            val slide = slides.displayedChild
            while (slides.displayedChild == slide && shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
                Thread.sleep(20)
                ShadowLooper.idleMainLooper()
            }
        }

        answer(R.id.layout_sell_online)
        assertEquals(1, slides.displayedChild)
        assertEquals("[\"sell_online\"]", metadata().get("goals").toString())

        answer(R.id.layout_online)
        assertEquals(2, slides.displayedChild)
        assertEquals("selling_online", metadata().get("salesExperience").asString)

        answer(R.id.layout_other, moves = false)
        assertEquals(2, slides.displayedChild)
        assertEquals(activity.getString(R.string.REQUIRED_FIELD), view<TextInputLayout>(R.id.layout_other_option).error)
        assertFalse(metadata().has("sellProduct"))

        view<EditText>(R.id.edit_other_option).setText("Handmade candles")
        answer(R.id.layout_other)
        assertEquals(3, slides.displayedChild)
        assertEquals("other", metadata().get("sellProduct").asString)
        assertEquals("Handmade candles", metadata().get("sellProductOther").asString)

        answer(R.id.layout_need_website)
        assertEquals("needs_website", metadata().get("website").asString)
        assertEquals("com.dorvavio.store.activity.ActivityMain", shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
