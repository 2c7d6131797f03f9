/*
 * Stores a DiscoverPeopleGroupDto in its own JSON file through DataStore, starting from a decoded
 * bundled asset. DiscoverGroupImpl uses the same DTO type but a different file, so writes through
 * one store never appear in the other.
 */
package app.dranevik.whitelabel.onboarding.impl.cache

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import app.dranevik.coredb.ktx.dataStoreSerializer
import app.dranevik.whitelabel.onboarding.api.DiscoverPeopleStore
import app.dranevik.whitelabel.onboarding.api.response.discover.DiscoverPeopleGroupDto
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DiscoverPeopleImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    json: Json,
    coroutineScope: CoroutineScope
) : DiscoverPeopleStore {

    /**
     * getDefaultJson runs here while the property initializes. That works because context is a
     * constructor property and is already set.
     */
    private val dataStore: DataStore<DiscoverPeopleGroupDto> = DataStoreFactory.create(
        serializer = dataStoreSerializer(
            json.decodeFromString<DiscoverPeopleGroupDto>(getDefaultJson()),
            json,
            DiscoverPeopleGroupDto.serializer()
        ),
        scope = coroutineScope
    ) {
        // A file name shared with another store would give two DataStores over one file, which
        // DataStore rejects.
        context.dataStoreFile("wl_discover.json")
    }

    private fun getDefaultJson(): String =
        context
            .assets
            .open("wl/wl_discover.json")
            .bufferedReader()
            .use { it.readText() }

    override fun load(): Flow<DiscoverPeopleGroupDto> =
        dataStore.data

    /**
     * The lambda discards the stored value. Two concurrent saves are serialized, and the later one
     * wins.
     */
    override suspend fun save(discoverPeopleGroupDto: DiscoverPeopleGroupDto): DiscoverPeopleGroupDto =
        dataStore.updateData { discoverPeopleGroupDto }
}
