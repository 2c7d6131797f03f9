/*
 * Drives the Profile tab end to end under Robolectric through the AppRun harness. Each test first
 * arranges accounts, follows, posts or highlights by sending events as those accounts through
 * `Peer`, and only then signs in and taps through the real screens. The private helpers build on
 * each other: `myProfile` signs in and lands on the tab, `openProfileOf` goes on from there to a
 * follower's profile, and `blockAFollower`, `removeAFollower` and `unfollowSomeone` stop on a
 * dialog for later tests to finish, cancel or restore. Every step that waits on the app polls
 * through `app.until`-style calls rather than sleeping a fixed time.
 */
package app.dranevik.profile

import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.dranevik.AppRun
import app.dranevik.AppRun.Companion.json
import app.dranevik.app.App
import app.dranevik.chats.ui.p2p.DirectChatFragment
import app.dranevik.feature.chat.model.Room
import app.dranevik.profile.R
import app.dranevik.auth.ui.profile.ProfileFragment as ProfileSetupFragment
import app.dranevik.profile.ui.fragments.profile.ProfileFragment
import app.dranevik.profile.ui.fragments.settings.ProfileSettingsFragment
import app.dranevik.ui.HostActivity
import app.dranevik.ui.HostActivityVM
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The profile jobs from the start, against the backend stand-in: the signed-in user
 * taps through the Profile tab, another account (made before sign-in) is the other person.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class)
class ProfileJobsTest {
    /**
     * JUnit makes a new `ProfileJobsTest` for each test method, so each test gets its own AppRun
     * and no accounts, activity or controller carry over between tests.
     */
    private val app = AppRun()

    /** Signs [me] in and opens the Profile tab. */
    private fun myProfile(me: AppRun.Account = app.newAccount()): AppRun.Account {
        // The default argument is evaluated on every call, so `myProfile()` signs in a fresh
        // account, while callers that need followers or posts pass an account they have already
        // set up.
        app.signIn(me)
        app.clickText("Profile", wait = 1500)
        app.waitFor("ProfileFragment")
        // Waiting for "@handle" proves that this user's own profile has loaded, not merely that
        // some ProfileFragment is on screen.
        app.untilShows("@${me.handle}")
        return me
    }

    /** From my profile, through its menu, to the profile settings. */
    private fun openProfileSettings() {
        app.click("appbar_more_button")
        app.clickText("Profile settings", wait = 1500)
        app.waitFor("ProfileSettingsFragment")
    }

    /** From my profile, through my followers list, to [other]'s profile ([other] follows me). */
    private fun openProfileOf(other: AppRun.Account) {
        // This requires the follower count to read exactly "1", so callers must have made one
        // follow towards me before signing in. Each match is cast to TextView, and the cast throws
        // if a view with that id is anything else.
        app.until("follower count") { app.byId("tv_follower_count").any { (it as android.widget.TextView).text == "1" } }
        app.click("followers_layout")
        app.waitFor("MyUsersFragment")
        app.untilShows(other.name)
        app.clickText(other.name, wait = 1500)
        // Checking `accountId` on the fragment tells the other person's profile apart from my own,
        // because both are shown by ProfileFragment.
        app.until("${other.handle}'s profile") { app.fragment<ProfileFragment>().accountId == other.accountId }
        app.untilShows("@${other.handle}")
    }

    /**
     * The follow is sent as `from`, so `to` gains a follower without any tap in the signed-in app.
     */
    private fun follow(from: AppRun.Account, to: AppRun.Account) =
        app.Peer(from).emit("account.follow", json("followingAccountId" to to.accountId, "isFollow" to true))

    /** The app restarts its HostActivity (a new task): the host's part is to start it. */
    private fun relaunched() {
        var next: Intent? = null
        // `nextStartedActivity` removes the intent from the shadow's queue, so the poll keeps it
        // in `next` as soon as it appears.
        app.until("HostActivity restarted") { next = shadowOf(app.activity).nextStartedActivity; next != null }
        // The old activity is taken down through pause, stop and destroy before the new controller
        // replaces it in the harness.
        app.controller.pause().stop().destroy()
        // `setup()` runs the new HostActivity through create, start and resume with the captured
        // intent, as if the system had launched it.
        app.controller = Robolectric.buildActivity(HostActivity::class.java, next).setup()
    }

    /**
     * Waits for [text] while the screen is laid out and drawn, as a display does each frame: a pager
     * attaches its page and Compose measures a list's new rows on these passes, which Robolectric
     * (its frame clock paused) otherwise never runs.
     */
    private fun untilDrawnShows(text: String) = app.until("text \"$text\"") {
        val decor = app.activity.window.decorView
        // While the window has no size yet, measuring and drawing are skipped, because
        // `Bitmap.createBitmap` throws for a width or height of 0.
        if (decor.width > 0) {
            // EXACTLY specs at the decor's current size force a full measure pass without changing
            // the window's size.
            decor.measure(View.MeasureSpec.makeMeasureSpec(decor.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(decor.height, View.MeasureSpec.EXACTLY))
            decor.layout(0, 0, decor.width, decor.height)
        }
        // Drawing into an offscreen ARGB_8888 bitmap of the decor's size runs the draw pass, which
        // nothing else triggers while the frame clock is paused.
        if (decor.width > 0) decor.draw(Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)))
        app.shows(text)
    }

    /**
     * Throws ClassCastException if the view found under that id is not a TextView.
     */
    private fun button(id: String) = app.view(id) as android.widget.TextView

    @Test
    fun viewMyProfile() {
        val me = myProfile()
        app.untilShows(me.name)
        app.untilShows("Joined")
        app.shot("profile-mine")
    }

    @Test
    fun aProfileLinkWithoutAnIdIsIgnored() {
        val other = app.newAccount("Lena")
        myProfile()
        // Branch's part: its callback gets the link's parameters
        val host = ViewModelProvider(app.activity)[HostActivityVM::class.java]
        // An empty `sharetypeid` comes first. After the 1.5 s idle, the valid link below must
        // still open the right profile.
        host.onInitFinished(json("type" to "share", "sharetype" to "profile", "sharetypeid" to ""), null)
        app.idle(1500)
        host.onInitFinished(json("type" to "share", "sharetype" to "profile", "sharetypeid" to "${other.accountId}"), null)
        // This matches on `accountId` among all fragments, so the profile reached is the one from
        // the second link.
        app.until("${other.handle}'s profile") { app.fragments().any { it is ProfileFragment && it.accountId == other.accountId } }
    }

    @Test
    fun followAndUnfollowAUser() {
        val other = app.newAccount("Olga")
        val me = app.newAccount()
        // The other person follows me first, so they show up in my followers list, which is the
        // path `openProfileOf` takes.
        follow(other, me)
        myProfile(me)
        openProfileOf(other)
        app.shot("profile-other")
        assertEquals("Follow", button("btn_follow").text)
        app.click("btn_follow", wait = 1500)
        // The button text is how the test reads the follow state: "Follow", then "Unfollow" after
        // the first tap, then "Follow" again after the second.
        app.until("Unfollow") { button("btn_follow").text == "Unfollow" }
        app.click("btn_follow", wait = 1500)
        app.until("Follow again") { button("btn_follow").text == "Follow" }
    }

    @Test
    fun followRequestToAPrivateAccountWaits() {
        val other = app.newAccount("Petra")
        app.Peer(other).emit("profile.edit", json("private" to true))
        val me = app.newAccount()
        follow(other, me)
        myProfile(me)
        openProfileOf(other)
        app.untilShows("This account is private")
        app.click("btn_follow", wait = 1500)
        app.until("requested") { button("btn_follow").text == "Follow request already sent" }
        app.click("btn_follow", wait = 1500)
        // A second tap on a pending request shows a message rather than sending the request again.
        app.untilShows("Follow already requested")
    }

    @Test
    fun messageAUser() {
        val other = app.newAccount("Mira")
        val me = app.newAccount()
        follow(other, me)
        myProfile(me)
        openProfileOf(other)
        app.click("btn_follow", wait = 1500)
        // `byId` returns a list, and an empty list means the message button has not appeared yet,
        // so the poll waits for at least one.
        app.until("message button") { app.byId("btn_message").isNotEmpty() }
        app.click("btn_message", wait = 2000)
        app.waitFor("DirectChatFragment")
        // The room is read as a parcelable Room from the chat fragment's arguments under
        // "room.id"; `!!` fails the test when it is missing.
        val room = app.fragment<DirectChatFragment>().requireArguments().getParcelable<Room>("room.id")!!
        assertEquals(other.name, room.name)
        // The message input only appears after layout and draw passes, so the plain text wait
        // would not see it.
        untilDrawnShows("Type a message")
        app.shot("profile-message")
    }

    @Test
    fun blockAndUnblockAUser() {
        // This leaves me on the blocked follower's profile, so the same menu should now offer
        // "Unblock user".
        blockAFollower()
        app.click("appbar_more_button")
        app.untilShows("Unblock user")
        app.clickText("Unblock user")
        // `done_button` confirms the dialog opened by "Unblock user".
        app.click("done_button", wait = 1500)
        app.untilShows("Account unblocked")
        app.click("appbar_more_button")
        app.untilShows("Block user")
    }

    /** Signed in, on the profile of my one follower, whom I have just blocked there. */
    private fun blockAFollower() {
        val other = app.newAccount("Bert")
        val me = app.newAccount()
        follow(other, me)
        myProfile(me)
        openProfileOf(other)
        app.click("appbar_more_button")
        app.shot("profile-other-actions")
        app.clickText("Block user")
        app.shot("profile-confirm-block")
        app.untilShows("Block this user?")
        app.click("done_button", wait = 1500)
        app.untilShows("Account blocked")
    }

    @Test
    fun reportAUser() {
        val other = app.newAccount("Rita")
        val me = app.newAccount()
        follow(other, me)
        myProfile(me)
        openProfileOf(other)
        app.click("appbar_more_button")
        app.clickText("Report user")
        app.untilShows("Report this user?")
        app.click("done_button", wait = 1500)
        app.untilShows("reported")
    }

    @Test
    fun shareAProfile() {
        val me = myProfile()
        app.click("btn_share", wait = 1500)
        app.waitFor("ShareDialog")
        app.shot("profile-share")
        app.click("card_copy_link", wait = 2000)
        // The copied link is read from the application's ClipboardManager, where the share dialog
        // put it.
        val clip = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
        // The safe-call chain turns a missing clip into `false` instead of an exception, and the
        // message prints the clip to help with diagnosis.
        assertTrue("link copied: $clip", clip?.getItemAt(0)?.text?.contains("/share/profile/${me.accountId}") == true)
    }

    @Test
    fun seeFollowersAndFollowingCountsAndTabs() {
        val other = app.newAccount("Fran")
        val me = app.newAccount()
        follow(other, me)
        // Following both ways makes both counts "1", which the next wait checks together.
        follow(me, other)
        myProfile(me)
        app.until("counts") { app.byId("tv_follower_count").any { (it as android.widget.TextView).text == "1" } && app.byId("tv_following_count").any { (it as android.widget.TextView).text == "1" } }
        app.click("following_layout")
        app.waitFor("MyUsersFragment")
        // These are the tab labels of MyUsersFragment and carry the counts in their text.
        app.untilShows("1 Followers")
        app.untilShows("1 Following")
        app.shot("profile-my-users")
    }

    @Test
    fun browseFollowersAndRemoveOne() {
        removeAFollower()
        // `done_button` confirms the removal dialog that `removeAFollower` left open.
        app.click("done_button", wait = 1500)
        app.untilShows("No followers yet")
        // The tab label must drop from "1 Followers" to "0 Followers".
        app.untilShows("0 Followers")
    }

    @Test
    fun browseFollowingsAndUnfollow() {
        unfollowSomeone()
        app.click("done_button", wait = 1500)
        app.untilShows("Not following anyone yet")
    }

    /** Signed in, from my followers list, with the dialog to remove my one follower open; returns the follower. */
    private fun removeAFollower(): AppRun.Account {
        val other = app.newAccount("Remy")
        val me = app.newAccount()
        follow(other, me)
        myProfile(me)
        // As in `openProfileOf`, the list is opened only after the single follow has arrived.
        app.until("follower count") { app.byId("tv_follower_count").any { (it as android.widget.TextView).text == "1" } }
        app.click("followers_layout")
        app.waitFor("FollowersFragment")
        app.untilShows(other.name)
        app.click("btn_remove")
        app.untilShows("Remove @${other.handle} from your followers?")
        return other
    }

    /** Signed in, from my followings list, with the dialog to unfollow the one I follow open; returns them. */
    private fun unfollowSomeone(): AppRun.Account {
        val other = app.newAccount("Ugo")
        val me = app.newAccount()
        follow(me, other)
        myProfile(me)
        app.until("following count") { app.byId("tv_following_count").any { (it as android.widget.TextView).text == "1" } }
        app.click("following_layout")
        app.waitFor("MyUsersFragment")
        // "1 Following" is a tab label, and tapping it switches to FollowingsFragment.
        app.clickText("1 Following")
        app.waitFor("FollowingsFragment")
        app.untilShows(other.name)
        app.click("follow_button")
        app.untilShows("Unfollow @${other.handle}?")
        return other
    }

    @Test
    fun approveAndDeclineFollowRequests() {
        val first = app.newAccount("Anna")
        val second = app.newAccount("Dora")
        val me = app.newAccount()
        // Because my account is private, the two follows below become pending requests instead of
        // followers.
        app.Peer(me).emit("profile.edit", json("private" to true))
        follow(first, me)
        follow(second, me)
        myProfile(me)
        app.click("followers_layout")
        app.waitFor("FollowersFragment")
        app.untilShows("Follow requests")
        app.clickText("Follow requests", wait = 1500)
        app.waitFor("PendingRequestsFragment")
        app.untilShows(first.name)
        app.untilShows(second.name)
        app.shot("profile-pending")
        // The index of Anna's name among the `tv_user_name` views is used as the index of her
        // approve button, which assumes both kinds of view come in row order. `indexOfFirst` gives
        // -1 when the name is missing.
        app.click("btn_approve", index = app.byId("tv_user_name").indexOfFirst { (it as android.widget.TextView).text == first.name }, wait = 1500)
        app.until("${first.name} approved") { !app.shows(first.name) }
        // Once Anna's row is gone, Dora's is the only row left, so the default index hits her
        // decline button.
        app.click("btn_decline", wait = 1500)
        app.until("${second.name} declined") { !app.shows(second.name) }
        app.back()
        // Back on the followers list, the approved request now shows as a follower, while the
        // declined account must not appear anywhere.
        app.untilShows(first.name)
        assertFalse(app.shows(second.name))
    }

    @Test
    fun editMyProfile() {
        val me = myProfile()
        app.click("appbar_more_button")
        app.shot("profile-self-actions")
        app.clickText("Profile settings", wait = 1500)
        app.waitFor("ProfileSettingsFragment")
        app.untilShows(me.name)
        // Building the handle from the account id keeps it distinct between accounts; an id of 42,
        // for example, gives "renamed42x".
        val handle = "renamed${me.accountId}x"
        app.type("et_user_name", "Renamed Person")
        app.type("et_user_handle", handle)
        app.type("et_short_bio", "Bio with #tags")
        // Turning private on here is what the `isChecked` assertion checks after the settings are
        // reopened.
        app.click("switch_make_private")
        app.click("img_user_avatar", wait = 1500)
        app.clickText("Choose an avatar", wait = 1500)
        app.waitFor("AvatarGridBottomSheet")
        app.shot("profile-avatars")
        // Index 1 is the second tile in the grid, which the final assertion expects to be stored
        // as "avatar-2.png".
        app.click("img_avatar", index = 1)
        app.idle(1000)
        app.shot("profile-settings")
        app.click("btn_save", wait = 2000)
        app.waitFor("ProfileFragment")
        app.untilShows("Renamed Person")
        app.untilShows("@$handle")
        app.untilShows("Bio with #tags")
        openProfileSettings()
        app.untilShows("Renamed Person")
        assertTrue((app.view("switch_make_private") as android.widget.CompoundButton).isChecked)
        // what another person's app reads of the profile now
        val seen = app.Peer(me).emit("profile.read", json("accountId" to me.accountId)) as org.json.JSONArray
        assertTrue(seen.getJSONObject(0).getString("profileImageUrl").endsWith("avatar-2.png"))
    }

    @Test
    fun aTooShortNameIsRefused() {
        myProfile()
        openProfileSettings()
        // "Al" has two characters, and saving it must be refused with the error message instead of
        // leaving the screen.
        app.type("et_user_name", "Al")
        app.click("btn_save", wait = 1500)
        app.untilShows("The name is too short")
    }

    @Test
    fun seeMyTokens() {
        myProfile()
        app.click("tokens", wait = 1500)
        app.waitFor("TokensFragment")
        app.untilShows("Your score")
        app.shot("profile-tokens")
    }

    @Test
    fun getHelpAndSupport() {
        myProfile()
        app.click("appbar_more_button")
        app.clickText("Help", wait = 1500)
        app.waitFor("HelpFragment")
        app.untilShows("Need a hand?")
        app.shot("profile-help")
        // the host's part: a mail app is installed
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_SENDTO, android.net.Uri.parse("mailto:")),
            android.content.pm.ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "mail"; name = "Mail" } })
        app.clickText("Email support", wait = 1500)
        val chooser = shadowOf(app.activity).nextStartedActivity
        // The started activity is a chooser, and the mail intent sits in its `EXTRA_INTENT`.
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // `single()` also fails the test if the intent lists more or fewer than one address.
        assertEquals("support@dranevik.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
    }

    @Test
    fun logOutFromTheSelfActionsMenu() {
        myProfile()
        app.click("appbar_more_button")
        app.clickText("Log out", wait = 1000)
        // `done_button` confirms logging out, after which the app must land on the sign-in screen.
        app.click("done_button", wait = 2000)
        app.waitFor("SignInFragment")
    }

    @Test
    fun ghostAUser() {
        val other = app.newAccount("Gus")
        val me = app.newAccount()
        follow(other, me)
        myProfile(me)
        openProfileOf(other)
        app.click("appbar_more_button")
        app.clickText("Ghost user")
        app.untilShows("Ghost this user?")
        app.click("done_button", wait = 1500)
        app.untilShows("Account ghosted")
        app.back()
        // From the followers list, the ghosted account's profile must no longer open.
        app.clickText(other.name, wait = 1500)
        app.untilShows("This account is not available")
    }

    @Test
    fun switchToAnotherOfMyAccounts() {
        val me = app.newAccount()
        // A second profile is created for the same account. `takeLast(8)` keeps the handle short
        // and returns the whole handle if it is shorter than 8.
        val second = app.Peer(me).emit("profile.create", json("handle" to "second_${me.handle.takeLast(8)}", "userName" to "Second Me")) as org.json.JSONObject
        myProfile(me)
        app.click("user_name", wait = 1500)
        app.waitFor("SwitchAccountDialog")
        app.untilShows("Second Me")
        app.shot("profile-switch-account")
        app.clickText("Second Me", wait = 2000)
        // Switching accounts restarts HostActivity, and the test must start that activity itself
        // before it can go on.
        relaunched()
        app.waitFor("MainFragment")
        app.clickText("Profile", wait = 1500)
        app.untilShows("@${second.getString("handle")}")
    }

    @Test
    fun addAnotherAccount() {
        val me = myProfile()
        app.click("user_name", wait = 1500)
        app.waitFor("SwitchAccountDialog")
        app.clickText("Add account", wait = 1500)
        app.waitFor("AddAccountBottomSheet")
        app.shot("profile-add-account")
        app.clickText("Using your same login credentials", wait = 1500)
        // `ProfileSetupFragment` is an import alias for the auth module's ProfileFragment, which
        // is a different class from the Profile tab's ProfileFragment. `isResumed` means the
        // fragment is actually in front.
        app.until("profile setup") { app.fragments().any { it is ProfileSetupFragment && it.isResumed } }
        val handle = "added${me.accountId}x"
        app.type("edit_text_name", "Added Me")
        app.type("edit_text_handle", handle)
        app.idle(1500)
        app.shot("profile-add-account-setup")
        app.click("tv_save", wait = 2000)
        app.waitFor("MainFragment")
        app.clickText("Profile", wait = 1500)
        app.untilShows("@$handle")
        app.click("user_name", wait = 1500)
        // The switch dialog must still list the original account's name, so adding an account did
        // not replace it.
        app.untilShows(me.name)
    }

    /** [who] posts [text], with a picture when [media] (a file the stand-in serves). */
    private fun post(who: AppRun.Account, text: String, media: Boolean = false) = app.Peer(who).emit("post.create", json("text" to text, "post_type" to "post").apply {
        // `apply` adds the media array only when `media` is true. The array has one image entry,
        // served from the backend's assets.
        if (media) put("media", org.json.JSONArray().put(json("fileName" to "${AppRun.backend}/assets/x.png", "mediaType" to "image")))
    })

    @Test
    fun seeAUsersMediaGridAndPosts() {
        val other = app.newAccount("Pia")
        val me = app.newAccount()
        follow(other, me)
        post(other, "A walk by the river", media = true)
        post(other, "Only words here")
        myProfile(me)
        openProfileOf(other)
        // Tab 1 of `content_tab_layout` is the media tab. `first` throws if that tab layout is
        // missing, and `!!` fails the test if there is no second tab.
        app.views().filterIsInstance<com.google.android.material.tabs.TabLayout>().first { app.idName(it) == "content_tab_layout" }.getTabAt(1)!!.select()
        // Exactly one image view is expected, because only the first post has a picture and the
        // text-only post adds no tile.
        app.until("media grid") { app.byId("image").size == 1 }
        app.shot("profile-media")
        (app.view("image").parent as android.view.View).performClick()
        app.idle(2000)
        app.waitFor("PostListFragment")
        untilDrawnShows("A walk by the river")
        app.shot("profile-post-list")
    }

    @Test
    fun openAccountSettingsAndPrivacyFromTheSelfActions() {
        myProfile()
        app.click("appbar_more_button")
        app.clickText("Account settings", wait = 1500)
        app.until("account settings") { app.fragments().any { it.isResumed && it.javaClass.simpleName.contains("AccountSetting") } }
        app.back()
        app.waitFor("MainFragment")
        app.click("appbar_more_button")
        app.clickText("Privacy policy", wait = 1500)
        app.until("terms") { app.fragments().any { it.isResumed && it.javaClass.simpleName.contains("Terms") } }
    }

    @Test
    fun seePostsThatMentionMe() {
        val other = app.newAccount("Nina")
        val me = app.newAccount()
        post(other, "Thanks @${me.handle} for the tour")
        myProfile(me)
        // Tab 0 of the same tab layout opens MentionsFragment.
        app.views().filterIsInstance<com.google.android.material.tabs.TabLayout>().first { app.idName(it) == "content_tab_layout" }.getTabAt(0)!!.select()
        app.waitFor("MentionsFragment")
        untilDrawnShows("Thanks @${me.handle} for the tour")
        app.shot("profile-mentions")
    }

    @Test
    fun aPhotoTakenWithoutAPictureLeavesTheSettingsOpen() {
        val me = myProfile()
        openProfileSettings()
        app.click("img_user_avatar", wait = 1500)
        app.clickText("Take a photo", wait = 1500)
        // `runCatching` swallows anything `grant` throws, so the test goes on whether or not a
        // permission prompt came up.
        runCatching { app.grant() }
        // the camera app's part: it answers OK but hands back no picture
        app.answerStarted(Intent())
        app.waitFor("ProfileSettingsFragment")
        app.untilShows(me.name)
    }

    /** [who] has custom highlights titled [titles], each on a post of theirs (the profile lists the highlights used). */
    private fun highlights(who: AppRun.Account, vararg titles: String) = app.Peer(who).let { peer ->
        titles.forEach { title ->
            val id = (peer.emit("highlights.create", json("title" to title, "category_id" to "custom")) as org.json.JSONObject).getString("highlight_id")
            // Each post is tied to its highlight through the id returned by "highlights.create".
            // Without such a post, the highlight would not be listed on the profile.
            peer.emit("post.create", json("text" to "$title today", "post_type" to "post", "is_highlighted" to true, "highlight_id" to id))
        }
        // The peer is closed once, after all titles have been created.
        peer.close()
    }

    /** The highlight rows on screen, with the title each shows. */
    private fun highlightRows(list: androidx.recyclerview.widget.RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }
        .associateBy { row -> (app.views(row).first { app.idName(it) == "highlight_name" } as android.widget.TextView).text.toString() }

    @Test
    fun highlightIconsKeepTheirSizeWhenTheRowScrolls() {
        val me = app.newAccount()
        // `Array(10) { "Trip $it" }` gives "Trip 0" to "Trip 9", enough to make the row scroll.
        highlights(me, *Array(10) { "Trip $it" })
        myProfile(me)
        untilDrawnShows("Trip 0")
        val list = app.view("highlights") as androidx.recyclerview.widget.RecyclerView
        // the user swipes the row to its end (the add tile) and back to its start
        app.until("the row's end") { list.scrollBy(150, 0); !list.canScrollHorizontally(1) }
        app.until("the row's start") { list.scrollBy(-150, 0); !list.canScrollHorizontally(-1) }
        // 32 dp in pixels: at a density of 2.0 this is 64, so each icon must read "64x64 padding
        // 0".
        val icon = (32 * list.resources.displayMetrics.density).toInt()
        // The "Add" tile at the end of the row is left out, because only highlight icons are
        // compared.
        val shown = highlightRows(list).filterKeys { it != "Add" }.mapValues { (_, row) ->
            app.views(row).first { app.idName(it) == "image_highlight" }.let { "${it.layoutParams.width}x${it.layoutParams.height} padding ${it.paddingLeft}" }
        }
        // `isNotEmpty` is checked too, because `all` is true on an empty map.
        assertTrue("icons: $shown", shown.isNotEmpty() && shown.values.all { it == "${icon}x$icon padding 0" })
    }

    @Test
    fun theConfirmActionDialogOutlivesARestore() {
        val other = app.newAccount("Cleo")
        val me = app.newAccount()
        follow(other, me)
        myProfile(me)
        openProfileOf(other)
        app.click("appbar_more_button")
        app.clickText("Block user")
        app.untilShows("Block this user?")
        // After `app.restore()`, the same confirm dialog must be back on screen.
        app.restore()
        app.untilShows("Block this user?")
    }

    @Test
    fun theSwitchAccountDialogOutlivesARestore() {
        myProfile()
        app.click("user_name", wait = 1500)
        app.waitFor("SwitchAccountDialog")
        app.untilShows("Add account")
        app.restore()
        app.untilShows("Add account")
    }

    @Test
    fun theUnfollowDialogOutlivesARestore() {
        val other = unfollowSomeone()
        app.restore()
        app.untilShows("Unfollow @${other.handle}?")
        // Cancel closes the dialog without unfollowing.
        app.click("cancel_button")
    }

    @Test
    fun theRemoveFollowerDialogOutlivesARestore() {
        val other = removeAFollower()
        app.restore()
        app.untilShows("Remove @${other.handle} from your followers?")
        app.click("cancel_button")
    }

    @Test
    fun theSaveChangesDialogOutlivesARestore() {
        myProfile()
        openProfileSettings()
        app.type("et_short_bio", "A new bio")
        app.click("button_back")
        app.untilShows("Save your changes?")
        app.restore()
        app.untilShows("Save your changes?")
        // `btn_leave` answers the save prompt by leaving without saving.
        app.click("btn_leave")
    }

    @Test
    fun theOtherActionsSheetOutlivesARestore() {
        blockAFollower()
        app.click("appbar_more_button")
        app.untilShows("Unblock user")
        app.restore()
        app.untilShows("Unblock user")
        // Back closes the actions sheet once it has been restored.
        app.back()
    }

    @Test
    fun theHighlightOptionsSheetOutlivesARestore() {
        val me = app.newAccount()
        highlights(me, "Sea view")
        myProfile(me)
        untilDrawnShows("Sea view")
        val list = app.view("highlights") as androidx.recyclerview.widget.RecyclerView
        // A long press on the row opens the highlight's options sheet.
        highlightRows(list).getValue("Sea view").performLongClick()
        app.untilShows("Delete highlight")
        app.restore()
        app.untilShows("Delete highlight")
        app.back()
    }

    @Test
    fun aPickedPhotoShowsProgressUntilItIsUploaded() {
        myProfile()
        openProfileSettings()
        // The progress view is looked up in the settings fragment's own view with the profile
        // module's R id.
        val progress = app.fragment<ProfileSettingsFragment>().requireView().findViewById<View>(R.id.linear_progress)
        var shown = false
        // The progress may show and hide between polls, so a global layout listener records
        // whether it was ever shown.
        progress.viewTreeObserver.addOnGlobalLayoutListener { if (progress.isShown) shown = true }
        app.click("img_user_avatar", wait = 1500)
        app.clickText("Choose from gallery", wait = 1500)
        runCatching { app.grant() }
        // the gallery's part: a picked picture
        val picture = java.io.File(app.activity.filesDir, "picked.png")
        // A 16×16 PNG written to the app's files directory stands as the picked picture.
        picture.outputStream().use { Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        app.answerStarted(Intent().setData(android.net.Uri.fromFile(picture)))
        // the cropper's part: it writes the cropped picture where it was asked to and hands that back
        val crop = shadowOf(app.activity).peekNextStartedActivityForResult().intent
        val out = crop.getParcelableExtra<android.net.Uri>(com.yalantis.ucrop.UCrop.EXTRA_OUTPUT_URI)!!
        picture.copyTo(java.io.File(out.path!!), overwrite = true)
        // Handing back the output URI as the result lets the settings screen go on to upload the
        // picture.
        app.answerStarted(Intent().putExtra(com.yalantis.ucrop.UCrop.EXTRA_OUTPUT_URI, out))
        app.until("the upload ends") { !progress.isShown }
        // `shown` comes from the layout listener, so this asserts that the progress was visible at
        // some point before it went away.
        assertTrue("progress shown while the photo uploads", shown)
    }

    @Test
    fun aHighlightTappedAsItIsDeletedOpensNothing() {
        val me = app.newAccount()
        highlights(me, "Lake day", "Hill walk")
        myProfile(me)
        untilDrawnShows("Hill walk")
        val list = app.view("highlights") as androidx.recyclerview.widget.RecyclerView
        val row = highlightRows(list).getValue("Hill walk")
        // The holder is captured before the deletion, so its position can still be watched after
        // the row leaves the list.
        val holder = list.getChildViewHolder(row)
        row.performLongClick()
        app.idle(1000)
        // `wait = 0` starts the polling loop right away, while the removal is still under way.
        app.clickText("Delete highlight", wait = 0)
        // the user taps the row while it leaves the list
        val end = System.currentTimeMillis() + 20_000
        // The loop steps the main looper 5 ms at a time, with a 5 ms real sleep, until the
        // holder's position becomes `NO_POSITION` or 20 s have passed.
        while (holder.bindingAdapterPosition != androidx.recyclerview.widget.RecyclerView.NO_POSITION && System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(5))
            Thread.sleep(5)
        }
        assertEquals("the row left the list", androidx.recyclerview.widget.RecyclerView.NO_POSITION, holder.bindingAdapterPosition)
        // The tap goes to the row after it has left the list. The app must stay on ProfileFragment
        // with "Lake day" still shown and "Hill walk" gone.
        row.performClick()
        app.idle(1500)
        app.waitFor("ProfileFragment")
        app.untilShows("Lake day")
        assertFalse(highlightRows(list).containsKey("Hill walk"))
    }
}
