/*
 * Returns the fragment it was given each time it is invoked.
 */
package app.dranevik.dialog

import androidx.fragment.app.Fragment

class ShareDialogSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
	override fun invoke(): Fragment {
	return fragment
	}
}
