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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import io.socket.client.IO
import io.socket.client.Manager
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

/** The post jobs (jobs.md "post / createpost") from the start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class)
class PostJobsTest {
    private val app = AppRun()

    @Before
    fun sockets() {
        // socket.io keeps its connections in a static cache that would hand this test's app the last test's sockets
        val managers = IO::class.java.getDeclaredField("managers").apply { isAccessible = true }.get(null) as MutableMap<*, *>
        managers.values.forEach { runCatching { (it as Manager).javaClass.getDeclaredMethod("close").apply { isAccessible = true }.invoke(it) } }
        managers.clear()
    }

    @org.junit.After
    fun state() {
        val f = runCatching { app.fragments().first { it.javaClass.simpleName == "ActivityWallFragment" } }.getOrNull() ?: return
        val vm = f.javaClass.getDeclaredMethod("getViewModel\$app").invoke(f) as app.dranevik.activity.wall.ui.ActivityWallContract.ViewModel
        val st = vm.container.stateFlow.value
        println("WALLSTATE layout=${st.homeLayoutList.map { it.key }} filter=${st.wallFilter != null} loading=${st.isLoading} posts=${st.posts.size}")
    }

    /** Draws the windows, as the screen does each frame: a lazy list composes its rows when it is drawn. */
    private fun draw() {
        val decor = app.activity.window.decorView
        if (decor.width == 0 || decor.height == 0) return
        val canvas = Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888))
        app.windows().distinct().forEach { runCatching { it.draw(canvas) } }
    }

    /** Scrolls the tallest vertical list down, part of a screen at a time, until [text] shows. */
    private fun scrollTo(text: String) {
        repeat(40) {
            draw()
            if (app.shows(text)) return
            val list = app.composeNodes().filter { it.config.contains(SemanticsActions.ScrollBy) && it.config.contains(SemanticsProperties.VerticalScrollAxisRange) }
                .maxByOrNull { it.size.height } ?: return app.until("text \"$text\"") { draw(); app.shows(text) }
            list.config[SemanticsActions.ScrollBy].action?.invoke(0f, list.size.height * 0.6f)
            app.idle(300)
        }
        app.until("text \"$text\"", 5_000) { draw(); app.shows(text) }
    }

    /** The device's media store (the host's part): the files the gallery and GIF screens list. */
    class DeviceMedia : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val video = uri.toString().contains("/video/")
            val gifs = selection.orEmpty().startsWith("mime_type = ?")
            val cursor = MatrixCursor(projection ?: arrayOf(MediaStore.MediaColumns.DATA))
            val before = args?.lastOrNull()?.toLongOrNull() ?: Long.MAX_VALUE
            if (uri.toString().contains("/external/")) files.filter { it.second.startsWith("video/") == video && (it.second == "image/gif") == gifs && it.first.lastModified() < before }.forEach { (f, mime) ->
                cursor.addRow(projection!!.map { c -> when (c) {
                    MediaStore.MediaColumns.DATA -> f.path; MediaStore.MediaColumns.MIME_TYPE -> mime
                    MediaStore.MediaColumns.DATE_MODIFIED -> f.lastModified(); MediaStore.MediaColumns.BUCKET_ID -> "camera"
                    MediaStore.MediaColumns.BUCKET_DISPLAY_NAME -> "Camera"; else -> null } })
            }
            return cursor
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object { val files = mutableListOf<Pair<File, String>>() }
    }

    /** A photo taken on the device (a real JPEG), listed by the media store. */
    private fun devicePhoto(name: String, mime: String = "image/jpeg"): File {
        val dir = File(RuntimeEnvironment.getApplication().cacheDir, "DCIM").apply { mkdirs() }
        val f = File(dir, name)
        val bmp = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).also { Canvas(it).drawColor(Color.rgb(200, 80, 40)) }
        f.outputStream().use { bmp.compress(if (mime == "image/png") Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 90, it) }
        DeviceMedia.files += f to mime
        Robolectric.setupContentProvider(DeviceMedia::class.java, "media")
        return f
    }

    /** A video recorded on the device; the device's media framework knows its length and size. */
    private fun deviceVideo(name: String): File {
        val f = File(File(RuntimeEnvironment.getApplication().cacheDir, "DCIM").apply { mkdirs() }, name)
        f.writeBytes(ByteArray(2048) { it.toByte() })
        val ctx = RuntimeEnvironment.getApplication()
        for (uri in listOf(Uri.parse(f.absolutePath), Uri.fromFile(f))) {
            val source = DataSource.toDataSource(ctx, uri)
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "5000")
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640")
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360")
        }
        DeviceMedia.files += f to "video/mp4"
        Robolectric.setupContentProvider(DeviceMedia::class.java, "media")
        return f
    }

    private fun clickables(): List<SemanticsNode> = app.composeNodes().filter { it.config.contains(SemanticsActions.OnClick) }
    private fun dumpClicks() = clickables().forEachIndexed { i, n -> println("CLICK $i ${app.nodeText(n)} ${n.children.mapNotNull { app.nodeText(it) }} ${n.boundsInRoot}") }

    /** Taps the first unlabelled tile of a grid (the gallery's and GIF picker's items carry no text). */
    private fun clickTile() {
        val tile = clickables().filter { it.boundsInRoot.top >= 56f && app.nodeText(it) == null && it.children.none { c -> app.nodeText(c) != null } }
            .minByOrNull { it.boundsInRoot.top } ?: error("no tile; texts ${app.texts()}")
        tile.config[SemanticsActions.OnClick].action?.invoke()
        app.idle(800)
    }

    /** Signs in and opens create-post from the wall's action dashboard. */
    private fun openCreatePost(account: AppRun.Account = app.newAccount("Me")): AppRun.Account {
        app.signIn(account)
        app.waitFor("ActivityWallFragment")
        app.until("the action dashboard") { draw(); app.shows("Post") }
        app.clickText("Post", wait = 1500)
        app.waitFor("CreatePostFragment")
        return account
    }

    /** Taps a media button of create-post (granting what it asks first, the permission dialog's part) until [screen] opens. */
    private fun pick(button: String, screen: String) {
        app.clickLabel(button, wait = 1500)
        val req = org.robolectric.Shadows.shadowOf(app.activity as android.app.Activity).lastRequestedPermission
        println("PERM ${req?.requestCode} ${req?.requestedPermissions?.toList()} frags ${app.frags()}")
        if (app.fragments().none { it.javaClass.simpleName == screen }) {
            app.grant()
            println("GRANTED " + app.activity.checkSelfPermission("android.permission.READ_MEDIA_IMAGES"))
            app.clickLabel(button, wait = 1500)
            val req2 = org.robolectric.Shadows.shadowOf(app.activity as android.app.Activity).lastRequestedPermission
            println("PERM2 ${req2 === req} ${req2?.requestCode} frags ${app.frags()}")
            if (app.fragments().none { it.javaClass.simpleName == screen }) app.clickLabel(button, wait = 1500)
        }
        app.waitFor(screen)
    }

    private fun publish() {
        app.clickLabel("Done", wait = 1500)
        app.until("back on the wall") { app.fragments().none { it.javaClass.simpleName == "CreatePostFragment" && it.isResumed } }
        app.waitFor("ActivityWallFragment")
    }

    /** A peer's post; [me] then signs in (peers first: the stand-in maps tokenless sockets to the last sign-in). */
    private fun peerPost(peer: AppRun.Peer, text: String): String =
        (peer.emit("post.create", json("text" to text, "post_type" to "post")) as JSONObject).getString("post_id")

    /** Signs in, finds [text] on the wall and opens that post's details. */
    private fun openPostFromWall(text: String, account: AppRun.Account = app.newAccount("Me")): AppRun.Account {
        app.signIn(account)
        app.waitFor("ActivityWallFragment")
        scrollTo(text)
        app.clickText(text, wait = 2000)
        app.waitFor("PostDetailsFragment")
        app.untilShows(text)
        return account
    }

    /** Leaves the details and opens them again from the wall: what the app reads back. */
    private fun reopen(text: String) {
        app.back(1500)
        app.waitFor("ActivityWallFragment")
        scrollTo(text)
        app.clickText(text, wait = 2000)
        app.waitFor("PostDetailsFragment")
        app.untilShows(text)
    }

    /** Writes [text] in the detail's comment box and sends it. */
    private fun sendComment(text: String) {
        app.composeType(text, hint = "Add a comment")
        app.clickLabel("Send", wait = 2000)
    }

    @Test
    fun createPostWithTextImageAndVideo() {
        devicePhoto("beach.jpg")
        deviceVideo("waves.mp4")
        openCreatePost()
        app.composeType("Sunset at the beach")
        pick("Gallery", "GalleryFragment")
        clickTile()
        clickTile()
        app.shot("post-gallery")
        app.clickLabel("Add", wait = 1500)
        app.waitFor("CreatePostFragment")
        app.shot("post-create-with-media")
        publish()
        scrollTo("Sunset at the beach")
        app.clickText("Sunset at the beach", wait = 2500)
        app.waitFor("PostDetailsFragment")
        app.shot("post-detail-with-media")
        clickTile()
        app.waitFor("PostMediaPreviewFragment")
        app.untilShows("1/2")
    }

    @Test
    fun postAGif() {
        devicePhoto("party.gif", "image/gif")
        openCreatePost()
        pick("GIF", "SelectGifFragment")
        clickTile()
        app.clickLabel("Add", wait = 1500)
        app.waitFor("CreatePostFragment")
        app.composeType("Friday mood")
        publish()
        scrollTo("Friday mood")
        app.clickText("Friday mood", wait = 2500)
        app.waitFor("PostDetailsFragment")
        clickTile()
        app.waitFor("PostMediaPreviewFragment")
        app.untilShows("1/1")
        app.shot("post-gif")
    }

    @Test
    fun mentionPeopleWhileWriting() {
        val bob = app.newAccount("Bob")
        openCreatePost()
        app.composeType("Lunch with @" + bob.handle.take(6))
        app.untilShows("@" + bob.handle)
        app.shot("post-create-mention-list")
        app.clickLabel("@" + bob.handle)
        publish()
        scrollTo("Lunch with @" + bob.handle)
        app.shot("post-create-mention")
    }

    @Test
    fun editMyPost() {
        val me = app.newAccount("Me")
        peerPost(app.Peer(me), "Traning starts at 6")
        openPostFromWall("Traning starts at 6", me)
        app.clickLabel("option info")
        app.clickText("Edit", wait = 2000)
        app.waitFor("CreatePostFragment")
        app.untilShows("Edit Post")
        app.composeType("Training starts at 6")
        publish()
        scrollTo("Training starts at 6")
        app.clickText("Training starts at 6", wait = 2000)
        app.waitFor("PostDetailsFragment")
        app.untilShows("Training starts at 6")
        app.shot("post-edited")
    }

    @Test
    fun addAPostToAHighlight() {
        val me = app.newAccount("Me")
        app.Peer(me).emit("highlights.create", json("title" to "Marathon prep", "category_id" to "cat-fitness"))
        openCreatePost(me)
        app.composeType("Long run today")
        app.clickLabel("Highlight", wait = 2000)
        app.untilShows("Marathon prep")
        app.shot("post-highlight-groups")
        app.clickText("Marathon prep", wait = 2000)
        app.shot("post-highlight-picked")
        publish()
        scrollTo("Long run today")
        app.clickText("Long run today", wait = 2000)
        app.waitFor("PostDetailsFragment")
        app.untilShows("Marathon prep")
        app.shot("post-in-highlight")
    }

    @Test
    fun setAudienceLocationAndShareTargets() {
        val bob = app.Peer(app.newAccount("Bob"))
        openCreatePost()
        app.composeType("Followers only update")
        app.clickLabel("Post settings", wait = 1500)
        app.waitFor("PostSettingsFragment")
        app.click("text_followers")
        app.click("switch_facebook")
        app.click("text_address")
        // the place picker's part: it answers with the place the user chose
        val picker = org.robolectric.Shadows.shadowOf(app.activity as android.app.Activity).nextStartedActivityForResult
        org.robolectric.Shadows.shadowOf(app.activity as android.app.Activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().putExtra("places/selected_place", com.google.android.libraries.places.api.model.Place("1 Harbour Road", com.google.android.gms.maps.model.LatLng(51.5, -0.1))))
        app.idle(1000)
        app.untilShows("1 Harbour Road")
        app.shot("post-settings")
        app.click("button_action", wait = 1500)
        app.waitFor("CreatePostFragment")
        publish()
        scrollTo("Followers only update")
        val feed = bob.emit("post.activity", json("offset" to 1, "limit" to 20)) as org.json.JSONArray
        assertTrue((0 until feed.length()).none { feed.getJSONObject(it).optString("text") == "Followers only update" })
    }

    @Test
    fun tagPeopleInAPost() {
        val bob = app.newAccount("Bob")
        val me = app.newAccount("Me")
        app.Peer(me).emit("account.follow", json("followingAccountId" to bob.accountId, "isFollow" to true))
        openCreatePost(me)
        app.composeType("Great game today")
        app.clickLabel("Post settings", wait = 1500)
        app.waitFor("PostSettingsFragment")
        app.click("text_tag_people", wait = 1500)
        app.waitFor("PostTagPeopleFragment")
        app.untilShows(bob.name)
        app.clickText(bob.name)
        app.shot("post-tag-people")
        app.click("button_action", wait = 1500)
        app.waitFor("PostSettingsFragment")
        app.untilShows(bob.name)
        app.click("button_action", wait = 1500)
        app.waitFor("CreatePostFragment")
        publish()
        scrollTo("Great game today")
    }

    @Test
    fun readPostDetails() {
        val bob = app.Peer(app.newAccount("Bob"))
        val postId = peerPost(bob, "Morning run by the river")
        bob.emit("post.comment", json("post_id" to postId, "comment_text" to "Who wants to join next time?"))
        openPostFromWall("Morning run by the river")
        app.untilShows("Who wants to join next time?")
        app.shot("post-details")
        assertTrue(app.shows("Bob"))
    }

    @Test
    fun commentWithMention() {
        val bob = app.newAccount("Bob")
        val peer = app.Peer(bob)
        peerPost(peer, "Picnic on Sunday")
        openPostFromWall("Picnic on Sunday")
        app.composeType("Count me in @" + bob.handle.take(5), hint = "Add a comment")
        app.untilShows("@" + bob.handle)
        app.shot("post-comment-mention-list")
        app.clickLabel("@" + bob.handle)
        app.clickLabel("Send", wait = 2000)
        app.untilShows("Count me in @" + bob.handle)
        reopen("Picnic on Sunday")
        app.untilShows("Count me in @" + bob.handle)
        app.shot("post-comment-mention")
    }

    @Test
    fun readAndWriteReplies() {
        val bob = app.Peer(app.newAccount("Bob"))
        val postId = peerPost(bob, "Book club picks")
        val commentId = (bob.emit("post.comment", json("post_id" to postId, "comment_text" to "I vote for Dune")) as JSONObject).getString("comment_id")
        bob.emit("post.comment.reply", json("reply_to" to commentId, "comment_text" to "Or Foundation"))
        openPostFromWall("Book club picks")
        app.clickLabel("1 replies")
        app.untilShows("Or Foundation")
        app.clickLabel("Reply")
        app.untilShows("Reply to")
        sendComment("Dune it is")
        reopen("Book club picks")
        app.clickLabel("2 replies")
        app.untilShows("Dune it is")
        app.shot("post-replies")
    }

    @Test
    fun reactToACommentAndAReply() {
        val bob = app.Peer(app.newAccount("Bob"))
        val postId = peerPost(bob, "New bakery in town")
        val commentId = (bob.emit("post.comment", json("post_id" to postId, "comment_text" to "The croissants are great")) as JSONObject).getString("comment_id")
        bob.emit("post.comment.reply", json("reply_to" to commentId, "comment_text" to "And the bread"))
        openPostFromWall("New bakery in town")
        app.clickLabel("The croissants are great")
        app.shot("post-reaction-popup")
        app.clickLabel("\u2764\uFE0F", wait = 2000)
        app.clickLabel("1 replies")
        app.clickLabel("And the bread")
        app.clickLabel("\uD83D\uDC4D", wait = 2000)
        reopen("New bakery in town")
        app.untilShows("\u2764\uFE0F")
        app.clickLabel("1 replies")
        app.untilShows("\uD83D\uDC4D")
        app.shot("post-reactions")
    }

    @Test
    fun editMyCommentAndReply() {
        val bob = app.Peer(app.newAccount("Bob"))
        val postId = peerPost(bob, "Garden tips")
        val me = app.newAccount("Me")
        val mine = app.Peer(me)
        val commentId = (mine.emit("post.comment", json("post_id" to postId, "comment_text" to "Water in the mornig")) as JSONObject).getString("comment_id")
        mine.emit("post.comment.reply", json("reply_to" to commentId, "comment_text" to "Not at noon"))
        openPostFromWall("Garden tips", me)
        app.longClickText("Water in the mornig")
        app.clickLabel("Edit")
        app.composeType("Water in the morning", hint = null)
        app.clickLabel("Send", wait = 2000)
        app.clickLabel("1 replies")
        app.longClickText("Not at noon")
        app.clickLabel("Edit")
        app.composeType("Never at noon")
        app.clickLabel("Send", wait = 2000)
        reopen("Garden tips")
        app.untilShows("Water in the morning")
        app.clickLabel("1 replies")
        app.untilShows("Never at noon")
        app.shot("post-edited-comment")
    }

    @Test
    fun deleteMyCommentAndReply() {
        val bob = app.Peer(app.newAccount("Bob"))
        val postId = peerPost(bob, "Lost keys near the park")
        val me = app.newAccount("Me")
        val mine = app.Peer(me)
        val commentId = (mine.emit("post.comment", json("post_id" to postId, "comment_text" to "Saw some by the gate")) as JSONObject).getString("comment_id")
        mine.emit("post.comment.reply", json("reply_to" to commentId, "comment_text" to "Blue keyring")) 
        mine.emit("post.comment", json("post_id" to postId, "comment_text" to "Hope you find them"))
        openPostFromWall("Lost keys near the park", me)
        app.clickLabel("1 replies")
        app.longClickText("Blue keyring")
        app.clickLabel("Delete", wait = 2000)
        app.longClickText("Hope you find them")
        app.clickLabel("Delete", wait = 2000)
        reopen("Lost keys near the park")
        app.untilShows("Saw some by the gate")
        assertTrue(!app.shows("Hope you find them") && !app.shows("replies"))
        app.shot("post-deleted-comment")
    }

    @Test
    fun reportAComment() {
        val bob = app.Peer(app.newAccount("Bob"))
        val postId = peerPost(bob, "Town hall meeting")
        bob.emit("post.comment", json("post_id" to postId, "comment_text" to "Buy cheap watches here"))
        openPostFromWall("Town hall meeting")
        app.longClickText("Buy cheap watches here")
        app.clickLabel("Report")
        app.clickText("Report", wait = 2000)
        app.shot("post-reported-comment")
    }

    /** The count shown beside the action labelled [label] (Like, Repost, Comments). */
    private fun countBeside(label: String): String {
        val n = app.composeNodes().first { app.nodeText(it) == label }
        fun all(x: SemanticsNode): List<SemanticsNode> = listOf(x) + x.children.flatMap { all(it) }
        return all(n).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }.first()
    }

    @Test
    fun actOnSomeonesPostFromDetails() {
        val bob = app.Peer(app.newAccount("Bob"))
        peerPost(bob, "Street festival this weekend")
        openPostFromWall("Street festival this weekend")
        app.clickLabel("Like", wait = 1500)
        app.until("one like") { countBeside("Like") == "1" }
        app.clickLabel("Repost", wait = 1500)
        app.shot("post-repost-dialog")
        app.clickText("Repost", wait = 1500)
        app.until("one repost") { countBeside("Repost") == "1" }
        app.clickLabel("option info")
        app.clickText("Save", wait = 1500)
        app.until("saved toast") { ShadowToast.getTextOfLatestToast() == "Post saved" }
        app.clickLabel("Share", wait = 1500)
        app.waitFor("ShareDialog")
        app.shot("post-share")
        app.back()
        app.clickLabel("option info")
        app.clickText("Report")
        app.clickText("Report", wait = 1500)
        app.until("reported toast") { ShadowToast.getTextOfLatestToast() == "Successfully reported" }
        app.clickLabel("option info")
        app.clickText("Block")
        app.clickText("Block", wait = 1500)
        app.until("blocked toast") { ShadowToast.getTextOfLatestToast() == "User blocked" }
        reopenWall()
        assertTrue(!app.shows("Street festival this weekend"))
    }

    @Test
    fun pinAndDeleteMyPostFromDetails() {
        val me = app.newAccount("Me")
        peerPost(app.Peer(me), "Selling my old bike")
        openPostFromWall("Selling my old bike", me)
        app.clickLabel("option info")
        app.clickText("Pin", wait = 1500)
        app.clickLabel("option info")
        app.untilShows("Unpin")
        app.clickText("Delete")
        app.clickText("Delete", wait = 2000)
        app.waitFor("ActivityWallFragment")
        reopenWall()
        assertTrue(!app.shows("Selling my old bike"))
    }

    private fun reopenWall() {
        app.waitFor("ActivityWallFragment")
        app.clickText("Discover")
        app.clickText("Home", wait = 2500)
        app.waitFor("ActivityWallFragment")
        draw()
    }

    @Test
    fun anEmptyPostCannotBePublished() {
        openCreatePost()
        val done = app.composeNodes().first { app.nodeText(it) == "Done" }.let { generateSequence(it) { p -> p.parent }.first { p -> p.config.contains(SemanticsActions.OnClick) } }
        assertTrue(done.config.contains(SemanticsProperties.Disabled))
        app.composeType("Now there is something")
        val enabled = app.composeNodes().first { app.nodeText(it) == "Done" }.let { generateSequence(it) { p -> p.parent }.first { p -> p.config.contains(SemanticsActions.OnClick) } }
        assertTrue(!enabled.config.contains(SemanticsProperties.Disabled))
    }

    @Test
    fun mentioningNobodyShowsNotFound() {
        val bob = app.Peer(app.newAccount("Bob"))
        peerPost(bob, "Quiz night")
        openPostFromWall("Quiz night")
        app.composeType("Ask @zzqx", hint = "Add a comment")
        app.until("not found toast") { ShadowToast.getTextOfLatestToast() == "@zzqx not found" }
    }
}
