/*
 * Drives the app through the More tab and its account-settings screens under Robolectric with
 * native graphics. Each test signs in a fresh account through AppRun, then steps screen by screen
 * by clicking texts or view ids and waiting for named fragments. The private helpers chain:
 * accountSettings calls more first, so every settings test starts from a signed-in More tab.
 * Several tests seed data before sign-in by emitting socket events through app.Peer, and some read
 * results back the same way or over app.http. The class setup edits the community JSON before any
 * test runs, which the spotlight call-to-action and locked People tests depend on, and the flavor
 * property set by changeCommunity is cleared after every test.
 */
package app.dranevik.dashboard

import android.content.Intent
import app.dranevik.AppRun
import app.dranevik.AppRun.Companion.json
import app.dranevik.app.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The dashboard jobs (the More tab, account settings, gamification, memberships) from the
 * start, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class)
class DashboardJobsTest {
    /**
     * JUnit 4 makes a new instance for each test method, so each test gets its own AppRun.
     */
    private val app = AppRun()

    @After
    fun flavor() {
        // Runs after every test, so the portal flavor set by changeCommunity does not carry into
        // later tests in the same JVM.
        System.clearProperty("dranevik.flavor")
    }

    /** Signs [me] in and opens the More tab. */
    private fun more(me: AppRun.Account = app.newAccount()): AppRun.Account {
        // The account defaults to a new one. Callers that must seed data for it first create it
        // themselves and pass it in.
        app.signIn(me)
        app.clickText("More", wait = 1500)
        app.waitFor("DashboardFragment")
        // Waiting for the account's name shows that the dashboard has loaded this user's profile,
        // not just that its fragment exists.
        app.untilShows(me.name)
        return me
    }

    /** From the More tab's settings button to account settings. */
    private fun accountSettings(me: AppRun.Account = app.newAccount()): AppRun.Account {
        more(me)
        // dashboard_settings opens an action sheet (SelfActionsDialog, as
        // theSettingsSheetOutlivesARestore waits for), from which Account settings is picked by
        // its text.
        app.click("dashboard_settings", wait = 1500)
        app.clickText("Account settings", wait = 1500)
        app.waitFor("AccountSettingsFragment")
        return me
    }

    @Test
    fun openTheMoreMenu() {
        more()
        // Two menu entries are checked rather than only the fragment, so the menu content has
        // loaded before the screenshot is taken.
        app.untilShows("Leaderboards")
        app.untilShows("Trophy case")
        app.shot("dashboard-more")
    }

    @Test
    fun viewLeaderboardsAndOneRanking() {
        more()
        app.clickText("Leaderboards", wait = 1500)
        app.waitFor("LeaderboardsFragment")
        app.untilShows("Top posters")
        app.shot("dashboard-leaderboards")
        // Opens one ranking from the hub, whose screen is expected to be LeaderboardListFragment.
        app.clickText("Top posters", wait = 1500)
        app.waitFor("LeaderboardListFragment")
        app.shot("dashboard-leaderboard-list")
    }

    @Test
    fun viewMyTrophyCaseAndOneTrophy() {
        more()
        app.clickText("Trophy case", wait = 1500)
        app.waitFor("TrophyCaseFragment")
        app.untilShows("First post")
        app.shot("dashboard-trophies")
        // The trophy's detail is checked only by its description text, since no fragment name is
        // waited for here.
        app.clickText("First post", wait = 1500)
        app.untilShows("Posted for the first time")
        app.shot("dashboard-trophy")
    }

    @Test
    fun pickMyInterests() {
        // The account is made before sign-in so that its interests can be seeded over the socket
        // first.
        val me = app.newAccount()
        // the interests picked at profile setup
        app.Peer(me).emit("account.tags.save", json("tags" to org.json.JSONArray().put(json("tagGroupId" to 1, "tags" to org.json.JSONArray()
            .put(json("tagId" to 101, "tagTitle" to "Running", "tagType" to "interest")).put(json("tagId" to 102, "tagTitle" to "Cycling", "tagType" to "interest"))))))
        more(me)
        app.clickText("Interests", wait = 1500)
        app.waitFor("InterestsFragment")
        app.untilShows("Cycling")
        app.shot("dashboard-interests")
        // After Cycling is tapped, going back and reopening Interests makes the second check run
        // on a freshly opened Interests screen.
        app.clickText("Cycling", wait = 1500)
        app.back()
        app.waitFor("DashboardFragment")
        app.clickText("Interests", wait = 1500)
        app.waitFor("InterestsFragment")
        app.untilShows("Cycling")
    }

    @Test
    fun browseMembershipsAndOpenOne() {
        more()
        app.clickText("Membership", wait = 1500)
        app.waitFor("MembershipListFragment")
        app.untilShows("Supporter")
        app.shot("dashboard-memberships")
        app.clickText("Supporter", wait = 1500)
        app.waitFor("MembershipFragment")
        app.untilShows("First week free")
        app.shot("dashboard-membership")
        // the billing service answers unpaid here: the plan stays to be bought
        app.click("try_and_subscribe", wait = 2000)
        // The label still reads Join after the tap. Together with the Activated check below, this
        // shows that no purchase went through.
        assertEquals("Join", (app.view("try_and_subscribe") as android.widget.TextView).text.toString())
        // Fails if the Activated text appears anywhere on screen.
        assertTrue(!app.shows("Activated"))
    }

    @Test
    fun seeBlockedAccountsAndUnblock() {
        // Bob is created first so that his accountId exists for the block event that me emits.
        val other = app.newAccount("Bob")
        val me = app.newAccount()
        // The block is seeded over the socket before sign-in, so the Blocked accounts list is not
        // empty when it opens.
        app.Peer(me).emit("account.block", json("accountId" to other.accountId))
        accountSettings(me)
        app.click("tv_blocked_accounts", wait = 1500)
        app.waitFor("BlockedAccountsFragment")
        app.untilShows(other.name)
        app.shot("dashboard-blocked")
        // Only one account is blocked, so there is a single row and a single unblock control to
        // tap.
        app.click("tv_unblock", wait = 1500)
        app.untilShows("Account unblocked")
        // the list is read again once the message (with its undo) has gone
        app.until("${other.name} left the list") { !app.shows(other.name) }
        // read back: the stand-in no longer holds the block
        val blocked = app.Peer(me).emit("account.block.list", json("accountId" to me.accountId, "page" to 1, "limit" to 30)) as org.json.JSONObject
        // The whole response is passed as the assertion message, so a failure shows everything the
        // backend returned when totalRecords is not zero.
        assertEquals(blocked.toString(), 0, blocked.getInt("totalRecords"))
    }

    @Test
    fun logOut() {
        more()
        app.click("dashboard_settings", wait = 1500)
        // Log out asks for confirmation. done_button confirms it, and reaching the sign-in screen
        // shows that the session ended.
        app.clickText("Log out", wait = 1000)
        app.click("done_button", wait = 2000)
        app.waitFor("SignInFragment")
    }

    @Test
    fun theSettingsSheetOutlivesARestore() {
        more()
        app.click("dashboard_settings", wait = 1500)
        app.waitFor("SelfActionsDialog")
        // After app.restore() the sheet is expected back, which is checked by its Log out entry.
        app.restore()
        app.untilShows("Log out")
    }

    @Test
    fun changeMyEmail() {
        val me = accountSettings()
        // The new address is built from the account's handle, so it differs for each account the
        // test makes.
        val email = "new-${me.handle}@example.org"
        app.click("text_input_email")
        app.type("text_input_email", email)
        app.click("btn_accept_email", wait = 2000)
        // the community asks to verify a new address: a link goes to it and the app signs out
        app.waitFor("SignInFragment")
        app.shot("dashboard-change-email")
        // last() takes the newest mail for the address, which is the one this change sent.
        val mail = app.messages(email).last()
        // the mail app's part: the person opens the link
        val link = Regex("confirm your address at \\S+/(auth/email/confirm\\S+)").find(mail)!!.groupValues[1]
        app.http("GET", link)
        // a sign-in with the new address now finds this account
        app.http("POST", "auth/login/email", json("emailId" to email, "password" to me.password))
    }

    @Test
    fun changeMyPhoneNumberWithACode() {
        accountSettings()
        // A national number without its country code. The code comes from picking Albania below.
        val phone = "692345678"
        app.click("edit_text_phone")
        // The country list opens from tv_country_code. Waiting for Albania shows that the list has
        // loaded.
        app.click("tv_country_code", wait = 1500)
        app.untilShows("Albania")
        app.clickText("Albania", wait = 1000)
        app.type("edit_text_phone", phone)
        app.click("btn_send_otp", wait = 2000)
        app.untilShows("Confirmation code sent")
        app.shot("dashboard-phone-otp")
        // Closes the code-sent message before the code is typed.
        app.click("btn_cancel", wait = 1000)
        // Reads the code from the backend log. It takes the last SMS gateway line that mentions
        // this number, so older lines are skipped.
        val sms = AppRun.backendLog.readLines().last { it.contains("SMS gateway] to ") && it.contains(phone) }
        // Takes exactly six digits after "code is". The !! fails the test if the line holds no
        // such code.
        val code = Regex("code is (\\d{6})").find(sms)!!.groupValues[1]
        // The code goes into the same field as the number and is sent with the same button, which
        // acts as the confirm step here.
        app.type("edit_text_phone", code)
        app.click("btn_send_otp", wait = 2000)
        app.untilShows("Your phone number has been changed")
    }

    @Test
    fun changeMyPassword() {
        accountSettings()
        app.click("tv_change_password")
        app.type("edit_text_input_old_password", "secret123")
        app.type("edit_text_input_new_password", "newsecret123")
        app.type("edit_text_input_confirm_password", "newsecret123")
        app.click("btn_done_password", wait = 2000)
        app.untilShows("Your password has been changed")
        app.shot("dashboard-password")
    }

    @Test
    fun aTooShortPasswordIsRefused() {
        accountSettings()
        app.click("tv_change_password")
        app.type("edit_text_input_old_password", "secret123")
        // Three letters with a matching confirmation, so only the length rule can refuse the
        // password.
        app.type("edit_text_input_new_password", "abc")
        app.type("edit_text_input_confirm_password", "abc")
        app.click("btn_done_password", wait = 1500)
        app.untilShows("The password is too short")
    }

    @Test
    fun manageNotificationPreferences() {
        accountSettings()
        // While no notification_state switch is on screen, the block taps tv_notification_settings
        // and yields false, so each poll either finds the switches or opens their screen again.
        // run lets the tap sit inside the || expression and still give false.
        app.until("notification switches") { app.byId("notification_state").isNotEmpty() || run { app.click("tv_notification_settings", wait = 1500); false } }
        app.shot("dashboard-notifications")
        val first = app.view("notification_state") as android.widget.CompoundButton
        // The state before the tap is saved, so the later check works whichever way the first
        // switch started.
        val was = first.isChecked
        first.performClick()
        // Idles so the click's work settles before the screen is left.
        app.idle(1500)
        // Leaving and reopening account settings makes the check below read the state from a new
        // screen, not from the same switch object.
        app.back()
        app.waitFor("DashboardFragment")
        app.click("dashboard_settings", wait = 1500)
        app.clickText("Account settings", wait = 1500)
        app.waitFor("AccountSettingsFragment")
        app.until("the switch kept its new state") {
            val switch = app.byId("notification_state").firstOrNull() as? android.widget.CompoundButton
            // If the switches are not shown yet, tapping tv_notification_settings opens them. The
            // null switch then makes the condition false, so the poll repeats.
            if (switch == null) app.click("tv_notification_settings", wait = 1500)
            // Example: if was is true, the switch must now read false.
            switch?.isChecked == !was
        }
    }

    @Test
    fun switchTheme() {
        accountSettings()
        // Selects the second tab of tab_layout_theme by index. The Dark picked check below shows
        // that index 1 is the dark choice.
        app.views().filterIsInstance<com.google.android.material.tabs.TabLayout>().first { app.idName(it) == "tab_layout_theme" }.getTabAt(1)!!.select()
        // Waits on the process-wide AppCompatDelegate mode, which the tab change is expected to
        // set.
        app.until("dark mode") { androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode() == androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES }
        // Changing the night mode recreates the activity, so the settings fragment is waited for
        // again.
        app.waitFor("AccountSettingsFragment")
        // The TabLayout is looked up again instead of reusing the first reference, which belongs
        // to the view tree from before the recreation.
        app.until("Dark picked") { app.views().filterIsInstance<com.google.android.material.tabs.TabLayout>().any { app.idName(it) == "tab_layout_theme" && it.selectedTabPosition == 1 } }
        app.shot("dashboard-theme")
        // and back to light (the mode is kept for this JVM's later tests too)
        app.views().filterIsInstance<com.google.android.material.tabs.TabLayout>().first { app.idName(it) == "tab_layout_theme" }.getTabAt(0)!!.select()
        app.until("light mode") { androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode() == androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO }
    }

    @Test
    fun deactivateMyAccount() {
        accountSettings()
        app.click("tv_deactivate", wait = 1500)
        // btn_positive confirms the deactivation, and the app must then land on sign-in.
        app.click("btn_positive", wait = 2000)
        app.waitFor("SignInFragment")
    }

    @Test
    fun deleteMyAccount() {
        accountSettings()
        app.click("tv_delete", wait = 1500)
        // done_button confirms the deletion, and the app must then land on sign-in.
        app.click("done_button", wait = 2000)
        app.waitFor("SignInFragment")
    }

    @Test
    fun shareTheAppAndEmailSupport() {
        more()
        // Scrolls every NestedScrollView to its end, so the entries at the bottom of the More menu
        // are laid out before being clicked.
        app.views().filterIsInstance<androidx.core.widget.NestedScrollView>().forEach { it.fullScroll(android.view.View.FOCUS_DOWN) }
        app.idle(500)
        app.clickText("Share the app", wait = 1500)
        var share: Intent? = null
        // nextStartedActivity removes the next recorded intent. The loop keeps reading until a
        // chooser appears, and any earlier non-chooser intents are used up along the way.
        app.until("the share sheet") { share = shadowOf(app.activity).nextStartedActivity; share?.action == Intent.ACTION_CHOOSER }
        // The chooser wraps the real share intent in EXTRA_INTENT, and that intent's text must
        // carry the app's share path.
        assertTrue(share!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains("/share/app/"))
        // the host's part: a mail app is installed
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_SENDTO, android.net.Uri.parse("mailto:")),
            android.content.pm.ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "mail"; name = "Mail" } })
        app.clickText("Email support", wait = 1500)
        // The next started activity is read as a chooser whose EXTRA_INTENT holds the mail intent.
        // single() requires exactly one recipient.
        val mail = shadowOf(app.activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("support@dranevik.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
    }

    @Test
    fun changeCommunity() {
        System.setProperty("dranevik.flavor", "dranevikportal") // the portal build: one app for many communities
        more()
        app.click("dashboard_settings", wait = 1500)
        // With this flavor, the settings sheet is expected to offer Change community, which leads
        // to the community list.
        app.clickText("Change community", wait = 2000)
        app.waitFor("AppListFragment")
        app.shot("dashboard-app-list")
    }

    /** Account settings of a fresh account with one linked login, whose Remove is tapped; gives the linked account. */
    private fun removeTheLinkedLogin(): AppRun.Account {
        // Lena is made first so that her id can be the target of the link.
        val other = app.newAccount("Lena")
        val me = app.newAccount()
        // Links me to Lena on the backend before sign-in, so account settings lists her handle as
        // a linked login.
        app.Peer(me).emit("account.link", json("accountId" to me.accountId, "linkedToAccountId" to other.accountId))
        accountSettings(me)
        app.untilShows("@${other.handle}")
        // Stops at the confirmation and leaves the caller to submit or cancel it.
        app.click("tv_remove", wait = 1500)
        return other
    }

    @Test
    fun removeALinkedLogin() {
        val other = removeTheLinkedLogin()
        app.shot("dashboard-remove-linked")
        // btn_submit confirms the removal. The handle leaving the screen shows that the list was
        // updated.
        app.click("btn_submit", wait = 2000)
        app.until("linked login removed") { !app.shows("@${other.handle}") }
    }

    @Test
    fun theRemoveLinkedLoginDialogOutlivesARestore() {
        removeTheLinkedLogin()
        app.untilShows("Remove linked login?")
        app.restore()
        app.untilShows("Remove linked login?")
        // Cancelling after the restore checks that the restored dialog still answers its buttons.
        app.click("btn_cancel", wait = 1000)
        app.until("the dialog closed") { !app.shows("Remove linked login?") }
    }

    /** Waits for [text] while the screen is drawn: Compose measures a list's new rows on the draw pass. */
    private fun untilDrawnShows(text: String) = app.until("text \"$text\"") {
        val decor = app.activity.window.decorView
        // Measures the decor at its current size with EXACTLY specs, then lays it out and draws it
        // onto a throwaway bitmap. This does a frame's work by hand, and each step is skipped
        // while the decor has no width yet.
        if (decor.width > 0) decor.measure(android.view.View.MeasureSpec.makeMeasureSpec(decor.width, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(decor.height, android.view.View.MeasureSpec.EXACTLY))
        if (decor.width > 0) decor.layout(0, 0, decor.width, decor.height)
        if (decor.width > 0) decor.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(decor.width, decor.height, android.graphics.Bitmap.Config.ARGB_8888)))
        // The block's result is whether the text shows after that pass.
        app.shows(text)
    }

    @Test
    fun viewTheSpotlightOfTheDay() {
        // Signing in lands on the home screen, where the spotlight card is expected.
        val me = app.signIn()
        untilDrawnShows("Member of the day")
        app.composeClick("Member of the day")
        app.waitFor("SpotlightDetailFragment")
        app.untilShows("Most active today")
        app.shot("dashboard-spotlight")
    }

    @Test
    fun viewThePostThatEarnedABadge() {
        val other = app.newAccount("Bea")
        // Bea's first post is expected to earn her the First post badge, so the wall should carry
        // a badge entry for it.
        app.Peer(other).emit("post.create", json("text" to "My very first post", "post_type" to "post"))
        app.signIn()
        // down the wall, past the community widgets, to the badge post
        app.until("text \"Earned a Badge\" (scrolling)") {
            // untilDrawnShows("Home") runs its own drawing pass, so each attempt lays out the rows
            // that were newly scrolled in.
            untilDrawnShows("Home")
            // When the badge text is missing, sends a 400-pixel downward ScrollBy to every Compose
            // node that can scroll, so nested lists all move forward on each attempt.
            if (!app.shows("Earned a Badge")) app.composeNodes().forEach { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.ScrollBy)?.action?.invoke(0f, 400f) }
            app.shows("Earned a Badge")
        }
        app.composeClick("Earned a Badge")
        app.waitFor("BadgeDetailPostFragment")
        app.untilShows("First post")
        app.shot("dashboard-badge-post")
    }

    @Test
    fun aCallToActionThatNoAppOpensKeepsTheSpotlight() {
        app.signIn()
        untilDrawnShows("Member of the day")
        app.composeClick("Member of the day")
        app.waitFor("SpotlightDetailFragment")
        // no app on this device handles the link
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        app.clickText("Say hello", wait = 1000)
        // The spotlight screen still showing means that the unresolved link neither crashed the
        // app nor left the screen.
        app.waitFor("SpotlightDetailFragment")
    }

    @Test
    fun openTheExternalLink() {
        more()
        app.views().filterIsInstance<androidx.core.widget.NestedScrollView>().forEach { it.fullScroll(android.view.View.FOCUS_DOWN) }
        app.untilShows("Our website")
        app.clickText("Our website", wait = 1500)
        var web: Intent? = null
        // The same draining loop as the share test, this time waiting for an ACTION_VIEW intent.
        app.until("the browser") { web = shadowOf(app.activity).nextStartedActivity; web?.action == Intent.ACTION_VIEW }
        // dataString is the full URI the app opened, and it must match the link set for the
        // website entry.
        assertEquals("https://dranevik.example/about", web!!.dataString)
    }

    @Test
    fun theDeleteConfirmationOutlivesARestore() {
        accountSettings()
        app.click("tv_delete", wait = 1500)
        // done_button is the dialog's confirm button, so its presence marks the dialog as open.
        // The same check after the restore shows that the dialog came back.
        app.until("the delete dialog") { app.byId("done_button").isNotEmpty() }
        app.restore()
        app.until("the delete dialog") { app.byId("done_button").isNotEmpty() }
    }

    @Test
    fun theCodeSentMessageOutlivesARestore() {
        accountSettings()
        app.click("edit_text_phone")
        app.click("tv_country_code", wait = 1500)
        app.untilShows("Albania")
        app.clickText("Albania", wait = 1000)
        app.type("edit_text_phone", "692345678")
        app.click("btn_send_otp", wait = 2000)
        app.untilShows("Confirmation code sent")
        app.restore()
        // No code is typed here; only the message's survival across the restore is checked.
        app.untilShows("Confirmation code sent")
    }

    @Test
    fun theRecoverPasswordDialogOutlivesARestore() {
        val me = accountSettings()
        app.click("tv_change_password")
        app.click("tv_forgot_password", wait = 1500)
        // The dialog's text includes the account's email, so its presence shows that the dialog is
        // for this user.
        app.untilShows("reset your password to ${me.email}")
        app.restore()
        app.untilShows("reset your password to ${me.email}")
    }

    @Test
    fun theLockedFeatureDialogOutlivesARestore() {
        more()
        // People is locked by copyCommunity below, so tapping it opens LockedDialog instead of the
        // people screen.
        app.clickText("People", wait = 1500)
        app.waitFor("LockedDialog")
        app.untilShows("Only for members of a group")
        app.untilShows("Find a group")
        app.restore()
        app.untilShows("Only for members of a group")
        app.untilShows("Find a group")
        // button_close must dismiss the restored dialog.
        app.click("button_close", wait = 1000)
        app.until("the dialog closed") { !app.shows("Only for members of a group") }
    }

    companion object {
        /**
         * This JVM's stand-in reads its own copy of the community, whose spotlight has a call-to-action button and whose
         * People menu entry is locked, with a button on its locked message.
         */
        @BeforeClass
        @JvmStatic
        fun copyCommunity() {
            // Runs once before the class's tests. The block receives the community JSON and
            // changes it in place through put calls.
            AppRun.ownCommunity("dashboard") {
                // put returns the same JSONObject, so the three call-to-action settings chain onto
                // spotLightOftheDay.
                it.getJSONObject("recognition").getJSONObject("setting").getJSONObject("spotLightOftheDay")
                    .put("enableCTAButton", true).put("ctaButtonTitle", "Say hello").put("ctaButtonUrl", "https://dranevik.example/hello")
                // Finds the People entry of the More menu by its title. first throws if that entry
                // is absent, which fails the setup for the whole class.
                val features = it.getJSONObject("settings").getJSONObject("moremenu").getJSONArray("menu_feature")
                (0 until features.length()).map { i -> features.getJSONObject(i) }.first { f -> f.getString("title") == "People" }
                    .put("isLocked", true).put("lockedMessage", "Only for members of a group").put("enableButtonOnLockedMessage", true).put("buttonLabel", "Find a group")
            }
        }
    }
}
