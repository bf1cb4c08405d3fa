/*
 * Part of the MPAndroidChart stand-in (the library is not served here); see charts/Chart.
 */
package com.github.mikephil.charting.components;

/** The chart's legend; this stand-in draws none. */
public class Legend extends ComponentBase {
}
