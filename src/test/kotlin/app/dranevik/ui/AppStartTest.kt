/*
 * Starts the app the way the platform does and checks that it lands on sign-in. HostActivity is
 * built and set up, and the main looper is then advanced step by step until a resumed
 * SignInFragment with a view appears. After that the visible texts are collected and the window is
 * drawn into a PNG. The exception handler and Firebase setup must both be in place before the
 * activity is built.
 */
package app.dranevik.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.dranevik.app.App
import app.dranevik.auth.ui.signin.SignInFragment
import com.google.firebase.FirebaseApp
import java.io.File
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app as Android starts it: App, then the launcher HostActivity, splash, sign-in. The backend
 * stand-in (stubs/backend) serves the community configuration at 127.0.0.1:3000 when it runs.
 * Prints the sign-in screen's texts and saves it as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class)
class AppStartTest {

    @Test
    fun appStartsOnSignIn() {
        // the app's late background failures are printed, not handed to Crashlytics' handler (it ends the JVM without one)
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
        // what FirebaseInitProvider does on a device (Robolectric starts no manifest providers)
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        // setup() runs create, start, resume and visible, so the splash starts right away.
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()

        // the splash waits 1.5 s (main looper clock); the configuration stores read on IO threads
        var signIn: SignInFragment? = null
        // Runs up to 300 rounds of 100 ms of looper time, 30 s in all. The earliest break is at i
        // = 41, after 4.2 s, which gives late work time to run. The 20 ms sleep gives IO threads
        // real time, because idling only advances the main looper's clock.
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            signIn = activity.supportFragmentManager.fragments.filterIsInstance<SignInFragment>()
                .firstOrNull { it.isResumed && it.view != null }
            if (signIn != null && i > 40) break
            Thread.sleep(20)
        }
        assertTrue("sign-in screen not shown", signIn?.view?.isShown == true)

        val decor = activity.window.decorView
        val texts = visibleTexts(decor)
        println("Start screen texts: $texts")
        assertTrue("sign-in screen shows no text", texts.isNotEmpty())

        // The bitmap takes the decor's laid-out size. PNG is lossless, so the quality value of 100
        // has no effect.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val png = File("target/start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Start screen saved: ${png.absolutePath}")
    }

    /**
     * Walks the tree depth-first. A hidden view drops its whole subtree, a TextView adds its text
     * if that text is not blank, and groups recurse through their children in order.
     */
    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
