/*
 * Supplies the captured fragment itself when a view model owner is asked for.
 */
package app.dranevik.profile.ui.fragments.followings

import androidx.fragment.app.Fragment

class FollowingsFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
