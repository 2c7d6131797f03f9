package app.dranevik.ui

import android.view.View
import app.dranevik.AppRun
import app.dranevik.app.App
import app.dranevik.main.ui.MainFragment
import com.google.android.material.tabs.TabLayout
import java.io.File
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The shell's jobs (jobs.md "ui", "main", whitelabel and shared dialogs) from the start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class)
class ShellJobsTest {
    private val app = AppRun()

    // ---------- launch routing ----------

    @Test
    fun newUserIsRoutedToSignIn() {
        app.start()
        app.waitFor("SignInFragment")
        assertTrue("no main screen for a new user: ${app.frags()}", app.fragments().none { it is MainFragment })
    }

    @Test
    fun signedInUserIsRoutedToMain() {
        app.signIn()
        relaunch()
        app.waitFor("MainFragment")
        assertTrue("no sign-in on the way: ${app.frags()}", app.fragments().none { it.javaClass.simpleName.startsWith("SignIn") })
    }

    @Test
    fun userWithoutHandleIsRoutedToProfileSetup() {
        val email = "nohandle-${System.nanoTime()}@example.org"
        app.http("POST", "auth/signup/custom", AppRun.json("email" to email, "password" to "secret123"))
        app.start()
        app.waitFor("SignInFragment")
        app.click("btn_sign_in_email")
        app.waitFor("SignInEmailFragment")
        app.type("editText_email", email)
        app.type("editText_password", "secret123")
        app.click("btn_next")
        app.until("the first screen after sign-in") { app.fragments().any { it.isResumed && it.javaClass.simpleName in setOf("ProfileFragment", "PermissionsFragment", "TermsConditionsFragment") } }
        relaunch()
        app.until("profile setup after the splash") { app.fragments().any { it.javaClass.name == "app.dranevik.auth.ui.profile.ProfileFragment" && it.isResumed } }
        assertTrue(app.fragments().none { it is MainFragment })
    }

    @Test
    fun guestIsRoutedBackToSignIn() {
        app.start()
        app.waitFor("SignInFragment")
        app.click("tv_skip_for_now")
        app.waitFor("MainFragment")
        relaunch()
        app.waitFor("SignInFragment")
        assertTrue(app.fragments().none { it is MainFragment })
    }

    // ---------- tabs ----------

    @Test
    fun switchBetweenConfiguredTabs() {
        app.signIn()
        val expected = linkedMapOf("Discover" to "DiscoverFragment", "Chat" to "ChatsMainFragment", "More" to "MainDashboardFragment",
            "Profile" to "ProfileFragment", "Home" to "ActivityWallFragment")
        for ((title, screen) in expected) {
            tab(title)
            app.shot("shell-tab-$title")
            val main = app.fragment<MainFragment>()
            val shown = main.findFragment() ?: error("no tab content for $title")
            assertEquals("tab $title", screen, shown.javaClass.simpleName)
            assertTrue("$title is resumed", shown.isResumed)
            val bar = app.view("bottom_tab_layout")
            assertTrue("$title opens below the tab bar's top edge", bottom(shown.requireView()) <= top(bar))
            assertTrue("$title fills the screen above the tab bar", shown.requireView().height > bar.height * 5)
        }
    }

    // ---------- helpers ----------

    /** Taps the bottom tab titled [title]. */
    private fun tab(title: String, wait: Long = 1500) {
        val bar = app.view("bottom_tab_layout") as TabLayout
        val t = (0 until bar.tabCount).mapNotNull { bar.getTabAt(it) }.firstOrNull { it.text?.toString() == title }
            ?: error("no tab $title; tabs ${(0 until bar.tabCount).map { bar.getTabAt(it)?.text }}")
        t.view.performClick()
        app.idle(wait)
    }

    private fun tabs(): List<String> {
        val bar = app.view("bottom_tab_layout") as TabLayout
        return (0 until bar.tabCount).map { bar.getTabAt(it)?.text.toString() }
    }

    /** Closes the app's activity and starts the launcher activity again, as a user reopening the app. */
    private fun relaunch() {
        app.controller.pause().stop().destroy()
        app.idle(300)
        app.start()
    }

    private fun top(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[1]
    private fun bottom(v: View) = top(v) + v.height

    companion object {
        private val original = File(generateSequence(File("").absoluteFile) { it.parentFile }.first { File(it, "stubs/backend/community.json").exists() }, "stubs/backend/community.json")
        private val community = File("target/community-shell.json")

        /** This JVM's stand-in reads its own copy of the community, which a test edits as the community's admin would. */
        @BeforeClass
        @JvmStatic
        fun copyCommunity() {
            community.parentFile.mkdirs()
            original.copyTo(community, overwrite = true)
            System.setProperty("dranevik.community", community.absolutePath)
        }
    }
}
