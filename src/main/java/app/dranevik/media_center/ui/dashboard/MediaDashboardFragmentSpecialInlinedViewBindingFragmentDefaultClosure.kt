/*
 * Creates FragmentMediaBinding from the fragment's existing root view; requireView throws if
 * called before the view is created or after it is destroyed.
 */
package app.dranevik.media_center.ui.dashboard

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import app.dranevik.media_center.databinding.FragmentMediaBinding

class MediaDashboardFragmentSpecialInlinedViewBindingFragmentDefaultClosure : Function1<Fragment, ViewBinding> {
    override fun invoke(fragment: Fragment): ViewBinding {
        return FragmentMediaBinding.bind(fragment.requireView())
    }
}
