package app.dranevik.gallery

import app.dranevik.AppRun
import app.dranevik.app.App
import app.dranevik.post.PostJobsTest
import androidx.compose.ui.semantics.SemanticsActions
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The gallery, GIF, crop, trim and highlight jobs (jobs.md "gallery / media picking", "highlight") from the start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class, qualifiers = "w411dp-h891dp")
class GalleryJobsTest {
    // the post jobs' steps (sign in, create-post, the device's media store, the grids' tiles)
    private val posts = PostJobsTest()
    private val app = posts.app

    @Before
    fun fresh() = posts.sockets()

    /** The media attached to the post being written: each shows its Edit button. */
    private fun attached() = app.composeNodes().count { app.nodeText(it) == "Edit" }

    @Test
    fun pickPhotosAndVideosFromDeviceAlbums() {
        posts.devicePhoto("album-1.jpg")
        posts.deviceVideo("album-2.mp4")
        posts.openCreatePost()
        posts.pick("Gallery", "GalleryFragment")
        posts.clickTile(0)
        posts.clickTile(1)
        app.shot("gallery-albums")
        posts.clickLabel("Add", wait = 1500)
        app.waitFor("CreatePostFragment")
        app.until("two media attached") { attached() == 2 }
    }

    @Test
    fun pickAGif() {
        posts.devicePhoto("dance.gif", "image/gif")
        posts.openCreatePost()
        posts.pick("GIF", "SelectGifFragment")
        app.shot("gallery-gifs")
        posts.clickLabel("dance.gif")
        posts.clickLabel("Add", wait = 1500)
        app.waitFor("CreatePostFragment")
        app.until("the GIF attached") { attached() == 1 }
    }

    @Test
    fun trimAVideo() {
        posts.deviceVideo("trim-me.mp4")
        posts.openCreatePost()
        posts.pick("Gallery", "GalleryFragment")
        posts.clickTile()
        posts.clickLabel("Add", wait = 1500)
        app.waitFor("CreatePostFragment")
        posts.clickLabel("Edit", wait = 1500)
        app.waitFor("VideoTrimFragment")
        app.shot("gallery-trim")
        app.click("txDone", wait = 2000)
        app.waitFor("CreatePostFragment")
        app.until("the trimmed video attached") { attached() == 1 }
    }

    @Test
    fun aGalleryWithNothingPickedAddsNothing() {
        posts.devicePhoto("unpicked.jpg")
        posts.openCreatePost()
        posts.pick("Gallery", "GalleryFragment")
        posts.clickLabel("Add", wait = 1000)
        app.waitFor("GalleryFragment")
        assertEquals(0, app.fragments().count { it.javaClass.simpleName == "CreatePostFragment" && it.isResumed })
    }

    /** Opens create-post's highlight panel (its floating button labelled Highlight). */
    private fun openHighlights() {
        tap("Highlight")
        posts.untilShows("Workouts")
    }

    /** Taps the first node labelled [label] that has a clickable parent (the panel's circles carry their titles below them). */
    private fun tap(label: String, wait: Long = 1500) {
        posts.draw()
        val target = app.composeNodes().filter { app.nodeText(it) == label }
            .firstNotNullOf { n -> generateSequence(n) { it.parent }.firstOrNull { it.config.contains(SemanticsActions.OnClick) } }
        target.config[SemanticsActions.OnClick].action?.invoke()
        app.idle(wait)
    }

    @Test
    fun deleteAHighlight() {
        val me = app.newAccount("Me")
        app.Peer(me).emit("highlights.create", AppRun.json("title" to "Old routes", "category_id" to "cat-fitness"))
        posts.openCreatePost(me)
        openHighlights()
        posts.untilShows("Old routes")
        // the custom highlight's cancel badge, beside its title
        tap("Cancel", 2000)
        app.until("the highlight gone") { posts.draw(); !app.shows("Old routes") }
        // closed and opened again, the panel reads the highlights back from the stand-in
        tap("Close")
        openHighlights()
        posts.untilShows("Workouts")
        assertEquals(false, app.shows("Old routes"))
    }
}
