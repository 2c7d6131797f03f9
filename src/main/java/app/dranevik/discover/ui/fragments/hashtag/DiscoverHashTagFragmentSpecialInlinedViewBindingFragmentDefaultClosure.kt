/*
 * Default binding factory that binds the generated hashtag layout binding to the fragment's
 * existing root view.
 */
package app.dranevik.discover.ui.fragments.hashtag

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.dranevik.discover.databinding.FragmentHashTagDiscoverBinding

class DiscoverHashTagFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> FragmentHashTagDiscoverBinding {
    override fun invoke(fragment: Fragment): FragmentHashTagDiscoverBinding {
        // requireView throws IllegalStateException before the fragment's view exists or after it
        // is destroyed.
        return FragmentHashTagDiscoverBinding.bind(fragment.requireView())
    }
}
