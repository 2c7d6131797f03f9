/*
 * Persists a DiscoverPeopleGroupDto as JSON in app storage through a DataStore, seeded from a
 * bundled asset. Construction reads and decodes that asset, then builds one DataStore over the
 * file. Both load and save go through that single instance.
 */
package app.dranevik.whitelabel.onboarding.impl.cache

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import app.dranevik.coredb.ktx.dataStoreSerializer
import app.dranevik.whitelabel.onboarding.api.DiscoverGroupStore
import app.dranevik.whitelabel.onboarding.api.response.discover.DiscoverPeopleGroupDto
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DiscoverGroupImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    json: Json,
    coroutineScope: CoroutineScope
) : DiscoverGroupStore {

    /**
     * Built eagerly during construction, so a missing asset or malformed JSON throws when the
     * singleton is injected, not on first read.
     */
    private val dataStore: DataStore<DiscoverPeopleGroupDto> = DataStoreFactory.create(
        serializer = dataStoreSerializer(
            json.decodeFromString<DiscoverPeopleGroupDto>(getDefaultJson()),
            json,
            DiscoverPeopleGroupDto.serializer()
        ),
        scope = coroutineScope
    ) {
        // Resolves under the app's datastore directory. DataStore forbids two active instances on
        // one file in a process, and the singleton scope keeps this to one.
        context.dataStoreFile("wl_discover_groups.json")
    }

    private fun getDefaultJson(): String =
        context
            .assets
            .open("wl/wl_discover_groups.json")
            .bufferedReader()
            .use { it.readText() }

    override fun load(): Flow<DiscoverPeopleGroupDto> =
        dataStore.data

    /**
     * Ignores the current value and replaces it whole, returning what was written.
     */
    override suspend fun save(discoverPeopleGroupDto: DiscoverPeopleGroupDto): DiscoverPeopleGroupDto =
        dataStore.updateData { discoverPeopleGroupDto }
}
