/*
 * Binds the dashboard layout to a fragment's existing root view.
 */
package app.dranevik.dashboard.ui.fragments.dashboard

import androidx.fragment.app.Fragment

import app.dranevik.dashboard.databinding.FeatureDashboardFragmentBinding

class DashboardFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> FeatureDashboardFragmentBinding {
    /**
     * requireView throws if the fragment has no view yet.
     */
    override fun invoke(fragment: Fragment): FeatureDashboardFragmentBinding = FeatureDashboardFragmentBinding.bind(fragment.requireView())
}
