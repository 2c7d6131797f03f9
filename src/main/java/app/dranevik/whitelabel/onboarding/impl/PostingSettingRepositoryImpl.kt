/*
 * Syncs stored posting settings with the server for the app that the app-info source reports.
 * load, on the IO dispatcher, sends a live call for PostingSettings, then saves each streamed DTO.
 * providePostingSettings reads from that same store.
 */
package app.dranevik.whitelabel.onboarding.impl

import app.dranevik.core.AppInfoSource
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.core.whitelabel.LiveDto
import app.dranevik.whitelabel.onboarding.api.PostingSettingRepository
import app.dranevik.whitelabel.onboarding.api.PostingSettingStore
import app.dranevik.whitelabel.onboarding.impl.network.OnboardAPI
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

internal class PostingSettingRepositoryImpl @Inject constructor(
    private val dispatcher: CoroutineDispatchers,
    private val postingSettingStore: PostingSettingStore,
    private val appInfoSource: AppInfoSource,
    private val api: OnboardAPI
) : PostingSettingRepository {

    override suspend fun load() = withContext(dispatcher.IO) {
        // collectLatest cancels an unfinished sync when a newer app info arrives, so stale
        // settings stop being saved; load returns only once appInfo completes.
        appInfoSource.appInfo.collectLatest { appInfo ->

            api.live(
                LiveDto(
                    appInfo.appId,
                    app.dranevik.core.whitelabel.Settings.PostingSettings,
                    1
                )
            )
            api
                .loadPostingSetting(appInfo.appId.toString())
                .collect { postingSettingDto ->
                    postingSettingStore.save(postingSettingDto)
                }
        }
    }

    /**
     * flowOn moves only the store's upstream reads onto IO; collectors keep their own context.
     */
    override fun providePostingSettings() =
        postingSettingStore
            .load()
            .flowOn(dispatcher.IO)
}
