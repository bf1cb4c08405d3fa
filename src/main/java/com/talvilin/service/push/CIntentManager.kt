package com.talvilin.service.push

import android.app.Activity
import android.content.Intent
import com.talvilin.util.CFirebaseAnalyticsManager
import eu.iinvoices.db.database.CRoomDatabase

/**
 * Reads a push message's intent (the extras CFirebaseMessagingService puts on it) and hands its
 * link type and server id to [resolveIntentImpl]; an unknown type is left alone.
 */
abstract class CIntentManager<T : Activity>(
    protected val mActivity: T,
    protected val mDatabase: CRoomDatabase,
    protected val mFirebaseAnalyticsManager: CFirebaseAnalyticsManager
) : IIntentManager<T> {

    override fun resolveIntent(intent: Intent) {
        val type = EMessageAndUniversalLinkType.values().firstOrNull { it.type == intent.getStringExtra(KEY_TYPE) } ?: return
        resolveIntentImpl(type, intent.getStringExtra(KEY_SERVER_ID))
    }

    protected abstract fun resolveIntentImpl(type: EMessageAndUniversalLinkType, extraData: String?)

    companion object {
        const val KEY_TYPE = "type"
        const val KEY_SERVER_ID = "server_id"
    }
}
