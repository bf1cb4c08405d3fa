package com.talvilin.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

/**
 * Images as the server and ObjectBox keep them: Base64 text.
 */
object BitmapUtils {
    /** The image that the Base64 text holds, or null without a text. */
    fun stringToBitmap(image: String?): Bitmap? {
        if (image.isNullOrEmpty()) {
            return null
        }
        val bytes = Base64.decode(image, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
