/*
 * Supplies the fragment it was constructed with each time it is invoked.
 */
package app.dranevik.media_center.ui.channels

import androidx.fragment.app.Fragment

class ChannelsFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
