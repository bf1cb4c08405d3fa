/*
 * Part of the MPAndroidChart stand-in (the library is not served here); see charts/Chart.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/** A series of bars with their colours. */
public interface IBarDataSet {
    List<BarEntry> getEntries();

    /** The colour of the bar at the index (colours repeat when fewer are given). */
    int getColor(int index);
}
