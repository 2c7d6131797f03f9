/*
 * Builds the posts-layout binding from a fragment's existing view, exposed as a plain function.
 */
package app.dranevik.profile.ui.fragments.media

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import app.dranevik.profile.databinding.FlowMenuProfileFragmentPostsBinding

class MediaFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {
    /**
     * requireView throws if the fragment has no view at call time.
     */
    override fun invoke(fragment: Fragment): ViewBinding =
        FlowMenuProfileFragmentPostsBinding.bind(fragment.requireView())
}
