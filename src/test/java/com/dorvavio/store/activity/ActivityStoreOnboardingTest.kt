/*
 * Walks the store onboarding slides held in a ViewAnimator, answering each by tapping a row and
 * then the toolbar's Next action. After each answer the test waits for a condition and then reads
 * the account metadata from the server state, checking that the answer is stored there once the
 * slide has changed. It also covers the free-text "other" answer that must be filled in, and a
 * goal that skips the selling questions. Further cases are the start of ActivityMain at the end
 * and a closed server that leaves the slide in place with an error.
 */
package com.dorvavio.store.activity

import android.view.View
import android.widget.EditText
import android.widget.ViewAnimator
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import com.dorvavio.store.R
import com.dorvavio.store.SignedIn
import com.dorvavio.store.StoreHost
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ActivityStoreOnboardingTest {

    @get:Rule
    val signedIn = SignedIn()
    private val server get() = signedIn.server
    private lateinit var activity: ActivityStoreOnboarding

    @Before
    fun open() {
        val main = StoreHost.launch(signedIn.app).get() as ActivityMain
        StoreHost.settle(signedIn.app)
        ActivityStoreOnboarding.startCleanActivity(main)
        activity = Robolectric.buildActivity(ActivityStoreOnboarding::class.java, StoreHost.started(main, ActivityStoreOnboarding::class.java)).setup().get()
    }

    /**
     * An account without metadata yields an empty object, so has() and get() report missing keys
     * instead of throwing on null.
     */
    private fun metadata(): JsonObject = server.state().account().getAsJsonObject("metadata") ?: JsonObject()

    private fun <T : View> view(id: Int): T = ActivityCompat.requireViewById(activity, id)

    private fun slide() = view<ViewAnimator>(R.id.view_animator).displayedChild

    /** Taps the answer's row, then Next, and lets the app work until [done]. */
    private fun answer(row: Int, done: () -> Boolean) {
        view<View>(row).performClick()
        ShadowLooper.idleMainLooper()
        // Next is the menu item's action view, so the click goes to that view; activating the menu
        // item itself would not be the same tap.
        view<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_store_onboarding_next).actionView!!.performClick()
        StoreHost.waitFor(done)
    }

    @Test
    fun eachAnswerReachesTheServerBeforeTheNextSlideAndOtherNeedsItsText() {
        answer(R.id.layout_sell_online) { slide() == 1 }
        assertEquals("[\"sell_online\"]", metadata().get("goals").toString())

        answer(R.id.layout_online) { slide() == 2 }
        assertEquals("selling_online", metadata().get("salesExperience").asString)

        // The condition is true at once because nothing should change. With an empty text the
        // slide stays at 2 and sellProduct is not sent.
        answer(R.id.layout_other) { true }
        assertEquals(2, slide())
        assertEquals(activity.getString(R.string.REQUIRED_FIELD), view<TextInputLayout>(R.id.layout_other_option).error)
        assertFalse(metadata().has("sellProduct"))

        view<EditText>(R.id.edit_other_option).setText("Handmade candles")
        // Tapping the same row again after the text is entered lets Next move on to slide 3.
        answer(R.id.layout_other) { slide() == 3 }
        assertEquals("other", metadata().get("sellProduct").asString)
        assertEquals("Handmade candles", metadata().get("sellProductOther").asString)

        // The website answer ends onboarding by starting ActivityMain, which is the event this
        // condition waits for.
        answer(R.id.layout_need_website) { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("needs_website", metadata().get("website").asString)
        assertEquals(ActivityMain::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aGoalOtherThanSellingOnlineSkipsToTheWebsiteAndAnUnreachableServerKeepsTheSlide() {
        // The manage_orders goal goes from slide 0 straight to slide 3, skipping the two selling
        // questions.
        answer(R.id.layout_manage) { slide() == 3 }
        assertEquals("[\"manage_orders\"]", metadata().get("goals").toString())

        // With the server closed the answer cannot be sent. The connection error must appear, the
        // slide must stay at 3, and the progress bar must be hidden again.
        server.close()
        val error = activity.getString(R.string.DEFAULT_CONNECTION_ERROR)
        answer(R.id.layout_has_website) { StoreHost.visibleTexts(activity.window.decorView).contains(error) }
        assertTrue(StoreHost.visibleTexts(activity.window.decorView).contains(error))
        assertEquals(3, slide())
        assertEquals(View.GONE, view<View>(R.id.layout_progress_bar).visibility)
    }
}
