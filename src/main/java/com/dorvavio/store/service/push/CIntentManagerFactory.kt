/*
 * Maps a push message or universal-link type to a navigation action on the main screen.
 * getInstance returns an anonymous CIntentManager bound to ActivityMain. Its resolveIntentImpl
 * switches on the type and calls one ActivityMain method, passing the extra string when that type
 * needs one. Any other activity gets null, so there is no intent manager for it.
 */
package com.dorvavio.store.service.push

import android.app.Activity
import android.text.TextUtils
import com.dorvavio.store.activity.ActivityMain
import com.talvilin.service.push.CIntentManager
import com.talvilin.service.push.EMessageAndUniversalLinkType
import com.talvilin.service.push.EMessageAndUniversalLinkType.*
import com.talvilin.service.push.IIntentManager
import com.talvilin.util.CFirebaseAnalyticsManager
import eu.iinvoices.InvoiceTypeConstants
import eu.iinvoices.db.database.CRoomDatabase

object CIntentManagerFactory {
    fun getInstance(
        activity: Activity,
        database: CRoomDatabase,
        firebaseAnalyticsManager: CFirebaseAnalyticsManager
    ): IIntentManager<*>? {
        if (activity is ActivityMain) {
            return object : CIntentManager<ActivityMain>(activity, database, firebaseAnalyticsManager) {
                public override fun resolveIntentImpl(type: EMessageAndUniversalLinkType, extraData: String?) {
                    when (type) {
                        // INAPP passes the extra through unchecked, so it may be null here.
                        INAPP -> activity.openSubscriptionScreenWithScroll(extraData)
                        DOCUMENTS -> {
                            activity.openAllDocumentsScreen()
                            return
                        }

                        // When the extra is null or empty, DOCUMENT, SUPPLIER and PRODUCT do
                        // nothing, just like the types that fall to the else branch.
                        DOCUMENT -> if (!TextUtils.isEmpty(extraData)) {
                            activity.openInvoiceDetailForServerId(extraData!!, true)
                            return
                        }

                        INVENTORY_REPORT_SUMMARY -> {
                            activity.openInventoryReportsScreen()
                            return
                        }

                        SUPPLIER -> if (!TextUtils.isEmpty(extraData)) {
                            activity.querySupplier(extraData!!, null, type)
                            return
                        }

                        GENERATE_ORDER_FROM_ESTIMATE -> {
                            // The extra holds two values joined by '&'. For "12&34", "12" goes as
                            // the last argument and "34" as the document id to
                            // createInvoiceTypeWithInvoiceServerId with the ORDER type. Parts past
                            // the second are ignored, and a null extra or fewer than two parts
                            // does nothing.
                            val parts = if (extraData != null) extraData.split("&") else null
                            if (parts != null && parts.size >= 2) {
                                val clientCompanyId = parts[0]
                                if (clientCompanyId != null) {
                                    val documentId = parts[1]
                                    activity.createInvoiceTypeWithInvoiceServerId(documentId, InvoiceTypeConstants.ORDER, clientCompanyId)
                                    return
                                }
                            }
                        }

                        PAYMENT_OPTIONS -> {
                            activity.handlePaymentOptions()
                            return
                        }

                        PRODUCT_LIST -> {
                            activity.openProductList()
                            return
                        }

                        PRODUCT -> if (extraData != null) {
                            // Unlike the branch above, this drops trailing empty pieces and
                            // requires exactly two parts. So "a&b&" becomes [a, b] and is
                            // accepted, while "a&b&c" is rejected.
                            val parts: Array<String> = extraData.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            if (parts.size == 2) {
                                activity.querySupplier(parts[0], parts[1], type)
                                return
                            }
                        }

                        STORE_TO_STORE -> {
                            activity.openOrdersScreen()
                            return
                        }

                        else -> {}
                    }
                }
            }
        }
        return null
    }
}
