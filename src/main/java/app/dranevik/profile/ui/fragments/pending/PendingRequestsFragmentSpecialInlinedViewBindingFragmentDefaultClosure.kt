/*
 * Builds the pending-requests view binding from a fragment's existing root view. It serves a
 * delegate that takes a (Fragment) -> binding function.
 */
package app.dranevik.profile.ui.fragments.pending

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import app.dranevik.profile.databinding.FlowMenuProfileFragmentPendingRequestsBinding

public class PendingRequestsFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> FlowMenuProfileFragmentPendingRequestsBinding {
    /**
     * requireView throws IllegalStateException before the fragment's view exists or after it is
     * destroyed, so this must run only while the view is alive.
     */
    override fun invoke(fragment: Fragment): FlowMenuProfileFragmentPendingRequestsBinding =
        FlowMenuProfileFragmentPendingRequestsBinding.bind(fragment.requireView())
}
