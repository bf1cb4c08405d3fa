package sk.minifaktura.util

import android.app.Activity
import android.content.Intent
import com.talvilin.ui.IActivityStarter
import com.talvilin.util.CIntentUtil

/**
 * Scanning a barcode with the device's scanner app: it is asked through the scan intent, and the
 * result intent it returns (request code 241) carries the decoded text.
 */
object ScanningUtil {

    const val REQUEST_CODE_SCANNING = 241
    const val ACTION_SCAN = "com.google.zxing.client.android.SCAN"
    const val EXTRA_SCAN_RESULT = "SCAN_RESULT"

    /** The result comes to the starter's onActivityResult. */
    @JvmStatic
    fun startScanningActivity(activity: Activity, starter: IActivityStarter) {
        CIntentUtil.startActivityForResultSafely(starter, Intent(ACTION_SCAN), REQUEST_CODE_SCANNING)
    }

    @JvmStatic
    fun processScanningResult(data: Intent): String? = data.getStringExtra(EXTRA_SCAN_RESULT)
}
