package app.dranevik.activity.wall

import app.dranevik.AppRun
import app.dranevik.AppRun.Companion.json
import app.dranevik.app.App
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The activity wall's jobs (jobs.md "activity/wall") from the start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class, qualifiers = "w411dp-h891dp")
class WallJobsTest {
    private val app = AppRun()

    /** A peer (made before the user signs in) posts [text] through its own socket. */
    private fun peerPost(text: String): AppRun.Peer {
        val peer = app.Peer(app.newAccount("Peer"))
        peer.emit("post.create", json("text" to text, "post_type" to "post"))
        return peer
    }

    private fun dump() {
        fun walk(n: androidx.compose.ui.semantics.SemanticsNode, d: Int) {
            println("NODE " + "  ".repeat(d) + n.id + " " + n.config.toString().take(200))
            n.children.forEach { walk(it, d + 1) }
        }
        app.views().filterIsInstance<androidx.compose.ui.platform.ViewRootForTest>().forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode, 0) }
    }

    @Test
    fun seeTheWallFeed() {
        peerPost("Hello from the peer")
        app.signIn()
        app.waitFor("ActivityWallFragment")
        app.idle(3000)
        val f = app.fragments().first { it.javaClass.simpleName == "ActivityWallFragment" }
        val vm = f.javaClass.getDeclaredMethod("getViewModel\$app").invoke(f) as org.orbitmvi.orbit.ContainerHost<*, *>
        val st = vm.container.stateFlow.value
        println("STATE " + st.toString().take(3000))
        app.scrollTo("Hello from the peer")
        app.shot("wall-feed")
        dump()
        assertTrue(app.shows("Hello from the peer"))
    }
}
