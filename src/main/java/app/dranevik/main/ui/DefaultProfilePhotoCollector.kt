/*
 * Caches the emitted photo's profileImage on the fragment as its default avatar, which
 * ProfilePictureCollector loads when a profile lacks an image URL; null clears it.
 */
package app.dranevik.main.ui

import app.dranevik.whitelabel.onboarding.api.response.ProfilePhotoDto
import kotlinx.coroutines.flow.FlowCollector

class DefaultProfilePhotoCollector(private val fragment: MainFragment) : FlowCollector<ProfilePhotoDto?> {
    override suspend fun emit(value: ProfilePhotoDto?) {
        fragment.defaultProfilePhoto = value?.profileImage
    }
}
