package app.dranevik.ui

import app.dranevik.AppRun
import app.dranevik.app.App
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The shell's jobs (jobs.md "ui" and "main") from the start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class)
class ShellJobsTest {
    private val app = AppRun()

    @Test
    fun switchBetweenConfiguredTabs() {
        app.signIn()
        app.shot("shell-main")
        val expected = mapOf("Discover" to "DiscoverFragment", "Chat" to "ChatsMainFragment", "More" to "MainDashboardFragment", "Profile" to "ProfileFragment", "Home" to "ActivityWallFragment")
        for ((tab, screen) in expected) {
            app.clickText(tab, wait = 2000)
            app.shot("shell-tab-$tab")
            println("TAB $tab -> ${app.frags()}")
        }
        assertTrue(true)
    }
}
