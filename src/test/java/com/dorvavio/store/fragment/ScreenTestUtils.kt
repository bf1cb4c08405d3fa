package com.dorvavio.store.fragment

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talvilin.activity.ActivityForFragmentDetail
import com.talvilin.ui.IActivityStarter
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.concurrent.TimeUnit

/** Opens the screen that [start] asks a starter for, as the app would. */
fun openScreen(start: (IActivityStarter) -> Unit): ActivityController<ActivityForFragmentDetail> {
    var started: Intent? = null
    start(object : IActivityStarter {
        override fun requireContext(): Context = RuntimeEnvironment.getApplication()
        override fun startActivity(intent: Intent) = Unit
        override fun startActivityForResult(intent: Intent, requestCode: Int) {
            started = intent
        }
    })
    return Robolectric.buildActivity(ActivityForFragmentDetail::class.java, started).setup()
}

/** Runs the main looper (and lets background work go on) until [done]. */
fun awaitUi(done: () -> Boolean) {
    val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(20)
    while (System.nanoTime() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    fail("The screen did not get there")
}

/** The texts shown in the view and the views in it. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Taps the view that shows [text] (or the row it is in). */
fun tap(root: View, text: String) {
    var view: View? = find(root, text) ?: throw AssertionError("No \"$text\" in ${texts(root)}")
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    view!!.performClick()
}

private fun find(view: View, text: String): View? = when {
    view.visibility != View.VISIBLE -> null
    view is TextView && view.text.toString() == text -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
    else -> null
}
