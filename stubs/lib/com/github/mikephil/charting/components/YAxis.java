/*
 * Part of the MPAndroidChart stand-in (the library is not served here); see charts/Chart.
 */
package com.github.mikephil.charting.components;

/** A value axis. */
public class YAxis extends AxisBase {
    private float mSpaceTop;

    public float getSpaceTop() {
        return mSpaceTop;
    }

    /** Room left above the highest bar, as a share of its value (0.25 = a quarter). */
    public void setSpaceTop(float percent) {
        mSpaceTop = percent;
    }
}
