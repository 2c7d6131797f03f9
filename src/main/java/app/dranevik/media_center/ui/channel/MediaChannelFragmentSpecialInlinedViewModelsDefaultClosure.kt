/*
 * Returns the fragment given at construction each time it is invoked.
 */
package app.dranevik.media_center.ui.channel

import androidx.fragment.app.Fragment

class MediaChannelFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment = fragment
}
