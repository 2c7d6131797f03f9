/*
 * Binding factory that binds the fragment's already inflated root view, so it must run only after
 * the view exists, or requireView throws.
 */
package app.dranevik.discover.ui.fragments.main

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.dranevik.discover.databinding.FragmentDiscoverBinding

class DiscoverFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> FragmentDiscoverBinding {
    override fun invoke(fragment: Fragment): FragmentDiscoverBinding {
        return FragmentDiscoverBinding.bind(fragment.requireView())
    }
}
