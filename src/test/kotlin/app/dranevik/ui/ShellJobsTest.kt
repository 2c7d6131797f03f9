/*
 * Drives the app's shell end to end under Robolectric through AppRun: launch routing, the
 * configurable bottom tabs and their platform actions, badges, banners, shared dialogs and the
 * global audio player. Each test runs against a backend that serves a community JSON file. Tests
 * change that configuration with editCommunity, which writes this class's copy of the file and
 * blocks until the backend log records a reload. The @After hook puts the shipped text back, so
 * every test begins from the same tabs and branding. The helpers find tabs by title in
 * bottom_tab_layout and read the open screen through MainFragment.findFragment, so they need
 * app.start or app.signIn to have run first.
 */
package app.dranevik.ui

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.dranevik.AppRun
import app.dranevik.app.App
import app.dranevik.main.ui.MainFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The shell's jobs (ui, main, whitelabel and shared dialogs) from the start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class)
class ShellJobsTest {
    /**
     * JUnit 4 makes a new instance of the class for each test method, so every test drives its own
     * AppRun.
     */
    private val app = AppRun()

    /** Each test starts from the community as shipped. */
    @After
    fun restoreCommunity() {
        // The file is rewritten only when a test changed it. writeCommunity waits for a fresh
        // reload line in the log, and a test that never edited the file has no reason to pay that
        // wait.
        if (community.readText() != original.readText()) writeCommunity(original.readText())
    }

    // ---------- launch routing ----------

    @Test
    fun newUserIsRoutedToSignIn() {
        // No sign-in has happened, so the launch must end on the sign-in screen and must not open
        // MainFragment on the way.
        app.start()
        app.waitFor("SignInFragment")
        assertTrue("no main screen for a new user: ${app.frags()}", app.fragments().none { it is MainFragment })
    }

    @Test
    fun signedInUserIsRoutedToMain() {
        // The session is created first and the activity is then relaunched, so the routing is
        // decided at launch from a stored session rather than by the sign-in flow.
        app.signIn()
        relaunch()
        app.waitFor("MainFragment")
        assertTrue("no sign-in on the way: ${app.frags()}", app.fragments().none { it.javaClass.simpleName.startsWith("SignIn") })
    }

    @Test
    fun userWithoutHandleIsRoutedToProfileSetup() {
        // System.nanoTime makes the address unique, so the signup does not collide with an account
        // left on the same backend by an earlier run.
        val email = "nohandle-${System.nanoTime()}@example.org"
        // The account is created over HTTP with only an email and a password, so it has no handle
        // when the app first sees it.
        app.http("POST", "auth/signup/custom", AppRun.json("email" to email, "password" to "secret123"))
        app.start()
        app.waitFor("SignInFragment")
        app.click("btn_sign_in_email")
        app.waitFor("SignInEmailFragment")
        app.type("editText_email", email)
        app.type("editText_password", "secret123")
        app.click("btn_next")
        // Any of three screens may come first after sign-in, and this test only needs one of them
        // to be resumed before it relaunches.
        app.until("the first screen after sign-in") { app.fragments().any { it.isResumed && it.javaClass.simpleName in setOf("ProfileFragment", "PermissionsFragment", "TermsConditionsFragment") } }
        relaunch()
        // The full class name is matched because a different ProfileFragment serves the Profile
        // tab, and both share the same simple name.
        app.until("profile setup after the splash") { app.fragments().any { it.javaClass.name == "app.dranevik.auth.ui.profile.ProfileFragment" && it.isResumed } }
        assertTrue(app.fragments().none { it is MainFragment })
    }

    @Test
    fun guestIsRoutedBackToSignIn() {
        app.start()
        app.waitFor("SignInFragment")
        // Skipping sign-in makes the user a guest; after the relaunch the guest must be sent back
        // to sign-in rather than to the shell.
        app.click("tv_skip_for_now")
        passPermissions()
        app.waitFor("MainFragment")
        relaunch()
        app.waitFor("SignInFragment")
        assertTrue(app.fragments().none { it is MainFragment })
    }

    // ---------- tabs ----------

    @Test
    fun switchBetweenConfiguredTabs() {
        app.signIn()
        // linkedMapOf keeps insertion order, so the tabs are tapped in this order and Home is
        // switched back to last.
        val expected = linkedMapOf("Discover" to "DiscoverFragment", "Chat" to "MainListFragment", "More" to "DashboardFragment",
            "Profile" to "ProfileFragment", "Home" to "ActivityWallFragment")
        for ((title, screen) in expected) {
            tab(title)
            app.shot("shell-tab-$title")
            val main = app.fragment<MainFragment>()
            val shown = main.findFragment() ?: error("no tab content for $title")
            assertEquals("tab $title", screen, shown.javaClass.simpleName)
            assertTrue("$title is resumed", shown.isResumed)
            val bar = app.view("bottom_tab_layout")
            // The tab's content must end at or above the tab bar's top edge, so no part of the
            // screen sits under the bar.
            assertTrue("$title opens below the tab bar's top edge", bottom(shown.requireView()) <= top(bar))
            val host = app.view("bottom_host_fragment")
            // The content is a direct child of bottom_host_fragment, and that host starts at the
            // top of the activity's content area.
            assertTrue("$title shows in the tab content", shown.requireView().parent === host && top(host) == top(app.activity.window.decorView.findViewById(android.R.id.content)))
            // The host's bottom edge equals the bar's top edge, so there is no gap between them.
            assertEquals("the tab content reaches the tab bar", top(bar), bottom(host))
        }
    }

    @Test
    fun launchPlatformActionsFromTabs() {
        app.signIn()
        // The configuration is replaced with five tabs: one feature and four platform actions,
        // each built from the first shipped module.
        editCommunity { navigation(it, "Home" to feature("Home"), "Post" to action("Text Post"), "Interests" to action("Select Tags"),
            "Support" to action("Email Support"), "Photo" to action("Camera Library")) }
        // The tabs change only after the reloaded configuration reaches the app, so the test waits
        // for the exact new titles.
        app.until("the admin's tabs") { tabs() == listOf("Home", "Post", "Interests", "Support", "Photo") }
        tab("Post")
        assertEquals("CreatePostFragment", shown())
        tab("Interests")
        assertEquals("InterestsFragment", shown())
        // the mail app is the host: one is installed, and the app hands it the community's support address
        shadowOf(app.activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.mail"; name = "Compose" } })
        // Support hands an intent to the system chooser; chosen() unwraps the mail intent that was
        // passed inside it.
        tab("Support")
        val mail = chosen()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("support@dranevik.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertEquals("Help with the Dranevik app", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        // An action that opens no screen leaves the previously opened tab's screen in place.
        assertEquals("an action with no screen keeps the open tab", "InterestsFragment", shown())
        tab("Photo")
        app.waitFor("GalleryFragment")
    }

    @Test
    fun shareTheApp() {
        app.signIn()
        // Only three tabs are configured, and Share is a platform action rather than a screen.
        editCommunity { navigation(it, "Home" to feature("Home"), "Chat" to feature("Chat"), "Share" to action("Share the App")) }
        app.until("the share tab") { "Share" in tabs() }
        tab("Chat")
        tab("Share")
        val share = chosen()
        assertEquals(Intent.ACTION_SEND, share.action)
        val link = share.getStringExtra(Intent.EXTRA_TEXT).orEmpty()
        // The shared link has to point at the backend's address and contain the /share/app/ path.
        assertTrue("the stand-in's link for the app: $link", link.startsWith(AppRun.backend) && "/share/app/" in link)
        // Sharing opens no screen, so Chat, the tab opened just before, stays shown.
        assertEquals("MainListFragment", shown())
    }

    @Test
    fun seeUnreadBadgeOnChatTab() {
        val friend = app.newAccount("Friend")
        val me = app.newAccount("Me")
        // The friend starts the chat before Me signs in, so an unread message is already waiting
        // when the shell loads.
        app.Peer(friend).emit("app.chat.initiatechat", AppRun.json("accountId" to listOf(me.accountId), "body" to "Hello there"))
        app.signIn(me)
        val chat = tabOf("Chat")
        app.until("a badge on the chat tab") { chat.badge?.isVisible == true }
        // Only the Chat tab may show a badge; the other tabs either have no badge or a hidden one.
        assertTrue("no badge on other tabs", listOf("Home", "Discover", "More").none { tabOf(it).badge?.isVisible == true })
    }

    @Test
    fun seeOwnAvatarInTheShell() {
        val me = app.newAccount("Me")
        // The account's picture URL is set on the backend before sign-in, so the Profile tab icon
        // has a picture to load.
        app.Peer(me).emit("profile.edit", AppRun.json("profileImageUrl" to "${AppRun.backend}/assets/me.png"))
        app.signIn(me)
        val icon = tabOf("Profile").customView!!.findViewById<ImageView>(android.R.id.icon)
        // The check waits until the icon's drawable is a BitmapDrawable, which is the type the
        // loaded picture takes here.
        app.until("the account's picture on the profile tab") { icon.drawable is BitmapDrawable }
        tab("Profile")
        assertEquals("ProfileFragment", shown())
        // The Profile tab opens the signed-in account's own profile, which is passed as the
        // ACCOUNT_ID argument.
        assertEquals(me.accountId, app.fragment<MainFragment>().findFragment()!!.requireArguments().getLong("ACCOUNT_ID"))
    }

    @Test
    fun loadBrandingAndFeaturesAtLaunch() {
        editCommunity {
            val onboarding = it.getJSONObject("settings").getJSONObject("onboarding")
            // Phone login is turned off, the landing screen's primary button colour is set, and
            // Discover is made the default feature.
            onboarding.getJSONObject("login_options").put("sms_login_signup", false)
            onboarding.getJSONObject("branding").getJSONObject("screens").getJSONObject("landing_screen").put("button_primary_color", "#2E7D32")
            onboarding.put("app_default_feature", "Discover")
        }
        app.start()
        app.waitFor("SignInFragment")
        // The landing screen may draw before the configuration arrives, so the test waits until
        // the phone button is gone and the email button is present.
        app.until("the community's login options") { app.byId("btn_sign_in_phone").isEmpty() && app.byId("btn_sign_in_email").isNotEmpty() }
        val email = app.view("btn_sign_in_email") as MaterialButton
        // The configured hex colour reaches the email button as its background tint.
        assertEquals(Color.parseColor("#2E7D32"), email.backgroundTintList!!.defaultColor)
        assertTrue(listOf("btn_sign_in_google", "btn_sign_in_facebook", "btn_sign_in_oauth", "tv_skip_for_now", "tv_sign_up").all { app.byId(it).isNotEmpty() })
        app.signIn()
        // After sign-in the shell opens on the configured default, Discover, rather than on the
        // first tab.
        app.until("the community's default tab") { shown() == "DiscoverFragment" }
        assertEquals("Discover", selectedTab())
    }

    @Test
    fun signInWorksWithBlankBrandingButtonColors() {
        editCommunity {
            // Both landing button colours are set to empty strings, so the landing screen has to
            // cope without any colour value.
            it.getJSONObject("settings").getJSONObject("onboarding").getJSONObject("branding").getJSONObject("screens").getJSONObject("landing_screen")
                .put("button_primary_color", "").put("button_secondary_color", "")
        }
        app.start()
        // on a device an exception thrown on the main thread ends the app; here it is only logged
        val main = Thread.currentThread()
        val logged = Thread.getDefaultUncaughtExceptionHandler()
        var crash: Throwable? = null
        // Only exceptions on the test's main thread are recorded; every exception is still passed
        // on to the previous handler.
        Thread.setDefaultUncaughtExceptionHandler { t, e -> if (t == main) crash = e; logged?.uncaughtException(t, e) }
        app.waitFor("SignInFragment")
        app.click("btn_sign_in_phone", wait = 1500)
        app.waitFor("SignInPhoneFragment")
        app.idle(1500)
        // A null here means no exception reached the main thread while the phone sign-in screen
        // opened and settled.
        assertEquals(null, crash)
    }

    @Test
    fun receiveLiveConfigChanges() {
        app.signIn()
        tab("Discover")
        // The module titled Discover is found in the bottom navigation and renamed to Explore
        // while its tab is open.
        editCommunity { settings -> modules(settings).let { m -> (0 until m.length()).map { m.getJSONObject(it) }.first { it.getString("title") == "Discover" }.put("title", "Explore") } }
        app.until("the renamed tab") { "Explore" in tabs() }
        // Renaming keeps the tab's place: the order stays Home, Discover's slot, Chat, More,
        // Profile.
        assertEquals(listOf("Home", "Explore", "Chat", "More", "Profile"), tabs())
        assertEquals("the open tab stays open", "DiscoverFragment", shown())
    }

    @Test
    fun homeDashboardShowsWithoutABackground() {
        // The default dashboard gets an empty logo_url, and a title the test can wait for.
        editCommunity { it.getJSONObject("settings").getJSONObject("actiondashboardsettings").getJSONObject("default_action_dashboard")
            .put("logo_url", "").put("title", "Hello runners") }
        app.signIn()
        app.untilShows("Hello runners")
    }

    @Test
    fun tabsAndMenusFollowTheConfiguration() {
        app.start()
        app.waitFor("SignInFragment")
        app.click("tv_skip_for_now")
        passPermissions()
        app.waitFor("MainFragment")
        app.until("the guest's tabs") { tabs().isNotEmpty() }
        // A guest gets only the tabs enabled for guests, so Chat and Profile are absent.
        assertEquals("a guest gets the tabs enabled for guests", listOf("Home", "Discover", "More"), tabs())
        tab("More")
        app.untilShows("Leaderboards")
        app.clickText("Leaderboards")
        app.waitFor("LeaderboardsFragment")
    }

    @Test
    fun signedOutWhenAccountIsDeactivated() {
        val me = app.signIn()
        // The deactivation comes from another client of the same account, and the app has to learn
        // of it live.
        app.Peer(me).emit("profile.deactivate")
        app.until("the deactivated dialog") { app.shows("Your account has been deactivated") }
        app.shot("shell-deactivated")
        // Cancelling the dialog still ends the session: the app returns to sign-in and the shell
        // is gone.
        app.click("btn_cancel")
        app.waitFor("SignInFragment")
        assertTrue(app.fragments().none { it is MainFragment })
    }

    @Test
    fun noConnectionBannerFollowsTheNetwork() {
        app.signIn()
        assertTrue("online: no banner", app.byId("tv_no_connection").isEmpty())
        // the device's part: its network drops
        val cm = app.activity.getSystemService(ConnectivityManager::class.java)
        val network = cm.activeNetwork!!
        // Robolectric's ShadowConnectivityManager exposes the registered callbacks; each one is
        // told the active network was lost.
        shadowOf(cm).networkCallbacks.forEach { it.onLost(network) }
        app.until("the no-connection banner") { app.shows("No connection") }
        val banner = app.view("tv_no_connection")
        // the next layout pass places it
        app.until("the banner on the tab bar, below the content") {
            // The banner must sit exactly between the tab content and the tab bar, edge to edge.
            top(app.view("bottom_tab_layout")) == bottom(banner) && top(banner) == bottom(app.view("bottom_host_fragment"))
        }
    }

    @Test
    fun shareSomething() {
        app.signIn()
        openPodcast()
        app.click("share")
        app.waitFor("ShareDialog")
        app.shot("shell-share-dialog")
        app.click("card_copy_link")
        val clipboard = app.activity.getSystemService(ClipboardManager::class.java)
        app.until("the link on the clipboard") { clipboard.primaryClip != null }
        val link = clipboard.primaryClip!!.getItemAt(0).text.toString()
        // Copying the link for the podcast channel puts the backend's share URL for channel
        // ch-podcast on the clipboard.
        assertEquals("${AppRun.backend}/share/channel/ch-podcast", link)
        // The sheet closes after copying, so it has to be opened again before the second option
        // can be used.
        app.until("the sheet closed") { app.fragments().none { it.javaClass.simpleName == "ShareDialog" } }
        app.click("share")
        app.waitFor("ShareDialog")
        app.click("card_share_in")
        val share = chosen()
        assertEquals(Intent.ACTION_SEND, share.action)
        // Sharing to other apps sends the same link that was copied.
        assertEquals(link, share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun shareIntoChosenChats() {
        val friend = app.newAccount("Friend")
        val me = app.newAccount("Me")
        // The friend starts a chat first, so the chat selection list has a chat to pick.
        app.Peer(friend).emit("app.chat.initiatechat", AppRun.json("accountId" to listOf(me.accountId), "body" to "Hi"))
        app.signIn(me)
        openPodcast()
        app.click("share")
        app.waitFor("ShareDialog")
        app.click("linear_share_direct")
        app.waitFor("ChatSelectionFragment")
        app.untilShows(friend.name)
        app.shot("shell-chat-selection")
        app.clickText(friend.name)
        app.click("floating_action_button")
        app.untilShows("Shared with")
        // Backing out twice returns to the shell, where the Chat tab should show the shared link's
        // path in the chat.
        app.back()
        app.back()
        tab("Chat")
        app.untilShows("/share/channel/ch-podcast")
    }

    @Test
    fun guestLogsInForAMemberOnlyAction() {
        // The member account exists beforehand; the guest signs in to it from the guest login
        // dialog.
        val member = app.newAccount("Member")
        app.start()
        app.waitFor("SignInFragment")
        app.click("tv_skip_for_now")
        passPermissions()
        app.waitFor("ActivityWallFragment")
        app.untilShows("Notifications")
        // Notifications is member-only, so a guest's tap opens GuestLoginDialog instead.
        app.clickText("Notifications")
        dialog("GuestLoginDialog")
        app.shot("shell-guest-dialog")
        app.click("btn_sign_in_email")
        app.waitFor("SignInEmailFragment")
        app.type("editText_email", member.email)
        app.type("editText_password", member.password)
        app.click("btn_next")
        passPermissions()
        app.waitFor("MainFragment")
        // After the guest signs in, the tabs change to the member's full set of five.
        app.until("the member's tabs") { tabs() == listOf("Home", "Discover", "Chat", "More", "Profile") }
    }

    @Test
    fun seeBadgeEarnedPopup() {
        val me = app.newAccount("Me")
        app.signIn(me)
        // the same account posts from its other device: the stand-in awards "First post" and pushes it live
        app.Peer(me).emit("post.create", AppRun.json("text" to "My first post", "post_type" to "text"))
        // The badge popup appears as a bottom sheet, with the badge name and its count out of the
        // total.
        app.waitFor("ModalBottomSheet")
        app.shot("shell-badge")
        assertTrue(app.shows("First post"))
        assertTrue(app.shows("1 / 1"))
    }

    @Test
    fun allowLocationForNearYou() {
        app.signIn()
        // Location is denied before Discover opens, so Discover shows its rationale dialog first.
        locationNotYetAllowed()
        tab("Discover")
        dialog("LocationRationaleDialog")
        app.shot("shell-location-rationale")
        assertTrue(app.shows("Dranevik Community uses your location to show what is near you"))
        app.click("btn_allow")
        // ShadowActivity records the last permission request, so the test can see that fine
        // location was asked for.
        val asked = shadowOf(app.activity as Activity).lastRequestedPermission
        assertTrue("the app asks for the location", Manifest.permission.ACCESS_FINE_LOCATION in asked.requestedPermissions)
        // app.grant answers the pending request, and checkSelfPermission then reports the
        // permission as granted.
        app.grant()
        assertEquals(PackageManager.PERMISSION_GRANTED, ContextCompat.checkSelfPermission(app.activity, Manifest.permission.ACCESS_FINE_LOCATION))
        assertTrue("no refusal shown", app.fragments().none { it.javaClass.simpleName == "PermissionDeniedDialog" })
        assertEquals("DiscoverFragment", shown())
    }

    @Test
    fun refusingLocationExplainsHowToAllowIt() {
        // refuseLocation leaves the permission-denied dialog open; it must explain the refusal and
        // offer a settings button.
        refuseLocation()
        assertTrue(app.shows("Location access is off"))
        assertTrue(app.byId("btn_settings").isNotEmpty())
    }

    @Test
    fun theLocationRefusalOutlivesARestore() {
        refuseLocation()
        // After app.restore() the refusal dialog must be shown again, and its settings button must
        // still close it.
        app.restore()
        app.untilShows("Location access is off")
        app.click("btn_settings")
        app.until("the dialog closed") { !app.shows("Location access is off") }
    }

    // ---------- the global audio player ----------

    @Test
    fun listenToAudioInTheGlobalMiniPlayer() {
        app.signIn()
        openPodcast()
        // wait = 0 means no idle time passes after the tap, so the episode cannot advance before
        // the mini player is checked.
        app.click("card_episode_cover", wait = 0)
        app.until("the mini player") { app.byId("audio_name_text_view_min").isNotEmpty() }
        app.click("exo_pause", wait = 0)
        app.shot("shell-mini-player")
        assertEquals("Episode 1: Why we run", (app.view("audio_name_text_view_min") as TextView).text.toString())
        // The episode lasts ten seconds, and 12 000 ms is longer than that; if the pause failed,
        // the episode would end and be counted.
        app.idle(12_000)
        assertTrue("paused: the ten-second episode neither ends nor counts", app.shows("0 of 1 completed") && app.byId("audio_name_text_view_min").isNotEmpty())
        // Closing the player removes AudioPlayerFragment, and the paused episode must stay
        // uncounted.
        app.click("btn_close")
        app.until("the mini player closed") { app.fragments().none { it.javaClass.simpleName == "AudioPlayerFragment" } }
        assertTrue("not counted as heard", app.shows("0 of 1 completed"))
    }

    @Test
    fun getCreditWhenAnAudioFinishes() {
        app.signIn()
        openPodcast()
        assertTrue(app.shows("0 of 1 completed"))
        app.click("card_episode_cover", wait = 0)
        app.until("the mini player") { app.byId("audio_name_text_view_min").isNotEmpty() }
        // The 30 000 ms limit leaves room for the ten-second episode to play to its end.
        app.until("the episode heard to its end and counted", 30_000) { app.shows("1 of 1 completed") }
        app.until("the mini player closed itself") { app.fragments().none { it.javaClass.simpleName == "AudioPlayerFragment" } }
        // Leaving the channel and reopening it checks that the completed count was kept, not just
        // shown.
        app.back()
        app.clickText("Community podcast")
        app.waitFor("MediaChannelFragment")
        app.untilShows("1 of 1 completed")
    }

    // ---------- helpers ----------

    /** Taps the bottom tab titled [title]. */
    private fun tab(title: String, wait: Long = 1500) {
        val bar = app.view("bottom_tab_layout") as TabLayout
        // The first tab whose text matches is used; if none matches, the error lists every tab's
        // title.
        val t = (0 until bar.tabCount).mapNotNull { bar.getTabAt(it) }.firstOrNull { it.text?.toString() == title }
            ?: error("no tab $title; tabs ${(0 until bar.tabCount).map { bar.getTabAt(it)?.text }}")
        // The click goes through the tab's view, as a user's tap would, and is then followed by
        // idle time.
        t.view.performClick()
        app.idle(wait)
    }

    /** The permissions screen after sign-in: Continue, and the permission dialog's part. */
    private fun passPermissions() {
        // Sign-in may land on the permissions screen or go straight to the main screen; either one
        // being resumed ends the wait.
        app.until("main screen or permissions") { app.fragments().any { it.isResumed && it.javaClass.simpleName in setOf("MainFragment", "PermissionsFragment") } }
        if (app.fragments().any { it.javaClass.simpleName == "PermissionsFragment" && it.isResumed }) {
            app.click("mb_continue")
            // An exception from app.grant() is discarded, so this step carries on even when no
            // permission request is pending.
            runCatching { app.grant() }
        }
    }

    private fun tabs(): List<String> {
        val bar = app.view("bottom_tab_layout") as TabLayout
        // A tab with null text is listed as the string "null", because Kotlin's toString on null
        // returns that.
        return (0 until bar.tabCount).map { bar.getTabAt(it)?.text.toString() }
    }

    /** More → Media center → the community's podcast channel. */
    private fun openPodcast() {
        tab("More")
        app.clickText("Media center")
        app.untilShows("Community podcast")
        app.clickText("Community podcast")
        app.waitFor("MediaChannelFragment")
        // The wait ends once the first episode's title shows, so callers can tap its cover
        // straight away.
        app.untilShows("Episode 1: Why we run")
    }

    /** The permission dialog's part: the user declined the location on the permissions screen after sign-in. */
    private fun locationNotYetAllowed() =
        shadowOf(app.activity.application).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /** Signed in, Discover's location rationale refused: the permission-denied dialog is showing. */
    private fun refuseLocation() {
        app.signIn()
        locationNotYetAllowed()
        tab("Discover")
        dialog("LocationRationaleDialog")
        // Cancelling the rationale leads to the permission-denied dialog, which is what callers
        // start from.
        app.click("btn_cancel")
        dialog("PermissionDeniedDialog")
    }

    /** Waits until a dialog fragment of this simple class name is showing. */
    private fun dialog(name: String) = app.until("dialog $name") {
        // A resumed dialog fragment is not enough; its Dialog must also be showing.
        app.fragments().any { it.javaClass.simpleName == name && it.isResumed && (it as DialogFragment).dialog?.isShowing == true }
    }

    private fun tabOf(title: String): TabLayout.Tab {
        val bar = app.view("bottom_tab_layout") as TabLayout
        // Unlike tab(), a missing title throws NoSuchElementException from first.
        return (0 until bar.tabCount).mapNotNull { bar.getTabAt(it) }.first { it.text?.toString() == title }
    }

    /**
     * With no tab selected the position is -1, getTabAt returns null, and the result is the string
     * "null".
     */
    private fun selectedTab(): String = (app.view("bottom_tab_layout") as TabLayout).let { it.getTabAt(it.selectedTabPosition)?.text.toString() }

    /** The simple class name of the screen open in the selected tab. */
    private fun shown(): String? = app.fragment<MainFragment>().findFragment()?.javaClass?.simpleName

    /** The Intent the app handed the system's chooser (the share sheet or mail app is the host). */
    private fun chosen(): Intent {
        var started: Intent? = null
        // nextStartedActivity takes each started intent off Robolectric's queue, so every call
        // waits for a new start.
        app.until("an activity started") { started = shadowOf(app.activity).nextStartedActivity; started != null }
        // The app must go through the system chooser; the intent that is returned is the one
        // wrapped in EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, started!!.action)
        @Suppress("DEPRECATION")
        return started!!.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    /** The community's admin edits its configuration; the stand-in picks the file up and pushes what changed. */
    private fun editCommunity(edit: (JSONObject) -> Unit) = writeCommunity(JSONObject(community.readText()).also(edit).toString(1))

    private fun writeCommunity(text: String) {
        val log = AppRun.backendLog
        // Reloads are counted by splitting on the marker: a log with two "community.json reloaded"
        // lines splits into 3 parts.
        val before = log.readText().split("community.json reloaded").size
        community.writeText(text)
        // The wait ends when the count rises, for example from 3 parts to 4, or fails after 10 000
        // ms.
        app.until("the stand-in reloaded the community", 10_000) { log.readText().split("community.json reloaded").size > before }
    }

    private fun modules(settings: JSONObject) = settings.getJSONObject("settings").getJSONObject("navigation").getJSONObject("bottom_navigation").getJSONArray("modules")

    private fun navigation(settings: JSONObject, vararg tabs: Pair<String, JSONObject>) {
        val template = modules(settings).getJSONObject(0)
        val out = JSONArray()
        // Each tab gets its own copy of the first module, made by a text round-trip; its key is
        // the lowercased title, so "Post" becomes "post".
        for ((title, router) in tabs) out.put(JSONObject(template.toString()).put("key", title.lowercase()).put("title", title).put("router", router))
        // The new array replaces all existing modules, so only the tabs passed in remain.
        settings.getJSONObject("settings").getJSONObject("navigation").getJSONObject("bottom_navigation").put("modules", out)
    }

    /**
     * A feature router opens a screen by name, while an action router in the next line runs a
     * platform action.
     */
    private fun feature(name: String) = JSONObject().put("key", "feature").put("value", name).put("routerValue", name)
    private fun action(name: String) = JSONObject().put("key", "platform_action").put("value", name).put("routerValue", name)

    /** Closes the app's activity and starts the launcher activity again, as a user reopening the app. */
    private fun relaunch() {
        // The activity goes through pause, stop and destroy before start, as when the app is
        // closed and then reopened.
        app.controller.pause().stop().destroy()
        app.idle(300)
        app.start()
    }

    /**
     * getLocationOnScreen fills x and y; index 1 is the top edge on screen.
     */
    private fun top(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[1]
    private fun bottom(v: View) = top(v) + v.height

    companion object {
        /**
         * original is the shipped file and is only read; every write goes to community.
         */
        private val original = AppRun.community
        private lateinit var community: File

        /** This JVM's stand-in reads its own copy of the community, which a test edits as the community's admin would. */
        @BeforeClass
        @JvmStatic
        fun copyCommunity() {
            // ownCommunity("shell") gives this class its own copy before any test runs, and
            // community is assigned here before any test reads it.
            community = AppRun.ownCommunity("shell")
        }
    }
}
