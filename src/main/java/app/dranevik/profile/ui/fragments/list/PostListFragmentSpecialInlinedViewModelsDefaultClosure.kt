/*
 * Owner producer for the view model lazy; returns the given fragment.
 */
package app.dranevik.profile.ui.fragments.list

import androidx.fragment.app.Fragment

class PostListFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
