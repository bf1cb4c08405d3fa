package com.talvilin.enums

import java.util.Locale

/**
 * A country to choose for a store: its ISO code (Supplier.country) and its name in the app's
 * language, which the country spinner shows.
 */
class CCountryHolder(val code: String, val name: String) {

    override fun toString(): String = name

    companion object {
        /** Every country, by name. */
        @JvmStatic
        fun getCountries(locale: Locale): List<CCountryHolder> =
            Locale.getISOCountries().map { CCountryHolder(it, Locale("", it).getDisplayCountry(locale)) }.sortedBy { it.name }
    }
}
