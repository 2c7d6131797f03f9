/*
 * Returns the fragment it was built with and serves as a fixed owner producer.
 */
package app.dranevik.chats.ui.fragments.compose_broadcast

import androidx.fragment.app.Fragment

class ComposeBroadcastFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
