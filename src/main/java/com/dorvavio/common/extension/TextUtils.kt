package com.dorvavio.common.extension

/**
 * [text] cut to [maxChars] characters; see [String.ellipsizeCount].
 */
fun ellipsizeCount(text: String, maxChars: Int): String = text.ellipsizeCount(maxChars)
