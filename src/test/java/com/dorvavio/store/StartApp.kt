package com.dorvavio.store

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.dorvavio.server.StoreServer
import eu.iinvoices.beans.model.User
import eu.iinvoices.db.database.CDatabaseLite
import org.junit.After
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The host's part in starting the app: the server stand-in, the signed-in account, the manifest's
 * launcher, the started services run as a device runs them. Tests start the app through it too.
 */
object StoreHost {

    /** Starts the server stand-in, points the app at it and leaves the user row that sign-in leaves. */
    fun signIn(app: Application): StoreServer {
        val server = StoreServer.start().pointAppAtIt()
        CDatabaseLite.build(app).apply {
            daoUser().insert(User().apply { accountId = server.state().accountId(); deviceToken = server.state().deviceToken() })
            close()
        }
        return server
    }

    /** Launches the activity that the manifest names as the launcher. */
    fun launch(app: Application): ActivityController<out Activity> {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()
    }

    /** Runs the main looper and each service started meanwhile until nothing is left to do. */
    fun settle(app: Application) {
        ShadowLooper.idleMainLooper()
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: break
            val service = Robolectric.buildService(Class.forName(intent.component!!.className).asSubclass(android.app.Service::class.java), intent)
                .create().startCommand(0, 1)
            val end = System.currentTimeMillis() + 60_000
            while (!shadowOf(service.get()).isStoppedBySelf && System.currentTimeMillis() < end) {
                Thread.sleep(20)
                ShadowLooper.idleMainLooper()
            }
            service.destroy()
            ShadowLooper.idleMainLooper()
        }
    }

    /** Runs the main looper while the app waits for the server, until the condition holds (10 s at most). */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }

    /** The last intent that started a screen of that class from the activity; the others are passed over. */
    fun started(activity: Activity, screen: Class<out Activity>): Intent? =
        generateSequence { shadowOf(activity).nextStartedActivity }.lastOrNull { it.component?.className == screen.name }

    /** Taps the up button of the screen's toolbar (R.id.toolbar). */
    fun pressUp(activity: Activity) {
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)!!
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** The texts on the screen, top to bottom. */
    fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/** A test that starts behind sign-in (StoreHost.signIn) on a fresh stand-in, which stops after it. */
class SignedIn : ExternalResource() {
    lateinit var app: Application
    lateinit var server: StoreServer

    override fun before() {
        app = RuntimeEnvironment.getApplication()
        server = StoreHost.signIn(app)
    }

    override fun after() {
        server.close()
    }
}

/**
 * The start command (README): starts the app on the seeded stand-in as a device would, prints the
 * main screen's texts and saves it as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
class StartApp {

    private lateinit var server: StoreServer

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        server = StoreHost.signIn(app)
        val activity = StoreHost.launch(app).get()
        StoreHost.settle(app)

        val root = activity.window.decorView
        println("Screen: " + activity.javaClass.simpleName)
        StoreHost.visibleTexts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + file.absolutePath)
    }

    @After
    fun stopServer() {
        server.close()
    }
}
