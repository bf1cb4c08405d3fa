package com.talvilin.service.push

import android.app.Activity
import android.content.Intent

/**
 * Opens in its activity the screen that a push message's intent points to.
 */
interface IIntentManager<T : Activity> {
    fun resolveIntent(intent: Intent)
}
