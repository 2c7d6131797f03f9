/*
 * Stores the media dashboard filter, a MediaDashboardFilterDto, as JSON through Jetpack DataStore.
 * It starts from the wl/wl_mediacenter.json asset, which is decoded while the singleton is
 * constructed. The injected Json decodes that asset and is also passed to dataStoreSerializer.
 * save replaces the whole value, and load streams it.
 */
package app.dranevik.whitelabel.onboarding.impl.cache

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import app.dranevik.coredb.ktx.dataStoreSerializer
import app.dranevik.whitelabel.onboarding.api.MediaDashboardFilterStore
import app.dranevik.whitelabel.onboarding.api.response.MediaDashboardFilterDto
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

@Singleton
internal class MediaCenterFilterImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    json: Json,
    coroutineScope: CoroutineScope,
) : MediaDashboardFilterStore {
    private val dataStore: DataStore<MediaDashboardFilterDto> = DataStoreFactory.create(
        dataStoreSerializer(
            json.decodeFromString(
                string = getDefaultJson(),
            ),
            json = json,
            serializer = MediaDashboardFilterDto.serializer(),
        ),
        scope = coroutineScope,
        produceFile = { context.dataStoreFile("wl_mediacenter.json") },
    )

    private fun getDefaultJson(): String {
        return context.assets.open("wl/wl_mediacenter.json")
            .bufferedReader()
            .use {
                it.readText()
            }
    }

    override fun load(): Flow<MediaDashboardFilterDto> = dataStore.data

    /**
     * updateData suspends until the value is written, so the argument comes back only after it is
     * persisted.
     */
    override suspend fun save(mediaDashboardFilterDto: MediaDashboardFilterDto): MediaDashboardFilterDto {
        return dataStore.updateData { mediaDashboardFilterDto }
    }
}
