/*
 * Zero-argument producer that returns the fragment it was built with.
 */
package app.dranevik.profile.ui.fragments.settings

import androidx.fragment.app.Fragment

class ProfileSettingsFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
