/*
 * Turns a network ProfileResponse into a Profile in two steps: dtoMapper converts the response
 * first, and entityMapper then builds the Profile from that intermediate result.
 */
package app.dranevik.feature.profile.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.profile.api.network.response.profile.ProfileResponse
import app.dranevik.feature.profile.model.Profile
import app.dranevik.feature.profile.usecase.cache.ProfileResponseMapper
import javax.inject.Inject

class ProfileMapper @Inject constructor(
    private val dtoMapper: ProfileResponseMapper,
    private val entityMapper: ProfileEntityMapper
) : SingleMapper<ProfileResponse, Profile> {

    override fun invoke(from: ProfileResponse): Profile =
        entityMapper(dtoMapper(from))
}
