/*
 * Binds the share dialog layout to a fragment's existing root view.
 */
package app.dranevik.dialog

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import app.dranevik.dialog.databinding.DialogLayoutShareBinding

class ShareDialogSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {
	/**
	 * requireView throws when it is called before the fragment's view exists.
	 */
	override fun invoke(fragment: Fragment): ViewBinding =
	DialogLayoutShareBinding.bind(fragment.requireView()) as ViewBinding
}
