/*
 * Exercises the Discover section under Robolectric on a fixed 411x891 dp screen: its People,
 * Groups, Everything and Media tabs, hashtag pages, searches and recent searches. Other accounts
 * are made, and act through their app.Peer sockets, before the user signs in. A per-instance tag
 * taken from the clock goes into every post, group and search, so matches come only from the
 * current test. Waits go through await, which draws every window before each check. Compose
 * content is then read and tapped through semantics nodes, while view-based lists are reached
 * through inRow, clickRow, page and pullDown. Several tests restore the app while a dialog is open
 * and check that its text returns.
 */
package app.dranevik.discover

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.dranevik.AppRun
import app.dranevik.AppRun.Companion.json
import app.dranevik.app.App
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The discover jobs from the start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class, qualifiers = "w411dp-h891dp")
class DiscoverJobsTest {
    /**
     * JUnit 4 builds a new instance for each test, so each test has its own AppRun and its own
     * tag.
     */
    private val app = AppRun()
    /**
     * Example: a nanoTime ending in 4821937 gives "t821937". Hashtags, group titles and searches
     * all carry this tag, so data left by other tests does not match.
     */
    private val tag = "t" + System.nanoTime().toString().takeLast(6)

    // ---------- other people, acting through their own sockets (made before the user signs in) ----------

    private fun peer(name: String = "Peer") = app.Peer(app.newAccount(name))

    /**
     * emit returns the backend's answer, so these helpers return it too, and callers cast it to
     * JSONObject to read ids. With image set, the media entry points at an asset under the
     * backend's address.
     */
    private fun AppRun.Peer.post(text: String, image: Boolean = false) = emit("post.create", json("text" to text, "post_type" to "post").apply {
        if (image) put("media", JSONArray().put(json("fileName" to "${AppRun.backend}/assets/photo.png", "mediaType" to "image")))
    })

    /**
     * about fills both aboutUs and groupTagline. The hashtag tests put the #tag there to tie a
     * group to the hashtag.
     */
    private fun AppRun.Peer.group(title: String, type: String = "public", about: String = "") =
        emit("groups.create", json("groupTitle" to title, "groupType" to type, "aboutUs" to about, "groupTagline" to about))

    // ---------- the user's taps ----------

    private fun openDiscover() {
        app.clickText("Discover", wait = 1500)
        app.waitFor("DiscoverFragment")
    }

    private fun openTab(name: String, screen: String) {
        // Tabs are found by their label text, and the named fragment confirms that the switch
        // happened.
        app.clickText(name, wait = 1500)
        app.waitFor(screen)
    }

    /**
     * Lists a node and all of its descendants depth-first, with the node itself first.
     */
    private fun subtree(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { subtree(it) }

    /** The post's action buttons in order (comment, repost, like, share): its card is the node holding its "More" button. */
    private fun actions(text: String): List<SemanticsNode> {
        // Starts from the first node whose text contains text, then climbs parents until the
        // subtree holds a More button, which marks the post card. The last four Button-role nodes
        // of that card are returned.
        var n: SemanticsNode? = app.composeNodes().first { app.nodeText(it)?.contains(text) == true }
        while (n != null && subtree(n).none { app.nodeText(it) == "More" }) n = n.parent
        // Throws when the climb passes the root without finding a More button, for example when
        // the text is not inside a post.
        return subtree(n ?: error("no post card around $text")).filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }.takeLast(4)
    }

    private fun tapButton(text: String, index: Int, wait: Long = 1500) {
        var c: SemanticsNode? = actions(text)[index]
        // The Button-role node may not hold the click action itself, so this climbs to the nearest
        // ancestor that has OnClick.
        while (c != null && !c.config.contains(SemanticsActions.OnClick)) c = c.parent
        // Invokes the action directly instead of sending touches, then idles so the result can
        // arrive.
        c!!.config[SemanticsActions.OnClick].action!!.invoke()
        app.idle(wait)
    }

    /** The count shown on the post's [index]th action button. */
    private fun count(text: String, index: Int): String? =
        subtree(actions(text)[index]).firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull() ?: it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text }

    /** Starts the app and signs a fresh user in (a user taps "Sign in with email" some time after the start). */
    private fun signIn(account: AppRun.Account = app.newAccount()) {
        app.start()
        app.idle(800)
        app.signIn(account)
    }

    /** Draws the windows as the screen does each frame: Compose lays out (lazy lists compose their rows) when drawn. */
    private fun draw() {
        val decor = app.activity.window.decorView
        // Nothing is drawn before the first layout. A zero size would also make createBitmap
        // throw.
        if (decor.width == 0 || decor.height == 0) return
        val canvas = Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888))
        // distinct keeps a window from drawing twice, and runCatching stops one failing window
        // from blocking the rest. All windows share one canvas because only the drawing's side
        // effects matter.
        app.windows().distinct().forEach { runCatching { it.draw(canvas) } }
    }

    /**
     * Every poll draws first, so rows that appeared since the last check exist before cond runs.
     */
    private fun await(what: String, cond: () -> Boolean) = app.until(what) { draw(); cond() }

    private fun awaitShows(text: String) = await("text \"$text\"") { app.shows(text) }

    /** Scrolls the lists down a little at a time until [text] shows. */
    private fun scrollTo(text: String) = await("text \"$text\" (scrolling)") {
        // Only while the text is missing, sends a 400-pixel downward ScrollBy to every node that
        // can scroll, nested lists included, so scrolling stops once the text is found.
        if (!app.shows(text)) app.composeNodes().forEach { it.config.getOrNull(SemanticsActions.ScrollBy)?.action?.invoke(0f, 400f) }
        app.shows(text)
    }

    /** Taps the list row showing [text] (not the search box that may show it too). */
    private fun clickRow(text: String) {
        // Skips EditText so that the search box is never chosen. first throws if no other view
        // shows the text.
        var v: View? = app.views().filterIsInstance<TextView>().first { it !is EditText && it.text?.toString()?.contains(text) == true }
        // Climbs to the nearest clickable ancestor, usually the row itself. The !! fails if no
        // ancestor is clickable.
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        app.idle(2000)
    }

    // ---------- jobs ----------

    @Test
    fun openTheDiscoverHub() {
        signIn()
        openDiscover()
        // A plain assertion with no wait: all four tab labels must already be on screen once
        // DiscoverFragment is reached.
        listOf("People", "Groups", "Everything", "Media").forEach { assertTrue("tab $it", app.shows(it)) }
        app.waitFor("DiscoverPeopleFragment")
        // The search button brings up the search box and the recent-people list.
        app.click("appbar_search_button")
        await("the search box") { app.byId("search_edittext").isNotEmpty() }
        app.waitFor("SearchPeoplesRecentListFragment")
        awaitShows("Recent people")
        app.shot("discover-hub")
    }

    @Test
    fun browseDiscoverPostsAsAList() {
        // The post is made before sign-in, so it already exists when the tab first loads.
        peer().post("Morning run by the river #$tag")
        signIn()
        openDiscover()
        openTab("Everything", "DiscoverPostFragment")
        scrollTo("Morning run by the river")
        app.shot("discover-list")
    }

    @Test
    fun browseDiscoverPostsAsAGrid() {
        val poster = peer("Photographer")
        poster.post("Sunset over the hills #$tag", image = true)
        poster.post("Only words, no picture #$tag")
        signIn()
        openDiscover()
        openTab("Media", "GridPostFragment")
        awaitShows("Sunset over the hills")
        // Checked after the image post has shown, so the text-only post had the same chance to
        // load.
        assertFalse("the grid holds media posts only", app.shows("Only words, no picture"))
        app.shot("discover-grid")
        app.clickText("Sunset over the hills")
        // Opening the post is expected to show its author's name.
        awaitShows("Photographer")
        app.shot("discover-grid-open")
    }

    @Test
    fun theTabsComeBackWhenAGridPostIsClosed() {
        peer("Photographer").post("Sunset over the hills #$tag", image = true)
        signIn()
        openDiscover()
        openTab("Media", "GridPostFragment")
        awaitShows("Sunset over the hills")
        app.clickText("Sunset over the hills")
        awaitShows("Photographer")
        // tab_layout leaves the view tree while the post is open. navigationIcon is the toolbar's
        // back control, found by its label.
        await("the tabs hidden while the post is open") { app.byId("tab_layout").isEmpty() }
        app.clickLabel("navigationIcon")
        await("the tabs back after the post is closed") { app.byId("tab_layout").isNotEmpty() }
    }

    @Test
    fun actOnDiscoverPosts() {
        peer().post("Worth a like #$tag")
        signIn()
        openDiscover()
        openTab("Everything", "DiscoverPostFragment")
        scrollTo("Worth a like")
        // Likes the post, then reads the count from the same button. Moving to Media and back then
        // checks that the count survives the tab being rebuilt.
        tapButton("Worth a like", likeIndex())
        await("like counted") { count("Worth a like", likeIndex()) == "1" }
        openTab("Media", "GridPostFragment")
        openTab("Everything", "DiscoverPostFragment")
        scrollTo("Worth a like")
        // A plain assertEquals after scrolling: the count must already be 1 without any waiting.
        assertEquals("1", count("Worth a like", likeIndex()))
        app.shot("discover-liked")
    }

    @Test
    fun searchByHashtag() {
        val p = peer("Tagger")
        p.post("Lake swim today #$tag")
        // This tag is "other" followed by the test's tag. A search matching by substring would
        // list this post, so the page must hold only the exact tag.
        p.post("Unrelated swim today #other$tag")
        openTheHashtagOf("Lake swim today")
        awaitShows("#$tag")
        // the hashtag's posts: the tagged one, not the other
        awaitShows("Lake swim today")
        assertFalse(app.shows("Unrelated swim today"))
        app.shot("discover-hashtag")
    }

    @Test
    fun theHashtagsPeopleAndGroupsTabsListWhoUsesIt() {
        val p = peer("Tagger")
        p.post("Lake swim today #$tag")
        p.group("Swimmers $tag", about = "We swim #$tag")
        val quiet = peer("Quiet")
        // Quiet posts and makes a group without this tag, so Quiet must be absent from both tabs.
        quiet.post("Dry today #other$tag")
        quiet.group("Bakers guild")
        openTheHashtagOf("Lake swim today")
        app.clickText("People", wait = 1500)
        // page reads only resumed fragments, so the tagger must appear on the People page itself.
        await("the people tab lists the tagger") { page("PeopleHashTagListFragment").contains(p.account.name) }
        assertFalse(page("PeopleHashTagListFragment").contains(quiet.account.name))
        app.shot("discover-hashtag-people")
        app.clickText("Groups", wait = 1500)
        await("the groups tab lists the group") { page("GroupHashTagListFragment").contains("Swimmers $tag") }
        assertFalse(page("GroupHashTagListFragment").contains("Bakers guild"))
        app.shot("discover-hashtag-groups")
    }

    /** The texts shown on the hashtag screen's page [name] (its pager lays out its neighbours too). */
    private fun page(name: String): List<String> {
        // Collects TextView texts depth-first and skips any view that is not shown, together with
        // its children.
        fun texts(v: View): List<String> = if (!v.isShown) emptyList() else if (v is TextView) listOf(v.text.toString())
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()
        // isResumed leaves out pages that the pager has created but that are not the current one.
        return app.fragments().filter { it.javaClass.simpleName == name && it.isResumed }.flatMap { f -> f.view?.let { texts(it) } ?: emptyList() }
    }

    @Test
    fun discoverPeopleInCuratedSections() {
        val p = peer("Newcomer")
        signIn()
        openDiscover()
        app.waitFor("DiscoverPeopleFragment")
        // New members is the section in which a newly made account is expected to appear.
        awaitShows("New members")
        awaitShows(p.account.name)
        app.shot("discover-people")
    }

    @Test
    fun seeEveryoneInAPeopleSection() {
        val p = peer("Joiner")
        signIn()
        openDiscover()
        awaitShows(p.account.name)
        seeAll("New members")
        app.waitFor("PeopleSeeAllListFragment")
        awaitShows(p.account.name)
        app.shot("discover-people-all")
    }

    @Test
    fun followAndUnfollowFromDiscover() {
        val p = peer("Followed")
        signIn()
        openDiscover()
        awaitShows(p.account.name)
        // inRow finds the follow button in the row that shows the person's name, and performClick
        // runs that view's click listener.
        inRow(p.account.name, "btn_follow").performClick()
        // The label turns to Unfollow once the follow is done, and the second click turns it back
        // to Follow.
        await("following") { (inRow(p.account.name, "btn_follow") as TextView).text == "Unfollow" }
        inRow(p.account.name, "btn_follow").performClick()
        await("unfollowed") { (inRow(p.account.name, "btn_follow") as TextView).text == "Follow" }
        app.shot("discover-follow")
    }

    @Test
    fun searchPeople() {
        val p = peer("Findable")
        signIn()
        openDiscover()
        searchFor(p.account.name)
        app.waitFor("SearchPeoplesAllListFragment")
        awaitShows(p.account.handle)
        app.shot("discover-people-search")
        // clickRow avoids the search box, which also holds the searched text.
        clickRow(p.account.handle)
        app.waitFor("ProfileFragment")
    }

    @Test
    fun manageRecentPeopleSearches() {
        val p = peer("Recent")
        signIn()
        openDiscover()
        searchFor(p.account.name)
        app.waitFor("SearchPeoplesAllListFragment")
        awaitShows(p.account.handle)
        clickRow(p.account.handle)
        // Coming back from the profile returns to Discover, where either the results or the recent
        // list may be resumed.
        app.back(1500)
        app.waitFor("DiscoverFragment")
        // If the recent list is not the resumed screen, clearing the query brings it back.
        if (!app.fragments().any { it.javaClass.simpleName == "SearchPeoplesRecentListFragment" && it.isResumed }) {
            app.type("search_edittext", "")
            app.idle(1500)
        }
        app.waitFor("SearchPeoplesRecentListFragment")
        awaitShows(p.account.name)
        app.shot("discover-recent")
        // clear is the remove button in the person's row of the recent list.
        inRow(p.account.name, "clear").performClick()
        await("removed from recent") { !app.shows(p.account.name) }
    }

    @Test
    fun discoverGroupsInCuratedSections() {
        peer().group("Chess $tag club")
        signIn()
        openDiscover()
        openTab("Groups", "DiscoverGroupsFragment")
        awaitShows("Chess $tag club")
        app.shot("discover-groups")
    }

    @Test
    fun seeEveryoneInAGroupSection() {
        peer().group("Bakers $tag guild")
        openNewGroups("Bakers $tag guild")
        app.shot("discover-groups-all")
    }

    @Test
    fun searchGroups() {
        peer().group("Gardeners $tag")
        signIn()
        openDiscover()
        openTab("Groups", "DiscoverGroupsFragment")
        searchFor("Gardeners $tag")
        app.waitFor("SearchGroupsAllListFragment")
        awaitShows("Gardeners $tag")
        app.shot("discover-groups-search")
    }

    @Test
    fun joinLeaveAndCancelFromDiscoverGroups() {
        val owner = peer()
        owner.group("Open $tag circle")
        // groups.create answers with the new group, whose groupId is used for the join request.
        val closed = (owner.group("Closed $tag circle", type = "private") as JSONObject).getLong("groupId")
        val me = app.newAccount("Me")
        // a request to join the closed group, asked earlier on its own page
        app.Peer(me).emit("members.create", json("groupId" to closed))
        signIn(me)
        openDiscover()
        openTab("Groups", "DiscoverGroupsFragment")
        awaitShows("Open $tag circle")
        // Joining an open group goes straight to its page. "2 members" counts the owner and the
        // user.
        inRow("Open $tag circle", "join_button").performClick()
        // joined, the group's own page opens
        app.waitFor("GroupFragment")
        awaitShows("2 members")
        app.back(1500)
        app.waitFor("DiscoverGroupsFragment")
        await("joined") { inRow("Open $tag circle", "leave_button").isShown }
        inRow("Open $tag circle", "leave_button").performClick()
        app.idle(800)
        // Leaving asks for confirmation, given with done_button.
        app.click("done_button")
        await("left") { inRow("Open $tag circle", "join_button").isShown }
        awaitShows("Closed $tag circle")
        // The request seeded before sign-in shows on the closed group as join_requested_button.
        await("requested") { inRow("Closed $tag circle", "join_requested_button").isShown }
        app.shot("discover-join")
        // Tapping the requested button cancels the request and the row returns to join_button,
        // with no confirmation step.
        inRow("Closed $tag circle", "join_requested_button").performClick()
        await("request cancelled") { inRow("Closed $tag circle", "join_button").isShown }
        // Switching tabs away and back rebuilds the Groups tab, so the last check reads both
        // groups' states from fresh data.
        openTab("People", "DiscoverPeopleFragment")
        openTab("Groups", "DiscoverGroupsFragment")
        awaitShows("Closed $tag circle")
        await("still cancelled after reopening") { inRow("Closed $tag circle", "join_button").isShown && inRow("Open $tag circle", "join_button").isShown }
    }

    @Test
    fun aSearchWithNoMatchSaysSo() {
        signIn()
        openDiscover()
        // A name built from the tag, which no account has, so the search can only come back empty.
        searchFor("nobody-$tag")
        app.waitFor("SearchPeoplesAllListFragment")
        awaitShows("No records found")
    }

    // ---------- more taps ----------

    private fun searchFor(text: String) {
        app.click("appbar_search_button")
        await("the search box") { app.byId("search_edittext").isNotEmpty() }
        app.type("search_edittext", text)
        // The idle after typing gives the search time to run and list its results.
        app.idle(1500)
    }

    private fun seeAll(section: String) {
        // inRow picks the see-all button nearest the section title, so the right section opens.
        inRow(section, "tv_see_all").performClick()
        app.idle(1500)
    }

    /** The view [id] in the list row that shows [text]: the nearest enclosing view holding one. */
    private fun inRow(text: String, id: String): View {
        // Takes the first TextView, of any kind, whose text contains text. The error message lists
        // the shown texts so a failure shows what was on screen.
        val tv = app.views().filterIsInstance<TextView>().firstOrNull { it.text?.toString()?.contains(text) == true } ?: error("no $text; texts ${app.texts()}")
        // Walks v's parents and reports whether g is one of them.
        fun inside(v: View, g: ViewGroup): Boolean { var p = v.parent; while (p != null) { if (p === g) return true; p = p.parent }; return false }
        var g: ViewGroup? = tv.parent as? ViewGroup
        val all = app.byId(id)
        // Widens the search one ancestor at a time and returns the first view with the id inside
        // the current ancestor, so the closest match wins even when every row uses the same id.
        // Example: with two group rows that both have join_button, starting from one title finds
        // that row's button before reaching the list that holds both.
        while (g != null) {
            all.firstOrNull { inside(it, g!!) }?.let { return it }
            g = g.parent as? ViewGroup
        }
        // Reached only when no ancestor up to the root holds a view with that id.
        error("no $id near $text")
    }

    /**
     * Index into the four buttons from actions: comment 0, repost 1, like 2, share 3.
     */
    private fun likeIndex() = 2

    /** Taps the word [word] inside the post text [text] as a finger would (the text handles taps by offset). */
    /** Signed in, Discover's Everything tab: taps the hashtag in the post [text] and waits for its page. */
    private fun openTheHashtagOf(text: String) {
        signIn()
        openDiscover()
        openTab("Everything", "DiscoverPostFragment")
        scrollTo(text)
        tapWord(text, "#$tag")
        app.waitFor("DiscoverHashTagFragment")
    }

    private fun tapWord(text: String, word: String) {
        // Needs a node whose text contains the post and that can report its text layout.
        val node = app.composeNodes().first { app.nodeText(it)?.contains(text) == true && it.config.contains(SemanticsActions.GetTextLayoutResult) }
        val layouts = mutableListOf<TextLayoutResult>()
        // GetTextLayoutResult fills the list with the node's current text layout.
        node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        // Takes the box of the character after the word's start. Example: in "Lake swim today
        // #t123456" the word starts at 16, so character 17, the "t" after "#", is the one tapped.
        // If indexOf gives -1, the box falls on character 0.
        val box = layouts.first().getBoundingBox(node.config[SemanticsProperties.Text].joinToString { it.text }.indexOf(word) + 1)
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { walk(it) }
        // Finds the Compose root view whose unmerged semantics tree contains this node's id, so
        // the touches go to the view that hosts the text.
        val root = app.views().filterIsInstance<ViewRootForTest>().first { r -> walk(r.semanticsOwner.unmergedRootSemanticsNode).any { it.id == node.id } }.view
        // The node's position in its root plus the center of the box gives the tap point in that
        // root's coordinates.
        val at = node.positionInRoot + box.center
        val t = SystemClock.uptimeMillis()
        // A DOWN, then an UP 50 ms later at the same point, so the text's tap handling sees a
        // click at that character.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at.x, at.y, 0))
        app.idle(1500)
    }

    @Test
    fun theJoinRequestDialogOutlivesARestore() {
        peer().group("Closed $tag circle", type = "private")
        openNewGroups("Closed $tag circle")
        inRow("Closed $tag circle", "join_button").performClick()
        awaitShows("The group admin must accept your request")
        app.restore()
        awaitShows("The group admin must accept your request")
    }

    @Test
    fun theLocationRationaleOutlivesARestore() {
        signIn()
        // Denies both location permissions before Discover opens, so the app shows its location
        // rationale.
        shadowOf(app.activity.application).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        openDiscover()
        val title = "Dranevik Community uses your location to show what is near you"
        awaitShows(title)
        app.restore()
        // After the restore more than one rationale may be on screen. The wait requires at least
        // one, all with the same title.
        await("every rationale shown reads \"$title\"") { rationales().isNotEmpty() && rationales().all { it == title } }
        val shown = rationales().size
        // Cancelling must remove exactly one rationale; for example, 2 on screen become 1.
        app.click("btn_cancel")
        await("the rationale closes") { rationales().size == shown - 1 }
    }

    /**
     * Keeps only tv_title texts that mention location, so the titles of other dialogs are not
     * counted.
     */
    private fun rationales() = app.byId("tv_title").map { (it as TextView).text.toString() }.filter { "location" in it }

    @Test
    fun pullingAHashtagsPeopleTabListsWhoUsedItSince() {
        val p = peer("Tagger")
        p.post("Lake swim today #$tag")
        openTheHashtagOf("Lake swim today")
        app.clickText("People", wait = 1500)
        await("the people tab lists the tagger") { page("PeopleHashTagListFragment").contains(p.account.name) }
        // The latecomer is made after the tab has loaded, so only a refresh can bring them into
        // the list.
        val later = peer("Latecomer")
        later.post("Joined the swim #$tag")
        pullDown("PeopleHashTagListFragment")
        await("the pulled people tab lists the newcomer") { page("PeopleHashTagListFragment").contains(later.account.name) }
    }

    @Test
    fun pullingAHashtagsGroupsTabListsGroupsMadeSince() {
        val p = peer("Tagger")
        p.post("Lake swim today #$tag")
        p.group("Swimmers $tag", about = "We swim #$tag")
        openTheHashtagOf("Lake swim today")
        app.clickText("Groups", wait = 1500)
        await("the groups tab lists the group") { page("GroupHashTagListFragment").contains("Swimmers $tag") }
        // A group made after the tab has loaded, which only the pull can bring in.
        peer().group("Late swimmers $tag", about = "We swim #$tag")
        pullDown("GroupHashTagListFragment")
        await("the pulled groups tab lists the new group") { page("GroupHashTagListFragment").contains("Late swimmers $tag") }
    }

    @Test
    fun pullingAGroupSectionListsGroupsMadeSince() {
        peer().group("Bakers $tag guild")
        openNewGroups("Bakers $tag guild")
        // Made after the see-all list has loaded, so only the pull below can show it.
        peer().group("Brewers $tag guild")
        pullDown("GroupSeeAllListFragment")
        awaitShows("Brewers $tag guild")
    }

    /** Signed in, Discover's "New groups" section seen in full, listing [group]. */
    private fun openNewGroups(group: String) {
        signIn()
        openDiscover()
        openTab("Groups", "DiscoverGroupsFragment")
        awaitShows(group)
        seeAll("New groups")
        app.waitFor("GroupSeeAllListFragment")
        awaitShows(group)
    }

    /** Pulls the list of the shown screen [name] down from its top, as a finger does. */
    private fun pullDown(name: String) {
        // Takes the resumed fragment of that class and the first RecyclerView inside its view.
        val f = app.fragments().first { it.javaClass.simpleName == name && it.isResumed }
        val list = app.views(f.requireView()).first { it is androidx.recyclerview.widget.RecyclerView }
        // Uses the list's window coordinates. The finger starts at its horizontal middle, 10 px
        // below its top.
        val at = IntArray(2).also { list.getLocationInWindow(it) }
        val x = at[0] + list.width / 2f
        val y = at[1] + 10f
        val root = app.activity.window.decorView
        val t = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // Ten moves 60 px apart and 20 ms apart, reaching 600 px lower. Idling between moves lets
        // the layout follow the drag.
        for (i in 1..10) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, MotionEvent.ACTION_MOVE, x, y + i * 60f, 0))
            app.idle(50)
        }
        // The UP comes at 240 ms, 600 px below the start.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 240, MotionEvent.ACTION_UP, x, y + 600f, 0))
        // The cast requires the RecyclerView's direct parent to be the SwipeRefreshLayout.
        val srl = list.parent as SwipeRefreshLayout
        assertTrue("the pull starts the spinner", srl.isRefreshing)
        // the spinner's settling animation never ends here (windows are drawn without a frame clock); its end calls the screen's listener
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(srl) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        app.idle(1500)
    }

    @Test
    fun theGroupCodeDialogOutlivesARestore() {
        // Emits groups.create itself, because the group helper has no parameter for groupCode.
        peer().emit("groups.create", json("groupTitle" to "Coded $tag circle", "groupType" to "private", "groupCode" to "code$tag"))
        openNewGroups("Coded $tag circle")
        inRow("Coded $tag circle", "join_button").performClick()
        awaitShows("This group requires a code to join")
        app.restore()
        awaitShows("This group requires a code to join")
    }

    @Test
    fun removingARecentGroupSearchKeepsTheOthers() {
        val owner = peer()
        // One owner makes three groups, and their ids feed the recent-search events.
        val ids = listOf("Alpha", "Beta", "Gamma").map { (owner.group("$it $tag") as JSONObject).getLong("groupId") }
        val me = app.newAccount("Me")
        // groups the user opened from earlier searches, Gamma last
        ids.forEach { app.Peer(me).emit("app.discover.search.group", json("search_group_id" to it)) }
        signIn(me)
        openDiscover()
        openTab("Groups", "DiscoverGroupsFragment")
        app.click("appbar_search_button")
        app.waitFor("SearchGroupsRecentListFragment")
        awaitShows("Alpha $tag")
        // Removes Gamma, the last group opened, through the clear button in its row.
        inRow("Gamma $tag", "clear").performClick()
        await("removed from recent") { !app.shows("Gamma $tag") }
        // Once the removal has shown, a long idle and one more draw let any reload finish, so the
        // other two are checked on the settled list.
        app.idle(3000)
        draw()
        assertTrue("Beta still listed; texts ${app.texts()}", app.shows("Beta $tag"))
        assertTrue("Alpha still listed; texts ${app.texts()}", app.shows("Alpha $tag"))
    }
}
