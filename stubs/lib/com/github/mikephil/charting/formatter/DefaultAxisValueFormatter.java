/*
 * Part of the MPAndroidChart stand-in (the library is not served here); see charts/Chart.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.util.Locale;

/** Writes a value with the given number of decimals. */
public class DefaultAxisValueFormatter implements IAxisValueFormatter {
    private final int mDigits;

    public DefaultAxisValueFormatter(int digits) {
        mDigits = digits;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return String.format(Locale.getDefault(), "%." + mDigits + "f", value);
    }
}
