package com.talvilin.helpers;

import com.talvilin.enums.ECountry;

/**
 * Features that only some countries have, each as the list of its countries.
 */
public final class Feature {
    /** Countries whose VAT payers charge a second tax. */
    public static final ECountry[] Two_Taxes_Payer = {ECountry.CA};
    /** Countries where document totals may be rounded (the invoicing settings' rounding). */
    public static final ECountry[] Settings_NastaveniaFakturacie_Rounding = {ECountry.CZ};
    /** Countries where documents may grant a discount for early payment (sconto). */
    public static final ECountry[] Sconto = {ECountry.SK, ECountry.CZ};

    private Feature() {
    }

    /** Whether the country is one of the feature's countries. */
    public static boolean in(ECountry country, ECountry... countries) {
        for (ECountry c : countries) {
            if (c == country) {
                return true;
            }
        }
        return false;
    }

    /** Whether the feature of these countries is active for the country. */
    public static boolean isActive(ECountry country, ECountry... countries) {
        return in(country, countries);
    }
}
