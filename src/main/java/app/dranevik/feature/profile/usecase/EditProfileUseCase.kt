/*
 * Contract that sends a ProfileEditRequest and returns the resulting Profile wrapped in Try.
 * Callers build the request before invoking it.
 */
package app.dranevik.feature.profile.usecase

import app.dranevik.feature.profile.api.network.request.profile.ProfileEditRequest
import app.dranevik.feature.profile.model.Profile
import app.dranevik.network.Try

fun interface EditProfileUseCase {
    suspend operator fun invoke(request: ProfileEditRequest): Try<Profile>
}
