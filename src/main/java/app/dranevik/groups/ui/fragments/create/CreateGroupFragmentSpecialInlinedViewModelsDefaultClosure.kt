/*
 * Returns the same captured fragment each time it is invoked.
 */
package app.dranevik.groups.ui.fragments.create

import androidx.fragment.app.Fragment

class CreateGroupFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}
