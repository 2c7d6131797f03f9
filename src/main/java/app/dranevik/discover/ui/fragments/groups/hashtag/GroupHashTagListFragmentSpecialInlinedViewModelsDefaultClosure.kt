/*
 * Returns the fragment it was built with on every call.
 */
package app.dranevik.discover.ui.fragments.groups.hashtag

import androidx.fragment.app.Fragment

class GroupHashTagListFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
