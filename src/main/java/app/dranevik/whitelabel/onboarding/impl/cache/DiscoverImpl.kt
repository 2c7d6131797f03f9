/*
 * Keeps a DiscoverDto in a JSON file in app storage via DataStore. The bundled asset with the same
 * file name is decoded once and handed to the serializer as its starting value. load exposes the
 * stored value as a Flow and save overwrites it.
 */
package app.dranevik.whitelabel.onboarding.impl.cache

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import app.dranevik.coredb.ktx.dataStoreSerializer
import app.dranevik.whitelabel.onboarding.api.DiscoverStore
import app.dranevik.whitelabel.onboarding.api.response.discover.DiscoverDto
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DiscoverImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    json: Json,
    coroutineScope: CoroutineScope
) : DiscoverStore {

    /**
     * DataStore runs its reads and writes in the injected coroutineScope, so cancelling that scope
     * stops this store.
     */
    private val dataStore: DataStore<DiscoverDto> = DataStoreFactory.create(
        serializer = dataStoreSerializer(
            json.decodeFromString<DiscoverDto>(getDefaultJson()),
            json,
            DiscoverDto.serializer()
        ),
        scope = coroutineScope
    ) {
        context.dataStoreFile("wl_discover_settings.json")
    }

    /**
     * Reads the whole asset as text, and use closes the stream even if reading throws.
     */
    private fun getDefaultJson(): String =
        context
            .assets
            .open("wl/wl_discover_settings.json")
            .bufferedReader()
            .use { it.readText() }

    /**
     * Emits the current value, then each new value once a save completes.
     */
    override fun load(): Flow<DiscoverDto> =
        dataStore.data

    override suspend fun save(discoverDto: DiscoverDto): DiscoverDto =
        dataStore.updateData { discoverDto }
}
