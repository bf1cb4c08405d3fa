package com.talvilin.enums

import androidx.annotation.StringRes
import com.talvilin.R

/**
 * The placeholders that the server fills in a client e-mail, by the text that stands for each.
 */
enum class ETags(@StringRes val tagNameResId: Int) {
    CLIENT_NAME(R.string.TAG_CLIENT_NAME),
    ORDER_NUMBER(R.string.TAG_ORDER_NUMBER),
    STORE_NAME(R.string.TAG_STORE_NAME)
}
