/*
 * Stores the activity wall filter as JSON in DataStore, using a filter decoded from a bundled
 * asset until one has been saved. Readers collect load. Each save replaces the stored filter and
 * sends a new emission to those collectors.
 */
package app.dranevik.whitelabel.onboarding.impl.cache

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import app.dranevik.coredb.ktx.dataStoreSerializer
import app.dranevik.whitelabel.onboarding.api.WallFilterStore
import app.dranevik.whitelabel.onboarding.api.response.wallfilter.WallFilterDto
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

@Singleton
internal class WallFilterStoreImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    json: Json,
    coroutineScope: CoroutineScope,
) : WallFilterStore {

    // Bundled asset supplies the default value until something has been saved.
    private val dataStore: DataStore<WallFilterDto> =
        DataStoreFactory.create(
            dataStoreSerializer(json.decodeFromString<WallFilterDto>(getDefaultJson()), json, WallFilterDto.serializer()),
            null,
            emptyList(),
            coroutineScope,
        ) { context.dataStoreFile("wl_activitywall.json") }

    /**
     * There is no corruption handler, so a file that fails to decode makes this flow fail instead
     * of being reset to the default.
     */
    override fun load(): Flow<WallFilterDto> {
        return dataStore.data
    }

    /**
     * The DataStore runs in the injected scope. Once that scope is cancelled, saves and reads no
     * longer complete.
     */
    override suspend fun save(wallFilter: WallFilterDto): WallFilterDto {
        return dataStore.updateData { wallFilter }
    }

    private fun getDefaultJson(): String {
        return context.assets.open("wl/wl_activitywall.json").bufferedReader().use { it.readText() }
    }
}
