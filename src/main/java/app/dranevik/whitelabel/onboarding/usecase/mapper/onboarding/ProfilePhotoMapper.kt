/*
 * Converts a ProfilePhotoDto into the domain ProfilePhoto. It copies the preset avatars and the
 * profile image as they are, and renames the two switches allowAvatars and enablePhoto to
 * isAllowAvatars and isEnablePhoto.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper.onboarding

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.onboarding.api.response.ProfilePhotoDto
import app.dranevik.whitelabel.onboarding.model.onboarding.ProfilePhoto

import javax.inject.Inject

class ProfilePhotoMapper @Inject constructor() : SingleMapper<ProfilePhotoDto, ProfilePhoto> {

    override fun invoke(from: ProfilePhotoDto) =
        with(from) {
            ProfilePhoto(
                isAllowAvatars = allowAvatars,
                isEnablePhoto = enablePhoto,
                preSetAvatars = preSetAvatars,
                profileImage = profileImage
            )
        }
}
