/*
 * Asks the system ConnectivityManager for the active network; there is a connection only when one
 * exists and reports itself connected.
 */
package sk.minifaktura.util

import android.content.Context
import android.net.ConnectivityManager

object SharedKtUtils {

    /** Whether the device has a connected network. */
    @JvmStatic
    fun isDeviceOnline(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
