package app.dranevik.gallery

import app.dranevik.AppRun
import app.dranevik.app.App
import app.dranevik.post.PostJobsTest
import androidx.compose.ui.semantics.SemanticsActions
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The gallery (media picking), GIF, crop, trim and highlight jobs from the start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class, qualifiers = "w411dp-h891dp")
class GalleryJobsTest {
    // the post jobs' steps (sign in, create-post, the device's media store, the grids' tiles)
    private val posts = PostJobsTest()
    private val app = posts.app

    @Before
    fun fresh() = posts.freshCompose()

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

    /** Attaches the phone's one photo or video to a new post through the gallery and taps its Edit button. */
    private fun editTheAttached() {
        posts.openCreatePost()
        posts.pick("Gallery", "GalleryFragment")
        posts.clickTile()
        posts.clickLabel("Add", wait = 1500)
        app.waitFor("CreatePostFragment")
        posts.clickLabel("Edit", wait = 1500)
    }

    @Test
    fun trimAVideo() {
        posts.deviceVideo("trim-me.mp4")
        editTheAttached()
        app.waitFor("VideoTrimFragment")
        app.shot("gallery-trim")
        app.click("txDone", wait = 2000)
        app.waitFor("CreatePostFragment")
        app.until("the trimmed video attached") { attached() == 1 }
    }

    @Test
    fun theRatioSheetOutlivesARestore() {
        posts.devicePhoto("crop-me.jpg")
        editTheAttached()
        app.waitFor("CropImageFragment")
        app.click("ratiosButton")
        val ratios = listOf("Original", "Square", "3:4", "4:3", "9:16", "16:9")
        ratios.forEach { posts.untilShows(it) }
        app.restore()
        ratios.forEach { posts.untilShows(it) }
        posts.clickLabel("Square")
        app.until("the sheet closes") { posts.draw(); !app.shows("Square") }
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

    /** Opens the create-highlight form's category spinner (the field under "Category") and picks [name] in its menu. */
    private fun pickCategory(name: String) {
        posts.draw()
        val label = app.composeNodes().last { app.nodeText(it) == "Category" }
        posts.clickables().first { it.boundsInRoot.top > label.boundsInRoot.top }.config[SemanticsActions.OnClick].action?.invoke()
        app.idle(800)
        posts.untilShows(name)
        posts.clickLabel(name)
    }

    /** Signs [me] in and opens the Profile tab, whose highlight row lists the highlights [me] posted in. */
    private fun myProfile(me: AppRun.Account) {
        app.signIn(me)
        app.clickText("Profile", wait = 1500)
        app.waitFor("ProfileFragment")
    }

    /** A post of [me] in the highlight [id], sent from [me]'s other device. */
    private fun postIn(me: AppRun.Account, id: String, text: String) =
        app.Peer(me).emit("post.create", AppRun.json("text" to text, "post_type" to "post", "is_highlighted" to true, "highlight_id" to id))

    @Test
    fun createAHighlight() {
        posts.devicePhoto("icon.jpg")
        posts.openCreatePost()
        openHighlights()
        tap("Add", 2000)
        app.waitFor("HighlightCreateFragment")
        pickIcon()
        app.composeType("Trail runs")
        pickCategory("Fitness")
        app.shot("gallery-highlight-create")
        posts.clickLabel("Create", wait = 2000)
        // back on create-post, whose highlight row reads the new one back from the stand-in
        app.waitFor("CreatePostFragment")
        posts.untilShows("Trail runs")
    }

    @Test
    fun browseAGroupsHighlightsAndOpenOne() {
        posts.openCreatePost()
        app.composeType("Rode to work")
        openHighlights()
        tap("Workouts", 2000)
        app.waitFor("HighlightCategoryFragment")
        posts.untilShows("Bike ride")
        app.shot("gallery-highlight-group")
        tap("Bike ride", 2000)
        app.waitFor("CreatePostFragment")
        posts.publish()
        // the highlight's card text joins the post's own
        posts.scrollTo("Rode to work went for a ride")
    }

    @Test
    fun readThePostsOfAHighlight() {
        val me = app.newAccount("Me")
        postIn(me, "hl-ride", "Ride along the river")
        myProfile(me)
        posts.untilShows("Bike ride")
        app.clickText("Bike ride", wait = 2000)
        app.waitFor("HighlightPostFragment")
        posts.untilShows("Ride along the river")
        app.shot("gallery-highlight-posts")
    }

    @Test
    fun editAHighlight() {
        posts.devicePhoto("new-icon.jpg")
        val me = app.newAccount("Me")
        val id = (app.Peer(me).emit("highlights.create", AppRun.json("title" to "Old name", "category_id" to "cat-fitness")) as JSONObject).getString("highlight_id")
        postIn(me, id, "Hill repeats")
        myProfile(me)
        posts.untilShows("Old name")
        // a long press on my own highlight offers its options
        val row = app.views().filterIsInstance<TextView>().first { it.text.toString() == "Old name" }
        generateSequence(row as View) { it.parent as? View }.first { it.isLongClickable }.performLongClick()
        app.idle(1500)
        tap("Edit Highlight", 2000)
        app.waitFor("HighlightCreateFragment")
        posts.untilShows("Fitness") // its category, preselected
        pickIcon()
        app.composeType("New name")
        app.shot("gallery-highlight-edit")
        tap("Edit Highlight", 2000) // the form's button (the title above it says the same)
        app.waitFor("ProfileFragment")
        posts.untilShows("New name")
        // the new icon is the uploaded file, which the stand-in serves
        val icon = (app.Peer(me).emit("highlights.info", AppRun.json("highlight_id" to id)) as JSONObject).getString("iconImage")
        assertTrue("the icon $icon is served", java.net.URL(icon).readBytes().isNotEmpty())
    }

    /** The circle above "Add icon" or "Change icon" opens the gallery (after the permission dialog's part); the first tile is the icon. */
    private fun pickIcon() {
        posts.draw()
        val label = app.composeNodes().first { app.nodeText(it) in setOf("Add icon", "Change icon") }
        val circle = label.parent!!.children.let { it[it.indexOfFirst { n -> n.id == label.id } - 1] }
        circle.config[SemanticsActions.OnClick].action?.invoke()
        app.idle(1500)
        if (app.fragments().none { it.javaClass.simpleName == "GalleryFragment" }) app.grant()
        app.waitFor("GalleryFragment")
        posts.clickTile(0)
        posts.clickLabel("Add", wait = 1500)
        app.waitFor("HighlightCreateFragment")
    }

    @Test
    fun reviewTheSelectedMedia() {
        chatGallery("Send pictures", "one.jpg", "two.jpg")
        app.clickText("one.jpg")
        app.clickText("two.jpg")
        app.clickText("Add")
        // the review: both picked, one removed, the other sent with its caption
        app.waitFor("GalleryPreviewFragment")
        val picked = app.view("mediaList") as RecyclerView
        assertEquals(2, picked.adapter?.itemCount)
        app.shot("gallery-review")
        app.click("removeButton")
        assertEquals(1, picked.adapter?.itemCount)
        app.type("captionInput", "Only this one")
        app.clickText("Send")
        app.waitFor("DirectChatFragment")
        app.untilShows("image")
        app.idle(1000)
        assertEquals(1, app.texts().count { it == "image" })
    }

    @Test
    fun removeTheMediaLeftAfterUnpickingTheFirst() {
        chatGallery("Pick again", "keep.jpg", "drop.jpg")
        // the first pick unpicked: the one left is the one reviewed, and Remove takes it out
        app.clickText("keep.jpg")
        app.clickText("drop.jpg")
        app.clickText("keep.jpg")
        app.clickText("Add")
        app.waitFor("GalleryPreviewFragment")
        val picked = app.view("mediaList") as RecyclerView
        assertEquals(1, picked.adapter?.itemCount)
        app.click("removeButton")
        assertEquals(0, picked.adapter?.itemCount)
    }

    /** The [photos] on the phone; a peer's chat opened by its first message [body], and its gallery for a photo or video. */
    private fun chatGallery(body: String, vararg photos: String) {
        photos.forEach { posts.devicePhoto(it) }
        val peer = app.newAccount("Peer")
        val me = app.newAccount("Me")
        app.Peer(peer).emit("app.chat.initiatechat", AppRun.json("accountId" to listOf(me.accountId), "body" to body))
        app.signIn(me)
        app.clickText("Chat", wait = 1500)
        app.waitFor("MainListFragment")
        app.untilShows(body)
        app.clickText(body)
        app.waitFor("DirectChatFragment")
        app.clickText("Attach")
        app.clickText("Photo or video")
        app.waitFor("GalleryFragment")
        app.untilShows(photos.first())
    }
}
