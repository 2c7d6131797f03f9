/*
 * Submits a profile edit on the IO dispatcher through the response handler, then updates local
 * state from the response before returning a Profile. The response is mapped once to an entity,
 * which feeds both the cache update and the UI model. The account handle is read straight from the
 * response.
 */
package app.dranevik.feature.profile.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.profile.api.ProfileRepository
import app.dranevik.feature.profile.api.network.request.profile.ProfileEditRequest
import app.dranevik.feature.profile.model.Profile
import app.dranevik.feature.profile.usecase.EditProfileUseCase
import app.dranevik.feature.profile.usecase.cache.ProfileDao
import app.dranevik.feature.profile.usecase.cache.ProfileResponseMapper
import app.dranevik.feature.profile.usecase.mapper.ProfileEntityMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try

import javax.inject.Inject

import kotlinx.coroutines.withContext

internal class EditProfileUseCaseImpl @Inject constructor(
    private val repository: ProfileRepository,
    private val dispatchers: CoroutineDispatchers,
    private val profileDao: ProfileDao,
    private val accountSource: AccountSource,
    private val responseHandler: ResponseHandler,
    private val dtoMapper: ProfileResponseMapper,
    private val uiMapper: ProfileEntityMapper
) : EditProfileUseCase {

    override suspend fun invoke(request: ProfileEditRequest): Try<Profile> =
        withContext(dispatchers.IO) {
            responseHandler.proceedEvent { repository.edit(request) }.map {
                val entity = dtoMapper.invoke(it)
                // A null handle in the response is stored as an empty string rather than skipped.
                accountSource.updateHandle(it.handle ?: "")
                // The cache gets the same entity that the returned Profile is built from.
                profileDao.update(entity)
                uiMapper.invoke(entity)
            }
        }
}
