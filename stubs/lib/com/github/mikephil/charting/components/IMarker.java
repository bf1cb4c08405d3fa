/*
 * Part of the MPAndroidChart stand-in (the library is not served here); see charts/Chart.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/** What a chart shows over a touched entry. */
public interface IMarker {
    void refreshContent(Entry e, Highlight highlight);
}
