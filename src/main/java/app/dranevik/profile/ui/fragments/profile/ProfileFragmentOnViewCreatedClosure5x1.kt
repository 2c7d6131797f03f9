/*
 * Flow collector that renders each emitted ProfilePhotoDto through the fragment's
 * renderOnboarding, so the onboarding view follows the latest value.
 */
package app.dranevik.profile.ui.fragments.profile

import app.dranevik.whitelabel.onboarding.api.response.ProfilePhotoDto

import kotlinx.coroutines.flow.FlowCollector

internal class ProfileFragmentOnViewCreatedClosure5x1(private val fragment: ProfileFragment) :
    FlowCollector<ProfilePhotoDto> {
    override suspend fun emit(value: ProfilePhotoDto) {
        fragment.renderOnboarding(value)
    }
}
