/*
 * Sends the user's actions to Firebase Analytics as events named after lowercased EFirebaseEvent
 * constants. Each event carries the screen and, where given, a control name and a value as
 * parameters. Every public log method ends in log, which drops all events while
 * doWhileIgnoringEvents runs its task. Separately, forceIgnoringEvents marks one screen so that
 * only its next screen event is skipped. The constructor sets the account id as the user id for
 * later events.
 */
package com.talvilin.helpers

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.talvilin.enums.EFirebaseEvent
import com.talvilin.enums.EFirebaseName
import com.talvilin.enums.EFirebaseScreenName
import com.talvilin.enums.EFirebaseValue

/**
 * Logs the user's actions to Firebase Analytics for the signed-in account. Events raised while
 * the app itself changes a control (doWhileIgnoringEvents) are not logged.
 */
class EventHelper(accountId: String?, private val firebaseAnalytics: FirebaseAnalytics) {

    /**
     * Set only by doWhileIgnoringEvents and read only by log.
     */
    private var ignoringEvents = false

    /** A screen whose next screen event is not logged (forceIgnoringEvents). */
    private var ignoredScreen: EFirebaseScreenName? = null

    init {
        firebaseAnalytics.setUserId(accountId)
    }

    fun logScreenEvent(screenName: EFirebaseScreenName) {
        // For example, forceIgnoringEvents(A) followed by logScreenEvent(A) skips that event and
        // clears the mark. A logScreenEvent(B) in between is logged and leaves A pending. A later
        // forceIgnoringEvents call replaces the pending screen.
        if (ignoredScreen == screenName) {
            ignoredScreen = null
            return
        }
        log(EFirebaseEvent.SCREEN_VIEW, screenName, null, null)
    }

    fun logButtonEvent(screenName: EFirebaseScreenName, name: EFirebaseName) {
        log(EFirebaseEvent.BUTTON_TAP, screenName, name, null)
    }

    fun logStartTypingEvent(screenName: EFirebaseScreenName, name: EFirebaseName) {
        log(EFirebaseEvent.INPUT_START_TYPING, screenName, name, null)
    }

    fun logEndTypingEvent(screenName: EFirebaseScreenName, name: EFirebaseName) {
        log(EFirebaseEvent.INPUT_END_TYPING, screenName, name, null)
    }

    fun logSegmentControlChanged(screenName: EFirebaseScreenName, name: EFirebaseName, value: EFirebaseValue) {
        // The value is sent as its enum constant name unchanged, not lowercased like the screen
        // and name.
        log(EFirebaseEvent.SEGMENT_CONTROL_CHANGED, screenName, name, value.name)
    }

    fun logSwitchChangedEvent(screenName: EFirebaseScreenName, name: EFirebaseName, value: EFirebaseValue) {
        log(EFirebaseEvent.SWITCH_CHANGED, screenName, name, value.name)
    }

    fun logAlertViewEvent(screenName: EFirebaseScreenName, name: EFirebaseName) {
        log(EFirebaseEvent.ALERT_VIEW, screenName, name, null)
    }

    fun logValueEvent(event: EFirebaseEvent, screenName: EFirebaseScreenName, name: EFirebaseName, value: String) {
        // The value string is sent verbatim.
        log(event, screenName, name, value)
    }

    /**
     * Runs the task without logging the events it raises.
     */
    fun doWhileIgnoringEvents(task: Runnable) {
        ignoringEvents = true
        // finally clears the flag even if the task throws, so logging resumes.
        try {
            task.run()
        } finally {
            ignoringEvents = false
        }
    }

    /**
     * The next screen event of this screen is not logged.
     */
    fun forceIgnoringEvents(screenName: EFirebaseScreenName) {
        ignoredScreen = screenName
    }

    private fun log(event: EFirebaseEvent, screenName: EFirebaseScreenName, name: EFirebaseName?, value: String?) {
        if (ignoringEvents) {
            return
        }
        val params = Bundle()
        // Kotlin's lowercase() uses the root locale, so parameter values do not vary with the
        // device language.
        params.putString(PARAM_SCREEN, screenName.name.lowercase())
        // A null name or value leaves its parameter out of the Bundle.
        name?.let { params.putString(PARAM_NAME, it.name.lowercase()) }
        value?.let { params.putString(PARAM_VALUE, it) }
        // For example, BUTTON_TAP is sent as the event "button_tap".
        firebaseAnalytics.logEvent(event.name.lowercase(), params)
    }

    companion object {
        const val PARAM_SCREEN = "screen"
        const val PARAM_NAME = "name"
        const val PARAM_VALUE = "value"
    }
}
