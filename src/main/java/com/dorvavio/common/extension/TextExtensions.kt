package com.dorvavio.common.extension

/**
 * The text cut to [maxChars] characters followed by an ellipsis: a 25-character text keeps 20.
 */
fun String.ellipsizeCount(maxChars: Int): String = if (length <= maxChars) this else take(maxChars) + "…"
