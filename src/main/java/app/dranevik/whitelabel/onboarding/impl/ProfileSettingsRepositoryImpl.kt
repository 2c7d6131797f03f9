/*
 * Syncs stored profile settings with the server for each app info emitted. load sends a live call
 * for ProfileSettings on IO, then passes every streamed DTO to the store.
 * provideProfileConfiguration exposes that store's contents.
 */
package app.dranevik.whitelabel.onboarding.impl

import app.dranevik.core.AppInfoSource
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.core.whitelabel.LiveDto
import app.dranevik.whitelabel.onboarding.api.ProfileSettingsRepository
import app.dranevik.whitelabel.onboarding.api.ProfileSettingsStore
import app.dranevik.whitelabel.onboarding.impl.network.OnboardAPI
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

internal class ProfileSettingsRepositoryImpl @Inject constructor(
    private val dispatcher: CoroutineDispatchers,
    private val profileSettingsStore: ProfileSettingsStore,
    private val appInfoSource: AppInfoSource,
    private val api: OnboardAPI
) : ProfileSettingsRepository {

    override suspend fun load() = withContext(dispatcher.IO) {
            // With collectLatest, a new app info cancels the live call or settings stream still
            // running for the previous one.
            appInfoSource.appInfo.collectLatest { appInfo ->

                api.live(
                    LiveDto(
                        appInfo.appId,
                        app.dranevik.core.whitelabel.Settings.ProfileSettings,
                        1
                    )
                )
                // Each emitted DTO is saved as it arrives, so the store can hold partial results
                // if the stream fails midway.
                api
                    .loadProfileSettings(appInfo.appId.toString())
                    .collect(profileSettingsStore::save)
            }
        }


    /**
     * Reading goes to the store, not the API, so it returns saved data without starting a sync.
     */
    override fun provideProfileConfiguration() =
        profileSettingsStore
            .load()
            .flowOn(dispatcher.IO)
}
