package app.dranevik.compose

import app.dranevik.AppRun
import app.dranevik.app.App
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The Compose closure classes compose where they are handed on as lambdas (issue 23): the wall,
 * built from them top to bottom, shows a post that another person made.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class)
class ComposeScreensTest {
    private val app = AppRun()

    @Test
    fun wallShowsAPeersPost() {
        val peer = app.newAccount("Poster")
        val text = "Hello from the wall ${System.nanoTime()}"
        app.Peer(peer).emit("post.create", JSONObject().put("text", text).put("post_type", "post"))
        app.signIn()
        app.waitFor("ActivityWallFragment")
        app.scrollUntilShows(text)
        app.shot("compose-wall")
    }
}
