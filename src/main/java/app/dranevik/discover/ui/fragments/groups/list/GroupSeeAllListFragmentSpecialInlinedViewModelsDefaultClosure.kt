/*
 * Returns the same captured fragment on every call, acting as a no-argument fragment producer.
 */
package app.dranevik.discover.ui.fragments.groups.list

import androidx.fragment.app.Fragment

class GroupSeeAllListFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
