package app.dranevik.dashboard.ui.fragments.dashboard

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import app.dranevik.dashboard.databinding.FeatureDashboardFragmentBinding

class DashboardFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {
    /**
     * requireView() throws if the fragment has no view yet, so this is valid only between view
     * creation and destruction.
     */
    override fun invoke(fragment: Fragment): ViewBinding = FeatureDashboardFragmentBinding.bind(fragment.requireView())
}
