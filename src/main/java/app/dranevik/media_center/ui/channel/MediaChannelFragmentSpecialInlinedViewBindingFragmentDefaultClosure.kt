/*
 * Builds a FragmentChannelBinding from the fragment's existing root view.
 */
package app.dranevik.media_center.ui.channel

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import app.dranevik.media_center.databinding.FragmentChannelBinding

class MediaChannelFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {
  override fun invoke(fragment: Fragment): ViewBinding {
    // requireView throws when the fragment currently has no view, so call invoke only while that
    // view exists.
    val targetView = fragment.requireView()
    return FragmentChannelBinding.bind(targetView)
  }
}
