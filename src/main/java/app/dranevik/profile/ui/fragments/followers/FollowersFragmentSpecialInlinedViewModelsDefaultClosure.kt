/*
 * Returns the same captured Fragment every time it is invoked.
 */
package app.dranevik.profile.ui.fragments.followers

import androidx.fragment.app.Fragment

class FollowersFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
