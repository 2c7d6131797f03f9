/*
 * Sends the account's tag groups by passing the request list unchanged to repository.updateTags
 * inside responseHandler.proceedEvent.
 */
package app.dranevik.feature.profile.usecase.impl

import app.dranevik.feature.profile.api.AccountRepository
import app.dranevik.feature.profile.api.network.request.account.TagGroupRequest
import app.dranevik.feature.profile.usecase.UpdateTagsUseCase
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject

internal class UpdateTagsUseCaseImpl @Inject constructor(
    private val repository: AccountRepository,
    private val responseHandler: ResponseHandler,
) : UpdateTagsUseCase {

    /**
     * The String result is returned without mapping, and an empty list is forwarded like any
     * other.
     */
    override suspend fun invoke(request: List<TagGroupRequest>): Try<String> = responseHandler
        .proceedEvent { repository.updateTags(request) }
}
