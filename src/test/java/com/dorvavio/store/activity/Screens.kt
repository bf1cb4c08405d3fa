package com.dorvavio.store.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvavio.store.StoreHost
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The screen of that class started last, created from its intent as the system does, with that intent. */
internal fun <T : Activity> nextScreen(from: Activity, type: Class<T>): Pair<Intent, T> {
    val intent = StoreHost.started(from, type)!!
    val activity = Robolectric.buildActivity(type, intent).setup().get()
    ShadowLooper.idleMainLooper()
    return intent to activity
}

internal fun <T : View> Activity.find(id: Int): T = ActivityCompat.requireViewById(this, id)

internal fun <T : View> View.find(id: Int): T = ViewCompat.requireViewById(this, id)

/** Hands the finished screen's result to the screen that started it. */
internal fun returnResult(to: Activity, request: Intent, from: Activity) {
    shadowOf(to).receiveResult(request, shadowOf(from).resultCode, shadowOf(from).resultIntent)
    ShadowLooper.idleMainLooper()
}

/** Runs the main looper until the condition holds (queries and uploads answer on other threads). */
internal fun waitUntil(condition: () -> Boolean) {
    StoreHost.waitFor(condition)
    assertTrue(condition())
}

/** The row of the list that shows the text, with the list laid out as on a phone's screen. */
internal fun RecyclerView.rowWith(text: String): View {
    var row: View? = null
    waitUntil {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 2400)
        row = (0 until childCount).map { getChildAt(it) }.firstOrNull { row -> StoreHost.visibleTexts(row).any { text in it } }
        row != null
    }
    return row!!
}
