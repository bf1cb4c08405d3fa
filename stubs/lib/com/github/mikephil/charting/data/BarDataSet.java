/*
 * Part of the MPAndroidChart stand-in (the library is not served here); see charts/Chart.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

/** Bars of one series; the label and the drawing of values are not shown by this stand-in. */
public class BarDataSet implements IBarDataSet {
    private final List<BarEntry> mEntries;
    private List<Integer> mColors = new ArrayList<>();

    public BarDataSet(List<BarEntry> entries, String label) {
        mEntries = entries;
    }

    @Override
    public List<BarEntry> getEntries() {
        return mEntries;
    }

    public void setColors(List<Integer> colors) {
        mColors = colors;
    }

    @Override
    public int getColor(int index) {
        return mColors.isEmpty() ? 0xFF000000 : mColors.get(index % mColors.size());
    }

    public void setDrawValues(boolean enabled) {
    }
}
