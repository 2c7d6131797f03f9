/*
 * Returns the captured fragment on every call, for use where a () -> Fragment owner producer is
 * expected.
 */
package app.dranevik.profile.ui.fragments.pending

import androidx.fragment.app.Fragment

public class PendingRequestsFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
