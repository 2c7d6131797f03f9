/*
 * Creates the FragmentEpisodesBinding from the fragment's current root view; requireView throws if
 * the view does not exist yet or has been destroyed.
 */
package app.dranevik.media_center.ui.episodes

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import app.dranevik.media_center.databinding.FragmentEpisodesBinding

class EpisodesFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        return FragmentEpisodesBinding.bind(fragment.requireView())
    }
}
