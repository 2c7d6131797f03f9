/*
 * Owner producer for a view model lookup that returns the captured fragment itself.
 */
package app.dranevik.activity.wall.ui

import androidx.fragment.app.Fragment

class ActivityWallFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
