package app.dranevik.discover.ui.fragments.groups.search

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the view-model owner.
 */
class GroupSearchListFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> Fragment {
    /**
     * The fragment is its own owner, so the view model lives with this fragment, not its activity.
     */
    override fun invoke(): Fragment = fragment
}
