/*
 * Walks the screens reachable by touch and collects layout faults rather than stopping at the
 * first one. The test checks the sign-in screen and its three ways in, signs in, then clicks each
 * bottom tab and follows the paths in inTab. It calls check() on every screen reached and unwinds
 * each path with back presses or dialog dismissals. check() saves a screenshot, prints every view,
 * and records each clickable view with an id that is zero-sized, off its window without a
 * scrolling ancestor, or hidden at its centre, as found by touched(). One assertion at the end
 * reports everything recorded.
 */
package app.dranevik.ui

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.dranevik.AppRun
import app.dranevik.app.App
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The screens a user reaches from the start by touch on a phone of 360 by 740 dp: sign-in and its ways in, then
 * each tab and the screens and dialogs one or two touches further. On each screen every control shown must have
 * a size, lie on the screen (or in a list that scrolls) and be the view that a touch at its centre reaches.
 * Prints each view's place and size and saves each screen as target/screens/walk-NAME.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class, qualifiers = "w360dp-h740dp")
class ScreenWalkTest {
    /**
     * A fresh helper per test instance, and JUnit makes one instance per test method.
     */
    private val app = AppRun()
    /**
     * Collected across all screens, so one run reports every fault.
     */
    private val faults = mutableListOf<String>()

    @Test
    fun controlsFromTheStartAreOnScreenAndReachedByTouch() {
        // Started without signing in, so the sign-in screens can be checked first.
        app.start()
        app.waitFor("SignInFragment")
        check("sign-in")
        for ((button, screen) in listOf("btn_sign_in_email" to "SignInEmailFragment", "btn_sign_in_phone" to "SignInPhoneFragment",
            "tv_sign_up" to "SignUpFragment")) {
            app.click(button)
            if (button == "tv_sign_up") { check("terms"); app.clickText("Accept") } // sign-up asks for the terms first
            app.waitFor(screen)
            check(screen)
            // Back from each way in returns to sign-in before the next button is tried.
            app.back()
            app.waitFor("SignInFragment")
        }
        // Made only on the backend and never signed in, so lists of people show someone besides
        // the signed-in user.
        app.newAccount("Peer") // someone for the people lists to show
        // A fresh account signs in within the same app.
        app.signIn()
        check("main")
        val bar = app.view("bottom_tab_layout") as TabLayout
        // Titles are read from the bar, and a title missing from inTab gets only its tab checked.
        for (title in (0 until bar.tabCount).map { bar.getTabAt(it)!!.text.toString() }) {
            tab(title)
            check("tab-$title")
            // the screens the next touches reach from the tab, each checked, then left as the user leaves them
            for (path in inTab[title].orEmpty()) {
                // "dashboard_settings > text:Profile settings" gives two touches: the view with
                // that id, then that text.
                val touches = path.split(" > ")
                for (touch in touches) {
                    // removePrefix leaves an id touch unchanged, so text != touch marks a text
                    // touch.
                    val text = touch.removePrefix("text:")
                    // Text touches wait up to 20 s for the text to show before clicking; id
                    // touches click at once.
                    if (text != touch) { app.untilShows(text); app.clickText(text, wait = 2000) } else app.click(touch, wait = 2000)
                    // Screenshots are named title-touch, e.g. walk-More-dashboard_settings.
                    check("$title-$text")
                }
                // One step back per touch. Open dialog fragments are dismissed instead of pressing
                // back, since a touch may have opened either a dialog or a screen.
                repeat(touches.size) {
                    val dialogs = app.fragments().filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true }
                    if (dialogs.isEmpty()) app.back() else dialogs.forEach { it.dismiss() }
                }
                // The tab is selected again before the next path.
                tab(title)
            }
        }
        // All faults appear in the one failure message.
        assertTrue("faults on the screens:\n" + faults.joinToString("\n"), faults.isEmpty())
    }

    /** The touches from each tab, by view id or by the text shown: "a > b" touches a, then b on the screen that a opens. */
    private val inTab = mapOf(
        "Home" to listOf("text:Post", "text:Groups"),
        "Discover" to listOf("text:@peer_", "text:See all", "appbar_search_button", "appbar_add_button", "text:Groups", "text:Media"),
        "Chat" to listOf("img_create > text:@peer_"),
        "More" to listOf("dashboard_settings > text:Profile settings", "dashboard_settings > text:Account settings", "text:Groups > text:Create",
            "text:Groups > text:My groups", "text:Leaderboards", "text:Membership > text:Learn more", "text:Trophy case > text:First post",
            "text:Notifications", "text:Interests", "text:People", "text:Media center > text:Community podcast", "text:Media center > text:Welcome"),
        "Profile" to listOf("appbar_more_button > text:Help", "appbar_add_button", "tokens", "followers_layout > text:Following", "text:Badges", "text:Stats"))

    /**
     * first() throws when no tab has this exact title.
     */
    private fun tab(title: String) {
        val bar = app.view("bottom_tab_layout") as TabLayout
        (0 until bar.tabCount).map { bar.getTabAt(it)!! }.first { it.text.toString() == title }.view.performClick()
        // Gives the tab's content 2 s of looper time to load.
        app.idle(2000)
    }

    /** Prints the screen's views and notes each control that is 0 px, off the screen or covered. */
    private fun check(name: String) {
        // The screenshot comes before the checks, so a screen with faults is still saved.
        app.shot("walk-$name")
        for (root in app.windows().distinct()) {
            // Each window is checked against its own size, in its own coordinates.
            val screen = Rect(0, 0, root.width, root.height)
            for (v in app.views(root)) {
                val box = box(v)
                val label = "$name: ${v.javaClass.simpleName}#${app.idName(v)}"
                println("WALK $label $box" + (if (v.isClickable) " *" else "") + ((v as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { " \"${it.take(30)}\"" } ?: ""))
                // Only clickable views with an id are judged, and the window root is skipped.
                if (!v.isClickable || v.id == View.NO_ID || v === root) continue
                // Zero size is checked first, then off-screen, then covering; a view that fails
                // one check gets only that fault.
                when {
                    v.width == 0 || v.height == 0 -> faults += "$label is ${v.width} x ${v.height} px"
                    !screen.contains(box) && !scrolls(v) -> faults += "$label at $box falls off the screen $screen"
                    // a control scrolled out of its list is reached by scrolling; one in view must be what a touch at its centre reaches
                    Rect().let { v.getGlobalVisibleRect(it) && it.contains(box.centerX(), box.centerY()) } -> touched(root, box.centerX(), box.centerY()).let { hit ->
                        if (hit != null && hit !== v && !isInside(hit, v) && !catchesClicks(hit)) faults += "$label is covered by ${hit.javaClass.simpleName}#${app.idName(hit)}"
                    }
                }
            }
        }
    }

    /** A plain view that draws nothing, laid over a field to take its touches (the country-code picker): not a cover. */
    private fun catchesClicks(v: View) = v.javaClass == View::class.java && v.background == null && v.hasOnClickListeners()

    /** The view's bounds in its window. */
    private fun box(v: View): Rect = IntArray(2).let { v.getLocationInWindow(it); Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

    /** Whether the view lies in a list or pane that scrolls it into view. */
    private fun scrolls(v: View): Boolean = generateSequence(v.parent as? View) { it.parent as? View }
        .any { it is RecyclerView || it is ScrollView || it is NestedScrollView || it is HorizontalScrollView || it is ViewPager || it is ViewPager2 }

    /**
     * True when parent is an ancestor of child, so a hit on a control's own child still counts as
     * reaching the control.
     */
    private fun isInside(child: View, parent: View): Boolean = generateSequence(child.parent as? View) { it.parent as? View }.any { it === parent }

    /** The view a touch at (x, y) of the window reaches first: the topmost shown clickable view under it, as touch dispatch finds it. */
    private fun touched(v: View, x: Int, y: Int): View? {
        // Hidden views, and views whose box misses the point, take no touch, and neither do their
        // children.
        if (!v.isShown || !box(v).contains(x, y)) return null
        // Children are tried from the highest z down, with ties going to the one drawn last: z 2
        // at index 3 scores 20003 and beats z 0 at index 9, which scores 9.
        if (v is ViewGroup) (0 until v.childCount).map { v.getChildAt(it) }.withIndex().sortedByDescending { (i, c) -> c.z * 10_000 + i }
            .firstNotNullOfOrNull { touched(it.value, x, y) }?.let { return it }
        // A view under the point that is not clickable yields null, so the search moves on to its
        // siblings or its parent.
        return v.takeIf { it.isClickable }
    }
}
