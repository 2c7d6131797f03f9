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
        app.untilShows("Sunset at the beach")
        app.shot("post-wall-with-photo")
    }
}
