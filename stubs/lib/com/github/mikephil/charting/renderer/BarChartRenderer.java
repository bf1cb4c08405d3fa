/*
 * Part of the MPAndroidChart stand-in (the library is not served here); see charts/Chart.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws each entry as a plain bar: the x range from the lowest to the highest entry fills the
 * width, and a bar's height is its value against the highest value (plus the left axis' space
 * on top), from the bottom.
 */
public class BarChartRenderer extends DataRenderer {
    protected final BarChart mChart;
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getData();
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = 0f;
        for (IBarDataSet set : data.getDataSets()) {
            for (BarEntry entry : set.getEntries()) {
                minX = Math.min(minX, entry.getX());
                maxX = Math.max(maxX, entry.getX());
                maxY = Math.max(maxY, entry.getY());
            }
        }
        if (minX > maxX) {
            return;
        }
        RectF content = mViewPortHandler.getContentRect();
        float unit = content.width() / (maxX - minX + 1f);
        float top = maxY * (1f + mChart.getAxisLeft().getSpaceTop());
        for (int s = 0; s < data.getDataSets().size(); s++) {
            IBarDataSet set = data.getDataSets().get(s);
            for (int i = 0; i < set.getEntries().size(); i++) {
                BarEntry entry = set.getEntries().get(i);
                float left = content.left + (data.getBarStart(s, entry.getX()) - minX + 0.5f) * unit;
                float height = top > 0f ? content.height() * entry.getY() * mAnimator.getPhaseY() / top : 0f;
                mBarPaint.setColor(set.getColor(i));
                drawBar(c, new RectF(left, content.bottom - height, left + data.getBarWidth() * unit, content.bottom), mBarPaint);
            }
        }
    }

    /** Draws one bar into its rectangle. */
    protected void drawBar(Canvas c, RectF bar, Paint paint) {
        c.drawRect(bar, paint);
    }
}
