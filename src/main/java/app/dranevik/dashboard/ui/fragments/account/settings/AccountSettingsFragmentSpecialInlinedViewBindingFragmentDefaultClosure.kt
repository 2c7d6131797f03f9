/*
 * Builds the account settings view binding from a fragment's existing root view.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import app.dranevik.dashboard.databinding.FragmentAccountSettingsBinding

class AccountSettingsFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {
	override fun invoke(fragment: Fragment): ViewBinding {
		// requireView throws if the fragment has no view yet, so this must run only after its view
		// exists.
		return FragmentAccountSettingsBinding.bind(fragment.requireView())
	}

}
