/*
 * Drives the activity wall end to end under Robolectric. Each test seeds accounts and posts on the
 * backend through peers' sockets, then starts the app, signs in and finds what is on screen
 * through Compose semantics nodes and fragment lookups. Robolectric never draws, so every wait
 * goes through await, which draws all windows before each check so that lazy lists compose their
 * rows. The helpers build on each other: scrollTo finds text, card climbs to the post's card, and
 * actions, like and more pick buttons inside that card; tap and touch both idle afterwards, so the
 * next lookup sees a settled screen.
 */
package app.dranevik.activity.wall

import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import app.dranevik.AppRun
import app.dranevik.AppRun.Companion.json
import app.dranevik.activity.wall.ui.ActivityWallContract
import app.dranevik.app.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The activity wall's jobs from the start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class, qualifiers = "w411dp-h891dp")
class WallJobsTest {
    /**
     * The one harness that every helper talks to; JUnit builds a fresh test instance, and so a
     * fresh harness, for each test method.
     */
    private val app = AppRun()

    @Before
    fun freshCompose() {
        // Runs before each test body, so it comes before any app start.
        app.newComposeDispatcher()
    }

    /**
     * Kept between draws and made again only when the decor's size changes, so that polling does
     * not allocate a full-screen bitmap each time.
     */
    private var bitmap: Bitmap? = null

    /**
     * Draws the windows, as the screen does each frame: Compose measures and lays out what changed
     * (a lazy list composes its rows) when it is drawn, and Robolectric draws nothing by itself.
     */
    private fun draw() {
        val decor = app.activity.window.decorView
        // Before the first layout the decor measures zero, and Bitmap.createBitmap rejects a zero
        // width or height, so nothing is drawn until then.
        if (decor.width == 0 || decor.height == 0) return
        val b = bitmap?.takeIf { it.width == decor.width && it.height == decor.height }
            ?: Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888).also { bitmap = it }
        val canvas = Canvas(b)
        // All windows draw onto one canvas, and distinct keeps a view listed twice from drawing
        // twice; a window that throws is skipped so the others still draw and the caller's
        // condition still runs.
        app.windows().distinct().forEach { runCatching { it.draw(canvas) } }
    }

    /**
     * Each poll draws first and checks afterwards, so the condition reads rows composed by that
     * draw; what only labels the failure.
     */
    private fun await(what: String, timeoutMs: Long = 20_000, cond: () -> Boolean): Unit = app.until(what, timeoutMs) { draw(); cond() }

    private fun awaitShows(text: String, timeoutMs: Long = 20_000): Unit = await("text \"$text\"", timeoutMs) { app.shows(text) }

    /** Scrolls the wall (its tallest vertical list) down, part of a screen at a time, until [text] shows. */
    private fun scrollTo(text: String) {
        // At most 40 steps of 60% of the list's height; for a list 1500 px tall that is 900 px a
        // step, or 36,000 px, before a last 5 s wait.
        repeat(40) {
            draw()
            if (app.shows(text)) return
            // Horizontal rows have no vertical axis range, so the tallest node that has both
            // ScrollBy and a vertical range is taken as the wall; with none on screen, this falls
            // back to a plain 20 s wait.
            val list = app.composeNodes().filter { it.config.contains(SemanticsActions.ScrollBy) && it.config.contains(SemanticsProperties.VerticalScrollAxisRange) }
                .maxByOrNull { it.size.height } ?: return awaitShows(text)
            // A positive y moves the content up, which shows rows further down.
            list.config[SemanticsActions.ScrollBy].action?.invoke(0f, list.size.height * 0.6f)
            app.idle(300)
        }
        awaitShows(text, 5_000)
    }

    /** Scrolls [text] into the upper part of the wall, clear of its edges, for a finger to tap. */
    private fun reveal(text: String) {
        scrollTo(text)
        val node = app.composeNodes().first { app.nodeText(it)?.contains(text) == true }
        val list = app.composeNodes().filter { it.config.contains(SemanticsActions.ScrollBy) && it.config.contains(SemanticsProperties.VerticalScrollAxisRange) }.maxBy { it.size.height }
        // Scrolls by the node's distance from the list top minus a quarter of the list's height: a
        // node at 1200 in a list at 100 that is 1600 tall scrolls 700, which leaves it 400 px
        // below the list's top.
        list.config[SemanticsActions.ScrollBy].action?.invoke(0f, node.boundsInRoot.top - list.boundsInRoot.top - list.size.height / 4f)
        // the list scrolls animated: a touch while it moves would only stop it
        app.idle(1500); draw()
    }

    /** Back to the top of the wall. */
    private fun scrollToTop() {
        repeat(40) {
            draw()
            val list = app.composeNodes().filter { it.config.contains(SemanticsActions.ScrollBy) && it.config.contains(SemanticsProperties.VerticalScrollAxisRange) }
                .maxByOrNull { it.size.height } ?: return
            // The range's value is the current offset, so 0 means the wall is already at its top.
            if (list.config[SemanticsProperties.VerticalScrollAxisRange].value() <= 0f) return
            // Each step goes back a whole list height and stops at offset 0, or after 40 steps.
            list.config[SemanticsActions.ScrollBy].action?.invoke(0f, -list.size.height.toFloat())
            app.idle(300)
        }
    }

    /** The app ends with its test: its screens stop composing (a later test's looper would run them). */
    @After
    fun close() {
        // Wrapped so that a test which never reached the wall still gets torn down below.
        runCatching {
            val f = app.fragments().first { it.javaClass.simpleName == "ActivityWallFragment" }
            // The view model is fetched by reflection under its exact JVM getter name; if that
            // name no longer exists, runCatching hides the failure and only the log line is lost.
            val st = (f.javaClass.getDeclaredMethod("getViewModel\$app").invoke(f) as ActivityWallContract.ViewModel).container.stateFlow.value
            // A one-line summary of the wall's state in the test output, for reading after a
            // failure.
            println("WALLSTATE layout=${st.homeLayoutList.map { it.key }} filter=${st.wallFilter != null} loading=${st.isLoading} posts=${st.posts.size} nav=${st.topNavigationItems.size} badges=${st.badgeList.size} impact=${st.impactStats != null} profile=${st.profile != null} chat=${st.whiteLabelChatSetting != null} logo=${st.appLogo}")
        }
        // Walks the activity down through pause, stop and destroy in lifecycle order; it fails
        // silently if the activity never started.
        runCatching { app.controller.pause().stop().destroy() }
    }

    // ---------- helpers: people, the wall's post cards ----------

    /** Another person (made before the user signs in) with their own socket. */
    private fun peer(name: String = "Peer") = app.Peer(app.newAccount(name))

    /**
     * The extra pairs are added to the post.create payload, for example group_id, media or
     * banner_name; the reply is read as a JSON object, and its post_id serves later likes,
     * deletions and share-link checks.
     */
    private fun AppRun.Peer.post(text: String, vararg extra: Pair<String, Any?>): String =
        (emit("post.create", json("text" to text, "post_type" to "post", *extra)) as org.json.JSONObject).getString("post_id")

    /** Signs [me] in and waits for the wall (the Home tab). */
    private fun openWall(me: AppRun.Account = app.newAccount("Me")): AppRun.Account {
        // A user taps "Sign in with email" some time after the start: its click debounce (600 ms,
        // on a clock that Robolectric starts near zero) would drop an earlier tap.
        app.start()
        // 800 ms clears the 600 ms debounce with 200 ms to spare.
        app.idle(800)
        app.signIn(me)
        app.waitFor("ActivityWallFragment")
        return me
    }

    /**
     * Pre-order: the node first, then each child's subtree in turn.
     */
    private fun subtree(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { subtree(it) }

    /** The card of the post showing [text] (scrolled to): the node holding its header's "More" button. */
    private fun card(text: String): SemanticsNode {
        scrollTo(text)
        var n: SemanticsNode? = app.composeNodes().first { app.nodeText(it)?.contains(text) == true }
        // Climbs until a node's subtree holds "More", so the first match is the smallest node that
        // wraps the whole card; if the root is passed without a match, n becomes null and the
        // error below fires.
        while (n != null && subtree(n).none { app.nodeText(it) == "More" }) n = n.parent
        return n ?: error("no post card around $text")
    }

    /** The post's action buttons in order: comment, repost, like, share. */
    private fun actions(text: String) = subtree(card(text)).filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }.takeLast(4)

    /**
     * The first content description in the button's subtree, read as text such as "1"; it throws
     * if the subtree has none.
     */
    private fun count(button: SemanticsNode) = subtree(button).firstNotNullOf { it.config.getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull() }

    /**
     * Calls the nearest clickable ancestor's OnClick action directly, without a touch, so a child
     * node with no action of its own still works.
     */
    private fun tap(n: SemanticsNode, wait: Long = 1500) {
        var c: SemanticsNode? = n
        while (c != null && !c.config.contains(SemanticsActions.OnClick)) c = c.parent
        (c ?: error("nothing clickable")).config[SemanticsActions.OnClick].action!!.invoke()
        app.idle(wait)
        draw()
    }

    /**
     * Indexes into the last four buttons: 0 comment, 1 repost, 2 like, 3 share.
     */
    private fun like(text: String) = actions(text)[2]

    private fun more(text: String) = tap(subtree(card(text)).first { app.nodeText(it) == "More" })

    /** Taps the word [word] inside the post text [text] as a finger would (the text handles taps by offset). */
    private fun tapWord(text: String, word: String) {
        // Brought clear of the list's edges first, because a touch near an edge or during a scroll
        // would miss the word.
        reveal(text)
        val node = app.composeNodes().first { app.nodeText(it)?.contains(text) == true }
        val layouts = mutableListOf<TextLayoutResult>()
        node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        // Takes the box of the word's second character, which lies inside the word; for "#sunrise"
        // that is the "s" just after the "#".
        val box = layouts.first().getBoundingBox(node.config[SemanticsProperties.Text].joinToString { it.text }.indexOf(word) + 1)
        // The box is in the text's own coordinates, so the node's position is added to it to get
        // root coordinates.
        touch(node, node.positionInRoot + box.center)
    }

    /** A finger's tap on [node] (at [at] in its root, its centre by default), down and up on its window. */
    private fun touch(node: SemanticsNode, at: androidx.compose.ui.geometry.Offset = node.positionInRoot + androidx.compose.ui.geometry.Offset(node.size.width / 2f, node.size.height / 2f)) {
        // Dialogs and popups have their own roots, so this finds the root whose semantics tree
        // holds this node's id and sends the events to it.
        val root = app.views().filterIsInstance<ViewRootForTest>().first { r -> r.semanticsOwner.unmergedRootSemanticsNode.let { subtree(it).any { it.id == node.id } } }.view
        val t = SystemClock.uptimeMillis()
        // A real down and up at one point, 50 ms apart, instead of an OnClick call, because
        // clickable text acts on the offset that was touched.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at.x, at.y, 0))
        app.idle(1500)
    }

    /** Taps the wall's "What is New" prompt as a finger does. */
    private fun tapWhatsNew() {
        scrollTo("What is New on Hemp")
        // startsWith, because the node's text carries a trailing " ?".
        touch(app.composeNodes().first { app.nodeText(it)?.startsWith("What is New on Hemp") == true })
    }

    /**
     * The text of the newest toast, or null if none has shown.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** Another tab and back: the wall resumes and reloads. */
    private fun reopenWall() {
        // Leaving for another tab and coming back resumes the wall; the idle after it lets the
        // reload land.
        app.clickText("Discover")
        app.clickText("Home")
        app.waitFor("ActivityWallFragment")
        app.idle(2000)
    }

    /** Back from the screen on top (it goes) to [to]. */
    private fun back(to: String) {
        // The screen on top is the last resumed fragment that has a view.
        val top = app.fragments().last { it.isResumed && it.view != null }
        app.back()
        // Waits both for that screen to be gone and for the named one to be resumed, so a
        // half-finished transition does not count.
        await("$to again") { !top.isAdded && app.fragments().any { it.javaClass.simpleName == to && it.isResumed } }
    }

    // ---------- the jobs ----------

    @Test
    fun seeTheWallFeed() {
        val peer = peer()
        peer.post("Hello from the peer")
        openWall()
        scrollTo("Hello from the peer")
        app.shot("wall-feed")
        // The card shows its author's name.
        assertTrue(app.shows(peer.account.name))
    }

    @Test
    fun filterTheWall() {
        peer().post("Only for all")
        openWall()
        scrollTo("Only for all")
        // Tapping "All" opens the filter menu.
        app.composeClick("All"); app.idle(1000)
        app.shot("wall-filter-menu")
        // With the "following" filter chosen, the peer's post is hidden, since nobody follows its
        // author.
        app.click("following")
        scrollTo("Hello")
        assertFalse(app.shows("Only for all"))
        app.shot("wall-filter-home")
        // The filter's label now reads "Home"; choosing "all" brings the peer's post back.
        app.composeClick("Home"); app.idle(1000)
        app.click("all")
        scrollTo("Only for all")
    }

    @Test
    fun likeAPost() {
        peer().post("Like me please")
        openWall()
        tap(like("Like me please"))
        await("like counted") { count(like("Like me please")) == "1" }
        reopenWall()
        // Still 1 after a reload, so the like was kept by the backend and not only shown locally.
        assertEquals("1", count(like("Like me please")))
    }

    @Test
    fun seeWhoLikedAPost() {
        val author = peer()
        val id = author.post("Who liked this")
        val fan = peer("Fan")
        // The like is made over the fan's socket before the user signs in, so the wall loads with
        // a count of 1.
        fan.emit("post.like", json("post_id" to id))
        openWall()
        // The last clickable node in the card that reads "1": the like count, which opens the list
        // of likers.
        val likeCount = subtree(card("Who liked this")).filter { app.nodeText(it) == "1" && it.config.contains(SemanticsActions.OnClick) }.last()
        tap(likeCount)
        awaitShows(fan.account.name)
        app.shot("wall-liked-by")
    }

    @Test
    fun repostAndUndoARepost() {
        peer().post("Worth a repost")
        openWall()
        tap(actions("Worth a repost")[1])
        // Any button reading 1 counts, so the check does not depend on which button shows the
        // repost count.
        await("reposted") { actions("Worth a repost").any { count(it) == "1" } }
        // A second tap on an already reposted post offers "Undo repost" in place of a new repost.
        tap(actions("Worth a repost")[1])
        app.clickText("Undo repost")
        await("repost undone") { count(actions("Worth a repost")[1]) == "0" }
    }

    @Test
    fun saveAPost() {
        peer().post("Keep this one")
        openWall()
        more("Keep this one")
        app.clickText("Save")
        awaitShows("Save this post?")
        // The menu item and the confirm button share the label "Save"; the second click is the
        // confirmation.
        app.clickText("Save")
        awaitShows("Post saved")
        app.shot("wall-saved")
        app.clickText("Close")
        more("Keep this one")
        // The menu opened a second time is closed without choosing anything.
        app.clickText("Cancel")
    }

    @Test
    fun pinMyPost() {
        val admin = adminAccount()
        app.Peer(admin).post("Pinned news")
        openWall(admin)
        more("Pinned news")
        app.clickText("Pin")
        // "Unpin" shows up only once the post has been pinned.
        awaitShows("Unpin")
        app.shot("wall-pinned")
    }

    @Test
    fun deleteMyPost() {
        // Made here so that this same account posts over its socket and then signs in as the
        // post's owner.
        val me = app.newAccount("Me")
        app.Peer(me).post("Delete me soon")
        openWall(me)
        more("Delete me soon")
        app.clickText("Delete")
        awaitShows("Delete this post?")
        app.shot("wall-delete-confirm")
        app.clickText("Delete")
        await("post gone") { !app.shows("Delete me soon") }
        reopenWall()
        // Still gone after a reload, so the deletion happened on the backend.
        await("post still gone") { !app.shows("Delete me soon") }
    }

    @Test
    fun reportAPost() {
        peer().post("Rude words here")
        openWall()
        more("Rude words here")
        app.clickText("Report")
        // First the menu's "Report", then the confirmation's.
        app.clickText("Report")
        await("reported") { toast() == "Successfully reported" }
        await("post gone") { !app.shows("Rude words here") }
    }

    @Test
    fun blockAPostsAuthor() {
        val rude = peer("Rude")
        rude.post("Blocked author post")
        openWall()
        more("Blocked author post")
        app.clickText("Block")
        awaitShows("Block this user?")
        app.clickText("Block")
        await("blocked") { toast() == "User blocked" }
        // The reload shows that the block holds beyond the screen that was open.
        reopenWall()
        await("blocked author's post gone") { !app.shows("Blocked author post") }
    }

    @Test
    fun shareAPostAndCopyItsLink() {
        val id = peer().post("Share this around")
        openWall()
        // Index 3 is the share button.
        tap(actions("Share this around")[3])
        app.waitFor("ShareDialog")
        app.shot("wall-share")
        app.clickText("Copy link")
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = { clipboard.primaryClip?.getItemAt(0)?.text?.toString() }
        await("link copied") { clip()?.startsWith("http") == true }
        // the link names that post (the community's share link: /share/post/ID)
        assertEquals("${AppRun.backend}/share/post/$id", clip())
        // Cleared so that the second check cannot pass on the link copied by the first.
        clipboard.clearPrimaryClip()
        more("Share this around")
        app.clickText("Copy link")
        // This copy comes from the card's menu, not from the share dialog, and it is checked
        // against the same link.
        await("post link copied") { toast() == "Link copied" && clip() != null }
        assertEquals("${AppRun.backend}/share/post/$id", clip())
    }

    @Test
    fun startAPostFromTheWall() {
        openWall()
        tapWhatsNew()
        app.waitFor("CreatePostFragment")
        app.shot("wall-create-post")
        back("ActivityWallFragment")
        // camera, gallery, GIF: each opens the create-post screen, which opens its picker on top
        for ((i, picker) in listOf("PostCameraFragment", "GalleryFragment", "SelectGifFragment").withIndex()) {
            scrollTo("What is New on Hemp")
            // Matched exactly, to land on the prompt's own text node.
            val widget = app.composeNodes().first { app.nodeText(it) == "What is New on Hemp ?" }
            var n: SemanticsNode = widget
            // Climbs until a subtree holds at least three buttons, that is the widget with its
            // camera, gallery and GIF buttons; index i then picks the one this pass is testing.
            while (subtree(n).count { it.config.getOrNull(SemanticsProperties.Role) == Role.Button } < 3) n = n.parent!!
            tap(subtree(n).filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }[i])
            app.until(picker) { app.fragments().any { it.javaClass.simpleName == picker && it.isResumed } }
            app.shot("wall-$picker")
            // back through the picker and the empty create-post screen
            app.until("the wall again") {
                if (app.fragments().none { it.javaClass.simpleName == "ActivityWallFragment" && it.isResumed }) app.back(300)
                app.fragments().any { it.javaClass.simpleName == "ActivityWallFragment" && it.isResumed }
            }
        }
    }

    @Test
    fun startAPostStoryOrReelFromTheCreateButton() {
        openWall()
        for (entry in listOf("create_story", "create_reel", "create_post")) {
            // The create button sits at the top of the wall, and an earlier pass may have left the
            // wall scrolled.
            scrollToTop()
            // The create button is found by its node text, which ends in plus.png.
            tap(app.composeNodes().first { app.nodeText(it)?.endsWith("plus.png") == true })
            app.waitFor("CreatePostFabDialog")
            // live streaming is off in the community: post, story and reel are offered
            assertEquals(listOf("Create Post", "Create Reel", "Create Story"), app.views().filterIsInstance<android.widget.TextView>().map { it.text.toString() }.filter { it.startsWith("Create ") })
            app.shot("wall-create-dialog")
            // Chooses the dialog's entry by this id.
            app.click(entry)
            await("dialog closed") { app.fragments().none { it.javaClass.simpleName == "CreatePostFabDialog" } }
            // the app has no story or reel screen (README): those two close the dialog on the wall
            if (entry != "create_post") assertTrue(app.fragments().any { it.javaClass.simpleName == "ActivityWallFragment" && it.isResumed })
        }
        // The last entry, create_post, is the one that leaves the create-post screen open.
        app.waitFor("CreatePostFragment")
    }

    @Test
    fun seeMyFreshlyCreatedPostOnTheWall() {
        openWall()
        tapWhatsNew()
        app.waitFor("CreatePostFragment")
        val field = app.views().filterIsInstance<android.widget.EditText>().firstOrNull()
        // The text field may be a plain EditText or a Compose field, so both are handled.
        if (field != null) { field.setText("My brand new post"); app.idle(500) } else typeCompose("My brand new post")
        app.shot("wall-new-post")
        app.clickText("Done")
        // 30 s, to give publishing the post and the return to the wall time to finish.
        app.waitFor("ActivityWallFragment", 30_000)
        scrollTo("My brand new post")
        app.shot("wall-fresh-post")
    }

    private fun typeCompose(text: String) {
        // The first node that accepts SetText is taken to be the post's text field.
        val field = app.composeNodes().first { it.config.contains(SemanticsActions.SetText) }
        field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
        app.idle(500)
    }

    @Test
    fun followASuggestedUser() {
        val star = peer("Star")
        star.post("Star post for followers")
        // two fans put Star first among the suggestions (the most followed come first)
        repeat(2) { peer("Fan").emit("account.follow", json("followingAccountId" to star.account.accountId, "isFollow" to true)) }
        openWall()
        scrollTo("Activity")
        app.composeClick("All"); app.idle(1000)
        app.click("following")
        // A suggestion row is the parent of the name node whose subtree holds a "Follow" button.
        await("suggested people") { app.composeNodes().any { app.nodeText(it) == star.account.name && subtree(it.parent!!).any { n -> app.nodeText(n) == "Follow" } } }
        app.shot("wall-suggested")
        // A lambda that looks the row up again on every call, because following recomposes it;
        // startsWith matches both "Follow" and "Following".
        val follow = { subtree(app.composeNodes().first { app.nodeText(it) == star.account.name && subtree(it.parent!!).any { n -> app.nodeText(n)?.startsWith("Follow") == true } }.parent!!) }
        tap(follow().first { app.nodeText(it) == "Follow" })
        await("following") { follow().any { app.nodeText(it) == "Following" } }
        reopenWall()
        // After the reload, the followed author's post shows up on the wall.
        scrollTo("Star post for followers")
    }

    @Test
    fun openThingsFromTheFeed() {
        val me = app.newAccount("Me")
        val friend = peer("Friend")
        // The group id is read from the socket's reply.
        val group = (friend.emit("groups.create", json("groupTitle" to "Walkers", "groupType" to "public")) as org.json.JSONObject).getLong("groupId")
        // The user joins the group through their own socket before signing in.
        app.Peer(me).emit("members.create", json("groupId" to group))
        // One post carries each tappable part: a hashtag, a mention, a group and an image.
        friend.post("Morning walk #sunrise with @${me.handle}", "group_id" to group,
            "media" to listOf(json("fileName" to "${AppRun.backend}/assets/x.png", "mediaType" to "image", "orientation" to "landscape", "aspectRatio" to 1.5)))
        openWall(me)
        tap(subtree(card("Morning walk")).first { app.nodeText(it) == friend.account.name })
        app.waitFor("ProfileFragment"); back("ActivityWallFragment")
        tapWord("Morning walk", "#sunrise")
        app.waitFor("DiscoverHashTagFragment"); back("ActivityWallFragment")
        tapWord("Morning walk", "@${me.handle}")
        app.waitFor("ProfileFragment"); back("ActivityWallFragment")
        tap(subtree(card("Morning walk")).first { app.nodeText(it)?.contains("Walkers") == true })
        app.waitFor("GroupFragment"); back("ActivityWallFragment")
        // A plain word in the text opens the post's details, not a tag or a profile.
        tapWord("Morning walk", "Morning")
        app.waitFor("PostDetailsFragment"); back("ActivityWallFragment")
        // drop(1) leaves out the card itself; the image is then the first clickable node with no
        // text and no role that is taller than 200 px.
        tap(subtree(card("Morning walk")).drop(1).first { it.config.contains(SemanticsActions.OnClick) && app.nodeText(it) == null && it.config.getOrNull(SemanticsProperties.Role) == null && it.size.height > 200 })
        app.waitFor("PostMediaPreviewFragment")
    }

    @Test
    fun seeAndOpenGamificationWidgets() {
        val star = peer("Star")
        star.post("Posting makes a star")
        openWall()
        scrollTo("Member of the day")
        app.shot("wall-widgets")
        val texts = app.composeNodes().mapNotNull { app.nodeText(it) }
        // The text right after the last "Member of the day" label is the spotlighted member, whose
        // entry opens the spotlight.
        app.clickText(texts[texts.lastIndexOf("Member of the day") + 1])
        app.waitFor("SpotlightDetailFragment"); back("ActivityWallFragment")
        scrollTo("Top posters")
        app.clickText("Top posters")
        app.waitFor("LeaderboardsFragment"); back("ActivityWallFragment")
        scrollTo("Community impact")
        scrollTo("First post")
        app.clickText("First post")
        app.waitFor("TrophyDetailFragment"); back("ActivityWallFragment")
        scrollTo("First post")
        // the row is scrolled again while it waits: a refresh of the wall may recompose it at its start
        await("View more") {
            // The horizontal row that holds "First post" is scrolled 3000 px to the right, towards
            // its end, where "View more" sits.
            app.composeNodes().firstOrNull { it.config.contains(SemanticsProperties.HorizontalScrollAxisRange) && subtree(it).any { n -> app.nodeText(n) == "First post" } }
                ?.let { it.config[SemanticsActions.ScrollBy].action?.invoke(3000f, 0f) }
            app.shows("View more")
        }
        app.clickText("View more")
        app.waitFor("TrophyCaseFragment")
    }

    @Test
    fun seeAndOpenSponsoredContent() {
        openWall()
        // the banner sits below the widgets: scroll the wall down to it
        scrollTo("Crowd pleaser")
        await("sponsored banner") {
            // Until a WebView exists, each poll scrolls the wall a further 30% of its height.
            app.views().filterIsInstance<WebView>().isNotEmpty() || run {
                app.composeNodes().filter { it.config.contains(SemanticsActions.ScrollBy) && it.config.contains(SemanticsProperties.VerticalScrollAxisRange) }
                    .maxByOrNull { it.size.height }?.let { it.config[SemanticsActions.ScrollBy].action?.invoke(0f, it.size.height * 0.3f) }
                false
            }
        }
        val web = app.views().filterIsInstance<WebView>().first()
        // Reads the HTML that was handed to the view through loadDataWithBaseURL, and takes the
        // first href in it.
        val html = shadowOf(web).lastLoadDataWithBaseURL.data
        val link = Regex("href=\"([^\"]+)\"").find(html)!!.groupValues[1]
        // The page's part: the user taps the ad's link, which the web view hands to its client.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : android.webkit.WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse(link)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        app.waitFor("WebFragment")
    }

    @Test
    fun useActionDashboardItems() {
        openWall()
        awaitShows("Groups")
        // Each dashboard item opens its own screen; back returns to the wall before the next tap.
        app.clickText("Groups")
        app.waitFor("MainGroupsFragment"); back("ActivityWallFragment")
        app.clickText("Leaders")
        app.waitFor("LeaderboardsFragment"); back("ActivityWallFragment")
        app.clickText("Post")
        app.waitFor("CreatePostFragment")
    }

    @Test
    fun noticeANewChatMessage() {
        val me = app.newAccount("Me")
        val friend = peer("Friend")
        friend.emit("app.chat.initiatechat", json("accountId" to listOf(me.accountId), "body" to "Are you there?", "message_type" to "text"))
        openWall(me)
        // The dot is drawn (no text) from the wall's state: read the state the chat icon shows.
        val f = app.fragments().first { it.javaClass.simpleName == "ActivityWallFragment" }
        // The chat dot is reached through the same reflected getter used in close.
        val vm = f.javaClass.getDeclaredMethod("getViewModel\$app").invoke(f) as ActivityWallContract.ViewModel
        await("chat dot") { vm.container.stateFlow.value.chatDot }
        app.shot("wall-chat-dot")
    }

    // ---------- rules and error paths ----------

    @Test
    fun aGuestIsAskedToSignInToLike() {
        peer().post("Guests may look")
        app.start()
        app.waitFor("SignInFragment")
        app.idle(800)
        // Skipping sign-in leads either to the permission screen or straight to the wall.
        app.click("tv_skip_for_now")
        app.until("permissions or wall") { app.fragments().any { (it.javaClass.simpleName == "PermissionsFragment" || it.javaClass.simpleName == "ActivityWallFragment") && it.isResumed } }
        if (app.fragments().any { it.javaClass.simpleName == "PermissionsFragment" && it.isResumed }) {
            app.click("mb_continue")
            // A failed grant is ignored, since the wall is awaited next either way.
            runCatching { app.grant() }
        }
        app.waitFor("ActivityWallFragment")
        tap(like("Guests may look"))
        app.until("sign-in prompt") { app.fragments().any { it.javaClass.simpleName == "GuestLoginDialog" && it.isResumed } }
        // The guest's tap left the count at 0.
        assertEquals("0", count(like("Guests may look")))
    }

    @Test
    fun aPostDeletedMeanwhileIsNotLiked() {
        val author = peer()
        val id = author.post("Soon gone")
        openWall()
        // The button is looked up before the deletion, so the tap lands on the card that is still
        // shown.
        val likeButton = like("Soon gone")
        author.emit("post.delete", json("post_id" to id))
        // the user's tap lands as the deletion comes in: on the card still shown
        tap(likeButton)
        await("post removed live") { !app.shows("Soon gone") }
        // no like was kept: the author hears of none
        val told = author.emit("notify.getall", json("page" to 1, "limit" to 50)) as org.json.JSONArray
        assertTrue("the author was told of a like: $told", (0 until told.length()).none { told.getJSONObject(it).optString("activity") == "like" })
    }

    // ---------- stand-in accounts ----------

    /** The community's app admin (community.json appAdmins), signed up through the stand-in's route. */
    private fun adminAccount(): AppRun.Account {
        // Signs up over HTTP, and the reply's payload supplies the account id and token used to
        // build the account below.
        val out = app.http("POST", "auth/signup/custom", json("email" to "admin@example.org", "password" to "secret123", "handle" to "community_admin", "userName" to "Community Admin"))
        val p = out.getJSONObject("payload")
        return AppRun.Account("admin@example.org", "secret123", "community_admin", "Community Admin", p.getLong("accountId"), p.getString("token"))
    }

    @Test
    fun theSponsoredRepostNoticeOutlivesARestore() {
        // banner_name marks the post as sponsored, which is what blocks its repost.
        peer().post("A sponsor's offer", "banner_name" to "Acme")
        openWall()
        tap(actions("A sponsor's offer")[1])
        awaitShows("You can not reshare a sponsored post")
        // The notice must still show after the activity is restored.
        app.restore()
        awaitShows("You can not reshare a sponsored post")
    }
}
