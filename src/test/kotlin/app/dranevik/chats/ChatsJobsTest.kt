/*
 * Drives the app's chat screens end to end under Robolectric, with each test set up against the
 * test backend at AppRun.backend. Each test first creates accounts. Other accounts then act
 * through their own sockets with app.Peer(...).emit to open rooms, send messages, share, react or
 * grant admin. After that the test signs in as me and works the screens by visible text, waiting
 * on fragment names and texts. chatFromPeer and myGroup store roomId, and later helpers and peer
 * lambdas read it, so they must run after it is set. onThePhone must run before a gallery screen
 * opens, so that DeviceMedia already lists the picked files when the app queries the media store.
 */
package app.dranevik.chats

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import androidx.compose.ui.semantics.SemanticsActions
import app.dranevik.AppRun
import app.dranevik.AppRun.Companion.json
import app.dranevik.app.App
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The chats jobs from the start, against the backend stand-in. The other people
 * are accounts of their own that act through their own sockets ([AppRun.Peer]); what they send
 * reaches the app live over its chat socket. Rooms that the test needs beforehand are opened from
 * the signed-in person's other device ([mine]), as their phone would.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class)
class ChatsJobsTest {
    /**
     * JUnit builds a new instance of the class for each test method, so each test gets its own
     * AppRun and its own lateinit fields.
     */
    private val app = AppRun()
    /**
     * Set by chatFromPeer or by the test itself. Reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var me: AppRun.Account
    private lateinit var peer: AppRun.Account
    /**
     * Assigned by chatFromPeer, myGroup or a broadcast test. roomPicture, mineSeenBy and the
     * peers' sendmessage calls all address this room.
     */
    private lateinit var roomId: String

    /**
     * The reply to initiatechat nests the room under "data", whereas getchatroom replies are read
     * at their top level (see 82 and 262). A reply that is not a JSONObject fails here with a
     * ClassCastException.
     */
    private fun room(out: Any?) = (out as JSONObject).getJSONObject("data")

    /**
     * [peer] opens a 1:1 chat with me saying [hello] and sends what [before] sends; I sign in and open the
     * Chat tab, where it is listed (by [hello], or by the peer's name when more came after it).
     */
    private fun chatFromPeer(hello: String = "Hello from peer", before: ((AppRun.Peer) -> Unit)? = null): AppRun.Peer {
        peer = app.newAccount("Peer")
        me = app.newAccount("Me")
        val p = app.Peer(peer)
        // Both accounts already exist, because the call names me.accountId. roomId is stored
        // before [before] runs, so a lambda passed in can address the room.
        roomId = room(p.emit("app.chat.initiatechat", json("accountId" to listOf(me.accountId), "body" to hello))).getString("room_id")
        before?.invoke(p)
        // With no extra messages, the list row previews [hello], so the test waits for it.
        // Otherwise later messages replace the preview, so it waits for the peer's name; for
        // example, the shared-cards test waits for "Peer".
        openChatTab(if (before == null) hello else peer.name)
        return p
    }

    /** Clicks the last Compose node showing [text] (a popup's, over the screen's own). */
    private fun clickLast(text: String) {
        // Compares trimmed text, so padding in the node's text does not matter. If no node
        // matches, last throws NoSuchElementException. In reactToMessageAndRemoveIt, "👍" is both
        // on the message and in the reaction popup, and this picks the popup's.
        val node = app.composeNodes().last { app.nodeText(it)?.trim() == text }
        // The text node itself may carry no click action, so the loop climbs parents up to the
        // first node that has OnClick. It invokes that action directly, without a simulated touch,
        // and first throws if no ancestor is clickable.
        generateSequence(node) { it.parent }.first { it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
        app.idle(1000)
    }

    /**
     * Saves tag 101 "Running" in tag group 1 for [who]. The broadcast tests pick "Running" on
     * screen or pass tagIds listOf(101), which is this same id.
     */
    private fun tagRunning(who: AppRun.Account) = app.Peer(who).emit("account.tags.save",
        json("tags" to listOf(json("tagGroupId" to 1, "tags" to listOf(json("tagId" to 101, "tagTitle" to "Running", "tagType" to "interest"))))))

    /** The crop screen's part: hands the picked [photo] back as its result, a content Uri of its own file provider; returns the cropped file. */
    private fun cropped(photo: File): File {
        // peek leaves the pending start in place for answerCropper to consume. A null result means
        // the gallery has not started yet, because the permission prompt is still up.
        if (shadowOf(app.activity as Activity).peekNextStartedActivityForResult() == null) app.grant() // the gallery's permission first
        return app.answerCropper(photo)
    }

    /** The room's picture as the stand-in hands it back to [who]'s app through its own room event, once it is set. */
    private fun roomPicture(who: AppRun.Peer): ByteArray? {
        val avatar = (who.emit("app.chat.getchatroom", json("room_id" to roomId)) as JSONObject).optString("room_avatar")
        // Downloads the avatar so callers can compare its bytes with the cropped file through
        // contentEquals. Equal bytes mean the upload reached the room.
        return avatar.takeIf { it.isNotEmpty() }?.let { java.net.URL(it).readBytes() }
    }

    /** A group chat that I started (from my other device) with [others], named [name]; I sign in and open it. */
    private fun myGroup(name: String, vararg others: AppRun.Account) {
        roomId = room(app.Peer(me).emit("app.chat.initiatechat", json("accountId" to others.map { it.accountId }, "room_name" to name, "body" to "Welcome to $name")))
            .getString("room_id")
        openChatTab("Welcome to $name")
        openChat("Welcome to $name")
    }

    private fun openChatTab(shown: String? = null) {
        app.signIn(me)
        app.clickText("Chat", wait = 1500)
        app.waitFor("MainListFragment")
        // startNewChatAndGroupChat and the broadcast tests pass nothing, because my list may have
        // nothing to wait for yet.
        shown?.let { app.untilShows(it) }
    }

    private fun openChat(row: String) {
        app.clickText(row)
        // Clicking the list row opens the conversation. untilShows then confirms that the same
        // text appears inside the chat's history.
        app.waitFor("DirectChatFragment")
        app.untilShows(row)
    }

    /** Types and sends [text], and waits until it shows and the stand-in's answer has settled. */
    private fun send(text: String) {
        app.composeType(text)
        app.clickText("Send")
        app.untilShows(text)
        // A pause after the text shows, before the next step presses or navigates.
        app.idle(1000)
    }

    /** The chat's top bar: back, picture and name, settings (its second icon). */
    private fun openSettings(screen: String) {
        // Picks the second node whose text is "navigationIcon", which throws
        // IndexOutOfBoundsException if fewer than two exist. It then clicks the nearest clickable
        // ancestor, as clickLast does.
        val icon = app.composeNodes().filter { app.nodeText(it) == "navigationIcon" }[1]
        generateSequence(icon) { it.parent }.first { it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
        // [screen] names the settings fragment for the chat kind: OneOnOneSettingsFragment,
        // GroupSettingsFragment or BroadcastSettingsFragment.
        app.waitFor(screen)
    }

    /**
     * Null until a toast has been shown. Tests poll it inside until because the toast follows a
     * server round trip.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** The recorder's timer: the text just before the mic in the input row (which shows it in place of the text field while recording). */
    private fun recorderTimer(): String? {
        // Null while the input row has no "Voice message" node, so the until at 312 simply keeps
        // polling.
        val mic = app.composeNodes().firstOrNull { app.nodeText(it) == "Voice message" } ?: return null
        val row = mic.parent?.children ?: return null
        // Finds the mic among its siblings by id and reads the node just before it. For children
        // [timer, mic], the index is 1 and the timer at 0 is read. If the mic comes first,
        // getOrNull(-1) gives null.
        return row.getOrNull(row.indexOfFirst { it.id == mic.id } - 1)?.let { app.nodeText(it) }
    }

    /** Replies to [message] with [photos] picked from the phone's gallery, and sends. */
    private fun replyWithPhotos(message: String, vararg photos: String) {
        app.press(message)
        // Reply is chosen before Attach, so the photos go out as part of the reply and not as a
        // plain message.
        app.clickText("Reply")
        app.clickText("Attach")
        app.clickText("Photo or video")
        app.waitFor("GalleryFragment")
        // Waits until the gallery lists the first photo, which DeviceMedia served, before clicking
        // each photo in order.
        app.untilShows(photos.first())
        photos.forEach { app.clickText(it) }
        app.clickText("Add")
        app.waitFor("GalleryPreviewFragment")
        app.clickText("Send")
        app.waitFor("DirectChatFragment")
    }

    /** My messages in this chat, as the other person [p] lists them. */
    private fun mineSeenBy(p: AppRun.Peer) = ((p.emit("app.chat.listmessage", json("room_id" to roomId, "offset" to 1, "limit" to 20)) as JSONObject).getJSONArray("list"))
        .let { l -> (0 until l.length()).map { l.getJSONObject(it) } }.filter { it.optString("account_id") == me.accountId.toString() }

    /** A picture or GIF on the phone, listed by its media store. */
    private fun onThePhone(name: String, mime: String): File {
        val file = File(RuntimeEnvironment.getApplication().filesDir, name)
        // Every file gets the same 8×8 blue PNG bytes, whatever [mime] says, so "dance.gif" holds
        // PNG data too.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Added to the shared companion list, so every file put on the phone so far is offered by
        // every query.
        DeviceMedia.files += file to mime
        // Registers DeviceMedia under the "media" authority, so the app's media store queries land
        // in DeviceMedia.query.
        Robolectric.setupContentProvider(DeviceMedia::class.java, "media")
        return file
    }

    /**
     * An image asset on the test backend, used as the attachment path and the video thumbnail. The
     * getter rebuilds the URL on each read.
     */
    private val picture get() = "${AppRun.backend}/assets/x.png"

    @Test
    fun seeConversationsAndSearchThem() {
        val ann = app.newAccount("Ann")
        val bob = app.newAccount("Bob")
        me = app.newAccount("Me")
        app.Peer(ann).emit("app.chat.initiatechat", json("accountId" to listOf(me.accountId), "body" to "Hi from Ann"))
        val b = app.Peer(bob)
        // Only Bob's room id is kept, because the live message at 172 needs it. Ann's chat is only
        // seen in the list.
        val bobRoom = room(b.emit("app.chat.initiatechat", json("accountId" to listOf(me.accountId), "body" to "Hi from Bob"))).getString("room_id")
        openChatTab("Hi from Ann")
        assertTrue(app.shows("Hi from Bob"))
        app.shot("chats-list")
        b.emit("app.chat.sendmessage", json("room_id" to bobRoom, "body" to "Bob again, live"))
        app.untilShows("Bob again, live")
        app.type("search_edittext", "Ann")
        // Typing "Ann" must keep Ann's row and hide Bob's, whose preview now starts with "Bob
        // again".
        app.until("only Ann's chat listed") { app.shows("Hi from Ann") && !app.shows("Bob again") }
        app.shot("chats-search")
    }

    @Test
    fun openChatAndReadHistory() {
        val p = chatFromPeer("First line")
        p.emit("app.chat.sendmessage", json("room_id" to roomId, "body" to "Second line"))
        app.untilShows("Second line")
        // The list row now previews the second message, so the test opens the chat by that text.
        // The chat must then show the earlier "First line" from history.
        openChat("Second line")
        app.untilShows("First line")
        assertTrue(app.shows(peer.name))
        // Arrives while the chat is open, which checks live delivery into an open conversation.
        p.emit("app.chat.sendmessage", json("room_id" to roomId, "body" to "Third line, live"))
        app.untilShows("Third line, live")
        app.shot("chats-direct")
    }

    @Test
    fun sendMessage() {
        chatFromPeer()
        openChat("Hello from peer")
        send("Hello back")
        app.back()
        app.waitFor("MainListFragment")
        // Back on the list, the row's preview has changed to my own last message.
        app.untilShows("Hello back")
    }

    @Test
    fun replyToMessage() {
        chatFromPeer("What time?")
        openChat("What time?")
        app.press("What time?")
        app.clickText("Reply")
        send("Eight")
        // The quote in the reply carries both the quoted sender's name and the quoted text in one
        // text.
        app.until("the reply quotes the message") { app.texts().any { it.contains(peer.name) && it.contains("What time?") } }
        app.shot("chats-reply")
    }

    @Test
    fun editMyMessage() {
        chatFromPeer()
        openChat("Hello from peer")
        send("Helo typo")
        app.press("Helo typo")
        app.clickText("Edit")
        app.composeType("Hello fixed")
        app.clickText("Send")
        app.untilShows("Hello fixed")
        // The old text must be gone, so the edit replaced the message and did not add a new one.
        assertFalse(app.shows("Helo typo"))
    }

    @Test
    fun deleteMyMessage() {
        chatFromPeer()
        openChat("Hello from peer")
        send("Delete me")
        app.press("Delete me")
        app.clickText("Delete")
        // The first Delete is the message menu's entry; the second confirms the dialog.
        app.clickText("Delete")
        app.until("message gone") { !app.shows("Delete me") }
    }

    @Test
    fun reportMessage() {
        chatFromPeer("Rude words")
        openChat("Rude words")
        app.press("Rude words")
        app.clickText("Report")
        app.until("report confirmed") { toast() == "Report submitted" }
    }

    @Test
    fun reactToMessageAndRemoveIt() {
        chatFromPeer("Nice run today")
        openChat("Nice run today")
        app.press("Nice run today")
        app.shot("chats-reactions")
        // Pressing the message opened a menu whose reaction row offers "👍".
        app.clickText("👍")
        app.untilShows("👍")
        app.press("Nice run today")
        // The reaction now shows on the message too, so clickLast picks the one in the reopened
        // popup and removes it.
        clickLast("👍")
        app.until("reaction removed") { !app.shows("👍") }
    }

    @Test
    fun seeWhoReacted() {
        val p = chatFromPeer("Race results")
        val message = (p.emit("app.chat.getchatroom", json("room_id" to roomId)) as JSONObject).getString("last_message_id")
        p.emit("app.chat.addreaction", json("room_id" to roomId, "message_id" to message, "emoji" to "❤️"))
        openChat("Race results")
        app.untilShows("❤️")
        // Tapping the reaction chip opens the dialog that lists who reacted, here the peer.
        app.clickText("❤️")
        app.waitFor("ReactionsDetailDialog")
        app.untilShows(peer.name)
        app.shot("chats-who-reacted")
    }

    @Test
    fun sendPhoto() {
        // Put on the phone before signing in, so the gallery's first query already lists
        // beach.png.
        onThePhone("beach.png", "image/png")
        chatFromPeer("Send me the picture")
        openChat("Send me the picture")
        app.clickText("Attach")
        app.clickText("Photo or video")
        app.waitFor("GalleryFragment")
        app.untilShows("beach.png")
        app.clickText("beach.png")
        app.clickText("Add")
        app.waitFor("GalleryPreviewFragment")
        app.clickText("Send")
        app.waitFor("DirectChatFragment")
        // Waits for the "image" text that the sent picture shows in the chat.
        app.untilShows("image")
        app.shot("chats-photo")
    }

    @Test
    fun sendGif() {
        onThePhone("dance.gif", "image/gif")
        chatFromPeer("Send a GIF")
        openChat("Send a GIF")
        app.clickText("GIF")
        app.waitFor("SelectGifFragment")
        app.untilShows("dance.gif")
        app.clickText("dance.gif")
        // Unlike the photo path, Add here returns straight to the chat, with no preview screen.
        app.clickText("Add")
        app.waitFor("DirectChatFragment")
        app.untilShows("image")
    }

    /** The app records (the host hands the recorder its microphone) but sends no voice messages: see the report. */
    @Test
    fun recordVoiceMessage() {
        chatFromPeer("Say something")
        openChat("Say something")
        // The short press triggers the microphone permission request; the test grants it at 310
        // before the real hold.
        app.press("Voice message", holdMs = 200)
        app.grant()
        app.press("Voice message", holdMs = 2500)
        // The timer must read like "0:02": digits, a colon and two digits. "0:00" does not count,
        // because it means the recording never advanced.
        app.until("the recorder's timer ran") { recorderTimer()?.let { it.matches(Regex("\\d+:\\d\\d")) && it != "0:00" } == true }
        app.shot("chats-voice")
    }

    @Test
    fun mentionSomeone() {
        val ann = app.newAccount("Ann")
        peer = app.newAccount("Peer")
        me = app.newAccount("Me")
        myGroup("Runners", peer, ann)
        // Types only the first 5 characters of Ann's handle, so the suggestion list has to find
        // her from a prefix.
        app.composeType("Hi @" + ann.handle.take(5))
        app.untilShows(ann.name)
        app.clickText(ann.name)
        app.clickText("Send")
        // Choosing the suggestion puts her full handle into the sent text, which is what the check
        // reads.
        app.until("mention sent") { app.texts().any { it.startsWith("Hi @${ann.handle}") } }
    }

    /** The peer shares a post, a group, a channel and Ann's profile into our chat, as their app's share sheet does; each card opens its screen. */
    @Test
    fun openSharedPostGroupChannelAndProfile() {
        val ann = app.newAccount("Ann")
        chatFromPeer { p ->
            val post = (p.emit("post.create", json("text" to "Shared run report")) as JSONObject).getString("post_id")
            val group = (p.emit("groups.create", json("groupTitle" to "Trail club", "description" to "Trails")) as JSONObject).getLong("groupId")
            for ((type, id) in listOf("POST" to post, "GROUP" to "$group", "CHANNEL" to "ch-welcome", "PROFILE" to "${ann.accountId}"))
                // One share per kind, each aimed at roomId. The lambda runs after chatFromPeer
                // stores roomId, so the ids are valid here.
                p.emit("account.share", json("shareTypeId" to id, "shareType" to type, "sharedVia" to "INTERNAL", "chatRoomId" to listOf(roomId), "bookmark" to false, "users" to emptyList<Long>()))
        }
        openChat(peer.name)
        app.shot("chats-shared-cards")
        for ((card, screen) in listOf("@${ann.handle}" to "ProfileFragment", "Welcome" to "MediaChannelFragment", "Trail club" to "GroupFragment",
            "Shared run report" to "PostDetailsFragment")) {
            // The cards may lie above the fold, so each one is scrolled into view before it is
            // clicked.
            app.scrollUntilShows(card)
            app.clickText(card)
            // The channel card is found by "Welcome" for the ch-welcome channel, and each card
            // must open the fragment paired with it.
            app.waitFor(screen)
            app.back()
            // Returns to the chat after each card so the next card can be found.
            app.waitFor("DirectChatFragment")
        }
    }

    /** The peer sends a photo and a link; the chat's settings open its media (the photo) and its links. */
    @Test
    fun browseSharedMediaAndLinks() {
        val route = "${AppRun.backend}/club/route" // a page of the stand-in's host, with no preview to read
        chatFromPeer { p ->
            p.emit("app.chat.sendmessage", json("room_id" to roomId, "message_type" to "image", "body" to "",
                "attachment_path" to listOf(json("attachement_type" to "image", "attachment_path" to picture, "attachment_caption" to ""))))
            p.emit("app.chat.sendmessage", json("room_id" to roomId, "message_type" to "link", "body" to "Our route $route",
                "attachment_path" to listOf(json("attachement_type" to "link", "attachment_path" to route, "attachment_caption" to route))))
        }
        openChat(peer.name)
        openSettings("OneOnOneSettingsFragment")
        app.clickText("Media and links")
        app.waitFor("ChatMediaLinksDialog")
        // The media tab shows the photo's URL as a text, so the test waits for the URL itself.
        app.untilShows(picture)
        app.shot("chats-media")
        app.clickLabel("Links")
        app.untilShows(route)
        // Switching to the Links tab must not stack a second media-and-links dialog.
        assertTrue(app.frags().count { it.startsWith("ChatMediaLinksDialog") } == 1)
        app.shot("chats-links")
    }

    /** One message of the peer's carries two photos, another two links; the chat's media and links list each of them. */
    @Test
    fun browseMediaAndLinksSentTogether() {
        val photos = listOf(picture, "${AppRun.backend}/assets/y.png")
        val links = listOf("${AppRun.backend}/club/route", "${AppRun.backend}/club/trail")
        chatFromPeer { p ->
            p.emit("app.chat.sendmessage", json("room_id" to roomId, "message_type" to "image", "body" to "",
                "attachment_path" to photos.map { json("attachement_type" to "image", "attachment_path" to it, "attachment_caption" to "") }))
            p.emit("app.chat.sendmessage", json("room_id" to roomId, "message_type" to "link", "body" to "Our routes ${links.joinToString(" ")}",
                "attachment_path" to links.map { json("attachement_type" to "link", "attachment_path" to it, "attachment_caption" to it) }))
        }
        openChat(peer.name)
        openSettings("OneOnOneSettingsFragment")
        app.clickText("Media and links")
        app.waitFor("ChatMediaLinksDialog")
        // containsAll needs both URLs among the shown texts, so one message with two attachments
        // must give two entries.
        app.until("both photos listed") { app.texts().containsAll(photos) }
        app.clickLabel("Links")
        // Both links of the one link message must be listed separately.
        app.until("both links listed") { links.all { app.shows(it) } }
    }

    @Test
    fun viewImageAndPlayVideo() {
        chatFromPeer { p ->
        p.emit("app.chat.sendmessage", json("room_id" to roomId, "message_type" to "image", "body" to "",
            "attachment_path" to listOf(json("attachement_type" to "image", "attachment_path" to picture, "attachment_caption" to ""))))
        p.emit("app.chat.sendmessage", json("room_id" to roomId, "message_type" to "video", "body" to "Our clip",
            "attachment_path" to listOf(json("attachement_type" to "video", "attachment_path" to "${AppRun.backend}/assets/hello.mp4",
                "attachment_caption" to "", "meta_data_type" to "video_thumbnail", "meta_data" to picture))))
        }
        openChat(peer.name)
        // "Our clip" is the later message, so once it shows both attachments are in the chat.
        app.untilShows("Our clip")
        app.clickText("image")
        // Tapping the image opens the full-screen viewer; back returns to the chat before the
        // video is tapped.
        app.waitFor("ImageViewerDialogChat")
        app.shot("chats-image")
        app.back()
        app.waitFor("DirectChatFragment")
        app.clickText("video")
        app.waitFor("VideoPlayerFragment")
        app.shot("chats-video")
    }

    @Test
    fun startNewChatAndGroupChat() {
        val ann = app.newAccount("Ann")
        val bob = app.newAccount("Bob")
        me = app.newAccount("Me")
        openChatTab()
        app.click("img_create")
        app.waitFor("ComposeNewFragment")
        app.composeType(ann.name)
        // Waiting for Ann's handle confirms the search has returned her before her name is
        // clicked.
        app.untilShows("@${ann.handle}")
        app.clickText(ann.name)
        app.clickText("Done")
        app.waitFor("DirectChatFragment")
        // Picking one person and Done opens a direct chat titled with her name.
        app.untilShows(ann.name)
        send("Hi Ann")
        app.back()
        app.waitFor("MainListFragment")
        app.click("img_create")
        app.waitFor("ComposeNewFragment")
        for (who in listOf(ann, bob)) {
            app.composeType(who.name)
            app.untilShows("@${who.handle}")
            // Selecting both people in one compose screen makes a group.
            app.clickText(who.name)
        }
        app.clickText("Done")
        app.waitFor("DirectChatFragment")
        // Three members: Ann, Bob and me.
        app.untilShows("3 Members")
    }

    @Test
    fun sendBroadcastByTag() {
        peer = app.newAccount("Peer")
        // Tagged first, so the tag has a person to count when the Admin picks it.
        tagRunning(peer)
        me = app.newAccount("Admin")
        openChatTab()
        app.click("img_broad")
        app.waitFor("ComposeBroadcastFragment")
        app.type("et_broadcast_name", "Race day")
        app.clickText("Start broadcast")
        // Starting with no tag selected must be refused with this toast.
        app.until("tags asked for") { toast() == "Please select at least one tag" }
        app.untilShows("Running")
        app.clickText("Running")
        // Waits for any text that parses as a positive whole number, the recipient count. For
        // example, "1" counts; "0" and non-numbers do not.
        app.until("recipients counted") { app.texts().any { (it.toIntOrNull() ?: 0) > 0 } }
        app.shot("chats-broadcast-new")
        app.clickText("Start broadcast")
        app.waitFor("DirectChatFragment")
        app.untilShows("Race day")
        send("Race starts at nine")
    }

    /** The broadcast's owner: mute it, see its recipients (its tags stay listed after), and explode it. */
    @Test
    fun manageMyBroadcast() {
        peer = app.newAccount("Peer")
        tagRunning(peer)
        me = app.newAccount("Admin")
        // Opens a broadcast from my other device with no named people; tag 101 selects its
        // recipients.
        app.Peer(me).emit("app.chat.initiatechat", json("accountId" to emptyList<Long>(), "broadcast" to true, "room_name" to "Club news", "tagIds" to listOf(101), "body" to "Welcome, runners"))
        openChatTab("Welcome, runners")
        openChat("Welcome, runners")
        openSettings("BroadcastSettingsFragment")
        app.untilShows("Running")
        app.shot("chats-broadcast-settings")
        app.clickText("Mute notifications")
        // Gives the mute request time before the label is checked.
        app.idle(2000)
        app.untilShows("Unmute notifications")
        app.clickText("Recipients")
        app.waitFor("GroupMembersFragment")
        app.untilShows(peer.name)
        app.back()
        app.waitFor("BroadcastSettingsFragment")
        app.untilShows("Running") // its tags stay after a look at its recipients
        app.click("button_explode")
        // button_explode asks for confirmation, and btn_positive confirms it.
        app.click("btn_positive")
        app.waitFor("MainListFragment")
        app.until("broadcast gone") { !app.shows("Club news") }
    }

    /** An admin of another person's broadcast: rename it, change its picture, then leave it. */
    @Test
    fun renameBroadcastChangeItsPictureAndLeave() {
        peer = app.newAccount("Owner")
        tagRunning(peer)
        me = app.newAccount("Admin")
        tagRunning(me)
        val p = app.Peer(peer)
        roomId = room(p.emit("app.chat.initiatechat", json("accountId" to emptyList<Long>(), "broadcast" to true, "room_name" to "Club news",
            "tagIds" to listOf(101), "body" to "Welcome, runners"))).getString("room_id")
        p.emit("app.chat.makeadmin", json("room_id" to roomId, "account_id" to me.accountId))
        val photo = onThePhone("club.png", "image/png")
        openChatTab("Welcome, runners")
        openChat("Welcome, runners")
        openSettings("BroadcastSettingsFragment")
        app.clickText("Edit")
        app.type("et_group_name", "Club news 2")
        app.clickText("Save")
        // Checks that the name view is visible again with the new name, so the edit form has
        // closed.
        app.until("renamed") { app.view("broadcast_name").isShown && app.shows("Club news 2") }
        app.click("group_image")
        app.clickText("Choose from gallery")
        // Answers the gallery and the crop, and gets back the exact file that the app uploads.
        val picked = cropped(photo)
        // The picture is checked through the owner's account, by comparing the room's avatar bytes
        // with the cropped file.
        app.until("the room carries the new picture") { roomPicture(p)?.contentEquals(picked.readBytes()) == true }
        app.click("button_leave_broadcast")
        app.click("btn_positive")
        app.waitFor("MainListFragment")
        app.until("left broadcast gone") { !app.shows("Welcome, runners") }
    }

    @Test
    fun renameGroupChatAndChangeItsPicture() {
        val ann = app.newAccount("Ann")
        peer = app.newAccount("Peer")
        me = app.newAccount("Me")
        myGroup("Runners", peer, ann)
        openSettings("GroupSettingsFragment")
        app.clickText("Edit")
        // A name made only of a space must be refused with the toast at 530.
        app.type("et_group_name", " ")
        app.clickText("Save")
        app.until("name asked for") { toast() == "Please enter a group name" }
        app.type("et_group_name", "Night runners")
        app.clickText("Save")
        app.untilShows("Night runners")
        val photo = onThePhone("team.png", "image/png")
        app.click("group_image")
        app.clickText("Choose from gallery")
        val picked = cropped(photo)
        val p = app.Peer(peer)
        // A member other than me reads the room, so the check confirms the picture was stored for
        // the room and not only shown locally.
        app.until("the room carries the new picture") { roomPicture(p)?.contentEquals(picked.readBytes()) == true }
        assertTrue(app.shows("Night runners"))
        app.shot("chats-group-picture")
    }

    @Test
    fun muteChat() {
        chatFromPeer()
        openChat("Hello from peer")
        openSettings("OneOnOneSettingsFragment")
        app.clickText("Mute notifications")
        app.idle(2000)
        app.untilShows("Unmute notifications")
        app.back()
        // Two backs: from settings to the chat, then to the list.
        app.back()
        app.waitFor("MainListFragment")
        // The list row's overflow menu now offers "Unmute chat", showing the mute reached the
        // list.
        app.clickText("…")
        app.untilShows("Unmute chat")
    }

    @Test
    fun leaveAndExplodeGroupChats() {
        val ann = app.newAccount("Ann")
        peer = app.newAccount("Peer")
        me = app.newAccount("Me")
        app.Peer(peer).emit("app.chat.initiatechat", json("accountId" to listOf(me.accountId, ann.accountId), "room_name" to "Peer's team", "body" to "Peer's group"))
        myGroup("Runners", peer, ann)
        openSettings("GroupSettingsFragment")
        app.clickText("Explode")
        app.click("btn_positive")
        app.waitFor("MainListFragment")
        app.until("exploded group gone") { !app.shows("Welcome to Runners") }
        // After the explode, Peer's group is my only room, so the overflow tapped belongs to it.
        app.clickText("…")
        app.clickText("Leave")
        // The first Leave is the menu entry; the second confirms.
        app.clickText("Leave")
        app.until("left group gone") { !app.shows("Peer's group") }
    }

    @Test
    fun addPeopleToGroupChat() {
        val ann = app.newAccount("Ann")
        val bob = app.newAccount("Bob")
        peer = app.newAccount("Peer")
        me = app.newAccount("Me")
        myGroup("Runners", peer, ann)
        openSettings("GroupSettingsFragment")
        app.clickText("Add members")
        app.waitFor("AddNewMemberFragment")
        app.type("search_edittext", "Bob")
        app.untilShows(bob.name)
        app.clickText(bob.name)
        app.clickText("Add")
        app.waitFor("GroupSettingsFragment")
        // Gives the add request time before the member list is checked for Bob's handle.
        app.idle(2000)
        app.untilShows("@${bob.handle}")
    }

    @Test
    fun manageGroupChatMembers() {
        val ann = app.newAccount("Ann")
        peer = app.newAccount("Peer")
        me = app.newAccount("Me")
        myGroup("Runners", peer, ann)
        openSettings("GroupSettingsFragment")
        app.clickText("See all members")
        app.waitFor("GroupMembersFragment")
        app.clickText(peer.name)
        app.clickText("Make admin")
        app.idle(2000)
        // The member row now labels the peer "admin - @handle".
        app.untilShows("admin - @${peer.handle}")
        app.clickText(ann.name)
        app.clickText("Remove from chat")
        app.idle(2000)
        // Removal takes Ann off the member list.
        app.until("Ann removed") { !app.shows(ann.name) }
        app.back()
        app.waitFor("GroupSettingsFragment")
        app.clickText("Hand off")
        app.waitFor("GroupHandoffFragment")
        app.untilShows(peer.name)
        // Handing off to the peer, followed by Leave, takes the group out of my list.
        app.clickText("Hand off")
        app.clickText("Leave")
        app.waitFor("MainListFragment")
        app.until("handed-off group gone") { !app.shows("Welcome to Runners") }
    }

    @Test
    fun deleteConversationAndOpenProfile() {
        chatFromPeer()
        openChat("Hello from peer")
        openSettings("OneOnOneSettingsFragment")
        app.clickText(peer.name)
        app.waitFor("ProfileFragment")
        app.back()
        app.waitFor("OneOnOneSettingsFragment")
        app.clickText("Delete conversation")
        // "Clear history" confirms the delete and returns to the list, where the row is gone.
        app.clickText("Clear history")
        app.waitFor("MainListFragment")
        app.until("conversation gone") { !app.shows("Hello from peer") }
    }

    @Test
    fun theDeleteConversationDialogOutlivesARestore() {
        chatFromPeer()
        openChat("Hello from peer")
        openSettings("OneOnOneSettingsFragment")
        app.clickText("Delete conversation")
        app.untilShows("Clear history")
        // After app.restore, the dialog must still be showing its "Clear history" button.
        app.restore()
        app.untilShows("Clear history")
    }

    @Test
    fun theMemberActionSheetOutlivesARestore() {
        peer = app.newAccount("Peer")
        me = app.newAccount("Me")
        myGroup("Runners", peer)
        openSettings("GroupSettingsFragment")
        app.clickText("See all members")
        app.waitFor("GroupMembersFragment")
        app.clickText(peer.name)
        app.untilShows("Make admin")
        // The member sheet is restored after app.restore; tapping "Make admin" at 662 must still
        // act and close it.
        app.restore()
        app.untilShows("Make admin")
        app.clickText("Make admin")
        app.until("the sheet closed") { !app.shows("Make admin") }
    }

    /** Muting a group chat from its settings: once the change is made, the loader goes away. */
    @Test
    fun muteGroupChat() {
        peer = app.newAccount("Peer")
        me = app.newAccount("Me")
        myGroup("Climbers", peer)
        openSettings("GroupSettingsFragment")
        app.clickText("Mute notifications")
        app.untilShows("Unmute notifications")
        app.idle(1000)
        // An empty result from byId means no loading_layout view remains once the mute has shown.
        assertTrue("loader still shown", app.byId("loading_layout").isEmpty())
    }

    /** A reply that carries two photos: the reply goes out and both photos reach the other person. */
    @Test
    fun replyWithTwoPhotos() {
        onThePhone("left.png", "image/png")
        // Each call re-registers the provider, and both files stay in the shared list, so the
        // gallery shows both.
        onThePhone("right.png", "image/png")
        val p = chatFromPeer("Show me both")
        openChat("Show me both")
        replyWithPhotos("Show me both", "left.png", "right.png")
        fun sent() = mineSeenBy(p)
        // Counts attachments over all my messages, so two one-photo messages and one two-photo
        // message both reach 2.
        app.until("two photos sent") { sent().sumOf { it.optJSONArray("attachments")?.length() ?: 0 } >= 2 }
        app.idle(1500)
        // isNull is true both when reply_to_message_id is missing and when it is JSON null, so at
        // least one message must point back to the quoted message.
        assertTrue("no reply sent: ${sent()}", sent().any { !it.isNull("reply_to_message_id") })
    }

    /** A reply that carries one photo: the reply goes out and the photo reaches the other person. */
    @Test
    fun replyWithAPhoto() {
        onThePhone("only.png", "image/png")
        val p = chatFromPeer("Show me one")
        openChat("Show me one")
        replyWithPhotos("Show me one", "only.png")
        fun sent() = mineSeenBy(p)
        // Exactly one attachment: the single photo must not go out twice.
        app.until("the photo sent") { sent().sumOf { it.optJSONArray("attachments")?.length() ?: 0 } == 1 }
        assertTrue("no reply sent: ${sent()}", sent().any { !it.isNull("reply_to_message_id") })
    }
}

/** The phone's media store (the host's part): the files a test put on the phone, as MediaStore rows (date_modified in seconds). */
class DeviceMedia : ContentProvider() {
    /**
     * Kept on the companion, so onThePhone can add files without a provider instance. Each pair is
     * a file and its MIME type.
     */
    companion object { val files = mutableListOf<Pair<File, String>>() }

    override fun query(uri: Uri, projection: Array<String>?, args: Bundle?, signal: CancellationSignal?): Cursor {
        // Splits the selection on " and ". The i-th clause then takes the i-th selection argument,
        // which assumes one placeholder per clause in order. A missing selection gives [""], which
        // matches every file.
        val where = args?.getString(ContentResolver.QUERY_ARG_SQL_SELECTION).orEmpty().split(" and ")
        val values = args?.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS).orEmpty()
        val cursor = MatrixCursor(projection)
        val path = uri.toString()
        // URIs outside the external volume get an empty cursor with the requested columns.
        if ("external" !in path) return cursor
        files.filter { (_, mime) -> "files" in path || ("video" in path) == mime.startsWith("video") }.filter { (file, mime) ->
            where.withIndex().all { (i, w) ->
                val v = values.getOrNull(i)
                when {
                    w.startsWith("mime_type = ") -> mime == v
                    w.startsWith("mime_type <> ") -> mime != v
                    // Compares seconds with seconds. For a file last modified at 1700000000500 ms,
                    // 1700000000 < 1700000001 keeps it. A missing or non-numeric argument becomes
                    // Long.MAX_VALUE, which keeps every file.
                    w.startsWith("date_modified < ") -> file.lastModified() / 1000 < (v?.toLongOrNull() ?: Long.MAX_VALUE)
                    else -> true
                }
            }
        }.forEach { (file, mime) ->
            cursor.addRow(projection!!.map {
                // Fills only the requested columns. Every file sits in one bucket, "1" named
                // "Camera", and any column not handled here is null.
                when (it) { "_data" -> file.path; "mime_type" -> mime; "date_modified" -> file.lastModified() / 1000; "bucket_id" -> "1"; "bucket_display_name" -> "Camera"; else -> null }
            })
        }
        return cursor
    }

    /**
     * Returning true marks the provider as loaded.
     */
    override fun onCreate() = true
    /**
     * The selection-string overload drops its selection, args and sort, so every file of the URI's
     * kind passes the filter.
     */
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = query(uri, p, null, null)
    /**
     * The provider only answers queries: it has no types, inserts nothing and changes no rows.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}
