/*
 * Drives the media center end to end under Robolectric on a 360×760 dp screen: each test signs in,
 * opens More → Media center through the helpers near the end, then taps, types and waits through
 * AppRun until the expected text, view or fragment appears. All tests on this JVM share one
 * backend, so like counts, comment lists and the audio player list can hold other tests' data, and
 * the checks compare against what was there before. A few tests edit the class's own copy of
 * community.json and wait for the backend log to report a reload. The @After hook writes
 * AppRun.community's text back whenever the copy differs, so each test starts from the unedited
 * community.
 */
package app.dranevik.media_center

import android.app.DownloadManager
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import app.dranevik.AppRun
import app.dranevik.app.App
import app.dranevik.util.AudioPlayerList
import com.google.android.material.tabs.TabLayout
import java.io.File
import java.net.URL
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/**
 * The media center's jobs from the start: signed in, More → Media center,
 * through the dashboard, channel, post and library screens, against this JVM's backend stand-in
 * and the community's channels in community.json.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class, qualifiers = "w360dp-h760dp")
class MediaJobsTest {
    /**
     * JUnit makes a new instance of the class for each test method, so each test gets its own
     * AppRun. State shared across tests lives in the backend, the companion's community file and
     * AudioPlayerList.
     */
    private val app = AppRun()

    // ---------- the dashboard ----------

    @Test
    fun browseChannelsOnTheDashboard() {
        openMediaCenter()
        app.shot("media-dashboard")
        // All five names must be on screen together once the dashboard has loaded. Each
        // assertion's message is the name itself, so a failure says which one is missing.
        listOf("Featured", "Learn", "Welcome", "Community podcast", "Training guides").forEach { assertTrue(it, app.shows(it)) }
        app.clickText("Training guides")
        app.waitFor("MediaChannelFragment")
        // The channel screen counts as loaded only when one of its posts shows, not merely when
        // its fragment is up.
        app.untilShows("Your first 5k")
    }

    @Test
    fun seeUpcomingEvents() {
        openMediaCenter()
        app.untilShows("Summer meetup")
        assertTrue(app.shows("Join us in the park"))
    }

    @Test
    fun searchMediaContent() {
        openMediaCenter()
        app.click("search_img")
        app.type("search_edittext", "5k")
        // This passes only after the list has been filtered: the matching post is shown and the
        // Welcome post is gone. A list that has not yet refreshed fails the second half.
        app.until("the matching post alone") { app.shows("Your first 5k") && !app.shows("Hello from the team") }
        app.shot("media-search")
        app.clickText("Your first 5k")
        app.waitFor("ChannelPostFragment")
        app.untilShows("Run three times a week")
    }

    @Test
    fun searchMediaByHashtag() {
        openMediaCenter()
        app.clickText("#running")
        app.waitFor("HashTagSearchFragment")
        app.untilShows("Training guides")
        app.shot("media-hashtag")
        // The hashtag result must leave out the podcast channel, so it is a real filter and not
        // the whole list.
        assertFalse(app.shows("Community podcast"))
        app.clickText("Training guides")
        app.waitFor("MediaChannelFragment")
        app.untilShows("Your first 5k")
    }

    @Test
    fun seeAllChannelsOfAFilter() {
        openMediaCenter()
        // index = 1 picks the second "tv_see_all" view on the dashboard. The assertions below rely
        // on that row's filter listing Members corner and Training guides but not Community
        // podcast.
        app.click("tv_see_all", index = 1)
        app.waitFor("ChannelsFragment")
        app.untilShows("Members corner")
        app.shot("media-see-all")
        assertTrue(app.shows("Training guides") && !app.shows("Community podcast"))
    }

    // ---------- channels ----------

    @Test
    fun openAChannelAndBrowseItsPosts() {
        openChannel("Welcome")
        app.untilShows("Hello from the team")
        app.shot("media-channel")
        // A scheduled event appears on the dashboard (seeUpcomingEvents) but must not be listed
        // among the channel's posts.
        assertFalse("a scheduled event is not a post yet", app.shows("Summer meetup"))
    }

    @Test
    fun unlockALockedChannel() {
        openMediaCenter()
        app.clickText("Members corner")
        app.untilShows("Become a member to watch this channel")
        app.shot("media-locked")
        app.click("button_close")
        // Only the prompt's leading words are checked, so the wait ends as soon as any part of the
        // prompt text is gone.
        app.until("the prompt closed") { !app.shows("Become a member") }
        // the channel's content, found by a search, stays closed to a non-member too
        app.click("search_img")
        app.type("search_edittext", "secrets")
        app.untilShows("Finish line secrets")
        app.clickText("Finish line secrets")
        app.untilShows("Become a member to watch this channel")
        // frags() is joined into one string, and the post fragment's class name must not occur
        // anywhere in it.
        assertFalse("the post is not opened", "ChannelPostFragment" in app.frags().joinToString())
        app.clickText("See plans")
        app.waitFor("MembershipListFragment")
    }

    @Test
    fun browseAChannelsEpisodes() {
        openChannel("Community podcast")
        app.untilShows("Episode 1: Why we run")
        app.click("tv_see_all")
        app.waitFor("EpisodesFragment")
        app.untilShows("Episode 1: Why we run")
        app.shot("media-episodes")
    }

    @Test
    fun browseAPodcastAndALinkChannel() {
        openChannel("Community podcast")
        app.untilShows("Episode 1: Why we run")
        // The podcast channel must show its "Podcasts" label next to its episodes.
        assertTrue(app.shows("Podcasts"))
        app.back()
        // Back on the dashboard, the same second "See all" row as in seeAllChannelsOfAFilter is
        // expected to list Club links.
        app.click("tv_see_all", index = 1)
        app.waitFor("ChannelsFragment")
        app.clickText("Club links")
        app.waitFor("MediaChannelFragment")
        app.untilShows("Click here")
        app.clickText("Click here")
        // Tapping a link channel's item must open the in-app web screen rather than a post.
        app.waitFor("WebFragment")
    }

    // ---------- posts ----------

    @Test
    fun readAChannelPost() {
        openPost()
        app.shot("media-post")
        assertTrue(app.shows("Your first 5k"))
    }

    @Test
    fun likeAPostAndSeeLikes() {
        openPost()
        // The count may be blank or not numeric before the post loads, so the test waits until it
        // parses.
        app.until("the post's likes") { likes().toIntOrNull() != null }
        val before = likes().toInt() // other tests' people may have liked it on this JVM's stand-in
        app.click("heart")
        // The expected value comes from the count read before the tap. For example, before = 3
        // means the text must read "4".
        app.until("my like counted") { likes() == "${before + 1}" }
        app.back()
        app.clickText("Your first 5k")
        app.waitFor("ChannelPostFragment")
        // Reopening the post reads the count from the backend again, so this shows the like was
        // stored and not only drawn.
        app.until("the like read back") { likes() == "${before + 1}" }
    }

    @Test
    fun commentOnChannelContent() {
        openChannel("Training guides")
        app.type("et_message", "Great guide")
        app.idle(1000) // taps closer together than the app's debounce are dropped
        app.click("send_button")
        app.until("my comment listed") { comment("Great guide") }
        app.shot("media-comment")
        // At this point the only comment box belongs to the comment just sent. A long press opens
        // its options menu with edit and delete.
        app.view("stub").performLongClick()
        app.idle(500)
        app.click("tv_edit")
        app.type("et_message", "Great guide, thank you")
        app.idle(1000)
        app.click("send_button")
        app.until("my comment edited") { comment("Great guide, thank you") }
        app.type("et_message", "One more thing")
        app.idle(1000)
        app.click("send_button")
        // Both texts must be listed, so sending after an edit adds a new comment instead of
        // overwriting the edited one.
        app.until("a new comment after the edit, the edited one kept") { comment("One more thing") && comment("Great guide, thank you") }
        commentBox("Great guide, thank you").performLongClick()
        app.idle(500)
        app.click("tv_delete")
        app.until("the comment gone") { !app.shows("Great guide") }
        // After reopening the channel, the short idle gives the comment list time to load before
        // the absence is asserted.
        reopen("Training guides")
        app.idle(1500)
        assertFalse("read back: deleted", app.shows("Great guide"))
    }

    @Test
    fun replyToAComment() {
        openChannel("Welcome")
        app.type("et_message", "Any tips for hills?")
        app.idle(1000)
        app.click("send_button")
        app.until("my comment listed") { comment("Any tips for hills?") }
        // tv_replay starts a reply to the comment, so the next send goes out as a reply, and it
        // must show without reloading the screen.
        app.click("tv_replay")
        app.type("et_message", "Shorter steps uphill")
        app.idle(1000)
        app.click("send_button")
        app.until("the reply shown at once") { comment("Shorter steps uphill") }
        app.shot("media-reply")
    }

    @Test
    fun deleteTwoOfMyComments() {
        openChannel("Welcome")
        // Each note is sent only after the previous one is listed, so the three land in order.
        listOf("Note one", "Note two", "Note three").forEach { text ->
            app.type("et_message", text)
            app.idle(1000)
            app.click("send_button")
            app.until("my comment listed") { comment(text) }
        }
        // after the first delete, the last comment's row sits one place higher
        listOf("Note one", "Note three").forEach { text ->
            commentBox(text).performLongClick()
            app.idle(500)
            app.click("tv_delete")
            app.until("the comment gone") { !comment(text) }
        }
        // Deleting the first and third notes must leave the middle one in place.
        assertTrue("the other stays", comment("Note two"))
    }

    @Test
    fun aSearchWithNoMatchSaysSo() {
        openMediaCenter()
        app.click("search_img")
        app.type("search_edittext", "zzzz")
        app.untilShows("No match found")
    }

    @Test
    fun saveAChannelToMyLibrary() {
        openChannel("Training guides")
        // On the channel screen, heart toggles the channel's saved state. Here it saves, so the
        // library shows it.
        app.click("heart")
        app.back()
        app.click("library_button")
        app.waitFor("MediaLibraryFragment")
        app.untilShows("Training guides")
        app.shot("media-library")
    }

    @Test
    fun manageMyMediaLibrary() {
        openPost()
        // This time heart is tapped on the post. Two backs lead from the post through the channel
        // to the dashboard.
        app.click("heart")
        app.back()
        app.back()
        app.click("library_button")
        app.waitFor("MediaLibraryFragment")
        app.untilShows("Training guides")
        // Each tab is visited, ending on Favorites, whose Training guides entry is then opened.
        app.clickText("Bookmarks")
        app.clickText("Downloads")
        app.clickText("Favorites")
        app.clickText("Training guides")
        app.waitFor("MediaChannelFragment")
        // A second heart tap on the channel toggles it back off the favorites.
        app.click("heart")
        app.back()
        app.waitFor("MediaLibraryFragment")
        app.back()
        app.click("library_button")
        app.waitFor("MediaLibraryFragment")
        // An absence cannot be awaited with untilShows, so a fixed idle lets the library reload
        // before the assertion.
        app.idle(2000)
        assertFalse("removed from the favorites", app.shows("Training guides"))
    }

    @Test
    fun shareAPost() {
        openPost()
        app.click("share")
        app.waitFor("ShareDialog")
        app.click("card_copy_link")
        val clipboard = app.activity.getSystemService(ClipboardManager::class.java)
        app.until("the link on the clipboard") { clipboard.primaryClip != null }
        // Only the first clip item is checked, and only for containing the post's fragment, not
        // for the full link.
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.toString().contains("ct-5k"))
    }

    @Test
    fun leaveAChannelWhileItsPdfDownloads() {
        val id = askForThePlanPdf()
        val manager = app.activity.getSystemService(DownloadManager::class.java)
        app.back()
        app.waitFor("MediaDashboardFragment")
        // The request is marked successful without writing any file, and completion is broadcast
        // after the channel screen is gone. The app must stay on the dashboard.
        shadowOf(shadowOf(manager).getRequest(id)).status = DownloadManager.STATUS_SUCCESSFUL
        app.activity.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        app.idle(1000)
        assertTrue("still on the dashboard", app.shows("Training guides"))
    }

    @Test
    fun myCommentsStayAfterReadingAPost() {
        openChannel("Welcome")
        // System.nanoTime makes each note unique, so an earlier run's comments with the same
        // number cannot satisfy the checks.
        val mine = (1..5).map { "Pace note $it of ${System.nanoTime()}" } // a retried run's notes are not mine
        mine.forEach { text ->
            app.type("et_message", text)
            app.idle(1000)
            app.click("send_button")
            app.until("my comment listed") { comment(text) }
        }
        app.back()
        app.clickText("Welcome")
        // Reopening the channel must list the newest comment, which is the last one sent.
        app.until("the newest comments") { comment(mine.last()) }
        app.clickText("Hello from the team")
        app.untilShows("Who we are")
        app.back()
        app.waitFor("MediaChannelFragment")
        // Coming back from a post must keep the channel's newest comments instead of reloading an
        // older page.
        app.until("the newest comments again") { comment(mine.last()) }
    }

    // ---------- audio and video ----------

    @Test
    fun playAnAudioEpisode() {
        openChannel("Community podcast")
        app.untilShows("Episode 1: Why we run")
        app.clickText("Episode 1: Why we run")
        app.waitFor("ChannelPostFragment")
        app.untilShows("Our founders on the first year")
        app.click("card_post_cover_image", wait = 0)
        // byId returns every matching view, so a non-empty result means the mini player has
        // appeared.
        app.until("the mini player") { app.byId("audio_name_text_view_min").isNotEmpty() }
        // The mini player's title must be the episode that was tapped.
        assertEquals("Episode 1: Why we run", (app.view("audio_name_text_view_min") as TextView).text.toString())
        app.shot("media-audio")
    }

    @Test
    fun playAVideoPost() {
        openChannel("Welcome")
        app.untilShows("Hello from the team")
        app.clickText("Hello from the team")
        app.waitFor("ChannelPostFragment")
        // The existing comment's reason: the cover tap works only once the post's content has
        // loaded.
        app.untilShows("Who we are") // the post read: its cover's tap needs it
        app.shot("media-video-post")
        app.click("card_post_cover_image")
        // nextStartedActivity returns the next intent the activity started, as recorded by
        // Robolectric's shadow.
        val started = shadowOf(app.activity).nextStartedActivity
        // Only the simple class name is compared, so the player's package does not matter.
        assertEquals("ExoPlayerFullscreenActivity", started?.component?.className?.substringAfterLast('.'))
        // The player must get the backend's video URL as its "video_uri" extra.
        assertEquals("${AppRun.backend}/assets/hello.mp4", started.getStringExtra("video_uri"))
    }

    @Test
    fun downloadAChannelPdf() {
        val id = askForThePlanPdf()
        val manager = app.activity.getSystemService(DownloadManager::class.java)
        // DownloadManager's part (a host here): fetch the file to the asked place, then broadcast that it is done
        val asked = shadowOf(shadowOf(manager).getRequest(id))
        // The app must ask for the PDF at the backend's assets path.
        assertEquals("${AppRun.backend}/assets/plan.pdf", asked.uri.toString())
        // Parent folders are made first, then the PDF's bytes are fetched from the backend URL and
        // written where the app asked.
        File(asked.destination.path!!).apply { parentFile?.mkdirs() }.writeBytes(URL(asked.uri.toString()).readBytes())
        asked.status = DownloadManager.STATUS_SUCCESSFUL
        // The broadcast carries the request's id, so the app can match it to its own download.
        app.activity.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        app.waitFor("PdfViewerDialog")
        app.shot("media-pdf")
    }

    // ---------- helpers ----------

    /** The comment's box that a long press opens the comment's options on. */
    private fun commentBox(text: String): View = app.byId("stub").first { box ->
        app.views().any { it is TextView && it.text.toString() == text && generateSequence(it.parent as? View) { v -> v.parent as? View }.contains(box) }
    }

    /**
     * A comment counts as listed only when a tv_comment_text view matches the text exactly. A
     * prefix or partial match does not count.
     */
    private fun comment(text: String) = app.byId("tv_comment_text").any { (it as TextView).text.toString() == text }

    /**
     * Returns the raw label text, which may be blank or not numeric while the post loads. Callers
     * parse it.
     */
    private fun likes() = (app.view("like_count") as TextView).text.toString()

    /** Signed in: More → Media center, its channels loaded. */
    private fun openMediaCenter() {
        app.signIn()
        // The More tab is found by its label rather than its position. first() throws if no tab
        // reads "More".
        val bar = app.view("bottom_tab_layout") as TabLayout
        (0 until bar.tabCount).mapNotNull { bar.getTabAt(it) }.first { it.text?.toString() == "More" }.view.performClick()
        // The More screen needs time to fill before its Media center entry can be tapped.
        app.idle(1500)
        app.clickText("Media center")
        app.waitFor("MediaDashboardFragment")
        app.untilShows("Training guides")
    }

    /**
     * Reaches the channel screen from the dashboard. Callers wait for the content they need
     * themselves.
     */
    private fun openChannel(name: String) {
        openMediaCenter()
        app.clickText(name)
        app.waitFor("MediaChannelFragment")
    }

    /** Back to the dashboard and into the channel again: the app reads it back from the stand-in. */
    private fun reopen(channel: String) {
        app.back()
        app.waitFor("MediaDashboardFragment")
        app.clickText(channel)
        app.waitFor("MediaChannelFragment")
        // Only Training guides' post is awaited, so this helper fits just that channel.
        app.untilShows("Your first 5k")
    }

    /** Taps Training guides' PDF and returns the id of the download it asks DownloadManager for. */
    private fun askForThePlanPdf(): Long {
        openChannel("Training guides")
        app.clickText("Download the plan (PDF)")
        val manager = app.activity.getSystemService(DownloadManager::class.java)
        // Exactly one request must be queued. A second request would also keep the wait going.
        app.until("the download asked for") { shadowOf(manager).requestCount == 1 }
        // Probes ids 0 to 3 for the first one with a recorded request. first() throws if none of
        // them has one.
        return (0L..3L).first { shadowOf(manager).getRequest(it) != null }
    }

    private fun openPost() {
        // Opens Training guides' "Your first 5k" post and waits until its body text shows.
        openChannel("Training guides")
        app.untilShows("Your first 5k")
        app.clickText("Your first 5k")
        app.waitFor("ChannelPostFragment")
        app.untilShows("Run three times a week")
    }

    @Test
    fun closingTheAudioPlayerLetsItsPlayerGo() {
        // playerList is a shared list, so it can already hold players from earlier tests on this
        // JVM.
        val players = AudioPlayerList.playerList
        val before = players.toList() // other tests' players on this JVM
        openChannel("Community podcast")
        app.untilShows("Episode 1: Why we run")
        app.clickText("Episode 1: Why we run")
        app.waitFor("ChannelPostFragment")
        app.untilShows("Our founders on the first year")
        app.click("card_post_cover_image", wait = 0)
        // Waits for any player that was not in the snapshot taken before the tap.
        app.until("the episode's player") { players.any { it !in before } }
        // Whatever is in the list now but not in the snapshot belongs to this test's episode.
        val mine = players - before.toSet()
        // The close button is looked up inside the mini player's controller, so another btn_close
        // on screen cannot be hit.
        app.view("controller_min_view").findViewById<View>(R.id.btn_close).performClick()
        app.until("the mini player closed") { app.byId("audio_name_text_view_min").isEmpty() }
        // None of this test's players may remain on the shared list after the mini player closes.
        assertTrue("its player released and off the shared list", mine.none { it in players })
    }

    @Test
    fun theLockedChannelPromptOutlivesARestore() {
        openMediaCenter()
        app.clickText("Members corner")
        app.untilShows("Become a member to watch this channel")
        // After app.restore(), the locked-channel prompt must be back on screen.
        app.restore()
        app.untilShows("Become a member to watch this channel")
    }

    // ---------- the community's support address ----------

    @Test
    fun writeToSupportFromALockedChannel() {
        openMediaCenter()
        // Locking happens after the dashboard has loaded, so the test leaves Media center and
        // enters again to see the new lock.
        lockWelcome()
        app.back()
        app.clickText("Media center")
        app.waitFor("MediaDashboardFragment")
        app.untilShows("Training guides")
        app.clickText("Welcome")
        app.untilShows("Ask us to join")
        app.clickText("Email us")
        // The mail handed to the chooser must be addressed to exactly the community's support
        // address.
        assertEquals("support@dranevik.example", supportMail())
    }

    @Test
    fun writeToSupportFromALockedPost() {
        openChannel("Welcome")
        app.untilShows("Hello from the team")
        lockWelcome()
        // The post's lock icon must be visible before the tap, or the tap could open the post
        // unlocked.
        app.until("the post locked") { app.byId("lock_button").any { it.isShown } }
        app.clickText("Hello from the team")
        app.untilShows("Ask us to join")
        app.clickText("Email us")
        assertEquals("support@dranevik.example", supportMail())
    }

    @After
    fun restoreCommunity() {
        // Writes only when the copy differs, so tests that never edit it skip the reload wait.
        if (community.readText() != AppRun.community.readText()) writeCommunity(AppRun.community.readText())
    }

    /** The community's admin locks Welcome; its prompt's button writes to support. A mail app is installed. */
    private fun lockWelcome() {
        // Registers a handler for mailto: ACTION_SENDTO, so the app finds an installed mail app
        // when it resolves the intent.
        shadowOf(app.activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.mail"; name = "Compose" } })
        // Parses the class's current copy and edits the Welcome entry in place: locked, with a
        // targeting message, a button and a platform action that emails support.
        val settings = JSONObject(community.readText())
        val channels = settings.getJSONObject("mediaCenter").getJSONArray("channels")
        (0 until channels.length()).map { channels.getJSONObject(it) }.first { it.getString("channel_id") == "ch-welcome" }
            .put("islocked", true).put("enable_targeting", true).put("targeting_json", JSONObject().put("enabled", true)
                .put("lockedMessage", "Ask us to join").put("enabledButtonOnLockedMessage", true).put("button_label", "Email us")
                .put("router", JSONObject().put("key", "platform_action").put("value", "Email Support").put("router_value", "Email Support")))
        // toString(1) writes the JSON with one-space indentation. The write waits for the
        // backend's reload.
        writeCommunity(settings.toString(1))
    }

    /** The address of the mail the app handed the chooser. */
    private fun supportMail(): String? {
        var started: Intent? = null
        // Polls until some activity has been started and keeps the intent that was found.
        app.until("an activity started") { started = shadowOf(app.activity).nextStartedActivity; started != null }
        // The started intent is a chooser that wraps the mail intent in EXTRA_INTENT. single()
        // throws unless the mail has exactly one address.
        @Suppress("DEPRECATION")
        return started!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single()
    }

    private fun writeCommunity(text: String) {
        // Splitting on the marker gives one more part than the number of reloads. For example, two
        // reloads give 3, and the wait ends once the count goes above 3.
        val before = AppRun.backendLog.readText().split("community.json reloaded").size
        community.writeText(text)
        // The longer limit gives the backend time to notice the changed file and log its reload.
        app.until("the stand-in reloaded the community", 10_000) { AppRun.backendLog.readText().split("community.json reloaded").size > before }
    }

    companion object {
        private lateinit var community: File

        /** This JVM's stand-in reads its own copy of the community, which a test edits as the community's admin would. */
        @BeforeClass
        @JvmStatic
        fun copyCommunity() {
            // Gives this test class its own copy of the community under the name "media", so its
            // edits stay out of other classes' copies.
            community = AppRun.ownCommunity("media")
        }
    }
}
