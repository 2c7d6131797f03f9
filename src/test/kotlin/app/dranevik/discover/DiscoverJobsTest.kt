package app.dranevik.discover

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.dranevik.AppRun
import app.dranevik.AppRun.Companion.json
import app.dranevik.app.App
import org.json.JSONArray
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The discover jobs (jobs.md "discover") from the start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class, qualifiers = "w411dp-h891dp")
class DiscoverJobsTest {
    private val app = AppRun()
    private val tag = "t" + System.nanoTime().toString().takeLast(6)

    // ---------- other people, acting through their own sockets (made before the user signs in) ----------

    private fun peer(name: String = "Peer") = app.Peer(app.newAccount(name))

    private fun AppRun.Peer.post(text: String, image: Boolean = false) = emit("post.create", json("text" to text, "post_type" to "post").apply {
        if (image) put("media", JSONArray().put(json("fileName" to "${AppRun.backend}/assets/photo.png", "mediaType" to "image")))
    })

    private fun AppRun.Peer.group(title: String, type: String = "public", about: String = "") =
        emit("groups.create", json("groupTitle" to title, "groupType" to type, "aboutUs" to about, "groupTagline" to about))

    // ---------- the user's taps ----------

    private fun openDiscover() {
        app.clickText("Discover", wait = 1500)
        app.waitFor("DiscoverFragment")
    }

    private fun openTab(name: String, screen: String) {
        app.clickText(name, wait = 1500)
        app.waitFor(screen)
    }

    /** The clickable Compose buttons of the list item showing [text], in reading order. */
    private fun buttonsOf(text: String): List<SemanticsNode> {
        fun has(n: SemanticsNode): Boolean = app.nodeText(n)?.contains(text) == true || n.children.any { has(it) }
        val item = app.composeNodes().filter { has(it) }.last { n -> n.parent?.config?.contains(SemanticsActions.ScrollBy) == true }
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { walk(it) }
        return walk(item).filter { it.config.contains(SemanticsActions.OnClick) && it.config.getOrNull(SemanticsProperties.Role) != null }
    }

    private fun tapButton(text: String, index: Int, wait: Long = 1500) {
        buttonsOf(text)[index].config[SemanticsActions.OnClick].action!!.invoke()
        app.idle(wait)
    }

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    // ---------- jobs ----------

    @Test
    fun openTheDiscoverHub() {
        app.signIn()
        openDiscover()
        listOf("People", "Groups", "Everything", "Media").forEach { assertTrue("tab $it", app.shows(it)) }
        app.waitFor("DiscoverPeopleFragment")
        app.click("appbar_search_button")
        app.until("the search box") { app.byId("search_edittext").isNotEmpty() }
        app.waitFor("SearchPeoplesRecentListFragment")
        app.untilShows("Recent people")
        app.shot("discover-hub")
    }

    @Test
    fun browseDiscoverPostsAsAList() {
        peer().post("Morning run by the river #$tag")
        app.signIn()
        openDiscover()
        openTab("Everything", "DiscoverPostFragment")
        app.scrollUntilShows("Morning run by the river")
        app.shot("discover-list")
    }

    @Test
    fun browseDiscoverPostsAsAGrid() {
        val poster = peer("Photographer")
        poster.post("Sunset over the hills #$tag", image = true)
        poster.post("Only words, no picture #$tag")
        app.signIn()
        openDiscover()
        openTab("Media", "GridPostFragment")
        app.untilShows("Sunset over the hills")
        assertFalse("the grid holds media posts only", app.shows("Only words, no picture"))
        app.shot("discover-grid")
        app.clickText("Sunset over the hills")
        app.untilShows("Photographer")
        app.shot("discover-grid-open")
    }

    @Test
    fun walk() {
        val p = peer()
        p.post("Morning run #running")
        p.post("Track photo #running", image = true)
        p.group("Runners Club", about = "We run #running")
        app.signIn()
        openDiscover()
        println("PERM " + androidx.core.content.ContextCompat.checkSelfPermission(app.activity, android.Manifest.permission.ACCESS_FINE_LOCATION))
        val task = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(app.activity).lastLocation
        app.idle(3000)
        println("LOCTASK complete=${task.isComplete} ok=${runCatching { task.isSuccessful }.getOrNull()} res=${runCatching { task.result }.getOrNull()} ex=${task.exception}")
        app.shot("walk-people")
        println("WALK people texts ${app.texts()}")
        for (t in listOf("Groups", "Everything", "Media")) {
            app.clickText(t, wait = 3000)
            app.idle(2000)
            app.shot("walk-$t")
            println("WALK $t frags ${app.frags()} texts ${app.texts()}")
        }
    }
}
