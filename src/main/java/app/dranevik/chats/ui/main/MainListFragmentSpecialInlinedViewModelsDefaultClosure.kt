/*
 * Zero-argument function that always returns the fragment it was constructed with.
 */
package app.dranevik.chats.ui.main

import androidx.fragment.app.Fragment

class MainListFragmentSpecialInlinedViewModelsDefaultClosure(
    private val receiver: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = receiver
}
