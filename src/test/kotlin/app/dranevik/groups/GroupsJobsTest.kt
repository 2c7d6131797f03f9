/*
 * Drives the app's groups screens end to end under Robolectric. Each test seeds accounts, groups,
 * memberships and posts through Peer emits to the backend, signs in, moves through the screens by
 * tapping texts and view ids, then checks what shows, which toasts appeared, or what the backend
 * reports back. All helpers share one AppRun, which the After method closes. The waiting helpers
 * wrap app.until and draw a frame before each check, so views and Compose can settle first.
 * Several tests call app.restore partway through a flow to check that a dialog or sheet comes back
 * afterwards.
 */
package app.dranevik.groups

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.dranevik.AppRun
import app.dranevik.AppRun.Companion.json
import app.dranevik.app.App
import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The groups jobs from the start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class)
class GroupsJobsTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own AppRun and its
     * own accounts.
     */
    private val app = AppRun()

    /**
     * Runs after each test, whether it passed or failed, and releases what the AppRun holds.
     */
    @After
    fun close() = app.close()

    /** A group [owner] makes through the stand-in's own route, inviting [invite]; returns its id. */
    private fun group(owner: AppRun.Account, title: String, type: String = "public", vararg invite: AppRun.Account, extra: JSONObject = JSONObject()): Long {
        // Chat, posting, admin display and leaderboards are switched on. The tagline and about
        // text come from the title: "Runners club" gives the tagline "Runners club tagline", which
        // openMyGroup waits for, and the about text "All about Runners club #public", which
        // readGroupInfoAndSeeItsDetails checks. membersList holds the account ids of invite, and
        // it is empty when no one is invited.
        val body = json("groupTitle" to title, "groupTagline" to "$title tagline", "aboutUs" to "All about $title #$type", "groupType" to type,
            "enableChat" to true, "enablePosting" to true, "showAdmin" to true, "enableLeaderBoards" to true, "membersList" to invite.map { it.accountId })
        // Each key of extra overwrites or adds to the defaults. For example,
        // enableRecognitionWidget set to JSONObject.NULL goes out as a JSON null, and groupCode
        // "RUN4" adds a field the defaults lack.
        extra.keys().forEach { k -> body.put(k as String, extra.get(k)) }
        // The reply must be a JSONObject that carries the new group's id as groupId; any other
        // shape fails the cast.
        return (app.Peer(owner).emit("groups.create", body) as JSONObject).getLong("groupId")
    }

    /** [who] joins (or asks to join) a group from their own device. */
    private fun join(who: AppRun.Account, groupId: Long) = app.Peer(who).emit("members.create", json("groupId" to groupId, "actionType" to "join"))

    /**
     * A post in the group, sent from who's own device; the app shows it only after it loads the
     * group's feed.
     */
    private fun post(who: AppRun.Account, groupId: Long, text: String) = app.Peer(who).emit("post.create", json("group_id" to groupId, "text" to text))

    /** Waits, frame by frame, until [text] shows. */
    private fun untilShows(text: String) = app.until("text \"$text\"") { app.frame(); app.shows(text) }

    /** Swipes the group's feed down, frame by frame, until [text] shows. */
    private fun scrollTo(text: String) = app.until("text \"$text\" (scrolling)") {
        // Drawing first means each search sees the latest state.
        app.frame()
        // Only while text is missing, every Compose node with a ScrollBy action is scrolled 300
        // pixels down; getOrNull skips nodes that cannot scroll.
        if (!app.shows(text)) app.composeNodes().forEach { it.config.getOrNull(SemanticsActions.ScrollBy)?.action?.invoke(0f, 300f) }
        app.shows(text)
    }

    /** Swipes the discover list down until [text] shows. */
    private fun scrollListTo(text: String) = until("text \"$text\" (scrolling the list)") {
        // Each try scrolls every view with id rvDiscoverUserGroup 300 pixels down; the until
        // helper draws a frame before each try.
        if (!app.shows(text)) app.byId("rvDiscoverUserGroup").forEach { it.scrollBy(0, 300) }
        app.shows(text)
    }

    private fun openGroupsHome() {
        // The groups home is reached through the More menu, and tap waits for each label to show
        // before clicking it.
        tap("More")
        tap("Groups")
        app.waitFor("MainGroupsFragment")
    }

    /** Groups home → My groups → the group; waits for its header. */
    private fun openMyGroup(title: String) {
        openGroupsHome()
        // widget_my_groups is the groups home's My groups entry.
        app.click("widget_my_groups")
        app.waitFor("MyGroupsFragment")
        untilShows(title)
        app.clickText(title)
        app.waitFor("GroupFragment")
        // The header's tagline comes from group(), so its showing marks the group screen as
        // loaded.
        untilShows("$title tagline")
    }

    /** Clicks the view [id] in the list row that shows [text]. */
    private fun clickInRow(text: String, id: String) {
        // The row is v itself or its nearest ancestor whose parent is a RecyclerView, so it is the
        // list item that holds v.
        fun row(v: View): View? = generateSequence(v) { it.parent as? View }.firstOrNull { it.parent is androidx.recyclerview.widget.RecyclerView }
        // Takes the first view with id whose row has a TextView reading exactly text; views
        // outside any list row give null and are passed over.
        fun find() = app.byId(id).firstOrNull { v -> row(v)?.let { texts(it).contains(text) } == true }
        until("$id in the row of $text") { find() != null }
        // find runs again because the wait only reports a match and does not keep the view; the
        // wait has just seen a match here.
        find()!!.performClick()
        app.idle(500)
    }

    /**
     * Walks v's subtree depth first and collects the text of every TextView in child order; views
     * that are neither TextView nor ViewGroup add nothing.
     */
    private fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString()) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()

    /** The [n]th action (comment, repost, like, share) under the post showing [text], as its icon buttons are laid out. */
    private fun postAction(text: String, n: Int) {
        // Relies on semantics order: a post's text node comes before its action buttons.
        val nodes = app.composeNodes()
        val start = nodes.indexOfFirst { app.nodeText(it) == text }
        // Stops with the post text in the message when no node reads it.
        check(start >= 0) { "no post $text" }
        // The buttons are the clickable nodes without text that follow the post text, counted from
        // zero, so n = 1 is repost and n = 2 is like, as the callers use it. Nodes from later
        // posts also count, after this post's own buttons.
        val buttons = nodes.drop(start + 1).filter { app.nodeText(it) == null && it.config.contains(SemanticsActions.OnClick) }
        buttons[n].config[SemanticsActions.OnClick].action!!.invoke()
        app.idle(1500)
    }

    /** The post's "More" (options) button. */
    private fun postOptions(text: String) {
        val nodes = app.composeNodes()
        // The post text must be showing: with no match, end is -1, and take rejects a negative
        // count.
        val end = nodes.indexOfFirst { app.nodeText(it) == text }
        // The options button is the last node labelled "More" before the post text, which ties it
        // to this post and not to an earlier one.
        val more = nodes.take(end).last { app.nodeText(it) == "More" }
        var n: androidx.compose.ui.semantics.SemanticsNode? = more
        // The label node itself may carry no click action, so the loop climbs to the nearest
        // ancestor that does.
        while (n != null && !n.config.contains(SemanticsActions.OnClick)) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        app.idle(1500)
    }

    /** Waits until [text] shows, then taps it. */
    private fun tap(text: String) {
        untilShows(text)
        app.clickText(text, wait = 300)
    }

    /**
     * Resolves the resource through the running activity, so the checks compare against the text
     * the app shows.
     */
    private fun string(id: Int) = app.activity.getString(id)

    /**
     * The newest toast's text, or null when none has been shown; it is used only in untilToast's
     * wait description.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * The description is built once, as the wait starts, so it names the toast that was latest at
     * that moment. showedToast looks through every toast shown so far, not only the newest.
     */
    private fun untilToast(text: String) = until("toast \"$text\" (latest ${toast()})") { ShadowToast.showedToast(text) }

    /**
     * Every wait in this class draws one frame and then checks cond, repeating through app.until.
     */
    private fun until(what: String, cond: () -> Boolean) = app.until(what) { app.frame(); cond() }

    @Test
    fun openGroupsHomeWithItsTabs() {
        app.signIn()
        openGroupsHome()
        app.shot("groups-home")
        // Checked once, right away: both tab labels must be on the home screen.
        assertTrue(app.shows("My groups") && app.shows("Invites"))
        app.click("widget_my_groups")
        app.waitFor("MyGroupsFragment")
        app.click("widget_invites")
        app.waitFor("GroupInvitesFragment")
        // A freshly signed-in account has no invitations, so the invites tab shows its empty text.
        untilShows("No invitations yet")
    }

    @Test
    fun seeTheGroupsIBelongTo() {
        val owner = app.newAccount("Owner")
        val me = app.newAccount("Me")
        join(me, group(owner, "Runners club"))
        group(owner, "Not mine")
        app.signIn(me)
        openGroupsHome()
        app.click("widget_my_groups")
        app.waitFor("MyGroupsFragment")
        untilShows("Runners club")
        app.shot("groups-mine")
        // "2 members" counts the owner and me. Me never joined "Not mine", so it must stay off the
        // list.
        assertTrue(app.shows("2 members") && !app.shows("Not mine"))
    }

    @Test
    fun myGroupsPastTheFirstPageShowEachGroupOnce() {
        val me = app.newAccount("Me")
        // 61 titles, all groups that me creates, so each one belongs in My groups.
        val titles = (1..61).map { "Club $it" }
        // A single Peer sends every create and is closed afterwards.
        app.Peer(me).apply { titles.forEach { emit("groups.create", json("groupTitle" to it, "groupType" to "public")) } }.close()
        app.signIn(me)
        openGroupsHome()
        app.click("widget_my_groups")
        app.waitFor("MyGroupsFragment")
        val list = app.view("my_joined_groups") as androidx.recyclerview.widget.RecyclerView
        // Reads the loaded titles from the MyJoinedGroupsAdapter snapshot inside the list's
        // ConcatAdapter.
        fun shown() = (list.adapter as androidx.recyclerview.widget.ConcatAdapter).adapters
            .filterIsInstance<app.dranevik.groups.ui.adapters.MyJoinedGroupsAdapter>().first().snapshot().items.map { it.groupTitle }
        // Each try scrolls to the last item so more items load, until every title has arrived.
        until("all my groups listed") { list.scrollToPosition(list.adapter!!.itemCount - 1); shown().containsAll(titles) }
        app.idle(1500)
        // Both sides are sorted, so order doesn't matter but duplicates still do: a title listed
        // twice makes the list longer than 61, and the check fails.
        assertEquals(titles.sorted(), shown().sortedBy { it })
    }

    @Test
    fun acceptOrDeclineAnInvitation() {
        val owner = app.newAccount("Owner")
        val me = app.newAccount("Me")
        // me comes after the positional type, so it is taken as the vararg invite.
        group(owner, "Chess night", "public", me)
        group(owner, "Book club", "public", me)
        app.signIn(me)
        openGroupsHome()
        app.click("widget_invites")
        untilShows("Book club")
        app.shot("groups-invites")
        // delete_invite in the Book club row declines that invitation; join_button in the Chess
        // night row accepts.
        clickInRow("Book club", "delete_invite")
        until("book club declined") { !app.shows("Book club") }
        clickInRow("Chess night", "join_button")
        app.waitFor("GroupFragment")
        untilShows("Chess night tagline")
        app.back()
        app.waitFor("MainGroupsFragment")
        app.click("widget_my_groups")
        untilShows("Chess night")
        // The declined group must not reach My groups, and after both answers the invites tab is
        // empty again.
        assertFalse(app.shows("Book club"))
        app.click("widget_invites")
        untilShows("No invitations yet")
    }

    @Test
    fun openAGroupAndReadItsFeed() {
        val owner = app.newAccount("Owner")
        val me = app.newAccount("Me")
        val gid = group(owner, "Runners club")
        join(me, gid)
        // The owner posts after me has joined, so the post is in a feed that me can read.
        post(owner, gid, "First run on Sunday")
        app.signIn(me)
        openMyGroup("Runners club")
        scrollTo("First run on Sunday")
        app.shot("group-feed")
    }

    /** Groups home → the group, found in its discover list; waits for its header. */
    private fun openListedGroup(title: String) {
        openGroupsHome()
        scrollListTo(title)
        app.clickText(title)
        app.waitFor("GroupFragment")
        untilShows("$title tagline")
    }

    @Test
    fun joinAPublicGroup() {
        val owner = app.newAccount("Owner")
        val me = app.newAccount("Me")
        group(owner, "Open run")
        app.signIn(me)
        openGroupsHome()
        scrollListTo("Open run")
        app.shot("groups-discover")
        app.clickText("Open run")
        app.waitFor("GroupFragment")
        untilShows("Open run tagline")
        app.clickText("Join", wait = 500)
        // The join counts as done once Join has gone and the member-only Chat entry shows.
        until("joined") { !app.shows("Join") && app.shows("Chat") }
        app.back()
        app.waitFor("MainGroupsFragment")
        app.click("widget_my_groups")
        untilShows("Open run")
    }

    @Test
    fun askingToJoinAPrivateGroupWaitsForTheAdmin() {
        val owner = app.newAccount("Owner")
        val me = app.newAccount("Me")
        group(owner, "Closed circle", "private")
        app.signIn(me)
        openListedGroup("Closed circle")
        // In a private group, Join asks for confirmation; done_button confirms it, and the group
        // then reads Pending until an admin acts.
        app.clickText("Join", wait = 1500)
        app.shot("group-join-private")
        app.click("done_button", wait = 500)
        untilShows("Pending")
        app.shot("group-pending")
    }

    @Test
    fun leaveAGroup() {
        val owner = app.newAccount("Owner")
        val me = app.newAccount("Me")
        join(me, group(owner, "Runners club"))
        app.signIn(me)
        openMyGroup("Runners club")
        app.clickText("Group options")
        app.shot("group-options-member")
        app.clickText("Leave")
        app.click("done_button", wait = 500)
        // After the leave toast, the group offers Join again.
        untilToast(string(R.string.successfully_leave))
        untilShows("Join")
    }

    @Test
    fun theLeaveDialogOutlivesARestore() {
        val owner = app.newAccount("Owner")
        val me = app.newAccount("Me")
        join(me, group(owner, "Runners club"))
        app.signIn(me)
        openMyGroup("Runners club")
        app.clickText("Group options")
        app.clickText("Leave")
        // The leave confirmation text must show both before and after the restore.
        untilShows(string(R.string.leave_desc))
        app.restore()
        untilShows(string(R.string.leave_desc))
    }

    @Test
    fun reportAGroup() {
        val owner = app.newAccount("Owner")
        val me = app.newAccount("Me")
        join(me, group(owner, "Runners club"))
        app.signIn(me)
        openMyGroup("Runners club")
        app.clickText("Group options")
        app.clickText("Report")
        // Checked at once, with no wait, right after Report is tapped.
        assertTrue(app.shows("Report this group?"))
        app.click("done_button", wait = 500)
        untilToast(string(R.string.successfully_reported))
    }

    @Test
    fun postInAGroup() {
        val owner = app.newAccount("Owner")
        val me = app.newAccount("Me")
        val gid = group(owner, "Runners club")
        join(me, gid)
        app.signIn(me)
        openMyGroup("Runners club")
        app.clickText("Post")
        app.clickText("Create post")
        app.waitFor("CreatePostFragment")
        app.composeType("Hill repeats at six")
        app.shot("group-create-post")
        app.clickLabel("Done", wait = 1500)
        app.waitFor("GroupFragment")
        scrollTo("Hill repeats at six")
        // a fresh account's first post earns a badge, whose sheet the user closes
        if (app.fragments().any { it.javaClass.simpleName == "ModalBottomSheet" && it.isResumed }) app.back()
        app.shot("group-posted")
    }

    @Test
    fun likeRepostSaveAndDeleteMyGroupPost() {
        val owner = app.newAccount("Owner")
        val me = app.newAccount("Me")
        val gid = group(owner, "Runners club")
        join(me, gid)
        post(me, gid, "My tempo run")
        app.signIn(me)
        openMyGroup("Runners club")
        scrollTo("My tempo run")
        // A like turns the post's like count to "1".
        postAction("My tempo run", 2) // like
        until("liked") { app.composeNodes().any { app.nodeText(it) == "1" } }
        postAction("My tempo run", 1) // repost
        // One "1" already comes from the like, so the wait is for four or more nodes reading "1"
        // after the repost.
        until("reposted") { app.composeNodes().count { app.nodeText(it) == "1" } >= 4 }
        postOptions("My tempo run")
        app.shot("group-post-own-options")
        app.clickText("Save", wait = 1500)
        // Reopening the options shows Unsave, which confirms that the earlier Save took effect.
        postOptions("My tempo run")
        untilShows("Unsave")
        app.clickText("Delete", wait = 500)
        untilShows(string(R.string.delete_post_title))
        // The first Delete is the options entry, and the second confirms the dialog titled with
        // delete_post_title.
        app.clickText("Delete", wait = 500)
        until("post deleted") { !app.shows("My tempo run") }
    }

    @Test
    fun reportAGroupPostOrBlockItsAuthor() {
        val owner = app.newAccount("Owner")
        val spammer = app.newAccount("Spammer")
        val me = app.newAccount("Me")
        val gid = group(owner, "Runners club")
        join(me, gid)
        join(spammer, gid)
        post(owner, gid, "Club rules")
        post(spammer, gid, "Cheap shoes here")
        app.signIn(me)
        openMyGroup("Runners club")
        scrollTo("Club rules")
        postOptions("Club rules")
        app.shot("group-post-other-options")
        app.clickText("Report")
        // btn_positive confirms the report; the block at 662 is confirmed the same way.
        app.click("btn_positive", wait = 500)
        untilToast(string(R.string.successfully_reported))
        scrollTo("Cheap shoes here")
        postOptions("Cheap shoes here")
        app.clickText("Block")
        app.click("btn_positive", wait = 500)
        untilToast(string(R.string.successfully_user_blocked))
        // Blocking the author removes their post from the feed.
        until("blocked author's post gone") { !app.shows("Cheap shoes here") }
    }

    @Test
    fun openTheGroupChat() {
        val owner = app.newAccount("Owner")
        val me = app.newAccount("Me")
        join(me, group(owner, "Runners club"))
        app.signIn(me)
        openMyGroup("Runners club")
        app.clickText("Chat")
        app.waitFor("DirectChatFragment")
        untilShows("Runners club")
        app.shot("group-chat")
    }

    @Test
    fun broadcastToTheGroupsMembers() {
        val friend = app.newAccount("Friend")
        val me = app.newAccount("Me")
        // Here me owns the group and friend joins it, so the broadcast reaches one other member.
        join(friend, group(me, "Runners club"))
        app.signIn(me)
        openMyGroup("Runners club")
        app.clickText("Broadcast")
        app.waitFor("DirectChatFragment")
        // The broadcast chat header counts the owner and friend.
        untilShows("2 Members")
        app.composeType("Race day at nine")
        app.clickText("Send")
        untilShows("Race day at nine")
        app.shot("group-broadcast")
        // what the member's chat list reads
        val rooms = app.Peer(friend).emit("app.chat.listroom", json("limit" to 10, "offset" to 0)) as JSONObject
        // Passes when any room in friend's first ten has the broadcast as its last_message.
        assertTrue(rooms.getJSONArray("list").let { l -> (0 until l.length()).any { l.getJSONObject(it).optString("last_message") == "Race day at nine" } })
    }

    @Test
    fun aGroupPostPinnedFromTheWallShowsPinnedInTheGroup() {
        val admin = app.newAccount("Admin") // a community admin: the group's own options sheet offers no Pin (see README)
        post(admin, group(admin, "Runners club"), "Club rules")
        app.signIn(admin)
        app.waitFor("ActivityWallFragment")
        scrollTo("Club rules")
        postOptions("Club rules")
        // Pinned from the activity wall; the group feed must then show the post as Pinned.
        app.clickText("Pin", wait = 1500)
        openMyGroup("Runners club")
        scrollTo("Pinned")
        app.shot("group-post-pinned")
    }

    @Test
    fun shareAGroup() {
        val owner = app.newAccount("Owner")
        val me = app.newAccount("Me")
        join(me, group(owner, "Runners club"))
        app.signIn(me)
        openMyGroup("Runners club")
        app.clickText("Group options")
        app.clickText("Share", wait = 500)
        app.waitFor("ShareDialog")
        app.shot("group-share")
    }

    @Test
    fun seeTheGroupLeaderboardAndSpotlight() {
        val owner = app.newAccount("Owner")
        val me = app.newAccount("Me")
        val gid = group(owner, "Runners club")
        join(me, gid)
        post(owner, gid, "Warm up first")
        app.signIn(me)
        openMyGroup("Runners club")
        scrollTo("Top posters")
        app.clickText("Top posters", wait = 500)
        app.waitFor("LeaderboardsFragment")
        app.shot("group-leaderboard")
        app.back()
        app.waitFor("GroupFragment")
        scrollTo("Member of the day")
        app.clickText("Member of the day", wait = 500)
        app.waitFor("SpotlightDetailFragment")
    }

    @Test
    fun aGroupWithoutTheRecognitionFlagShowsItsLeaderboard() {
        val owner = app.newAccount("Owner")
        val me = app.newAccount("Me")
        // Sends enableRecognitionWidget as a JSON null instead of leaving it out, and the
        // leaderboard must still show.
        val gid = group(owner, "Runners club", extra = json("enableRecognitionWidget" to JSONObject.NULL))
        join(me, gid)
        post(owner, gid, "Warm up first")
        app.signIn(me)
        openMyGroup("Runners club")
        scrollTo("Top posters")
    }

    @Test
    fun readGroupInfoAndSeeItsDetails() {
        val owner = app.newAccount("Owner")
        val me = app.newAccount("Me")
        join(me, group(owner, "Runners club"))
        app.signIn(me)
        openMyGroup("Runners club")
        // Tapping the group's title in its header opens the group's info screen.
        app.clickText("Runners club", wait = 500)
        app.waitFor("GroupInfoFragment")
        untilShows("All about Runners club #public")
        assertTrue(app.shows(owner.name))
        app.shot("group-info")
        // iv_more opens the menu that leads to the member details.
        app.click("iv_more")
        app.clickText("Group details", wait = 500)
        app.waitFor("GroupDetailFragment")
        untilShows(me.name)
        assertTrue(app.shows(owner.name) && app.shows("2 members"))
        app.shot("group-details")
    }

    @Test
    fun createAGroup() {
        val me = app.signIn()
        openGroupsHome()
        app.click("widget_create")
        app.waitFor("CreateGroupFragment")
        app.type("et_group_name", "Trail friends")
        app.type("et_group_tagline", "Trail friends tagline")
        app.click("imageViewGroup")
        app.clickText("Gallery")
        // app.grant may fail when no permission dialog is up; runCatching lets the test go on
        // either way.
        runCatching { app.grant() }
        // the cropper's part: its cropped picture, handed back through its own file provider
        val file = File(app.activity.filesDir, "trail.png")
        // Writes a 16 by 8 ARGB bitmap as a full-quality PNG, which answerCropper then hands back
        // as the crop result.
        file.outputStream().use { android.graphics.Bitmap.createBitmap(16, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        app.answerCropper(file)
        // Create becomes enabled only after the picture arrives and the name and tagline are
        // filled in.
        until("create enabled") { app.view("create_button").isEnabled }
        app.shot("group-create")
        app.click("create_button", wait = 500)
        app.waitFor("GroupFragment")
        untilShows("Trail friends tagline")
        app.back()
        app.waitFor("MainGroupsFragment")
        app.click("widget_my_groups")
        untilShows("Trail friends")
    }

    @Test
    fun editAGroupsSettings() {
        val me = app.newAccount("Me")
        group(me, "Runners club")
        app.signIn(me)
        openMyGroup("Runners club")
        app.clickText("Group options")
        app.clickText("Edit group", wait = 500)
        app.waitFor("EditGroupFragment")
        app.shot("group-edit")
        app.type("et_group_tagline", "Runs every weekend")
        app.click("tv_save", wait = 500)
        app.waitFor("GroupFragment")
        untilShows("Runs every weekend")
    }

    /** The edit screen of my group [title], its advanced settings open. */
    private fun openEditGroup(title: String) {
        openMyGroup(title)
        editShownGroup()
    }

    private fun editShownGroup() {
        app.clickText("Group options")
        app.clickText("Edit group", wait = 500)
        app.waitFor("EditGroupFragment")
        app.click("tv_advanced_settings")
    }

    /**
     * Matches any fragment class whose name ends in GroupMenuDialog, so it covers both the add and
     * the edit dialog.
     */
    private fun menuDialogOpen() = app.fragments().any { it.javaClass.simpleName.endsWith("GroupMenuDialog") }

    /** Fills the open menu dialog and taps Done; waits for it to close. */
    private fun fillMenuDialog(title: String, link: String) {
        app.type("edit_text_title", title)
        app.type("edit_text_link", link)
        // More than one view may carry done_button; the dialog's is taken as the last one found.
        app.byId("done_button").last().performClick()
        until("the menu dialog closed") { !menuDialogOpen() }
    }

    @Test
    fun aGroupMenuLinkKeepsTheCaseOfItsPath() {
        val me = app.newAccount("Me")
        val gid = group(me, "Runners club", extra = json("enableMenu" to true))
        app.signIn(me)
        openEditGroup("Runners club")
        app.click("add_menu_action")
        // The link is typed with no scheme or www, and with mixed case in its path and query.
        fillMenuDialog("Trail map", "example.com/Trails/Map?Id=AbC")
        app.click("tv_save", wait = 500)
        app.waitFor("GroupFragment")
        val info = app.Peer(me).emit("groups.info", json("groupId" to gid)) as JSONObject
        val router = info.getJSONObject("data").getJSONArray("menuItems").getJSONObject(0).getJSONObject("router")
        assertEquals("https://www.example.com/Trails/Map?Id=AbC", router.getString("value"))
    }

    @Test
    fun editAGroupMenuItem() {
        val me = app.newAccount("Me")
        group(me, "Runners club", extra = json("enableMenu" to true))
        app.signIn(me)
        openEditGroup("Runners club")
        app.click("add_menu_action")
        fillMenuDialog("Trail map", "example.com/map")
        app.clickText("Trail map")
        until("the edit menu dialog") { menuDialogOpen() }
        fillMenuDialog("Club map", "example.com/club")
        untilShows("Club map")
        assertFalse(app.shows("Trail map"))
    }

    @Test
    fun aMenuItemEditedAcrossARestoreIsSaved() {
        val me = app.newAccount("Me")
        group(me, "Runners club", extra = json("enableMenu" to true))
        app.signIn(me)
        openEditGroup("Runners club")
        app.click("add_menu_action")
        fillMenuDialog("Trail map", "example.com/map")
        app.click("tv_save", wait = 500)
        app.waitFor("GroupFragment")
        editShownGroup()
        app.clickText("Trail map")
        until("the edit menu dialog") { menuDialogOpen() }
        app.restore()
        // Waits until the dialog is back and its link field exists again before it is filled in.
        until("the edit menu dialog restored") { menuDialogOpen() && app.byId("edit_text_link").isNotEmpty() }
        fillMenuDialog("Club map", "example.com/club")
        untilShows("Club map")
    }

    @Test
    fun theAddMenuDialogOutlivesARestore() {
        val me = app.newAccount("Me")
        group(me, "Runners club", extra = json("enableMenu" to true))
        app.signIn(me)
        openEditGroup("Runners club")
        app.click("add_menu_action")
        until("the add menu dialog") { menuDialogOpen() }
        app.restore()
        until("the add menu dialog restored") { menuDialogOpen() && app.byId("edit_text_link").isNotEmpty() }
    }

    @Test
    fun invitePeopleToAGroup() {
        val friend = app.newAccount("Friend")
        val me = app.newAccount("Me")
        val gid = group(me, "Runners club")
        app.signIn(me)
        openMyGroup("Runners club")
        app.clickText("Invite", wait = 500)
        app.waitFor("InviteMembersFragment")
        app.type("search_edittext", friend.name)
        untilShows(friend.name)
        app.shot("group-invite")
        clickInRow(friend.name, "approve_button")
        untilShows("Uninvite")
        val invites = app.Peer(friend).emit("members.get.invites", json("limit" to 10, "page" to 1)) as JSONObject
        assertEquals(gid, invites.getJSONArray("data").getJSONObject(0).getLong("groupId"))
    }

    @Test
    fun seeAndManageGroupMembers() {
        openAMembersSheet()
        app.clickText("Make or remove group admin")
        app.click("done_button", wait = 500)
        until("friend is admin") { app.shows("Admin") }
    }

    @Test
    fun theMemberSheetOutlivesARestore() {
        openAMembersSheet()
        untilShows("Make or remove group admin")
        app.restore()
        untilShows("Make or remove group admin")
    }

    /** Signed in as the owner of "Runners club", with the sheet of its other member open. */
    private fun openAMembersSheet() {
        val friend = app.newAccount("Friend")
        val me = app.newAccount("Me")
        join(friend, group(me, "Runners club"))
        app.signIn(me)
        openMyGroup("Runners club")
        // The member count in the header opens the members screen; the owner plus friend make "2
        // members".
        app.clickText("2 members", wait = 500)
        app.waitFor("GroupMembersFragment")
        untilShows(friend.name)
        app.shot("group-members")
        app.clickText(friend.name)
    }

    @Test
    fun approveOrDeclineJoinRequests() {
        val ann = app.newAccount("Ann")
        val bob = app.newAccount("Bob")
        val me = app.newAccount("Me")
        val gid = group(me, "Quiet corner", "private")
        join(ann, gid)
        join(bob, gid)
        app.signIn(me)
        openMyGroup("Quiet corner")
        // In a private group, requests to join are not members yet, so only the owner counts: "1
        // member".
        app.clickText("1 member", wait = 500)
        app.waitFor("GroupMembersFragment")
        untilShows("Pending requests")
        // The pending requests stay hidden until their header is tapped open.
        app.click("ll_pending_header")
        untilShows(ann.name)
        app.shot("group-requests")
        clickInRow(ann.name, "btn_approve")
        untilToast("${ann.name} has been approved")
        clickInRow(bob.name, "btn_decline")
        // Declining bob ends the wait either when the whole section has gone or when bob's row
        // has.
        until("requests handled") { !app.shows("Pending requests") || !app.shows(bob.name) }
        untilShows(ann.name)
        assertFalse(app.shows(bob.name))
    }

    @Test
    fun aGroupCodeShorterThanFourCharactersIsRefused() {
        app.signIn()
        openGroupsHome()
        app.click("widget_create")
        app.waitFor("CreateGroupFragment")
        app.type("et_group_name", "Code club")
        app.click("tv_advanced_settings")
        app.click("switch_make_private")
        // "RUN" has three characters, so the field shows its error at once; "RUN4" clears it,
        // leaving error null.
        app.type("et_group_code", "RUN")
        val code = app.view("et_group_code") as TextView
        assertEquals("The group code must have at least 4 characters", code.error?.toString())
        app.shot("group-create-code")
        app.type("et_group_code", "RUN4")
        assertEquals(null, code.error)
    }

    @Test
    fun theGroupCodeDialogOutlivesARestore() {
        val owner = app.newAccount("Owner")
        val me = app.newAccount("Me")
        // A groupCode makes Join ask for the code, and that dialog must survive the restore.
        group(owner, "Coded circle", "private", extra = json("groupCode" to "RUN4"))
        app.signIn(me)
        openListedGroup("Coded circle")
        app.clickText("Join", wait = 1500)
        untilShows(string(R.string.group_requires_code))
        app.restore()
        untilShows(string(R.string.group_requires_code))
    }
}
