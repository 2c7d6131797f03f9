/*
 * Defines Cicerone navigation screens for a router to open: fragment screens for the splash and
 * the app list, and an activity screen that builds an intent for HostActivity from the context it
 * is given.
 */
package app.dranevik.ui

import android.content.Intent
import app.dranevik.portal.ui.fragment.list.AppListFragment
import app.dranevik.ui.splash.SplashFragment
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen

object SplashScreens {

    fun SplashScreen() = FragmentScreen {
        SplashFragment()
    }

    fun HostActivity() = ActivityScreen {
        Intent(it, HostActivity::class.java).apply {
            // Adds the clear-task flag to the launch intent before the router starts HostActivity.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
    }

    fun AppListScreen() = FragmentScreen {
        AppListFragment()
    }
}
