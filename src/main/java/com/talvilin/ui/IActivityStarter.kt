package com.talvilin.ui

import android.content.Context
import android.content.Intent

/**
 * What starts a screen: an activity or a fragment.
 */
interface IActivityStarter {
    fun requireContext(): Context

    fun startActivity(intent: Intent)

    fun startActivityForResult(intent: Intent, requestCode: Int)
}
