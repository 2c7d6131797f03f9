/*
 * Sends an email change to the repository on the IO dispatcher, passes the call through the
 * response handler, and turns the response into a Profile. Unlike the profile edit path, it writes
 * nothing to the cache or the account source.
 */
package app.dranevik.feature.profile.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.profile.api.ProfileRepository
import app.dranevik.feature.profile.model.Profile
import app.dranevik.feature.profile.usecase.EditEmailUseCase
import app.dranevik.feature.profile.usecase.cache.ProfileResponseMapper
import app.dranevik.feature.profile.usecase.mapper.ProfileEntityMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try

import javax.inject.Inject

import kotlinx.coroutines.withContext

internal class EditEmailUseCaseImpl @Inject constructor(
    private val repository: ProfileRepository,
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val dtoMapper: ProfileResponseMapper,
    private val uiMapper: ProfileEntityMapper
) : EditEmailUseCase {

    override suspend fun invoke(email: String): Try<Profile> = withContext(dispatchers.IO) {
        responseHandler.proceedEvent { repository.editEmail(email) }.map {
            // The mapping runs in two steps: the response becomes an entity first, and only the
            // entity is turned into the UI model.
            val entity = dtoMapper.invoke(it)
            uiMapper.invoke(entity)
        }
    }
}
