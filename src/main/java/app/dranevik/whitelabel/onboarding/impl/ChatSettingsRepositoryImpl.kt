/*
 * Loads the chat settings of the current app from the network into a local store and exposes that
 * store as a flow. load() follows the app info stream. For each app info it calls api.live with
 * the ChatSetting kind, then passes each loaded value to chatSettingStore.save.
 * provideChatSettings reads only from the store and makes no network call.
 */
package app.dranevik.whitelabel.onboarding.impl

import app.dranevik.core.AppInfoSource
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.core.whitelabel.LiveDto
import app.dranevik.core.whitelabel.Settings
import app.dranevik.whitelabel.onboarding.api.ChatSettingRepository
import app.dranevik.whitelabel.onboarding.api.ChatSettingStore
import app.dranevik.whitelabel.onboarding.api.response.chatsettings.WhiteLabelChatSettingDto
import app.dranevik.whitelabel.onboarding.impl.network.OnboardAPI
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

internal class ChatSettingsRepositoryImpl @Inject constructor(
    private val dispatcher: CoroutineDispatchers,
    private val chatSettingStore: ChatSettingStore,
    private val appInfoSource: AppInfoSource,
    private val api: OnboardAPI
) : ChatSettingRepository {

    override suspend fun load() {
        withContext(dispatcher.IO) {
            // collectLatest cancels the unfinished live call and collection for the previous app
            // info when a new one arrives. load does not return until appInfo completes.
            appInfoSource.appInfo.collectLatest { info ->
                api.live(LiveDto(info.appId, Settings.ChatSetting, 1))
                api.loadChatSetting(info.appId.toString())
                    .collect(chatSettingStore::save)
            }
        }

    }

    override fun provideChatSettings(): Flow<WhiteLabelChatSettingDto> {
        // Only the store reads move to the IO dispatcher; the caller's collector keeps its own
        // context.
        return chatSettingStore.load()
            .flowOn(dispatcher.IO)
    }

}
