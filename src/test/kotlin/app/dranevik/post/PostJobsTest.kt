/*
 * Runs the post-writing and post-details flows of the app under Robolectric, from sign-in to what
 * the backend stores. Each test first seeds data: device files through devicePhoto and
 * deviceVideo, or posts, comments and follows sent as peer events. It then signs in, moves through
 * the screens with the tap and scroll helpers, and checks either the text on screen or the JSON
 * that readBack fetches. DeviceMedia.files is the one piece of state shared across tests, and
 * freshCompose empties it first. Frames are drawn before each look or tap, because lazy lists only
 * compose the rows they draw.
 */
package app.dranevik.post

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import app.dranevik.AppRun
import app.dranevik.AppRun.Companion.json
import app.dranevik.app.App
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowToast
import android.media.MediaMetadataRetriever

/** The post jobs (post and createpost) from the start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class, qualifiers = "w411dp-h891dp")
class PostJobsTest {
    /**
     * JUnit makes a new instance of the class for each test method, so each test drives its own
     * AppRun.
     */
    internal val app = AppRun()

    @Before
    fun freshCompose() {
        // A new Compose dispatcher is set before each test, before anything is composed.
        app.newComposeDispatcher()
        // files lives in the companion object, so it outlasts a test instance. Without this, files
        // from earlier tests would still be listed and would shift the tile indexes that clickTile
        // counts.
        DeviceMedia.files.clear()
    }

    /** Draws the windows, as the screen does each frame: a lazy list composes its rows when it is drawn. */
    internal fun draw() {
        val decor = app.activity.window.decorView
        // Before layout the decor view is 0 by 0, and Bitmap.createBitmap rejects a zero width or
        // height, so nothing is drawn.
        if (decor.width == 0 || decor.height == 0) return
        // The bitmap is thrown away: drawing into it only makes the lazy lists compose their
        // visible rows.
        val canvas = Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888))
        // distinct keeps any window from being drawn twice in one frame. runCatching stops one
        // window's drawing error from skipping the rest or failing the test.
        app.windows().distinct().forEach { runCatching { it.draw(canvas) } }
    }

    /** Scrolls the tallest vertical list down, part of a screen at a time, until [text] shows. */
    internal fun scrollTo(text: String) {
        // Up to 40 rounds of draw, look, scroll and 300 ms idle, then one last timed wait.
        repeat(40) {
            draw()
            if (app.shows(text)) return
            // Only a node that can scroll and has a vertical range counts, so horizontal rows are
            // left out. The tallest such node is taken as the screen's main list. With no list at
            // all it just waits for the text, drawing each time.
            val list = app.composeNodes().filter { it.config.contains(SemanticsActions.ScrollBy) && it.config.contains(SemanticsProperties.VerticalScrollAxisRange) }
                .maxByOrNull { it.size.height } ?: return app.until("text \"$text\"") { draw(); app.shows(text) }
            // Scrolls 60% of the list's height, so a list 1000 px tall moves 600 px each round and
            // each view overlaps the one before by 400 px. A row cut at the bottom edge is then
            // whole in the next frame.
            list.config[SemanticsActions.ScrollBy].action?.invoke(0f, list.size.height * 0.6f)
            app.idle(300)
        }
        // After 40 scrolls without a match there are still 5 seconds of drawing and looking before
        // the wait fails.
        app.until("text \"$text\"", 5_000) { draw(); app.shows(text) }
    }

    /** The device's media store (the host's part): the files the gallery and GIF screens list. */
    class DeviceMedia : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            // A URI with /video/ lists only files whose MIME starts with video/, and any other URI
            // lists only the rest.
            val video = uri.toString().contains("/video/")
            // The GIF screen's query is recognised by its selection. It gets only image/gif rows,
            // and every other query gets none, so a GIF never shows among the gallery photos.
            val gifs = selection.orEmpty().startsWith("mime_type = ?")
            // When no projection is given, the cursor has only the DATA column.
            val cursor = MatrixCursor(projection ?: arrayOf(MediaStore.MediaColumns.DATA))
            // DATE_MODIFIED is in seconds, as the media store keeps it; only a date bound is the last argument
            val before = args?.lastOrNull()?.takeIf { selection.orEmpty().endsWith("date_modified < ?") }?.toLongOrNull() ?: Long.MAX_VALUE
            // Only the external volume has files. lastModified is in milliseconds and is divided
            // by 1000 to compare in seconds: a file modified at 12,345 ms counts as 12 s and is
            // listed only when the bound is above 12. Rows come out in the order the files were
            // added.
            if (uri.toString().contains("/external/")) files.filter { it.second.startsWith("video/") == video && (it.second == "image/gif") == gifs && it.first.lastModified() / 1000 < before }.forEach { (f, mime) ->
                cursor.addRow(projection!!.map { c -> when (c) {
                    // Each requested column is filled from the file. All files share one bucket,
                    // camera, shown as Camera, and any column not handled here is null.
                    MediaStore.MediaColumns.DATA -> f.path; MediaStore.MediaColumns.MIME_TYPE -> mime
                    MediaStore.MediaColumns.DATE_MODIFIED -> f.lastModified() / 1000; MediaStore.MediaColumns.BUCKET_ID -> "camera"
                    MediaStore.MediaColumns.BUCKET_DISPLAY_NAME -> "Camera"; else -> null } })
            }
            return cursor
        }
        /**
         * Writes are ignored: insert gives no URI and delete and update report 0 rows, so the list
         * changes only through devicePhoto and deviceVideo.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        /**
         * Each entry is a file with the MIME type the provider reports for it. The MIME drives the
         * video and GIF filters, not the file's bytes.
         */
        companion object { val files = mutableListOf<Pair<File, String>>() }
    }

    /** A photo taken on the device (a real JPEG), listed by the media store. */
    internal fun devicePhoto(name: String, mime: String = "image/jpeg"): File {
        // Files go under the app's cache directory in DCIM, made if missing, so the DATA paths
        // point to files that exist.
        val dir = File(RuntimeEnvironment.getApplication().cacheDir, "DCIM").apply { mkdirs() }
        val f = File(dir, name)
        // A 64 by 48 bitmap in one colour. The aspect-ratio test relies on these sizes: 64 / 48 ≈
        // 1.333.
        val bmp = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).also { Canvas(it).drawColor(Color.rgb(200, 80, 40)) }
        // PNG bytes are written only for image/png. Every other MIME, image/gif included, gets
        // JPEG bytes at quality 90.
        f.outputStream().use { bmp.compress(if (mime == "image/png") Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 90, it) }
        DeviceMedia.files += f to mime
        // Registers the provider under the media authority each time a file is added. query reads
        // the shared list on every call, so every file added so far is listed.
        Robolectric.setupContentProvider(DeviceMedia::class.java, "media")
        return f
    }

    /** A video recorded on the device; the device's media framework knows its length and size. */
    internal fun deviceVideo(name: String): File {
        val f = File(File(RuntimeEnvironment.getApplication().cacheDir, "DCIM").apply { mkdirs() }, name)
        // The 2048 bytes are a counting pattern, not a video. Length and size come only from the
        // metadata registered below.
        f.writeBytes(ByteArray(2048) { it.toByte() })
        val ctx = RuntimeEnvironment.getApplication()
        for (uri in listOf(Uri.parse(f.absolutePath), Uri.fromFile(f))) {
            val source = DataSource.toDataSource(ctx, uri)
            // 5000 ms long, 640 by 360, which gives the aspect ratio 640 / 360 ≈ 1.778 checked
            // later.
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "5000")
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640")
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360")
        }
        // Listed as video/mp4, so only queries on a /video/ URI return it.
        DeviceMedia.files += f to "video/mp4"
        Robolectric.setupContentProvider(DeviceMedia::class.java, "media")
        return f
    }

    /** The screen's lazy lists compose their rows when drawn: each look and tap comes after a frame is drawn. */
    internal fun untilShows(text: String) = app.until("text \"$text\"") { draw(); app.shows(text) }
    /**
     * clickLabel also draws after the tap, so the next look sees the new frame. clickText only
     * draws before.
     */
    internal fun clickLabel(text: String, wait: Long = 1000) { draw(); app.clickLabel(text, wait); draw() }
    internal fun clickText(text: String, wait: Long = 1000) { draw(); app.clickText(text, wait) }

    /** The clickable Compose nodes of the top screen (the last Compose root shown; the screens below stay composed). */
    internal fun clickables(): List<SemanticsNode> {
        // Screens below the top one stay composed, so only the last Compose root that is shown is
        // searched. With none shown, there is nothing to click.
        val root = app.views().filterIsInstance<androidx.compose.ui.platform.ViewRootForTest>().lastOrNull { (it as android.view.View).isShown } ?: return emptyList()
        // Depth first, each parent before its children, over the unmerged tree, so nested
        // clickables each appear as their own node.
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { walk(it) }
        return walk(root.semanticsOwner.unmergedRootSemanticsNode).filter { it.config.contains(SemanticsActions.OnClick) }
    }

    /** A picture's description: its file's name. */
    private val media = Regex("\\.(jpe?g|png|gif|mp4)$", RegexOption.IGNORE_CASE)

    /** Taps the [n]th unlabelled tile (no avatar: a tile is tall) in reading order (the gallery's items and a post's media carry no text but their file's name). */
    internal fun clickTile(n: Int = 0) {
        // A node is named when it has text that is not a media file name. "Add" is named,
        // "beach.jpg" is not, and a node without text is not named.
        fun named(node: SemanticsNode) = app.nodeText(node)?.let { t -> !media.containsMatchIn(t) } ?: false
        // A tile is clickable, starts at least 56 px from the root's top, is at least 80 px tall,
        // and neither it nor a direct child is named. Tiles are sorted by top, then left, so index
        // 0 is the top-left one.
        fun tiles() = clickables().filter { it.boundsInRoot.top >= 56f && it.size.height >= 80 && !named(it) && it.children.none { c -> named(c) } }
            .sortedWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))
        // The list composes more rows as it is drawn, so this waits until there are more than n
        // tiles.
        app.until("tile $n") { draw(); tiles().size > n }
        // The tiles are found again rather than reused, since the wait may have composed or moved
        // nodes. The click action is run directly, not as a touch.
        tiles()[n].config[SemanticsActions.OnClick].action?.invoke()
        app.idle(800)
    }

    /** Signs in and opens create-post from the wall's action dashboard. */
    internal fun openCreatePost(account: AppRun.Account = app.newAccount("Me")): AppRun.Account {
        // The default account is made when the call is evaluated, so each call without an argument
        // signs in a new "Me".
        app.signIn(account)
        app.waitFor("ActivityWallFragment")
        // The dashboard's Post action must be shown before it can be tapped.
        app.until("the action dashboard") { draw(); app.shows("Post") }
        clickText("Post", wait = 1500)
        app.waitFor("CreatePostFragment")
        return account
    }

    /** Taps a media button of create-post (granting what it asks first, the permission dialog's part) until [screen] opens. */
    internal fun pick(button: String, screen: String) {
        // The first tap may only raise a permission request. After granting, the button is tapped
        // again, and a third time if the screen still has not opened, before waiting for it.
        clickLabel(button, wait = 1500)
        if (app.fragments().none { it.javaClass.simpleName == screen }) {
            app.grant()
            clickLabel(button, wait = 1500)
            if (app.fragments().none { it.javaClass.simpleName == screen }) clickLabel(button, wait = 1500)
        }
        app.waitFor(screen)
    }

    internal fun publish() {
        clickLabel("Done", wait = 1500)
        // Waits until no CreatePostFragment is resumed, then for the wall, so later steps see the
        // wall and not the screen being closed.
        app.until("back on the wall") { app.fragments().none { it.javaClass.simpleName == "CreatePostFragment" && it.isResumed } }
        app.waitFor("ActivityWallFragment")
    }

    /** A peer's post; [me] then signs in (peers first: the stand-in maps tokenless sockets to the last sign-in). */
    private fun peerPost(peer: AppRun.Peer, text: String): String =
        (peer.emit("post.create", json("text" to text, "post_type" to "post")) as JSONObject).getString("post_id")

    /** Signs in, finds [text] on the wall and opens that post's details. */
    private fun openPostFromWall(text: String, account: AppRun.Account = app.newAccount("Me")): AppRun.Account {
        // Without an account, a new "Me" is made and signed in, so any seeded posts must exist
        // before this call.
        app.signIn(account)
        app.waitFor("ActivityWallFragment")
        // The wall's list only composes what it draws, so the post has to be scrolled into view
        // before it can be tapped.
        scrollTo(text)
        clickText(text, wait = 2000)
        app.waitFor("PostDetailsFragment")
        // The details screen is open before its content arrives, so this also waits for the post's
        // text.
        untilShows(text)
        return account
    }

    /** Leaves the details and opens them again from the wall: what the app reads back. */
    private fun reopen(text: String) {
        // Back to the wall and into the post again, so the screen loads the post afresh and shows
        // what was stored.
        app.back(1500)
        app.waitFor("ActivityWallFragment")
        scrollTo(text)
        clickText(text, wait = 2000)
        app.waitFor("PostDetailsFragment")
        untilShows(text)
    }

    /** [account]'s post with [text] as the app's own post event reads it back from the stand-in. */
    private fun readBack(account: AppRun.Account, text: String): JSONObject {
        // Reads as the account's own peer. The first match among the 20 feed entries from offset 1
        // is taken, and first throws when none has exactly [text].
        val peer = app.Peer(account)
        val feed = peer.emit("post.activity", json("offset" to 1, "limit" to 20)) as org.json.JSONArray
        val id = (0 until feed.length()).map { feed.getJSONObject(it) }.first { it.optString("text") == text }.getString("post_id")
        // The full post is then fetched by id, so its media, post_data and tagged_users can be
        // checked.
        return peer.emit("post.get", json("post_id" to id)) as JSONObject
    }

    /** Writes [text] in the detail's comment box and sends it. */
    private fun sendComment(text: String) {
        // The comment box is found by its hint, "Add a comment".
        app.composeType(text, hint = "Add a comment")
        clickLabel("Send", wait = 2000)
    }

    @Test
    fun createPostWithTextImageAndVideo() {
        // The photo is added before the video, so the gallery lists the photo first.
        devicePhoto("beach.jpg")
        deviceVideo("waves.mp4")
        openCreatePost()
        app.composeType("Sunset at the beach")
        pick("Gallery", "GalleryFragment")
        // Tiles 0 and 1 pick both files, and Add then returns to create-post with both attached.
        clickTile(0)
        clickTile(1)
        app.shot("post-gallery")
        clickLabel("Add", wait = 1500)
        app.waitFor("CreatePostFragment")
        app.shot("post-create-with-media")
        publish()
        scrollTo("Sunset at the beach")
        clickText("Sunset at the beach", wait = 2500)
        app.waitFor("PostDetailsFragment")
        app.shot("post-detail-with-media")
        // The first media tile in the post opens the preview. With two items attached its counter
        // is expected to read 1/2.
        clickTile()
        app.waitFor("PostMediaPreviewFragment")
        untilShows("1/2")
    }

    @Test
    fun aPhotoAndAVideoGiveTheirAspectRatioTheSameWay() {
        devicePhoto("field.jpg") // 64 wide, 48 tall
        deviceVideo("river.mp4") // 640 wide, 360 tall
        val me = openCreatePost()
        app.composeType("Two landscapes")
        pick("Gallery", "GalleryFragment")
        clickTile(0)
        clickTile(1)
        clickLabel("Add", wait = 1500)
        app.waitFor("CreatePostFragment")
        publish()
        val media = readBack(me, "Two landscapes").getJSONArray("media")
        // Keyed by type, each type once here. The map's equality compares the Doubles exactly, so
        // the stored ratio must equal 64 / 48.0 and 640 / 360.0 as computed here.
        val ratios = (0 until media.length()).map { media.getJSONObject(it) }.associate { it.getString("type") to it.getDouble("aspect_ratio") }
        assertEquals(mapOf("image" to 64 / 48.0, "video" to 640 / 360.0), ratios)
    }

    @Test
    fun postAGif() {
        // The GIF MIME puts the file only in the GIF screen's query, not in the gallery.
        devicePhoto("party.gif", "image/gif")
        openCreatePost()
        pick("GIF", "SelectGifFragment")
        // The GIF screen's item is labelled with the file's name.
        clickLabel("party.gif")
        clickLabel("Add", wait = 1500)
        app.waitFor("CreatePostFragment")
        app.composeType("Friday mood")
        publish()
        scrollTo("Friday mood")
        clickText("Friday mood", wait = 2500)
        app.waitFor("PostDetailsFragment")
        clickTile()
        app.waitFor("PostMediaPreviewFragment")
        // One GIF attached, so the preview counter is expected to read 1/1.
        untilShows("1/1")
        app.shot("post-gif")
    }

    @Test
    fun mentionPeopleWhileWriting() {
        val bob = app.newAccount("Bob")
        openCreatePost()
        // Only the handle's first 6 characters are typed, or all of them if shorter, so the
        // suggestion list has to supply the rest.
        app.composeType("Lunch with @" + bob.handle.take(6))
        untilShows("@" + bob.handle)
        app.shot("post-create-mention-list")
        // Tapping the suggestion completes the full handle in the text that gets posted.
        clickLabel("@" + bob.handle)
        publish()
        // Finding the full text on the wall shows that the completed mention was published.
        scrollTo("Lunch with @" + bob.handle)
        app.shot("post-create-mention")
    }

    @Test
    fun editMyPost() {
        val me = app.newAccount("Me")
        // The post is made through my own peer before sign-in. Its text differs by one letter from
        // the edited text, so the later scroll matches only the edited post.
        peerPost(app.Peer(me), "Traning starts at 6")
        openPostFromWall("Traning starts at 6", me)
        // "option info" opens the post's menu, which holds Edit for my own post.
        clickLabel("option info")
        clickText("Edit", wait = 2000)
        app.waitFor("CreatePostFragment")
        untilShows("Edit Post")
        app.composeType("Training starts at 6")
        publish()
        scrollTo("Training starts at 6")
        clickText("Training starts at 6", wait = 2000)
        app.waitFor("PostDetailsFragment")
        untilShows("Training starts at 6")
        app.shot("post-edited")
    }

    @Test
    fun addAPostToAHighlight() {
        val me = app.newAccount("Me")
        // The highlight group is made before sign-in, so it is there when create-post lists the
        // groups.
        app.Peer(me).emit("highlights.create", json("title" to "Marathon prep", "category_id" to "cat-fitness"))
        openCreatePost(me)
        app.composeType("Long run today")
        draw()
        // The "Highlight" text node may not be clickable itself, so the search climbs its parents
        // to the first one with a click action. firstNotNullOf throws when nothing qualifies.
        val fab = app.composeNodes().filter { app.nodeText(it) == "Highlight" }.firstNotNullOf { n -> generateSequence(n) { it.parent }.firstOrNull { it.config.contains(SemanticsActions.OnClick) } }
        fab.config[SemanticsActions.OnClick].action?.invoke()
        app.idle(2000)
        untilShows("Marathon prep")
        app.shot("post-highlight-groups")
        clickText("Marathon prep", wait = 2000)
        app.shot("post-highlight-picked")
        publish()
        scrollTo("Long run today")
        clickText("Long run today", wait = 2000)
        app.waitFor("PostDetailsFragment")
        // The details screen must name the group the post was added to.
        untilShows("Marathon prep")
        app.shot("post-in-highlight")
    }

    @Test
    fun setAudienceLocationAndShareTargets() {
        val bob = app.Peer(app.newAccount("Bob"))
        val me = openCreatePost()
        app.composeType("Followers only update")
        clickLabel("Post settings", wait = 1500)
        app.waitFor("PostSettingsFragment")
        app.click("text_followers")
        app.click("switch_facebook")
        app.click("text_address")
        // the place picker's part: it answers with the place the user chose
        val picker = org.robolectric.Shadows.shadowOf(app.activity as android.app.Activity).nextStartedActivityForResult
        org.robolectric.Shadows.shadowOf(app.activity as android.app.Activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().putExtra("places/selected_place", com.google.android.libraries.places.api.model.Place("1 Harbour Road", com.google.android.gms.maps.model.LatLng(51.5, -0.1))))
        app.idle(1000)
        untilShows("1 Harbour Road")
        app.shot("post-settings")
        app.click("button_action", wait = 1500)
        app.waitFor("CreatePostFragment")
        publish()
        scrollTo("Followers only update")
        // Bob does not follow me, so the followers-only post must be missing from his feed.
        val feed = bob.emit("post.activity", json("offset" to 1, "limit" to 20)) as org.json.JSONArray
        assertTrue((0 until feed.length()).none { feed.getJSONObject(it).optString("text") == "Followers only update" })
        // Audience, location and share targets are read from the stored post_data, not from the
        // screen.
        val post = readBack(me, "Followers only update").getJSONObject("post_data")
        assertEquals("1 Harbour Road", post.optString("location"))
        assertEquals("followers", post.optString("visibility"))
        assertTrue(post.optBoolean("facebook"))
    }

    @Test
    fun tagPeopleInAPost() {
        val bob = app.newAccount("Bob")
        val me = app.newAccount("Me")
        app.Peer(me).emit("account.follow", json("followingAccountId" to bob.accountId, "isFollow" to true))
        openCreatePost(me)
        app.composeType("Great game today")
        clickLabel("Post settings", wait = 1500)
        app.waitFor("PostSettingsFragment")
        app.click("text_tag_people", wait = 1500)
        app.waitFor("PostTagPeopleFragment")
        untilShows(bob.name)
        clickText(bob.name)
        app.shot("post-tag-people")
        app.click("button_action", wait = 1500)
        app.waitFor("PostSettingsFragment")
        // Back in settings, the tagged name must show before settings are closed.
        untilShows(bob.name)
        app.click("button_action", wait = 1500)
        app.waitFor("CreatePostFragment")
        publish()
        scrollTo("Great game today")
        val tagged = readBack(me, "Great game today").getJSONArray("tagged_users")
        // Exactly one tag, Bob's account.
        assertEquals(listOf(bob.accountId), (0 until tagged.length()).map { tagged.getJSONObject(it).getLong("accountId") })
    }

    /** Tag people opened again keeps who is tagged: Done there hands them back, and the post tags them. */
    @Test
    fun reopenTagPeopleKeepsWhoIsTagged() {
        val bob = app.newAccount("Bob")
        val me = app.newAccount("Me")
        app.Peer(me).emit("account.follow", json("followingAccountId" to bob.accountId, "isFollow" to true))
        openCreatePost(me)
        app.composeType("Picnic in the park")
        clickLabel("Post settings", wait = 1500)
        app.waitFor("PostSettingsFragment")
        // On the first pass Bob is tagged. On the second, tag people is only opened and closed
        // with Done, and it must hand Bob back, neither dropping him nor adding him twice.
        for (first in listOf(true, false)) {
            app.click("text_tag_people", wait = 1500)
            app.waitFor("PostTagPeopleFragment")
            untilShows(bob.name)
            if (first) clickText(bob.name)
            app.click("button_action", wait = 1500)
            app.waitFor("PostSettingsFragment")
        }
        app.click("button_action", wait = 1500)
        app.waitFor("CreatePostFragment")
        publish()
        scrollTo("Picnic in the park")
        val tagged = readBack(me, "Picnic in the park").getJSONArray("tagged_users")
        assertEquals(listOf(bob.accountId), (0 until tagged.length()).map { tagged.getJSONObject(it).getLong("accountId") })
    }

    @Test
    fun readPostDetails() {
        val bob = app.Peer(app.newAccount("Bob"))
        val postId = peerPost(bob, "Morning run by the river")
        // Bob's comment is added before sign-in, so it is on the post when the details load.
        bob.emit("post.comment", json("post_id" to postId, "comment_text" to "Who wants to join next time?"))
        openPostFromWall("Morning run by the river")
        untilShows("Who wants to join next time?")
        app.shot("post-details")
        assertTrue(app.shows("Bob"))
    }

    @Test
    fun aNewPostReadsJustNowWestOfUtc() {
        // The default time zone is shared by the whole JVM. It is saved here and restored in
        // finally, so later tests run in their own zone whatever happens.
        val zone = java.util.TimeZone.getDefault()
        // Five hours west of UTC, where a just-made post must still read "just now".
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("GMT-05:00"))
        try {
            val bob = app.Peer(app.newAccount("Bob"))
            peerPost(bob, "Sunrise over the bay")
            openPostFromWall("Sunrise over the bay")
            untilShows("just now")
        } finally {
            java.util.TimeZone.setDefault(zone)
        }
    }

    @Test
    fun commentWithMention() {
        val bob = app.newAccount("Bob")
        val peer = app.Peer(bob)
        peerPost(peer, "Picnic on Sunday")
        openPostFromWall("Picnic on Sunday")
        // The first 5 characters of the handle open the suggestions, as in the post's own mention
        // test.
        app.composeType("Count me in @" + bob.handle.take(5), hint = "Add a comment")
        untilShows("@" + bob.handle)
        app.shot("post-comment-mention-list")
        clickLabel("@" + bob.handle)
        clickLabel("Send", wait = 2000)
        untilShows("Count me in @" + bob.handle)
        // Reopening shows that the comment with the completed mention was stored, not just shown.
        reopen("Picnic on Sunday")
        untilShows("Count me in @" + bob.handle)
        app.shot("post-comment-mention")
    }

    @Test
    fun readAndWriteReplies() {
        openTheRepliesOf("Book club picks", "I vote for Dune", "Or Foundation")
        // Reply targets Bob's comment, and the box then shows "Reply to".
        clickLabel("Reply")
        untilShows("Reply to")
        sendComment("Dune it is")
        reopen("Book club picks")
        // After reopening, the comment has Bob's reply and mine, hence "2 replies".
        clickLabel("2 replies")
        untilShows("Dune it is")
        app.shot("post-replies")
    }

    /** Bob's post [title] with his [comment] and his [reply] to it, opened from the wall with the reply shown. */
    private fun openTheRepliesOf(title: String, comment: String, reply: String) {
        val bob = app.Peer(app.newAccount("Bob"))
        val postId = peerPost(bob, title)
        // The comment's id is kept so the reply can point to it through reply_to.
        val commentId = (bob.emit("post.comment", json("post_id" to postId, "comment_text" to comment)) as JSONObject).getString("comment_id")
        bob.emit("post.comment.reply", json("reply_to" to commentId, "comment_text" to reply))
        openPostFromWall(title)
        // The label is matched as written, "1 replies", for a comment with one reply.
        clickLabel("1 replies")
        untilShows(reply)
    }

    @Test
    fun reportAComment() {
        val bob = app.Peer(app.newAccount("Bob"))
        val postId = peerPost(bob, "Town hall meeting")
        bob.emit("post.comment", json("post_id" to postId, "comment_text" to "Buy cheap watches here"))
        openPostFromWall("Town hall meeting")
        app.press("Buy cheap watches here", holdMs = 10, wait = 500) // a tap on the comment's text opens its actions
        app.until("the comment's actions") { draw(); app.composeNodes().any { app.nodeText(it) == "Report" } }
        // Report is tapped twice, first by its label in the actions and then by its text, before
        // the toast is awaited.
        clickLabel("Report")
        clickText("Report", wait = 2000)
        app.until("\"Post Comment Reported\"") { ShadowToast.getTextOfLatestToast() == "Post Comment Reported" }
        // The comment's text is gone and the actions, with their Report entry, are closed.
        app.until("the comment hidden, its actions closed") { draw(); !app.shows("Buy cheap watches here") && app.composeNodes().none { app.nodeText(it) == "Report" } }
        app.shot("post-reported-comment")
    }

    @Test
    fun closingAReplysActionsBringsBackTheCommentBox() {
        openTheRepliesOf("Garden tips", "Water at dawn", "And mulch well")
        app.press("And mulch well")
        // The reply's actions are recognised by their Copy entry.
        app.until("the reply's actions") { draw(); app.composeNodes().any { app.nodeText(it) == "Copy" } }
        clickLabel("Cancel reply button")
        // Both must hold at once: Copy gone and the comment box's hint shown again.
        app.until("the actions closed, the comment box back") { draw(); app.composeNodes().none { app.nodeText(it) == "Copy" } && app.shows("Add a comment") }
    }

    @Test
    fun reactToAComment() {
        val bob = app.Peer(app.newAccount("Bob"))
        val postId = peerPost(bob, "Pizza or pasta")
        val commentId = (bob.emit("post.comment", json("post_id" to postId, "comment_text" to "Pizza every time")) as JSONObject).getString("comment_id")
        // Bob reacts first, so the comment starts with his 👍.
        bob.emit("post.comment.reaction", json("comment_id" to commentId, "reaction" to "👍"))
        openPostFromWall("Pizza or pasta")
        clickText("Pizza every time")
        // Tapping the comment's text is expected to open the reaction picker as a popup that
        // offers ❤️.
        app.until("the reaction picker") { draw(); app.composePopups().isNotEmpty() && app.shows("❤️") }
        app.shot("post-comment-reactions")
        clickLabel("❤️", wait = 2000)
        // The popup is closed and both reactions show: mine, ❤️, beside Bob's 👍.
        app.until("the picker closed, my reaction on the comment beside Bob's") { draw(); app.composePopups().isEmpty() && app.shows("❤️") && app.shows("👍") }
        reopen("Pizza or pasta")
        untilShows("❤️")
    }

    @Test
    fun editAndDeleteMyComment() {
        val me = app.newAccount("Me")
        peerPost(app.Peer(me), "Weekend hike")
        openPostFromWall("Weekend hike", me)
        sendComment("I will bring snaks")
        // The misspelled text is the one to edit, so it must appear before its actions are opened.
        untilShows("I will bring snaks")
        // a tap on the comment's text opens its actions (and the reaction picker); tapping it again keeps them open
        repeat(2) { app.press("I will bring snaks", holdMs = 10, wait = 500) }
        app.until("the comment's actions") { draw(); app.composeNodes().any { app.nodeText(it) == "Edit" } }
        app.shot("post-comment-actions")
        clickLabel("Edit")
        // Edit puts the comment back into the box, where the corrected text is typed and sent.
        app.composeType("I will bring snacks", hint = "Add a comment")
        clickLabel("Send", wait = 500)
        untilShows("I will bring snacks")
        reopen("Weekend hike")
        untilShows("I will bring snacks")
        app.press("I will bring snacks", holdMs = 10, wait = 500)
        app.until("the comment's actions") { draw(); app.composeNodes().any { app.nodeText(it) == "Delete" } }
        clickLabel("Delete", wait = 500)
        // After Delete, the comment must leave the screen, and reopening shows it was removed from
        // the post too.
        app.until("the comment gone") { draw(); !app.shows("I will bring snacks") }
        reopen("Weekend hike")
        assertTrue(!app.shows("I will bring snacks"))
    }

    /** The count shown beside the action labelled [label] (Like, Repost, Comments). */
    private fun countBeside(label: String): String {
        // The first node whose text equals [label]. The count is the first Text found in a
        // depth-first walk of that node's subtree, and several pieces are joined with ", ".
        val n = app.composeNodes().first { app.nodeText(it) == label }
        fun all(x: SemanticsNode): List<SemanticsNode> = listOf(x) + x.children.flatMap { all(it) }
        return all(n).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }.first()
    }

    @Test
    fun actOnSomeonesPostFromDetails() {
        val bob = app.Peer(app.newAccount("Bob"))
        peerPost(bob, "Street festival this weekend")
        openPostFromWall("Street festival this weekend")
        clickLabel("Like", wait = 1500)
        // Starting from none, one tap on Like must make the count read 1, and Repost likewise.
        app.until("one like") { draw(); countBeside("Like") == "1" }
        clickLabel("Repost", wait = 1500)
        app.until("one repost") { draw(); countBeside("Repost") == "1" }
        clickLabel("Share", wait = 1500)
        app.waitFor("ShareDialog")
        app.shot("post-share")
    }

    @Test
    fun saveAPostFromDetails() {
        val bob = app.Peer(app.newAccount("Bob"))
        peerPost(bob, "Keep this recipe")
        openPostFromWall("Keep this recipe")
        clickLabel("option info")
        // The menu's save button shows "Post saved". After reopening, the menu offers Unsave, so
        // the save was stored.
        app.click("saveButton", wait = 1500)
        app.until("\"Post saved\"") { ShadowToast.getTextOfLatestToast() == "Post saved" }
        reopen("Keep this recipe")
        clickLabel("option info")
        untilShows("Unsave")
    }

    @Test
    fun deleteMyPostFromDetails() {
        val me = app.newAccount("Me")
        peerPost(app.Peer(me), "Selling my old bike")
        openPostFromWall("Selling my old bike", me)
        clickLabel("option info")
        // Delete is tapped twice by text: once in the post's menu, then once to confirm.
        clickText("Delete")
        clickText("Delete", wait = 2000)
        app.waitFor("ActivityWallFragment")
        // The wall is rebuilt before checking, so a post still held by the old list would not hide
        // the deletion.
        reopenWall()
        assertTrue(!app.shows("Selling my old bike"))
    }

    private fun reopenWall() {
        app.waitFor("ActivityWallFragment")
        // Going to Discover and back to Home rebuilds the wall, and draw composes its rows for the
        // check that follows.
        clickText("Discover")
        clickText("Home", wait = 2500)
        app.waitFor("ActivityWallFragment")
        draw()
    }

    @Test
    fun anEmptyPostCannotBePublished() {
        openCreatePost()
        // The "Done" text node's nearest clickable ancestor is the button. With nothing written,
        // it must carry the Disabled property.
        val done = app.composeNodes().first { app.nodeText(it) == "Done" }.let { generateSequence(it) { p -> p.parent }.first { p -> p.config.contains(SemanticsActions.OnClick) } }
        assertTrue(done.config.contains(SemanticsProperties.Disabled))
        app.composeType("Now there is something")
        // The node is found again after typing, since the button may have been recomposed.
        val enabled = app.composeNodes().first { app.nodeText(it) == "Done" }.let { generateSequence(it) { p -> p.parent }.first { p -> p.config.contains(SemanticsActions.OnClick) } }
        assertTrue(!enabled.config.contains(SemanticsProperties.Disabled))
    }

    @Test
    fun mentioningNobodyShowsNotFound() {
        val bob = app.Peer(app.newAccount("Bob"))
        peerPost(bob, "Quiz night")
        openPostFromWall("Quiz night")
        // No account is expected to match @zzqx, so the exact toast "@zzqx not found" is awaited.
        app.composeType("Ask @zzqx", hint = "Add a comment")
        app.until("not found toast") { ShadowToast.getTextOfLatestToast() == "@zzqx not found" }
    }

    @Test
    fun postAPngPhoto() {
        // The PNG MIME makes devicePhoto write PNG bytes, and the test checks only that the post
        // reaches the wall.
        devicePhoto("sketch.png", "image/png")
        openCreatePost()
        app.composeType("My new sketch")
        pick("Gallery", "GalleryFragment")
        clickTile(0)
        clickLabel("Add", wait = 1500)
        app.waitFor("CreatePostFragment")
        publish()
        scrollTo("My new sketch")
    }
}
