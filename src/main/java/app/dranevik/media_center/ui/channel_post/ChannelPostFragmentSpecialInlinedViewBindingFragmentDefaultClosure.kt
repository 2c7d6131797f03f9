/*
 * Builds the FragmentChannelPostBinding from the fragment's current root view. requireView throws
 * if it is called before the view exists or after it is destroyed.
 */
package app.dranevik.media_center.ui.channel_post

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import app.dranevik.media_center.databinding.FragmentChannelPostBinding

/**
 * ViewBinding factory for the ChannelPostFragment.
 */
class ChannelPostFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (
    Fragment
) -> ViewBinding {
  override fun invoke(fragment: Fragment): ViewBinding {
    return FragmentChannelPostBinding.bind(fragment.requireView())
  }
}
