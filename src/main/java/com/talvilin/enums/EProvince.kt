package com.talvilin.enums

/**
 * The provinces and territories a store may be in, for the countries whose taxes depend on them,
 * by the code kept as Supplier.province; the province spinner shows their names.
 */
enum class EProvince(val country: ECountry, val code: String, val title: String) {
    ALBERTA(ECountry.CA, "AB", "Alberta"),
    BRITISH_COLUMBIA(ECountry.CA, "BC", "British Columbia"),
    MANITOBA(ECountry.CA, "MB", "Manitoba"),
    NEW_BRUNSWICK(ECountry.CA, "NB", "New Brunswick"),
    NEWFOUNDLAND_AND_LABRADOR(ECountry.CA, "NL", "Newfoundland and Labrador"),
    NORTHWEST_TERRITORIES(ECountry.CA, "NT", "Northwest Territories"),
    NOVA_SCOTIA(ECountry.CA, "NS", "Nova Scotia"),
    NUNAVUT(ECountry.CA, "NU", "Nunavut"),
    ONTARIO(ECountry.CA, "ON", "Ontario"),
    PRINCE_EDWARD_ISLAND(ECountry.CA, "PE", "Prince Edward Island"),
    QUEBEC(ECountry.CA, "QC", "Quebec"),
    SASKATCHEWAN(ECountry.CA, "SK", "Saskatchewan"),
    YUKON(ECountry.CA, "YT", "Yukon");

    override fun toString(): String = title

    companion object {
        /** The provinces of the country with that ISO code; none for a country without them. */
        @JvmStatic
        fun forCountry(countryCode: String?): MutableList<EProvince> {
            val country = ECountry.fromCountryCode(countryCode)
            return entries.filter { it.country == country }.toMutableList()
        }
    }
}
