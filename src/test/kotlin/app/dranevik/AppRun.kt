package app.dranevik

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.dranevik.ui.HostActivity
import com.canhub.cropper.CropImage
import com.google.firebase.FirebaseApp
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import java.io.File
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import java.time.Duration
import java.util.UUID
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.coroutines.ContinuationInterceptor
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The one shared test helper: starts App and HostActivity as Android does, signs a fresh account in
 * through the backend stand-in and the app's own sign-in screens, and drives the screens as a user
 * does (find a view by its id name and click it, type, pick by text in views or Compose, wait,
 * screenshot). Each test JVM (one per test class) gets its own stand-in on a free port, so tests
 * running side by side don't share the stand-in's "last signed-in account" for tokenless sockets.
 */
class AppRun {
    lateinit var controller: ActivityController<HostActivity>
    val activity: HostActivity get() = controller.get()

    /** An account of the stand-in, made through its own sign-up route. */
    data class Account(val email: String, val password: String, val handle: String, val name: String, val accountId: Long, val token: String)

    /** App and the launcher HostActivity, as Android starts them; waits for the first screen. */
    fun start(extras: android.content.Intent? = null): AppRun {
        Thread.setDefaultUncaughtExceptionHandler { t, e -> println("UNCAUGHT in ${t.name}: $e"); e.printStackTrace(System.out) }
        backend // started before the app reads its URL
        closeSockets() // socket.io keeps its connections in a static cache that would hand this app the last test's sockets
        freshNavigation()
        // Frames come as idle() moves the clock: a free-running Choreographer never lets idle() end under a
        // Compose popup, which asks for a frame each frame.
        ShadowChoreographer.setPaused(true)
        freshFrameClock()
        reviveComposeDispatcher()
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        online()
        controller = if (extras == null) Robolectric.buildActivity(HostActivity::class.java)
        else Robolectric.buildActivity(HostActivity::class.java, extras)
        controller.setup()
        return this
    }

    /** A fresh account with a handle (ready for the main screen), made through the stand-in's sign-up route. */
    fun newAccount(name: String = "User"): Account {
        val id = UUID.randomUUID().toString().take(8)
        val email = "${name.lowercase().filter { it.isLetter() }}-$id@example.org"
        val handle = "${name.lowercase().filter { it.isLetter() }.take(12)}_$id"
        val out = http("POST", "auth/signup/custom", JSONObject().put("email", email).put("password", "secret123")
            .put("handle", handle).put("userName", "$name $id"))
        val payload = out.getJSONObject("payload")
        return Account(email, "secret123", handle, "$name $id", payload.getLong("accountId"), payload.getString("token"))
    }

    /** Starts the app and signs [account] in through the sign-in screens (email and password); waits for the main screen. */
    fun signIn(account: Account = newAccount()): Account {
        if (!::controller.isInitialized) start()
        waitFor("SignInFragment")
        // now and then (about one sign-in in forty here) the first tap opens nothing: the user taps again
        until("screen SignInEmailFragment") {
            fragments().any { it.javaClass.simpleName == "SignInEmailFragment" } || run { runCatching { click("btn_sign_in_email", wait = 2000) }; false }
        }
        waitFor("SignInEmailFragment")
        type("editText_email", account.email)
        type("editText_password", account.password)
        click("btn_next")
        until("main screen or permissions") { fragments().any { (it.javaClass.simpleName == "MainFragment" || it.javaClass.simpleName == "PermissionsFragment") && it.isResumed } }
        if (fragments().any { it.javaClass.simpleName == "PermissionsFragment" && it.isResumed }) {
            click("mb_continue")
            runCatching { grant() }
        }
        waitFor("MainFragment")
        idle(1500)
        return account
    }

    // ---------- waiting ----------

    fun idle(ms: Long = 500) {
        var left = ms
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(15)
            left -= 50
        }
        frame()
    }

    fun until(what: String, timeoutMs: Long = 20_000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            idle(100)
            if (runCatching(cond).getOrDefault(false)) return
        }
        shot("timeout")
        fail("timed out waiting for $what; screens ${frags()}; texts ${texts()}")
    }

    /** Waits until a fragment of this simple class name is resumed with a view shown. */
    fun waitFor(name: String, timeoutMs: Long = 20_000) {
        until("screen $name", timeoutMs) { fragments().any { it.javaClass.simpleName == name && it.isResumed && it.view != null } }
        idle(300)
    }

    fun fragments(fm: FragmentManager = activity.supportFragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + if (it.isAdded) fragments(it.childFragmentManager) else emptyList() }

    inline fun <reified T : Fragment> fragment(): T = fragments().filterIsInstance<T>().last { it.isAdded }

    fun frags(): List<String> = fragments().map { it.javaClass.simpleName + if (it.isResumed) "*" else "" }

    // ---------- views ----------

    fun windows(): List<View> = listOf(activity.window.decorView) +
        fragments().mapNotNull { (it as? DialogFragment)?.dialog?.takeIf { d -> d.isShowing }?.window?.decorView } +
        (ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView } + composePopups() + popups()).distinct()

    fun views(): List<View> = windows().distinct().flatMap { views(it) }

    /** [v] and the views shown under it. */
    fun views(v: View): List<View> =
        if (!v.isShown) emptyList() else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    fun idName(v: View): String? = if (v.id == View.NO_ID) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    fun byId(name: String): List<View> = views().filter { idName(it) == name }

    fun view(name: String, index: Int = 0): View = byId(name).getOrNull(index) ?: error("no visible view $name; texts ${texts()}")

    fun click(name: String, index: Int = 0, wait: Long = 1000) {
        view(name, index).performClick()
        idle(wait)
    }

    fun type(name: String, text: String) {
        val v = byId(name).filterIsInstance<EditText>().firstOrNull() ?: error("no edit text $name")
        v.requestFocus()
        v.setText(text)
        v.setSelection(v.text.length) // input filters may have shortened it
        idle(300)
    }

    /** Clicks the view or Compose node showing [text] (exact first, then containing). */
    fun clickText(text: String, wait: Long = 1000) {
        val tv = views().filterIsInstance<TextView>().let { all ->
            all.firstOrNull { it.text?.toString()?.trim().equals(text, true) } ?: all.firstOrNull { it.text?.toString()?.contains(text, true) == true }
        }
        if (tv == null) {
            if (!composeClick(text)) error("no visible text $text; texts ${texts()}")
        } else {
            var v: View? = tv
            while (v != null && !v.isClickable) v = v.parent as? View
            (v ?: error("nothing clickable around $text")).performClick()
        }
        idle(wait)
    }

    fun texts(): List<String> = views().filterIsInstance<TextView>().mapNotNull { it.text?.toString()?.trim()?.takeIf { t -> t.isNotEmpty() } } +
        composeNodes().mapNotNull { nodeText(it) }

    fun shows(text: String): Boolean = texts().any { it.contains(text, true) }

    fun untilShows(text: String, timeoutMs: Long = 20_000) = until("text \"$text\"", timeoutMs) { shows(text) }

    // ---------- Compose ----------

    fun composeNodes(): List<SemanticsNode> = views().filterIsInstance<ViewRootForTest>().flatMap { root ->
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { walk(it) }
        runCatching { walk(root.semanticsOwner.unmergedRootSemanticsNode) }.getOrDefault(emptyList())
    }

    fun nodeText(n: SemanticsNode): String? =
        (n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
            ?: n.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString())?.takeIf { it.isNotBlank() }

    fun composeClick(text: String): Boolean {
        val nodes = composeNodes()
        val n = nodes.firstOrNull { nodeText(it)?.trim().equals(text, true) } ?: nodes.firstOrNull { nodeText(it)?.contains(text, true) == true } ?: return false
        var cur: SemanticsNode? = n
        while (cur != null && !cur.config.contains(SemanticsActions.OnClick)) cur = cur.parent
        val action = cur?.config?.getOrNull(SemanticsActions.OnClick)?.action ?: return false
        action.invoke()
        return true
    }

    // ---------- host parts ----------

    /** The permission dialog's part: grants what the app asked for last and hands the result back. */
    fun grant() {
        val req = shadowOf(activity as Activity).lastRequestedPermission ?: error("no permission asked")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*req.requestedPermissions)
        // as the system's result dispatch does: the request is over, so the next one is not refused at once
        Activity::class.java.getDeclaredField("mHasCurrentPermissionsRequest").apply { isAccessible = true }.setBoolean(activity, false)
        activity.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, IntArray(req.requestedPermissions.size))
        idle(1000)
    }

    /** The system ends the app in the background and restores it from its saved state, dialogs included. */
    fun restore() {
        val state = android.os.Bundle()
        controller.saveInstanceState(state).pause().stop().destroy()
        controller = Robolectric.buildActivity(activity.javaClass).setup(state)
    }

    fun back(wait: Long = 800) {
        activity.onBackPressedDispatcher.onBackPressed()
        idle(wait)
    }

    /** Saves the screen (with its dialogs) as target/screens/NAME.png and prints its texts. */
    fun shot(name: String) {
        println("SCREEN $name ${frags()} texts=${runCatching { texts() }.getOrNull()}")
        runCatching {
            val decor = activity.window.decorView
            if (decor.width == 0) return
            val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            windows().distinct().forEach { it.draw(canvas) }
            File("target/screens").mkdirs()
            File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    // ---------- the stand-in, and other people ----------

    /** A second person's device: a socket of their own on the stand-in, to act as they would. */
    inner class Peer(val account: Account) {
        private val socket: Socket = IO.socket(backend, IO.Options().apply {
            transports = arrayOf("websocket")
            forceNew = true // its own connection: start() closes the app's cached ones
            auth = mapOf("Authorization" to account.token)
        }).connect()

        /** Emits [event] with [body] and returns the stand-in's answer (its payload when enveloped). */
        fun emit(event: String, body: JSONObject = JSONObject()): Any? {
            val answer = ArrayBlockingQueue<Any>(1)
            socket.emit(event, arrayOf(body), Ack { args -> answer.offer(args.firstOrNull() ?: JSONObject.NULL) })
            val out = answer.poll(10, TimeUnit.SECONDS) ?: error("no answer to $event")
            if (out is JSONObject && out.optBoolean("error")) error("$event failed: $out")
            return (out as? JSONObject)?.opt("payload") ?: out
        }

        fun close() { socket.close() }
    }

    fun http(method: String, path: String, body: JSONObject? = null, token: String? = null): JSONObject {
        val c = URL("$backend/$path").openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("content-type", "application/json")
        token?.let { c.setRequestProperty("authorization", "Bearer $it") }
        if (body != null) { c.doOutput = true; c.outputStream.use { it.write(body.toString().toByteArray()) } }
        val text = (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
        if (c.responseCode >= 400) error("$method $path: ${c.responseCode} $text")
        return JSONObject(text)
    }

    // ---------- chats: Compose popups, text fields and touches that pointer-input gestures read ----------

    /** Draws the windows once, as the screen does each frame: Compose measures and lays out (lazy lists compose their rows) when drawn. */
    fun frame() {
        if (!::controller.isInitialized) return
        val decor = activity.window.decorView
        if (decor.width == 0 || decor.height == 0) return
        val canvas = Canvas(frameBitmap?.takeIf { it.width == decor.width && it.height == decor.height }
            ?: Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888).also { frameBitmap = it })
        windows().distinct().forEach { runCatching { it.draw(canvas) } }
    }
    private var frameBitmap: Bitmap? = null

    /**
     * Compose's UI dispatcher is a static that outlives a test's app: a frame it asked the last test's
     * Choreographer for (a popup or an endless animation still on screen) never comes, and no later
     * composition would recompose. It starts each app with this test's Choreographer and nothing pending.
     */
    private fun freshFrameClock() = runCatching {
        val ui = androidx.compose.ui.platform.AndroidUiDispatcher
        val main = ui.Main[kotlin.coroutines.ContinuationInterceptor] as androidx.compose.ui.platform.AndroidUiDispatcher
        fun field(name: String) = ui::class.java.declaringClass.getDeclaredField(name).apply { isAccessible = true }
        field("choreographer").set(main, android.view.Choreographer.getInstance())
        field("handler").set(main, android.os.Handler(Looper.getMainLooper()))
        field("scheduledFrameDispatch").setBoolean(main, false)
        field("scheduledTrampolineDispatch").setBoolean(main, false)
        (field("toRunOnFrame").get(main) as MutableList<*>).clear()
        (field("toRunTrampolined").get(main) as MutableCollection<*>).clear()
    }.onFailure { println("AppRun: Compose's frame clock not reset: $it") }

    /** Closes the sockets a previous app of this JVM left in socket.io's static cache. */
    private fun closeSockets() {
        val managers = IO::class.java.getDeclaredField("managers").apply { isAccessible = true }.get(null) as MutableMap<*, *>
        managers.values.forEach { runCatching { (it as io.socket.client.Manager).javaClass.getDeclaredMethod("close").apply { isAccessible = true }.invoke(it) } }
        managers.clear()
    }

    /** Root views of the popup windows shown over the screen (Compose popups), from Android's window manager. */
    fun popups(): List<View> = runCatching {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<*>)
            .filterIsInstance<View>().filter { it.javaClass.name.contains("Popup") && it.isShown }
    }.getOrDefault(emptyList())

    /** Touches the Compose node showing [text] and lifts after [holdMs] (a long press, or holding a button down). */
    fun press(text: String, holdMs: Long = 1000, wait: Long = 1000) {
        val (root, node) = views().filterIsInstance<ViewRootForTest>().firstNotNullOfOrNull { r ->
            fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { walk(it) }
            val all = runCatching { walk(r.semanticsOwner.unmergedRootSemanticsNode) }.getOrDefault(emptyList())
            (all.firstOrNull { nodeText(it)?.trim().equals(text, true) } ?: all.firstOrNull { nodeText(it)?.contains(text, true) == true })?.let { r to it }
        } ?: error("no visible text $text; texts ${texts()}")
        val c = node.boundsInRoot.center
        val down = android.os.SystemClock.uptimeMillis()
        root.view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, c.x, c.y, 0))
        val end = System.currentTimeMillis() + holdMs // Compose times a long press on the clock, not the looper's
        while (System.currentTimeMillis() < end) idle(50)
        root.view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, c.x, c.y, 0))
        idle(wait)
    }

    // ---------- shell ----------

    /** The device's part: its active network reaches the internet (Robolectric's has no capabilities). */
    fun online() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    // ---------- auth: what the stand-in's SMS and mail gateway sent ----------

    /** The messages this JVM's stand-in sent to [to] (a phone number with its code, or an address), oldest first. */
    fun messages(to: String): List<String> =
        backendLog.readLines()
            .filter { it.contains(" gateway] to $to: ") }.map { it.substringAfter(" gateway] to $to: ") }

    companion object {
        /** The App whose navigation queue [freshNavigation] made last. */
        private var navigationOf: android.app.Application? = null

        /** This JVM's stand-in (stubs/backend), on a free port; the app's URL setting points at it. */
        val backend: String by lazy {
            System.getProperty("dranevik.backend.url") ?: run {
                val port = ServerSocket(0).use { it.localPort }
                val root = generateSequence(File("").absoluteFile) { it.parentFile }.first { File(it, "stubs/backend/server.js").exists() }
                File("target").mkdirs()
                val process = ProcessBuilder("node", File(root, "stubs/backend/server.js").path)
                    .redirectErrorStream(true).redirectOutput(File("target/backend-$port.log"))
                    .also { it.environment()["PORT"] = "$port"; it.environment()["LOG_EVENTS"] = "1" }
                    .also { b -> System.getProperty("dranevik.community")?.let { b.environment()["COMMUNITY_FILE"] = it } }.start()
                Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
                val url = "http://127.0.0.1:$port"
                val end = System.currentTimeMillis() + 15_000
                while (runCatching { (URL("$url/assets/x.png").openConnection() as HttpURLConnection).responseCode }.getOrNull() != 200) {
                    check(process.isAlive && System.currentTimeMillis() < end) { "backend stand-in did not start: target/backend-$port.log" }
                    Thread.sleep(100)
                }
                System.setProperty("dranevik.backend.url", url)
                url
            }
        }

        /** What this JVM's stand-in logged: the events it received, and what its gateways sent. */
        val backendLog: File get() = File("target/backend-${backend.substringAfterLast(':')}.log")

        /**
         * Points this JVM's stand-in, before it starts, at its own copy of the community (target/community-[name].json), changed by
         * [edit]; a test may edit the copy further.
         */
        fun ownCommunity(name: String, edit: ((JSONObject) -> Unit)? = null): File = File("target/community-$name.json").apply {
            parentFile.mkdirs()
            writeText(edit?.let { JSONObject(community.readText()).also(it).toString(1) } ?: community.readText())
            System.setProperty("dranevik.community", absolutePath)
        }

        /** The stand-in's own community (stubs/backend/community.json). */
        val community: File = File(generateSequence(File("").absoluteFile) { it.parentFile }.first { File(it, "stubs/backend/community.json").exists() }, "stubs/backend/community.json")

        fun json(vararg pairs: Pair<String, Any?>) = JSONObject().apply { pairs.forEach { (k, v) -> put(k, if (v is List<*>) JSONArray(v) else v) } }
    }

    // ---------- Compose lists (compose) ----------

    /** Swipes the scrollable Compose lists down, as a user does, until [text] shows. */
    fun scrollUntilShows(text: String, timeoutMs: Long = 20_000) = until("text \"$text\" (scrolling)", timeoutMs) {
        if (!shows(text)) composeNodes().forEach { it.config.getOrNull(SemanticsActions.ScrollBy)?.action?.invoke(0f, 400f) }
        shows(text)
    }

    // ---------- posts ----------

    /** Types [text] into the Compose text field showing [hint] (or the first one), as the keyboard would. */
    fun composeType(text: String, hint: String? = null) {
        val fields = composeNodes().filter { it.config.contains(SemanticsActions.SetText) }
        val n = fields.firstOrNull { f -> hint == null || (listOf(f) + f.children).any { nodeText(it)?.contains(hint, true) == true } }
            ?: fields.firstOrNull() ?: error("no text field; texts ${texts()}")
        n.config[SemanticsActions.SetText].action?.invoke(androidx.compose.ui.text.AnnotatedString(text))
        idle(500)
    }

    /** Clicks the Compose node labelled [text] on the top screen (the last one drawn): the node, its clickable parent, or its first clickable child (icon buttons in a labelled row). */
    fun clickLabel(text: String, wait: Long = 1000) {
        val n = composeNodes().lastOrNull { nodeText(it)?.trim().equals(text, true) } ?: error("no node $text; texts ${texts()}")
        fun down(x: SemanticsNode): SemanticsNode? = x.children.firstOrNull { it.config.contains(SemanticsActions.OnClick) } ?: x.children.firstNotNullOfOrNull { down(it) }
        val target = generateSequence(n) { it.parent }.firstOrNull { it.config.contains(SemanticsActions.OnClick) } ?: down(n) ?: error("nothing clickable at $text")
        target.config[SemanticsActions.OnClick].action?.invoke()
        idle(wait)
    }

    // ---------- posts: Compose popups (reaction pickers) are windows of their own ----------

    /** The Compose Popup windows on screen, found among the window manager's root views. */
    fun composePopups(): List<View> = runCatching {
        val g = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST") val names = g.javaClass.getMethod("getViewRootNames").invoke(g) as Array<String>
        names.mapNotNull { g.javaClass.getMethod("getRootView", String::class.java).invoke(g, it) as? View }
            .filter { it.javaClass.name.endsWith("PopupLayout") && it.isAttachedToWindow }
    }.getOrDefault(emptyList())

    // ---------- groups ----------

    /** Closes the app as the system does at the end of a test, so nothing of it runs on into the next test of the class. */
    fun close() {
        if (::controller.isInitialized) runCatching { controller.pause().stop().destroy() }
        idle(200)
    }


    /** The part of an activity the app started for a result (a picker, the cropper): hands [data] back as its answer. */
    fun answerStarted(data: android.content.Intent?, code: Int = Activity.RESULT_OK) {
        val started = shadowOf(activity as Activity).nextStartedActivityForResult ?: error("no activity started for a result")
        shadowOf(activity as Activity).receiveResult(started.intent, code, data)
        idle(1000)
    }

    /** The cropper's part: hands [picture] back as its cropped result, a content Uri of its own file provider; returns the cropped file. */
    fun answerCropper(picture: File): File {
        val file = picture.copyTo(File(activity.filesDir, "cropper-internal/${picture.name}"), overwrite = true)
        // the provider keeps its roots in a static, one per process: an earlier test's app had another files directory
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val uri = FileProvider.getUriForFile(activity, "app.dranevik.cropper.fileprovider", file)
        answerStarted(android.content.Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, CropImage.ActivityResult(uri, uri, null, FloatArray(8), null, 0, null, 1)))
        return file
    }

    // ---------- Compose between tests (discover) ----------

    /**
     * Compose's main-thread dispatcher is made once per JVM. A test that ends while it waits for its
     * posted message or frame leaves it waiting for good (Robolectric clears the queue between tests),
     * so the next test's Compose effects never run. Points it at this test's choreographer and posts it again.
     */
    fun reviveComposeDispatcher() {
        val d = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(o: Any, name: String) = o.javaClass.getDeclaredField(name).apply { isAccessible = true }
        val choreographer = Choreographer.getInstance()
        synchronized(field(d, "lock").get(d)) {
            field(d, "choreographer").set(d, choreographer)
            field(d.frameClock, "choreographer").set(d.frameClock, choreographer)
            val callback = field(d, "dispatchCallback").get(d)
            field(d, "scheduledTrampolineDispatch").setBoolean(d, true)
            field(d, "scheduledFrameDispatch").setBoolean(d, true)
            (field(d, "handler").get(d) as android.os.Handler).post(callback as Runnable)
            choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
        }
    }

    // ---------- shell: the app's one navigation queue between tests ----------

    /**
     * NavigationModule keeps the app's Cicerone (router and navigator holder) in a static, one per JVM: the
     * screens an earlier test's app still opens (its coroutines outlive its test) would land in this test's
     * activity, e.g. that app's main screen over this app's sign-in. Each new App gets a Cicerone of its own.
     */
    private fun freshNavigation() {
        val app = RuntimeEnvironment.getApplication()
        if (navigationOf === app) return
        navigationOf = app
        runCatching {
            val field = Class.forName("app.dranevik.di.NavigationModule").getDeclaredField("cicerone")
            val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
            unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), com.github.terrakok.cicerone.Cicerone.create())
        }.onFailure { println("AppRun: the navigation queue not renewed: $it") }
    }

    /**
     * Compose keeps its main-thread dispatchers and its snapshot manager's loop in statics made by the first
     * test; Robolectric then drops that test's pending main-looper messages and gives the next test a new
     * Choreographer, so those statics wait forever and later screens never recompose. This gives the test
     * fresh ones, as a new process would (the wall's and the posts' tests call it before each test).
     */
    fun newComposeDispatcher() {
        (AndroidUiDispatcher::class.java.getDeclaredField("currentThread").apply { isAccessible = true }.get(null) as ThreadLocal<*>).remove()
        val lazyMain = AndroidUiDispatcher::class.java.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null)
        val dispatcher = AndroidUiDispatcher::class.java.declaredConstructors.first { it.parameterCount == 2 }.apply { isAccessible = true }
            .newInstance(Choreographer.getInstance(), android.os.Handler(Looper.getMainLooper())) as AndroidUiDispatcher
        lazyMain.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazyMain, dispatcher + dispatcher.frameClock)
        val snapshots = Class.forName("androidx.compose.ui.platform.GlobalSnapshotManager")
        for (flag in listOf("started", "sent")) (snapshots.getDeclaredField(flag).apply { isAccessible = true }.get(null) as java.util.concurrent.atomic.AtomicBoolean).set(false)
    }
}
