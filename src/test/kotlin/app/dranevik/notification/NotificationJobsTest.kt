/*
 * Drives notifications, push, deep links, web sign-up and the portal build through the running
 * app. Other accounts act through app.Peer(...).emit before the signed-in user opens the
 * notification list. Rows are then found by their tv_term text, and the buttons inside them
 * through the all, button and click helpers. A push tap is made by handing a payload to the
 * handler the app gave OneSignal, then taking the shown notification's content intent. The
 * companion gives the class its own copy of community.json. editCommunity changes that copy and
 * waits for the backend's log to report a reload, while reset restores the copy and clears the
 * properties that portal sets.
 */
package app.dranevik.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.lifecycle.ViewModelProvider
import app.dranevik.AppRun
import app.dranevik.app.App
import app.dranevik.post.ui.detail.PostDetailsFragment
import app.dranevik.ui.HostActivityVM
import com.google.android.material.tabs.TabLayout
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Notifications, push and deep links, and the community portal, from the start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class)
class NotificationJobsTest {
    private val app = AppRun()

    @After
    fun reset() {
        System.clearProperty("dranevik.flavor")
        System.clearProperty("dranevik.appId")
        // The copy is rewritten only when it changed, so tests that left the community alone don't
        // wait on a reload.
        if (community.readText() != original.readText()) writeCommunity(original.readText())
    }

    // ---------- the notification center ----------

    @Test
    fun seeMyNotifications() {
        val friend = app.newAccount("Friend")
        val me = app.newAccount("Me")
        // The follow and the mention are made before sign-in, so they are already waiting in the
        // list.
        app.Peer(friend).emit("account.follow", follow(friend, me))
        app.Peer(friend).emit("post.create", AppRun.json("text" to "Morning run with @${me.handle}", "post_type" to "text"))
        app.signIn(me)
        openNotifications()
        app.untilShows("${friend.name} mentioned you in a post")
        app.shot("notifications-list")
        assertTrue(app.shows("${friend.name} started following you"))
        // Fresh notifications are grouped under Today.
        assertTrue(app.shows("Today"))
    }

    @Test
    fun emptyListSaysSo() {
        app.signIn()
        openNotifications()
        app.untilShows("No notifications yet")
    }

    @Test
    fun markNotificationsAsRead() {
        val friend = app.newAccount("Friend")
        val me = app.newAccount("Me")
        app.Peer(friend).emit("account.follow", follow(friend, me))
        // Adds an Alerts tab to the bottom navigation by copying the first module and pointing its
        // router at the Notification Center feature.
        editCommunity { s ->
            val nav = s.getJSONObject("settings").getJSONObject("navigation").getJSONObject("bottom_navigation").getJSONArray("modules")
            nav.put(JSONObject(nav.getJSONObject(0).toString()).put("key", "alerts").put("title", "Alerts")
                .put("router", JSONObject().put("key", "feature").put("value", "Notification Center").put("routerValue", "Notification Center")))
        }
        app.signIn(me)
        // badge?.isVisible == true treats a missing badge the same as a hidden one.
        app.until("a badge on the alerts tab") { tabOf("Alerts").badge?.isVisible == true }
        tabOf("Alerts").view.performClick()
        app.waitFor("NotificationFragment")
        app.untilShows("${friend.name} started following you")
        tabOf("Home").view.performClick()
        app.idle(1000)
        // reopened: the stand-in counts nothing unread any more
        app.controller.pause().stop().destroy()
        app.start()
        app.waitFor("MainFragment")
        // runCatching is needed because tabOf throws until the bar has an Alerts tab.
        app.until("the alerts tab") { runCatching { tabOf("Alerts") }.isSuccess }
        // A fixed wait before the negative check, so the unread count has had time to load.
        app.idle(2000)
        assertFalse("no badge once read", tabOf("Alerts").badge?.isVisible == true)
    }

    @Test
    fun approveAndDeclineFollowRequests() {
        val asker = app.newAccount("Asker")
        val other = app.newAccount("Other")
        val me = app.newAccount("Me")
        // A private profile turns the follows below into requests.
        app.Peer(me).emit("profile.edit", AppRun.json("private" to true))
        app.Peer(asker).emit("account.follow", follow(asker, me))
        app.Peer(other).emit("account.follow", follow(other, me))
        app.signIn(me)
        openNotifications()
        app.untilShows("${asker.name} asked to follow you")
        app.shot("notifications-requests")
        // click finds btn_approve inside this row only, then idles for a second and a half.
        click(row("${asker.name} asked"), "btn_approve")
        // After approval the row reloads and offers a follow-back button.
        app.until("the approved request reloaded with a follow-back") { button(row("${asker.name} asked"), "btn_follow") != null }
        click(row("${other.name} asked"), "btn_decline")
        reopenNotifications()
        app.untilShows("${asker.name} asked to follow you")
        // Neither the approved nor the declined request may still show an approve button.
        for (who in listOf(asker, other)) {
            assertTrue("no request left from ${who.name}", button(row("${who.name} asked"), "btn_approve") == null)
        }
    }

    @Test
    fun acceptAndDeclineGroupInvites() {
        val owner = app.newAccount("Owner")
        val me = app.newAccount("Me")
        // Two groups, each listing me as a member, give two invites.
        for (title in listOf("Runners", "Cyclists")) app.Peer(owner).emit("groups.create",
            AppRun.json("groupTitle" to title, "groupType" to "public", "membersList" to listOf(me.accountId)))
        app.signIn(me)
        openNotifications()
        app.untilShows("${owner.name} invited you to Runners")
        click(row("invited you to Runners"), "btn_approve")
        click(row("invited you to Cyclists"), "btn_decline")
        reopenNotifications()
        app.untilShows("invited you to Runners")
        assertTrue(button(row("invited you to Runners"), "btn_approve") == null && button(row("invited you to Cyclists"), "btn_approve") == null)
        // Tapping the accepted invite's row opens that group.
        row("invited you to Runners").performClick()
        app.waitFor("GroupFragment")
        app.shot("notifications-group")
        app.untilShows("Runners")
    }

    @Test
    fun followBackFromANotification() {
        val friend = app.newAccount("Friend")
        val me = app.newAccount("Me")
        app.Peer(friend).emit("account.follow", follow(friend, me))
        app.signIn(me)
        openNotifications()
        app.untilShows("${friend.name} started following you")
        click(row("${friend.name} started"), "btn_follow")
        reopenNotifications()
        app.untilShows("${friend.name} started following you")
        // After following back, the row no longer offers btn_follow.
        assertTrue("no follow-back once following", button(row("${friend.name} started"), "btn_follow") == null)
    }

    @Test
    fun openTheRelatedChatPostProfileAndGroup() {
        val friend = app.newAccount("Friend")
        val me = app.newAccount("Me")
        // One event of each kind gives the list a chat row, a mention row, a follow row and an
        // invite row.
        app.Peer(friend).emit("app.chat.initiatechat", AppRun.json("accountId" to listOf(me.accountId), "body" to "See you at six"))
        app.Peer(friend).emit("post.create", AppRun.json("text" to "Great run with @${me.handle}", "post_type" to "text"))
        app.Peer(friend).emit("account.follow", follow(friend, me))
        app.Peer(friend).emit("groups.create", AppRun.json("groupTitle" to "Runners", "groupType" to "public", "membersList" to listOf(me.accountId)))
        app.signIn(me)
        openNotifications()
        app.untilShows("${friend.name}: See you at six")
        // Each row's text is paired with the screen it must open.
        for ((text, screen) in listOf("${friend.name}: See you at six" to "DirectChatFragment", "mentioned you in a post" to "PostDetailsFragment",
            "started following you" to "ProfileFragment", "invited you to Runners" to "GroupFragment")) {
            row(text).performClick()
            // The check uses the simple class name and isResumed, because the notification list is
            // still there behind the opened screen.
            app.until("$screen from \"$text\"") { app.fragments().any { it.javaClass.simpleName == screen && it.isResumed } }
            app.back()
            app.waitFor("NotificationFragment")
        }
    }

    // ---------- push and links, as the app receives them ----------

    @Test
    fun pushOpensItsPost() {
        val friend = app.newAccount("Friend")
        val me = app.newAccount("Me")
        app.Peer(friend).emit("post.create", AppRun.json("text" to "Hill repeats with @${me.handle}", "post_type" to "text"))
        app.signIn(me)
        // the push carries the notification as the notification center lists it
        val all = app.Peer(me).emit("notify.getall", AppRun.json("page" to 1, "limit" to 10)) as JSONArray
        // The Post.Mention entry is chosen, and first throws if the mention has not reached the
        // list.
        val mention = (0 until all.length()).map { all.getJSONObject(it) }.first { it.getString("activity") == "Post.Mention" }
        // The notification object goes under "a", the push's data part.
        val tap = push(JSONObject().put("a", mention))
        app.controller.pause().stop().destroy()
        // The app is closed, then started with the tap's intent, as when a push is opened from the
        // tray.
        app.start(tap)
        app.waitFor("PostDetailsFragment")
        // postShows reads only the post screen, so the text cannot match the wall underneath it.
        app.until("the post loaded") { postShows("Hill repeats with") && postShows("@${friend.handle}") }
        app.shot("push-post")
    }

    @Test
    fun thisDeviceIsRegisteredForPush() {
        val me = app.signIn()
        // The backend log must hold a notify.device.add event that carries this account's id.
        app.until("the stand-in holds this device") { AppRun.backendLog.readLines().any { it.contains(" event notify.device.add ") && it.contains("\"accountId\":${me.accountId}") } }
    }

    @Test
    fun pushWithAWebPageOpensIt() {
        app.signIn()
        // An empty data part with a launch URL under "u" makes the push open a web page.
        val tap = push(JSONObject().put("a", JSONObject()).put("u", "${AppRun.backend}/assets/page.html"))
        app.controller.pause().stop().destroy()
        app.start(tap)
        app.waitFor("WebFragment")
        app.shot("push-web")
        val web = app.byId("web_view").single() as WebView
        // Robolectric's WebView shadow records the last URL loaded.
        assertEquals("${AppRun.backend}/assets/page.html", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun anOlderPushOpensItsOwnPageWithTheSignInParameters() {
        app.signIn()
        val page = "${AppRun.backend}/assets/page.html?requestParam=true"
        val tap = push(JSONObject().put("a", JSONObject()).put("u", page))
        app.idle(100)
        // A second push with its own title follows the first. push finds a notification by its
        // title, so the two titles must differ.
        push(JSONObject().put("a", JSONObject()).put("u", "${AppRun.backend}/assets/other.html"), "Dranevik again")
        app.controller.pause().stop().destroy()
        // Starting from the first push must open that push's own page, not the later one.
        app.start(tap)
        app.waitFor("WebFragment")
        val web = app.byId("web_view").single() as WebView
        app.until("the page with the sign-in parameters") { shadowOf(web).lastLoadedUrl.orEmpty().contains("accessToken=") }
        // The page already has a query, so the sign-in parameters follow with & and the rest of
        // the URL is kept as it was.
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.startsWith("$page&accessToken="))
    }

    @Test
    fun branchLinkOpensItsPost() {
        val friend = app.newAccount("Friend")
        // emit returns the created post as JSON, and its post_id is what the link parameters
        // carry.
        val post = app.Peer(friend).emit("post.create", AppRun.json("text" to "Shared from the river", "post_type" to "text")) as JSONObject
        app.signIn()
        // Branch's part: its callback gets the link's parameters
        ViewModelProvider(app.activity)[HostActivityVM::class.java]
            .onInitFinished(AppRun.json("type" to "share", "sharetype" to "post", "sharetypeid" to post.get("post_id").toString()), null)
        // The link's parameters alone must open the post.
        app.waitFor("PostDetailsFragment")
        app.until("the post loaded") { postShows("Shared from the river") && postShows("@${friend.handle}") }
        app.shot("link-post")
    }

    // ---------- links: the web-based custom sign-up ----------

    @Test
    fun customSignUpOnTheWeb() {
        // Turns on web login with a login_url that holds {base}. The assertion below expects the
        // backend address in its place.
        editCommunity { it.getJSONObject("settings").put("integration", JSONObject().put("is_login", true).put("login_url", "{base}/assets/signup.html")) }
        app.start()
        app.waitFor("SignInFragment")
        app.click("btn_sign_in_email")
        app.waitFor("WebFragment")
        val web = app.byId("web_view").single() as WebView
        assertEquals("${AppRun.backend}/assets/signup.html", shadowOf(web).lastLoadedUrl)
        // the page's part: its script hands the form to the app's bridge
        val bridge = shadowOf(web).getJavascriptInterface("Android") as app.dranevik.notification.ui.web.JsIntegration
        // A unique email on each run keeps this sign-up from clashing with an earlier one.
        bridge.receiveMessage(AppRun.json("email" to "web-${System.nanoTime()}@example.org", "password" to "secret123", "userName" to "Web Signup").toString())
        // The fully qualified name picks the auth package's ProfileFragment over any other class
        // with the same simple name.
        app.until("profile setup after the web sign-up") { app.fragments().any { it.javaClass.name == "app.dranevik.auth.ui.profile.ProfileFragment" && it.isResumed } }
    }

    // ---------- the portal ----------

    @Test
    fun browseSearchAndFilterCommunityApps() {
        portal()
        app.untilShows("Riverside Runners")
        app.shot("portal-list")
        // appNames keeps only the two known community names, in the order they are shown.
        assertEquals(listOf("Dranevik Community", "Riverside Runners"), appNames())
        app.click("img_search")
        app.type("search_edittext", "river")
        app.until("only the matching app") { appNames() == listOf("Riverside Runners") }
        // A query that matches no community shows the empty text.
        app.type("search_edittext", "nothing like it")
        app.untilShows("No communities")
        // Clearing the query brings both communities back.
        app.type("search_edittext", "")
        app.until("all apps again") { appNames().size == 2 }
    }

    @Test
    fun enterACommunityApp() {
        portal()
        app.untilShows("Dranevik Community")
        // app_name's parent is the community's row, and its select_button enters that community.
        click(app.byId("app_name").first { (it as TextView).text.toString() == "Dranevik Community" }.parent as View, "select_button")
        // A longer wait, because entering a community loads its settings and main screen.
        app.waitFor("MainFragment", 30_000)
        app.until("the community's tabs for a guest") { tabs().isNotEmpty() }
        // A guest must at least see the Home and Discover tabs.
        assertTrue(tabs().containsAll(listOf("Home", "Discover")))
    }

    @Test
    fun logOutFromThePortal() {
        portal()
        app.untilShows("Dranevik Community")
        app.click("img_logout")
        app.waitFor("SignInFragment")
        // After logging out, the app list must no longer be the resumed screen.
        assertTrue(app.fragments().none { it.javaClass.simpleName == "AppListFragment" && it.isResumed })
    }

    // ---------- helpers ----------

    private fun follow(from: AppRun.Account, to: AppRun.Account) =
        AppRun.json("followerAccountId" to from.accountId, "followingAccountId" to to.accountId, "isFollow" to true)

    /** The wall's bell in the top bar. */
    private fun openNotifications() {
        // Waits up to 40 seconds for the wall's bell.
        app.untilShows("Notifications", 40_000)
        app.clickText("Notifications")
        app.waitFor("NotificationFragment")
    }

    private fun reopenNotifications() {
        // Going back to the wall and in again makes the list load from the backend.
        app.back()
        app.waitFor("ActivityWallFragment")
        openNotifications()
    }

    /** The notification row (item_notification_term) whose text contains [text]. */
    private fun row(text: String): View {
        // On no match, the error lists every text on screen to show what was there instead.
        val term = app.byId("tv_term").filterIsInstance<TextView>().firstOrNull { it.text.toString().contains(text) }
            ?: error("no notification \"$text\"; texts ${app.texts()}")
        // The row is taken as the view two parents above tv_term.
        return term.parent.parent as View
    }

    /**
     * Only a view that is shown counts, so a hidden button reads as absent.
     */
    private fun button(row: View, id: String): View? = all(row).firstOrNull { app.idName(it) == id && it.isShown }

    private fun click(row: View, id: String) {
        (button(row, id) ?: error("no $id on the row")).performClick()
        // The idle gives the backend call behind the tap time to finish.
        app.idle(1500)
    }

    /**
     * A depth-first list of the view and all its descendants, with the view itself first.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun tabOf(title: String): TabLayout.Tab {
        val bar = app.view("bottom_tab_layout") as TabLayout
        // first throws NoSuchElementException when no tab has this title.
        return (0 until bar.tabCount).mapNotNull { bar.getTabAt(it) }.first { it.text?.toString() == title }
    }

    /**
     * A tab without text comes out as "null", because toString is called on null.
     */
    private fun tabs(): List<String> = (app.view("bottom_tab_layout") as TabLayout).let { b -> (0 until b.tabCount).map { b.getTabAt(it)?.text.toString() } }

    /** Whether the post screen itself (not the wall below it) shows [text]. */
    private fun postShows(text: String): Boolean = all(app.fragment<PostDetailsFragment>().requireView())
        .filterIsInstance<ViewRootForTest>().any { root ->
            fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { walk(it) }
            // The post screen is Compose, so its texts are read from the semantics tree of every
            // ViewRootForTest inside the fragment's view. walk collects all unmerged nodes,
            // starting at the root.
            walk(root.semanticsOwner.unmergedRootSemanticsNode).any { app.nodeText(it)?.contains(text) == true }
        }

    /**
     * OneSignal's part: a push arrives ([custom] is its "custom" part: "a" its data, "u" its launch URL), becomes
     * its received event as OneSignal's worker makes it, and goes to the handler that the app gave OneSignal;
     * returns the intent that the one notification shown starts when tapped.
     */
    private fun push(custom: JSONObject, title: String = "Dranevik"): Intent {
        // The custom part is put into the payload as a JSON string.
        val payload = AppRun.json("title" to title, "alert" to "Something new", "custom" to custom.toString())
        // A OneSignal class's constructor is picked by its parameter count and made accessible
        // before it is called.
        fun new(name: String, vararg args: Any?) = Class.forName("com.onesignal.$name").declaredConstructors
            .first { it.parameterCount == args.size }.apply { isAccessible = true }.newInstance(*args)
        val notification = new("OSNotification", null, payload, 1)
        // The received event wraps a controller built around the notification and its payload,
        // with the current time.
        val event = new("OSNotificationReceivedEvent", new("OSNotificationController", app.activity, notification, payload, false, true, System.currentTimeMillis()), notification)
        (OneSignal::class.java.getDeclaredField("remoteNotificationReceivedHandler").apply { isAccessible = true }.get(null) as OneSignal.OSRemoteNotificationReceivedHandler)
            .remoteNotificationReceived(app.activity.applicationContext, event as OSNotificationReceivedEvent)
        // single fails unless exactly one shown notification has this title.
        val shown = shadowOf(app.activity.getSystemService(NotificationManager::class.java)).allNotifications
            .single { it.extras.getString(Notification.EXTRA_TITLE) == title }
        // The content PendingIntent's shadow gives back the Intent it wraps.
        return shadowOf(shown.contentIntent).savedIntent
    }

    /** The portal build (its flavor and community 76), signed in. */
    private fun portal() {
        System.setProperty("dranevik.flavor", "dranevikportal")
        // The app reads these properties when it starts, and reset clears them after each test.
        System.setProperty("dranevik.appId", "76")
        val member = app.newAccount("Member")
        app.start()
        app.waitFor("SignInFragment")
        app.click("btn_sign_in_email")
        app.waitFor("SignInEmailFragment")
        app.type("editText_email", member.email)
        app.type("editText_password", member.password)
        app.click("btn_next")
        // Either the app list or a permissions screen can follow sign-in.
        app.until("the directory or permissions") { app.fragments().any { it.isResumed && it.javaClass.simpleName in setOf("AppListFragment", "PermissionsFragment") } }
        if (app.fragments().any { it.javaClass.simpleName == "PermissionsFragment" && it.isResumed }) {
            app.click("mb_continue")
            // A failure of grant is ignored, and the test goes on to the app list.
            runCatching { app.grant() }
        }
        app.waitFor("AppListFragment")
    }

    private fun appNames(): List<String> = app.byId("rv_app_list").flatMap { all(it) }.filterIsInstance<TextView>()
        .map { it.text.toString() }.filter { it == "Dranevik Community" || it == "Riverside Runners" }

    /**
     * The edited community is written with an indent of one.
     */
    private fun editCommunity(edit: (JSONObject) -> Unit) = writeCommunity(JSONObject(community.readText()).also(edit).toString(1))

    private fun writeCommunity(text: String) {
        val log = AppRun.backendLog
        // Counts the reload messages before writing. More of them afterwards means the backend has
        // read this change.
        val before = log.readText().split("community.json reloaded").size
        community.writeText(text)
        app.until("the stand-in reloaded the community", 10_000) { log.readText().split("community.json reloaded").size > before }
    }

    companion object {
        /**
         * The shared community file, left unchanged, so reset can restore the class's copy from
         * it.
         */
        private val original = AppRun.community
        private lateinit var community: File

        /** This JVM's stand-in reads its own copy of the community, which a test edits as the community's admin would. */
        @BeforeClass
        @JvmStatic
        fun copyCommunity() {
            community = AppRun.ownCommunity("notification")
        }
    }
}
