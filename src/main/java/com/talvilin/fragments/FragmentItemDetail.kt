package com.talvilin.fragments

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.talvilin.activity.ActivityForFragmentDetail

/**
 * An item's detail.
 */
class FragmentItemDetail : AFragmentBase() {

    private object Factory : IFactoryFragmentDetail {
        override fun createFragment(): Fragment = FragmentItemDetail()
    }

    companion object {
        const val KEY_ITEM_ID = "KEY_ITEM_ID"
        const val KEY_EDIT_MODE = "KEY_EDIT_MODE"

        @JvmStatic
        fun startActivity(activity: Activity, itemId: Long, editMode: Boolean, extras: Bundle?) {
            val params = Bundle().apply {
                putLong(KEY_ITEM_ID, itemId)
                putBoolean(KEY_EDIT_MODE, editMode)
                extras?.let { putAll(it) }
            }
            activity.startActivity(ActivityForFragmentDetail.getIntent(activity, Factory, params))
        }
    }
}
