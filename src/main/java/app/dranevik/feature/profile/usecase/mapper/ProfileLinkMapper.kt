/*
 * Builds the model for one entry in the link-profile list from a profile response. Name and image
 * default to empty.
 */
package app.dranevik.feature.profile.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.profile.api.network.response.profile.ProfileResponse
import app.dranevik.feature.profile.model.ProfileLinkModel
import javax.inject.Inject

internal class ProfileLinkMapper @Inject constructor() : SingleMapper<ProfileResponse, ProfileLinkModel> {

    override fun invoke(from: ProfileResponse) = from.let {
        // Every item starts with isLinked false; this mapper reads no linked state from the
        // response.
        ProfileLinkModel(
            accountId = it.accountId,
            name = it.userName.orEmpty(),
            imageUrl = it.image.orEmpty(),
            isLinked = false
        )
    }
}
