/*
 * Supplies the Cicerone screen that creates the activity wall fragment, and calls moveToTop on a
 * fragment.
 */
package app.dranevik.activity.wall

import androidx.fragment.app.Fragment
import app.dranevik.activity.wall.ui.ActivityWallFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

object ActivityWallScreens {

    // fragments

    fun Main() = FragmentScreen {
        ActivityWallFragment()
    }

    /**
     * Does nothing for any fragment other than the wall fragment.
     */
    fun MoveToTop(fragment: Fragment) {
        if (fragment is ActivityWallFragment) {
            fragment.moveToTop()
        }
    }
}
