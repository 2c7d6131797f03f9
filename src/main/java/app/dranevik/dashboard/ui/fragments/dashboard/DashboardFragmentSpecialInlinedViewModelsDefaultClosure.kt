/*
 * Returns the same captured fragment every time it is invoked.
 */
package app.dranevik.dashboard.ui.fragments.dashboard

import androidx.fragment.app.Fragment

class DashboardFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment): () -> Fragment {
    override fun invoke() = fragment
}
