/*
 * Binds FragmentChannelsBinding to the fragment's existing root view; requireView throws if the
 * fragment has no view at that moment.
 */
package app.dranevik.media_center.ui.channels

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.dranevik.media_center.databinding.FragmentChannelsBinding

class ChannelsFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding = FragmentChannelsBinding.bind(fragment.requireView())
}
