/*
 * Drives the main screen under Robolectric against a StoreServer that each test signs in to during
 * setup and closes afterwards. Each test launches through StoreHost, lets the startup work settle,
 * and then inspects the fragment in R.id.layout_container. The tests cover the orders list with
 * its counters, total and search filter, the bottom tabs and the analytics events they log, the
 * setup banner for each selected store, recreation after a language change, and the dual-pane
 * layout on a wide landscape configuration. A mocked FirebaseAnalytics is swapped into the
 * activity's eventHelper only after launch, so it records only the taps made afterwards.
 */
package com.dorvavio.store.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import com.dorvavio.server.StoreServer
import com.dorvavio.store.R
import com.dorvavio.store.StoreHost
import com.dorvavio.store.fragment.FragmentDocuments
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talvilin.events.CEventChangeLanguageSuccess
import com.talvilin.fragments.FragmentBaseDualPane
import com.talvilin.fragments.FragmentItems
import com.talvilin.fragments.FragmentMore
import com.talvilin.helpers.EventHelper
import com.talvilin.ui.clients.ClientsFragment
import com.talvilin.util.SharedPreferencesUtil
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.ArgumentMatchers.any
import org.mockito.ArgumentMatchers.argThat
import org.mockito.ArgumentMatchers.eq
import org.mockito.Mockito.mock
import org.mockito.Mockito.never
import org.mockito.Mockito.verify
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ActivityMainTest {

    private lateinit var app: Application
    private lateinit var server: StoreServer

    @Before
    fun startBehindSignIn() {
        app = RuntimeEnvironment.getApplication()
        // The returned server is kept so that @After can close it, and the next test then signs in
        // to its own server.
        server = StoreHost.signIn(app)
    }

    @After
    fun stopServer() {
        server.close()
    }

    /**
     * Returns whatever fragment fills the main container at the moment of the call. The tests cast
     * it with as, so a wrong screen fails with a ClassCastException rather than a vague assertion.
     */
    private fun ActivityMain.shownFragment() = supportFragmentManager.findFragmentById(R.id.layout_container)

    @Test
    fun launcherOpensOnOrdersListingTheSyncedOrdersAndEachTabSwitchesLogsAndSurvivesRecreation() {
        val controller = StoreHost.launch(app)
        // Settling before any reads means the assertions see the orders after the app's startup
        // work, not an empty list.
        StoreHost.settle(app)
        var activity = controller.get() as ActivityMain

        val orders = activity.shownFragment() as FragmentDocuments
        val list = orders.mBinding
        // Two orders are listed. The counters read 1 for fulfillment, 0 for paid unsent and 1 for
        // unpaid unsent, and the total of both orders is 106.68 EUR.
        assertEquals(2, list.invoicesListRecyclerView.adapter!!.itemCount)
        assertEquals(listOf("1", "0", "1", "106.68 EUR"),
            listOf(list.textFulfillmentValue, list.textPaidUnsentValue, list.textUnpaidUnsentValue, list.totalValueText).map { it.text.toString() })
        list.invoiceListEditSearch.setText("anna")
        // Searching for "anna" leaves one order, so the total drops to 52.68 EUR, which implies
        // 106.68 − 52.68 = 54.00 EUR for the order that was filtered out.
        assertEquals(listOf(1, "52.68 EUR"), listOf(list.invoicesListRecyclerView.adapter!!.itemCount, list.totalValueText.text.toString()))
        assertTrue(StoreHost.visibleTexts(list.invoicesListRecyclerView.rowWith("Anna Novak")).any { it.endsWith(" · Paid · Shipped") })

        // Each verify without a count expects exactly one matching logEvent, and each tab's name
        // differs. A tab that logged twice, or logged the wrong name or screen, would therefore
        // fail.
        val analytics = mock(FirebaseAnalytics::class.java)
        activity.eventHelper = EventHelper("501", analytics)
        for ((tab, fragment, name) in listOf(
            Triple(R.id.action_clients, ClientsFragment::class.java, "clients"),
            Triple(R.id.action_more, FragmentMore::class.java, "more"),
            Triple(R.id.action_products, FragmentItems::class.java, "products"))) {
            activity.findViewById<View>(tab)!!.performClick()
            // Idling lets the fragment transaction started by the click commit before the
            // container is read.
            ShadowLooper.idleMainLooper()
            assertEquals(fragment, activity.shownFragment()!!.javaClass)
            verify(analytics).logEvent(eq("button_tap"), argThat<Bundle> { it.getString(EventHelper.PARAM_NAME) == name && it.getString(EventHelper.PARAM_SCREEN) == "tab_bar" })
        }
        val products = activity.shownFragment()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // The product list fills asynchronously. Waiting for its three rows ensures the tab has
        // finished loading before the activity is recreated.
        waitUntil { products.adapter!!.itemCount == 3 }

        // Recreation must restore both the products fragment and the selected bottom tab, so both
        // are read from the new instance the controller holds.
        controller.recreate()
        ShadowLooper.idleMainLooper()
        activity = controller.get() as ActivityMain
        assertEquals(FragmentItems::class.java, activity.shownFragment()!!.javaClass)
        assertEquals(R.id.action_products, activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)!!.selectedItemId)
    }

    @Test
    fun theSetupBannerShowsOnlyForTheFirstStoreWhosePageAsksForIt() {
        val controller = StoreHost.launch(app)
        StoreHost.settle(app)
        val activity = controller.get() as ActivityMain
        // This is a lambda, so each call reads the banner of whatever orders fragment is shown at
        // that moment.
        val banner = { (activity.shownFragment() as FragmentDocuments).mBinding.layoutSetup.visibility }
        assertEquals(View.VISIBLE, banner())

        // Selecting the store with server id sup-2 (code MS-1002) and then cycling pause and
        // resume makes the screen show that store, and its banner must be hidden.
        SharedPreferencesUtil.SaveSelectedSupplierId(activity, activity.mDatabase.daoSupplier().findByServerId("sup-2").id, "MS-1002", activity.mBus)
        controller.pause().resume()
        StoreHost.settle(app)
        assertEquals(View.GONE, banner())
    }

    @Test
    fun languageChangeRecreatesTheMainScreenOnce() {
        val created = mutableListOf<Activity>()
        // Every activity creation in the app is recorded, so a recreation appears as a second
        // entry.
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { created.add(activity) }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        val activity = StoreHost.launch(app).get() as ActivityMain
        StoreHost.settle(app)
        assertEquals(1, created.size)

        activity.mBus.post(CEventChangeLanguageSuccess())
        StoreHost.settle(app)
        // Two settle passes give the recreation triggered by the event time to create the new
        // instance before counting.
        StoreHost.settle(app)

        assertEquals(2, created.size)
        assertTrue(created.last() is ActivityMain)
    }

    @Test
    @Config(qualifiers = "w1024dp-h768dp-land")
    fun aWideScreenShowsOrdersInTheDualPaneAndTheAppsOwnTabSelectionIsNotLogged() {
        // Under the w1024dp landscape qualifier the container holds a FragmentBaseDualPane, and
        // the orders fragment sits in its child manager under the tag FragmentDocuments.
        val activity = StoreHost.launch(app).get() as ActivityMain
        StoreHost.settle(app)
        val dualPane = activity.shownFragment() as FragmentBaseDualPane
        assertTrue(dualPane.childFragmentManager.findFragmentByTag("FragmentDocuments") is FragmentDocuments)

        val analytics = mock(FirebaseAnalytics::class.java)
        activity.eventHelper = EventHelper("501", analytics)
        // openProductList is a tab change made by the app, not a tap. The dual pane must swap in
        // FragmentItems while the mocked analytics sees no logEvent call at all.
        activity.openProductList()
        ShadowLooper.idleMainLooper()
        assertEquals(FragmentBaseDualPane::class.java, activity.shownFragment()!!.javaClass)
        assertTrue((activity.shownFragment() as FragmentBaseDualPane).childFragmentManager.findFragmentByTag("FragmentItems") is FragmentItems)
        verify(analytics, never()).logEvent(any(), any())
    }
}
