/*
 * Returns the fragment captured at construction every time it is invoked.
 */
package app.dranevik.dialog.ui.selection

import androidx.fragment.app.Fragment

class ChatSelectionFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
