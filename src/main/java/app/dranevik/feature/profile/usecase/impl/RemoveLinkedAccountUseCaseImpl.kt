/*
 * Deletes one linked account by its own id, not by the signed-in account id, and returns the
 * server's string result wrapped in a Try from the response handler.
 */
package app.dranevik.feature.profile.usecase.impl

import app.dranevik.feature.profile.api.ProfileRepository
import app.dranevik.feature.profile.usecase.RemoveLinkedAccountUseCase
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject

internal class RemoveLinkedAccountUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: ProfileRepository,
) : RemoveLinkedAccountUseCase {
    override suspend fun invoke(linkedAccountId: Long): Try<String> =
        responseHandler.proceedEvent { repository.removeLinkedAccount(linkedAccountId) }
}
