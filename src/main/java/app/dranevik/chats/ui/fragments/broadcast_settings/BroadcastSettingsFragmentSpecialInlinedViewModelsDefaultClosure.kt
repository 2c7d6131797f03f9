/*
 * Returns the same fragment it was built with on every call.
 */
package app.dranevik.chats.ui.fragments.broadcast_settings

import androidx.fragment.app.Fragment

class BroadcastSettingsFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
