/*
 * Part of the MPAndroidChart stand-in (the library is not served here); see charts/Chart.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/** An axis: how its labels are written and where it starts. */
public abstract class AxisBase extends ComponentBase {
    private IAxisValueFormatter mValueFormatter;
    private int mLabelCount = 6;
    private float mAxisMinimum;

    public IAxisValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public void setLabelCount(int count) {
        mLabelCount = count;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }

    /** Grid lines are not drawn by this stand-in. */
    public void setDrawGridLines(boolean enabled) {
    }

    /** Labels are not drawn by this stand-in. */
    public void setCenterAxisLabels(boolean enabled) {
    }

    /** Axis lines are not drawn by this stand-in. */
    public void setDrawAxisLine(boolean enabled) {
    }
}
