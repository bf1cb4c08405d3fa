package com.dorvavio.store.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dorvavio.store.R
import com.talvilin.databinding.LayoutProgressTransparentBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingInflationTest {

    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun scannedItemRowInflatesThroughTheMapperIntoItsImplWithItsViews() {
        val binding = ItemInventoryScannerItemBinding.inflate(inflater)

        assertTrue(binding is ItemInventoryScannerItemBindingImpl)
        assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
        assertSame(binding.layoutOuter, binding.root)
        assertEquals(R.id.image_picture, binding.imagePicture.id)
        assertEquals(R.id.text_title, binding.textTitle.id)
        assertEquals(R.id.text_new, binding.textNew.id)
        assertEquals(R.id.text_add_to_item, binding.textAddToItem.id)
    }

    @Test
    fun mainScreenBindsItsTabsContainerAndBothProgressLayouts() {
        val binding = ActivityMainBinding.inflate(inflater)

        val tabs = binding.bottomNavigationView.menu
        assertEquals(listOf(R.id.action_orders, R.id.action_clients, R.id.action_products, R.id.action_more),
            (0 until tabs.size()).map { tabs.getItem(it).itemId })
        assertEquals(R.id.layout_container, binding.layoutContainer.id)
        assertTrue(binding.activityMainLayoutProgress is LayoutProgressTransparentBindingImpl)
        assertEquals(View.GONE, binding.layoutProgressCenter.layoutProgress.visibility)
    }
}
