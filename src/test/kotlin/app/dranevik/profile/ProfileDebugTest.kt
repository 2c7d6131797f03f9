package app.dranevik.profile

import android.view.View
import android.view.ViewGroup
import app.dranevik.AppRun
import app.dranevik.app.App
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class)
class ProfileDebugTest {
    private val app = AppRun()

    private fun dump(v: View, d: String = "") {
        val loc = IntArray(2); v.getLocationOnScreen(loc)
        println("DUMP $d${v.javaClass.simpleName} ${app.idName(v)} vis=${v.visibility} shown=${v.isShown} ${loc[0]},${loc[1]} ${v.width}x${v.height} ${(v as? android.widget.TextView)?.text ?: ""}")
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).forEach { dump(g.getChildAt(it), "$d  ") } }
    }

    @Test
    fun follow() {
        val other = app.newAccount("Olga")
        val me = app.newAccount()
        app.Peer(other).emit("account.follow", AppRun.json("followingAccountId" to me.accountId, "isFollow" to true))
        app.Peer(other).emit("post.create", AppRun.json("text" to "Thanks @${me.handle} for the tip", "post_type" to "post"))
        app.signIn(me)
        app.clickText("Profile", wait = 1500)
        app.untilShows("@${me.handle}")
        app.idle(3000)
        val mf = app.fragments().filterIsInstance<app.dranevik.profile.ui.fragments.mentions.MentionsFragment>()
        println("MENTIONS ${mf.map { it.viewModel.container.stateFlow.value.posts.size }}")
        dump(app.view("viewpager"))
        println("NODES ${app.composeNodes().map { app.nodeText(it) + " " + it.boundsInRoot }}")
        app.shot("dbg-mentions")
        app.until("follower count") { app.byId("tv_follower_count").any { (it as android.widget.TextView).text == "1" } }
        app.click("followers_layout")
        app.waitFor("MyUsersFragment")
        app.untilShows(other.name)
        app.clickText(other.name, wait = 3000)
        val f = app.fragment<app.dranevik.profile.ui.fragments.profile.ProfileFragment>()
        println("STATE1 ${f.vm.container.stateFlow.value.accountId}")
        return
        app.click("btn_follow", wait = 3000)
        println("STATE2 ${f.vm.container.stateFlow.value}")
        println("TEXTS ${app.texts()}")
    }

    @Test
    fun selfActions() {
        val me = app.newAccount()
        app.Peer(me).emit("profile.create", AppRun.json("handle" to "second_${me.handle.takeLast(8)}", "userName" to "Second Me"))
        app.signIn(me)
        app.clickText("Profile", wait = 1500)
        app.untilShows("@${me.handle}")
        app.click("appbar_more_button")
        app.windows().drop(1).forEach { dump(it) }
        app.back()
        app.click("user_name", wait = 2000)
        app.windows().drop(1).forEach { dump(it) }
    }
}
