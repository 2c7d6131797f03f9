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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The post jobs (jobs.md "post / createpost") from the start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class)
class PostJobsTest {
    private val app = AppRun()

    init {
        timber.log.Timber.uprootAll()
        timber.log.Timber.plant(object : timber.log.Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { println("TIMBER $tag $message ${t ?: ""}") }
        })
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
        app.untilShows("Post")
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
        app.scrollTo(text)
        app.clickText(text, wait = 2000)
        app.waitFor("PostDetailsFragment")
        app.untilShows(text)
        return account
    }

    /** Leaves the details and opens them again from the wall: what the app reads back. */
    private fun reopen(text: String) {
        app.back(1500)
        app.waitFor("ActivityWallFragment")
        app.scrollTo(text)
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
    fun createPostWithTextAndImage() {
        devicePhoto("beach.jpg")
        openCreatePost()
        app.composeType("Sunset at the beach")
        pick("Gallery", "GalleryFragment")
        app.shot("post-gallery")
        dumpClicks()
        clickTile()
        app.clickLabel("Add", wait = 1500)
        app.waitFor("CreatePostFragment")
        app.shot("post-create-with-photo")
        publish()
        app.scrollTo("Sunset at the beach")
        app.shot("post-wall-with-photo")
        app.clickText("Sunset at the beach", wait = 2500)
        app.waitFor("PostDetailsFragment")
        app.shot("post-detail-with-photo")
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
        app.clickText("@" + bob.handle)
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
        app.clickText("1 replies")
        app.untilShows("Or Foundation")
        app.clickText("Reply")
        app.untilShows("Reply to")
        sendComment("Dune it is")
        reopen("Book club picks")
        app.clickText("2 replies")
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
        app.clickText("The croissants are great")
        app.shot("post-reaction-popup")
        app.clickText("\u2764\uFE0F", wait = 2000)
        app.clickText("1 replies")
        app.clickText("And the bread")
        app.clickText("\uD83D\uDC4D", wait = 2000)
        reopen("New bakery in town")
        app.untilShows("\u2764\uFE0F")
        app.clickText("1 replies")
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
        app.clickText("Edit")
        app.composeType("Water in the morning", hint = null)
        app.clickLabel("Send", wait = 2000)
        app.clickText("1 replies")
        app.longClickText("Not at noon")
        app.clickText("Edit")
        app.composeType("Never at noon")
        app.clickLabel("Send", wait = 2000)
        reopen("Garden tips")
        app.untilShows("Water in the morning")
        app.clickText("1 replies")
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
        app.clickText("1 replies")
        app.longClickText("Blue keyring")
        app.clickText("Delete", wait = 2000)
        app.longClickText("Hope you find them")
        app.clickText("Delete", wait = 2000)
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
        app.clickText("Report")
        app.clickText("Report", wait = 2000)
        app.shot("post-reported-comment")
    }
}
