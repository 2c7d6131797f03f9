/*
 * Supplier that returns the same Fragment passed at construction on every call.
 */
package app.dranevik.profile.ui.fragments.profile

import androidx.fragment.app.Fragment

class ProfileFragmentSpecialInlinedViewModelsDefaultClosure(private val owner: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return owner
    }
}
