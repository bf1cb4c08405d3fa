package com.talvilin.enums;

/**
 * Countries that features depend on, by ISO code.
 */
public enum ECountry {
    SK("SK"),
    CZ("CZ"),
    CA("CA");

    private final String mCode;

    ECountry(String code) {
        mCode = code;
    }

    /** The country of the code (any case), or null for a country no feature depends on. */
    public static ECountry fromCountryCode(String code) {
        for (ECountry country : values()) {
            if (country.mCode.equalsIgnoreCase(code)) {
                return country;
            }
        }
        return null;
    }
}
