/*
 * Part of the MPAndroidChart stand-in (the library is not served here); see charts/Chart.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/** The series of a bar chart, with the width of a bar in x units. */
public class BarData {
    private final List<IBarDataSet> mDataSets;
    private float mBarWidth = 0.85f;
    private float mGroupFromX = Float.NaN;
    private float mGroupSpace;
    private float mBarSpace;

    public BarData(List<IBarDataSet> dataSets) {
        mDataSets = dataSets;
    }

    public List<IBarDataSet> getDataSets() {
        return mDataSets;
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    public void setBarWidth(float width) {
        mBarWidth = width;
    }

    /**
     * Puts the series' bars of the same x side by side: group i spans one x unit from fromX + i,
     * its bars barSpace apart after groupSpace.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        mGroupFromX = fromX;
        mGroupSpace = groupSpace;
        mBarSpace = barSpace;
    }

    /** Where the bar of the series at seriesIndex for the entry at x starts, in x units. */
    public float getBarStart(int seriesIndex, float x) {
        if (Float.isNaN(mGroupFromX)) {
            return x - mBarWidth / 2f;
        }
        return mGroupFromX + x + mGroupSpace / 2f + seriesIndex * (mBarWidth + mBarSpace) + mBarSpace / 2f;
    }
}
