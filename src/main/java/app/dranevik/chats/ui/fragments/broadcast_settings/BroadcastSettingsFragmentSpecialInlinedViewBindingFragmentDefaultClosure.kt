/*
 * Turns a fragment into its broadcast settings view binding by binding the fragment's existing
 * root view.
 */
package app.dranevik.chats.ui.fragments.broadcast_settings

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.dranevik.chats.databinding.FragmentBroadcastSettingsBinding

/**
 * Factory function for view binding.
 */
class BroadcastSettingsFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {
    /**
     * requireView throws before the fragment's view exists.
     */
    override fun invoke(fragment: Fragment): ViewBinding = FragmentBroadcastSettingsBinding.bind(fragment.requireView())
}
