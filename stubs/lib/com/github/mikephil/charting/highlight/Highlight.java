/*
 * Part of the MPAndroidChart stand-in (the library is not served here); see charts/Chart.
 */
package com.github.mikephil.charting.highlight;

/** A touched entry of a chart; this stand-in takes no touches, so none is ever made. */
public class Highlight {
}
