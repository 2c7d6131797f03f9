package app.dranevik.groups.ui.fragments.group

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment that owns the view models.
 */
class GroupFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    /**
     * Always returns the same fragment, which becomes the default view model store owner.
     */
    override fun invoke() = fragment
}
