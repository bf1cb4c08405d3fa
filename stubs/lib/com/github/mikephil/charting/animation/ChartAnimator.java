/*
 * Part of the MPAndroidChart stand-in (the library is not served here); see charts/Chart.
 */
package com.github.mikephil.charting.animation;

/** How far the data is drawn; this stand-in shows it whole at once, so the phase is always 1. */
public class ChartAnimator {

    public void animateXY(int durationMillisX, int durationMillisY) {
    }

    public float getPhaseY() {
        return 1f;
    }
}
