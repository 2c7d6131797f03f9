/*
 * Loads portal onboarding for a fixed app ID into PortalOnboardingStore and exposes the stored
 * value as a flow read on the IO dispatcher.
 */
package app.dranevik.whitelabel.onboarding.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.whitelabel.onboarding.api.PortalOnboardingRepository
import app.dranevik.whitelabel.onboarding.api.PortalOnboardingStore
import app.dranevik.whitelabel.onboarding.api.request.PortalOnboardingRequest
import app.dranevik.whitelabel.onboarding.api.response.PortalOnboardingDto
import app.dranevik.whitelabel.onboarding.impl.network.OnboardAPI
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class PortalOnboardingRepositoryImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val store: PortalOnboardingStore,
    private val api: OnboardAPI
) : PortalOnboardingRepository {

    private companion object {
        /**
         * Used both in the request object and, as a string, as the argument to
         * loadPortalOnboarding.
         */
        @Deprecated("appId must be the one logged by the user")
        const val PORTAL_APP_ID = 76
    }

    override suspend fun load() = withContext(dispatchers.IO) {
        val request = PortalOnboardingRequest(PORTAL_APP_ID)
        // onStart runs portalOnboarding when collection begins, before any item is taken, so that
        // call is made once per load and comes before every save.
        api.loadPortalOnboarding(PORTAL_APP_ID.toString()).onStart {
            api.portalOnboarding(request)
        }.collect { store.save(it) }
    }

    override fun providePortalOnboarding(): Flow<PortalOnboardingDto> =
        store.load().flowOn(dispatchers.IO)
}
