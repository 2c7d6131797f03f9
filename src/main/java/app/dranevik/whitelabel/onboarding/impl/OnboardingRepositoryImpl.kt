/*
 * Fetches onboarding data from the network for the current app ID into OnboardStore. It also
 * exposes the stored onboarding, or only its profile photo part, as flows read on the IO
 * dispatcher.
 */
package app.dranevik.whitelabel.onboarding.impl

import app.dranevik.core.AppInfoSource
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.core.whitelabel.LiveDto
import app.dranevik.core.whitelabel.Settings
import app.dranevik.whitelabel.onboarding.api.OnboardStore
import app.dranevik.whitelabel.onboarding.api.OnboardingRepository
import app.dranevik.whitelabel.onboarding.api.response.OnboardDto
import app.dranevik.whitelabel.onboarding.api.response.ProfilePhotoDto
import app.dranevik.whitelabel.onboarding.impl.network.OnboardAPI
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class OnboardingRepositoryImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val appInfoSource: AppInfoSource,
    private val store: OnboardStore,
    private val api: OnboardAPI
) : OnboardingRepository {

    override suspend fun load() = withContext(dispatchers.IO) {
        // collectLatest cancels the block still running for an earlier app info when a new one
        // arrives, so only the latest app ID finishes its save; load does not return until appInfo
        // completes.
        appInfoSource.appInfo.collectLatest { info ->
            val request = LiveDto(info.appId, Settings.Onboarding, 1)
            api.live(request)
            // The live call is made first, then every item the load flow emits is saved in turn.
            api.load(info.appId.toString()).collect { store.save(it) }
        }
    }

    override fun provideOnboarding(): Flow<OnboardDto> = store.load().flowOn(dispatchers.IO)

    override fun provideAvatarList(): Flow<ProfilePhotoDto> =
        store.load().map { it.profilePhotoDto }.flowOn(dispatchers.IO)
}
