/*
 * Creates a profile by running the repository's create call inside the response handler's
 * proceedEvent, which returns the outcome as a Try. The result is then handed straight back to the
 * caller.
 */
package app.dranevik.auth.usecase

import app.dranevik.feature.profile.api.ProfileRepository
import app.dranevik.feature.profile.api.network.request.profile.ProfileCreateRequest
import app.dranevik.feature.profile.api.network.response.profile.ProfileCreateResponse
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try

import javax.inject.Inject

class ProfileUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val responseHandler: ResponseHandler
) {
    suspend fun createProfile(profile: ProfileCreateRequest): Try<ProfileCreateResponse> {
        return responseHandler.proceedEvent { profileRepository.create(profile) }
    }
}
