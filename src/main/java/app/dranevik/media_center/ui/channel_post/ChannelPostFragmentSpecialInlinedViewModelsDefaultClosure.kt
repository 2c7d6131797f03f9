/*
 * Returns the fragment it was built with each time it is invoked, so the owner is read lazily.
 */
package app.dranevik.media_center.ui.channel_post

import androidx.fragment.app.Fragment

/**
 * FragmentProducer for the ChannelPostFragment.
 */
class ChannelPostFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
  override fun invoke(): Fragment {
    return fragment
  }
}
