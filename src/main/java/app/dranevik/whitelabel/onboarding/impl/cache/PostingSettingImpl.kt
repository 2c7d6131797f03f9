/*
 * Stores a PostingSettingsDto in wl_posting_settings.json through Jetpack DataStore. The
 * wl/wl_posting_settings.json asset is decoded at construction to supply the data handed to
 * dataStoreSerializer, while the injected scope owns the DataStore's background work. Readers
 * collect load and writers call save, and DataStore applies those writes one at a time.
 */
package app.dranevik.whitelabel.onboarding.impl.cache

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import app.dranevik.coredb.ktx.dataStoreSerializer
import app.dranevik.whitelabel.onboarding.api.PostingSettingStore
import app.dranevik.whitelabel.onboarding.api.response.postingsettings.PostingSettingsDto
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json

@Singleton
class PostingSettingImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    json: Json,
    coroutineScope: CoroutineScope
) : PostingSettingStore {

    /**
     * The injected scope must outlive every load collector and save call; once it is cancelled,
     * this store can no longer read or write.
     */
    private val dataStore: DataStore<PostingSettingsDto> =
        DataStoreFactory.create(
            serializer = dataStoreSerializer(
                json.decodeFromString(
                    PostingSettingsDto.serializer(),
                    getDefaultJson()
                ),
                json = json,
                serializer = PostingSettingsDto.serializer()
            ),
            scope = coroutineScope,
            produceFile = { context.dataStoreFile("wl_posting_settings.json") }
        )

    private fun getDefaultJson(): String {
        return context.assets.open("wl/wl_posting_settings.json")
            .bufferedReader()
            .use { it.readText() }
    }

    /**
     * The file is read when collection first starts, and later saves are emitted to active
     * collectors.
     */
    override fun load(): Flow<PostingSettingsDto> {
        return dataStore.data
    }

    override suspend fun save(postingSettingsDto: PostingSettingsDto): PostingSettingsDto {
        return dataStore.updateData { postingSettingsDto }
    }
}
