/*
 * Producer that returns the same captured fragment on every call.
 */
package app.dranevik.media_center.ui.dashboard

import androidx.fragment.app.Fragment

class MediaDashboardFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
