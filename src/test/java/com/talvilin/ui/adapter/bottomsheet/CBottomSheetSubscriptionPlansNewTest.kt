/*
 * Opens the subscription plans from the main screen of a signed-in app and checks which container
 * shows them and which plan comes first. Phones get a bottom sheet, and the sw600dp configuration
 * gets a CDialogSubscriptions dialog. openPlans launches ActivityMain, lets it settle, requests
 * the plans, then waits for the fragment by its tag. It returns that fragment together with its
 * plans list.
 */
package com.talvilin.ui.adapter.bottomsheet

import android.widget.RadioButton
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorvavio.store.R
import com.dorvavio.store.SignedIn
import com.dorvavio.store.StoreHost
import com.dorvavio.store.activity.ActivityMain
import com.talvilin.dialog.CDialogSubscriptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CBottomSheetSubscriptionPlansNewTest {

    @get:Rule
    val signedIn = SignedIn()
    private val app get() = signedIn.app

    /** Opens the plans from the main screen as a push does, and returns the plans' list. */
    private fun openPlans(subscriptionType: String?, tag: String): Pair<DialogFragment, RecyclerView> {
        val activity = StoreHost.launch(app).get() as ActivityMain
        StoreHost.settle(app)
        activity.openSubscriptionScreenWithScroll(subscriptionType)
        // The fragment appears asynchronously after the request, so it is waited for by tag before
        // being read.
        StoreHost.waitFor { activity.supportFragmentManager.findFragmentByTag(tag) != null }
        val plans = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?
        return Pair(plans!!, ViewCompat.requireViewById(plans.requireView(), R.id.fragment_subscription_recycler_view))
    }

    @Test
    fun plansOpenFromTheMainScreenOnThePlanToScrollToAndAPurchaseEndsUnpaid() {
        val (sheet, plans) = openPlans("sub_store_plus_year", "bottom_sheet_subscription_plans_new_dialog_tag")
        assertTrue(sheet is CBottomSheetSubscriptionPlansNew)
        // Asking for sub_store_plus_year checks the annual toggle, and the list then holds three
        // entries headed by Plus.
        assertTrue(ViewCompat.requireViewById<RadioButton>(sheet.requireView(), R.id.radiobutton_annually).isChecked)
        assertEquals(3, plans.adapter!!.itemCount)
        assertEquals(listOf("Plus", "Annually"), StoreHost.visibleTexts(plans).take(2))

        // Clicking the entry at position 1 starts a purchase. Idling the main looper lets it end,
        // showing the not-completed message while the sheet stays open.
        plans.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()

        assertTrue(StoreHost.visibleTexts(sheet.dialog!!.window!!.decorView).contains("The purchase was not completed."))
        assertTrue(sheet.dialog!!.isShowing)
    }

    @Test
    @Config(qualifiers = "sw600dp")
    fun onATabletThePlansOpenInADialogOnTheMonthlyPlans() {
        // With no plan type given, the monthly plans show, headed by Lite.
        val (dialog, plans) = openPlans(null, CDialogSubscriptions.TAG)
        assertTrue(dialog.dialog!!.isShowing)
        assertEquals(listOf("Lite", "Monthly"), StoreHost.visibleTexts(plans).take(2))
    }
}
