/*
 * Returns the fragment given at construction, the same instance on every call.
 */
package app.dranevik.groups.ui.fragments.edit

import androidx.fragment.app.Fragment

class EditGroupViewModelsFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
