/*
 * Changes the user's password. It sends the old and new passwords with the email to the profile
 * repository, and the response handler wraps the result into a Try of String.
 */
package app.dranevik.feature.profile.usecase.impl

import app.dranevik.feature.profile.api.ProfileRepository
import app.dranevik.feature.profile.api.network.request.profile.ChangePasswordRequest
import app.dranevik.feature.profile.usecase.ChangePasswordUseCase
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try

import javax.inject.Inject

internal class ChangePasswordUseCaseImpl @Inject constructor(
    private val repository: ProfileRepository,
    private val responseHandler: ResponseHandler
) : ChangePasswordUseCase {

    override suspend fun invoke(
        oldPassword: String,
        newPassword: String,
        email: String
    ): Try<String> {
        // The arguments are passed by position, so they must stay in the order old password, new
        // password, email.
        val request = ChangePasswordRequest(oldPassword, newPassword, email)
        return responseHandler.proceedEvent {
            repository.changePassword(request)
        }
    }
}
