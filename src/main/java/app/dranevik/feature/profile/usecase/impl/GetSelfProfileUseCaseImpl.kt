/*
 * Loads the signed-in user's own profile on the IO dispatcher and stores its handle back into the
 * account source. An account id is first chosen from the flavor and app id. The repository read
 * then runs through the response handler, which yields a Try. Inside its map, the first element of
 * the response is converted by the response mapper and then by the entity mapper into the returned
 * Profile.
 */
package app.dranevik.feature.profile.usecase.impl

import app.dranevik.core.AppConfig
import app.dranevik.core.AppInfoSource
import app.dranevik.core.Flavor
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.core.getFlavor
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.profile.api.ProfileRepository
import app.dranevik.feature.profile.model.Profile
import app.dranevik.feature.profile.usecase.GetSelfProfileUseCase
import app.dranevik.feature.profile.usecase.cache.ProfileResponseMapper
import app.dranevik.feature.profile.usecase.mapper.ProfileEntityMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

import timber.log.Timber

class GetSelfProfileUseCaseImpl @Inject constructor (
    private val repository: ProfileRepository,
    private val responseHandler: ResponseHandler,
    private val dtoMapper: ProfileResponseMapper,
    private val uiMapper: ProfileEntityMapper,
    private val dispatchers: CoroutineDispatchers,
    private val accountSource: AccountSource,
    private val appConfig: AppConfig,
    private val appInfoSource: AppInfoSource
) : GetSelfProfileUseCase {

    override suspend fun invoke(): Try<Profile> =
        withContext(dispatchers.IO) {
            // The portal account id is used only when the flavor is DRANEVIK_PORTAL and the app id
            // is 76; any other flavor or app id falls back to the regular account id.
            val accountId = if (appConfig.getFlavor() == Flavor.DRANEVIK_PORTAL && appInfoSource.appId == 76L) {
                Timber.tag("PortalDebug").d("Portal AccountId -> ${accountSource.portalAccountId}")
                accountSource.portalAccountId
            } else {
                Timber.tag("PortalDebug").d("Blue AccountId -> ${accountSource.accountId}")
                accountSource.accountId
            }

            // Only the first emission of the repository flow is awaited, so later emissions are
            // never observed by this call.
            responseHandler.proceedEvent {
                repository.read(accountId = accountId).first()
            }.map {
                // Only the first element of the read result is used, and the two mappers must run
                // in this order: response to entity, then entity to Profile.
                val profile = uiMapper(dtoMapper(it.first()))
                // This repeats the portal check on purpose: in the portal case both the portal
                // handle and the regular handle are updated, while in every other case only the
                // regular handle is updated.
                if (appConfig.getFlavor() == Flavor.DRANEVIK_PORTAL && appInfoSource.appId == 76L) {
                    accountSource.updatePortalHandle(profile.handle)
                }
                accountSource.updateHandle(profile.handle)

                profile
            }
        }

}
