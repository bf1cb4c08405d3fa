package com.talvilin.enums

import com.talvilin.R

/**
 * Countries whose documents carry a second tax, with the default label of that tax.
 */
enum class ETwoTaxes(val countryCode: String?, val defaultLabelResId: Int) {
    CANADA("CA", R.string.TAX2_LABEL_CANADA),
    OTHER(null, 0);

    companion object {
        @JvmStatic
        fun findByCountryCode(countryCode: String?): ETwoTaxes =
            entries.firstOrNull { it.countryCode != null && it.countryCode.equals(countryCode, ignoreCase = true) } ?: OTHER
    }
}
