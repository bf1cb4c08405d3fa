/*
 * Covers the variants overview for the product with server id prod-shirt. The overview is reached
 * either through the products tab and the product's detail screen, or by starting it directly with
 * a local item id. Each screen started from main is built from its actual intent with nextScreen,
 * and list rows are found with rowWith once the list has been laid out at phone size. The server
 * is signed in before each test and closed after it.
 */
package com.dorvavio.store.activity

import android.app.Application
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvavio.server.StoreServer
import com.dorvavio.store.R
import com.dorvavio.store.StoreHost
import com.talvilin.activity.ActivityForFragmentDetail
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ActivityVariantsOverviewTest {

    private lateinit var app: Application
    private lateinit var server: StoreServer
    private lateinit var main: ActivityMain

    @Before
    fun startOnTheSyncedStore() {
        app = RuntimeEnvironment.getApplication()
        server = StoreHost.signIn(app)
        main = StoreHost.launch(app).get() as ActivityMain
        StoreHost.settle(app)
    }

    @After
    fun stopServer() {
        server.close()
    }

    @Test
    fun productsTabOpensAProductWhoseVariantsRowOpensTheOverview() {
        main.find<View>(R.id.action_products).performClick()
        ShadowLooper.idleMainLooper()
        // rowWith keeps laying out the products list until a row showing "T-shirt" appears,
        // because the list loads asynchronously.
        main.supportFragmentManager.findFragmentById(R.id.layout_container)!!.requireView()
            .find<RecyclerView>(R.id.recycler_view).rowWith("T-shirt").performClick()

        val detail = nextScreen(main, ActivityForFragmentDetail::class.java).second
        waitUntil { "T-shirt" in StoreHost.visibleTexts(detail.window.decorView) }
        // The detail lists its texts in this exact order, with 2 as the variant count shown in the
        // Variants row.
        assertEquals(listOf("T-shirt", "Price", "15", "Stock", "Barcode", "Variants", "2"), StoreHost.visibleTexts(detail.window.decorView))
        detail.find<RecyclerView>(R.id.recycler_view).rowWith("Variants").performClick()

        val overview = nextScreen(main, ActivityVariantsOverview::class.java).first
        // The overview must receive the local id of prod-shirt under KEY_ITEM_ID. The default of
        // −1 makes a missing extra fail the comparison.
        assertEquals(main.mDatabase.daoItem().findByServerId("prod-shirt").id, overview.getLongExtra(ActivityVariantsOverview.KEY_ITEM_ID, -1))
    }

    @Test
    fun overviewTablesEachVariantWithPriceAndStockAndClosesWithoutTheProduct() {
        ActivityVariantsOverview.startActivity(main, main.mDatabase.daoItem().findByServerId("prod-shirt").id)
        val table = nextScreen(main, ActivityVariantsOverview::class.java).second.find<View>(R.id.variants_table_card)
        waitUntil { StoreHost.visibleTexts(table).isNotEmpty() }
        // Each variant gets its own row after the header: M with a stock of 4 and L with 0, both
        // priced at 15.00 EUR.
        assertEquals(listOf("Variant", "Price", "Stock", "M", "15.00 EUR", "4", "L", "15.00 EUR", "0"),
            StoreHost.visibleTexts(table))

        // An id with no matching item must make the overview finish itself, which the next wait
        // checks.
        ActivityVariantsOverview.startActivity(main, 999_999)
        val missing = nextScreen(main, ActivityVariantsOverview::class.java).second
        waitUntil { missing.isFinishing }
    }
}
