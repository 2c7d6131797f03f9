package app.dranevik.profile

import app.dranevik.AppRun
import app.dranevik.app.App
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The profile jobs (jobs.md "profile") from the start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class)
class ProfileJobsTest {
    private val app = AppRun()

    @Test
    fun viewMyProfile() {
        val me = app.signIn()
        app.clickText("Profile", wait = 3000)
        app.shot("profile-mine")
        println("FRAGS ${app.frags()}")
        app.untilShows(me.handle)
    }
}
