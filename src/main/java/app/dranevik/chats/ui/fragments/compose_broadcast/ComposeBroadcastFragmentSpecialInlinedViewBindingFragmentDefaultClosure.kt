/*
 * Builds the screen's view binding from the fragment's root view; requireView throws if called
 * before the view exists or after it is destroyed.
 */
package app.dranevik.chats.ui.fragments.compose_broadcast

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.dranevik.chats.databinding.FragmentComposeBroadcastBinding

class ComposeBroadcastFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        return FragmentComposeBroadcastBinding.bind(fragment.requireView())
    }
}
