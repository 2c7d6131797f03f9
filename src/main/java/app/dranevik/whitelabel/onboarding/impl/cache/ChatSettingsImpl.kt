/*
 * Persists the white label chat settings as a JSON DataStore file, with a fallback value decoded
 * from a bundled asset when the instance is built. load exposes the stored value as a flow, and
 * save overwrites it as a whole; with no migrations, the file holds exactly what was last saved.
 */
package app.dranevik.whitelabel.onboarding.impl.cache

import android.content.Context
import androidx.datastore.dataStoreFile
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import app.dranevik.coredb.ktx.dataStoreSerializer
import app.dranevik.whitelabel.onboarding.api.ChatSettingStore
import app.dranevik.whitelabel.onboarding.api.response.chatsettings.WhiteLabelChatSettingDto
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * A single instance per process matters, because DataStore forbids two active instances on the
 * same file.
 */
@Singleton
class ChatSettingsImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    json: Json,
    coroutineScope: CoroutineScope
) : ChatSettingStore {
    // Defaults come from the bundled asset until something has been saved.
    private val dataStore: DataStore<WhiteLabelChatSettingDto> = DataStoreFactory.create(
        serializer = dataStoreSerializer(
            json.decodeFromString(
            string = getDefaultJson(),
        ),
            json = json,
            WhiteLabelChatSettingDto.serializer()
    ),
        corruptionHandler = null,
        migrations = emptyList(),
        scope = coroutineScope,
        produceFile = { context.dataStoreFile("wl_chat_settings.json") }
    )

    /**
     * This runs inside the dataStore initializer, so the asset is read synchronously during
     * construction; a missing asset or malformed JSON makes construction throw.
     */
    private fun getDefaultJson(): String {
        val inputStream = context.assets.open("wl/wl_chat_settings.json")
        return inputStream.bufferedReader().use { it.readText() }
    }

    override fun load(): Flow<WhiteLabelChatSettingDto> {
        // The flow emits the current value first and then each later save, so collectors see
        // updates without polling.
        return dataStore.data
    }

    override suspend fun save(whiteLabelChatSettingDto: WhiteLabelChatSettingDto): WhiteLabelChatSettingDto {
        // The whole value is replaced without reading the current one, and the call returns it
        // once the write completes.
        return dataStore.updateData {
            whiteLabelChatSettingDto
        }
    }
}
