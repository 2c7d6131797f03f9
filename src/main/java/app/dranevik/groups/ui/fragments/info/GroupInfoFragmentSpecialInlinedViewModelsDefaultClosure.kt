/*
 * Owner producer that always returns the fragment it was built with.
 */
package app.dranevik.groups.ui.fragments.info

import androidx.fragment.app.Fragment

class GroupInfoFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}
