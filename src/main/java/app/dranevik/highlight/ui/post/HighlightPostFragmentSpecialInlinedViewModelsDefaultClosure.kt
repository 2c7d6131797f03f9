/*
 * Acts as a no-argument producer that returns the same captured fragment on every call.
 */
package app.dranevik.highlight.ui.post

import androidx.fragment.app.Fragment

class HighlightPostFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
