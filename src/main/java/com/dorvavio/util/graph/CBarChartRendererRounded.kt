package com.dorvavio.util.graph

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Draws bars with rounded corners, each at least [minHeightPx] high so that an empty month still
 * shows its (empty-coloured) bar.
 */
class CBarChartRendererRounded(
    chart: BarChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
    private val minHeightPx: Int,
    private val roundPx: Int
) : BarChartRenderer(chart, animator, viewPortHandler) {

    override fun drawBar(c: Canvas, bar: RectF, paint: Paint) {
        if (bar.height() < minHeightPx) {
            bar.top = bar.bottom - minHeightPx
        }
        c.drawRoundRect(bar, roundPx.toFloat(), roundPx.toFloat(), paint)
    }
}
