/*
 * Collects a flow of ProfileSettingsWhitelabel values by storing each one on the fragment.
 */
package app.dranevik.dashboard.ui.fragments.dashboard

import app.dranevik.whitelabel.onboarding.model.profile.ProfileSettingsWhitelabel

import kotlinx.coroutines.flow.FlowCollector

internal class DashboardFragmentOnViewCreatedClosure3x1(private val fragment: DashboardFragment) :
    FlowCollector<ProfileSettingsWhitelabel> {
    override suspend fun emit(value: ProfileSettingsWhitelabel) {
        // Overwrites on each emission, so the latest value wins.
        fragment.profileSettingsWhitelabel = value
    }
}
