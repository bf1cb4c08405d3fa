package com.talvilin.util

import com.hwangjr.rxbus.Bus
import eu.iinvoices.beans.model.Supplier
import eu.iinvoices.db.database.CDatabaseLite
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SharedPreferencesUtilTest {

    @Test
    fun selectedStoreFallsBackToTheFirstActiveOne() {
        val context = RuntimeEnvironment.getApplication()
        val db = CDatabaseLite.build(context)
        db.daoSupplier().insert(Supplier().apply { serverID = "gone"; status = "delete" })
        val first = db.daoSupplier().insert(Supplier().apply { serverID = "sup-1" })
        val second = db.daoSupplier().insert(Supplier().apply { serverID = "sup-2" })

        SharedPreferencesUtil.SaveSelectedSupplierId(context, 99, "", Bus())
        assertEquals(first, SharedPreferencesUtil.LoadSelectedSupplierId(context, db))

        SharedPreferencesUtil.SaveSelectedSupplierId(context, second, "sup-2", Bus())
        assertEquals(second, SharedPreferencesUtil.LoadSelectedSupplierId(context, db))
        db.close()
    }
}
