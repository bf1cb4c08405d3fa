package sk.minifaktura.util

import android.content.Context
import com.talvilin.enums.EBillduverseApp

/**
 * The app's subscription, as the billing service holds it.
 */
object SubscriptionUtil {

    /**
     * Uploads the app's purchase that the server does not know yet. Billing is a stand-in here
     * that answers unpaid: there is no purchase, so nothing is uploaded.
     */
    @JvmStatic
    fun uploadSubscriptionToServerIfNeeded(context: Context, app: EBillduverseApp) {
    }
}
