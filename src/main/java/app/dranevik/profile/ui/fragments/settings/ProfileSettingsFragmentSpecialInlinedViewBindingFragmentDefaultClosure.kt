/*
 * Binding factory that binds FlowMenuProfileFragmentSettingsBinding to the fragment's existing
 * view. requireView throws IllegalStateException when the fragment has no view.
 */
package app.dranevik.profile.ui.fragments.settings

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import app.dranevik.profile.databinding.FlowMenuProfileFragmentSettingsBinding

class ProfileSettingsFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment) =
        FlowMenuProfileFragmentSettingsBinding.bind(fragment.requireView())
}
