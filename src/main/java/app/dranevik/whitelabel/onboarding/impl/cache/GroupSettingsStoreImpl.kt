/*
 * Holds a GroupSettingsDto in a JSON file via DataStore, with the bundled asset decoded as the
 * starting value for the serializer. Construction builds the DataStore, load streams the stored
 * value, and save replaces it.
 */
package app.dranevik.whitelabel.onboarding.impl.cache

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import app.dranevik.coredb.ktx.dataStoreSerializer
import app.dranevik.whitelabel.onboarding.api.GroupSettingsStore
import app.dranevik.whitelabel.onboarding.api.response.groupsettings.GroupSettingsDto
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GroupSettingsStoreImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    json: Json,
    coroutineScope: CoroutineScope
) : GroupSettingsStore {

    /**
     * A failure to open or decode the asset surfaces here, during injection, because the decode
     * runs in this initializer.
     */
    private val dataStore: DataStore<GroupSettingsDto> = DataStoreFactory.create(
        serializer = dataStoreSerializer(
            json.decodeFromString<GroupSettingsDto>(getDefaultJson()),
            json,
            GroupSettingsDto.serializer()
        ),
        scope = coroutineScope
    ) {
        // Evaluated lazily by DataStore on first access, not at construction.
        context.dataStoreFile("wl_groups_configuration.json")
    }

    /**
     * Returns the asset's full text. An absent asset makes open throw, which propagates out of the
     * constructor.
     */
    private fun getDefaultJson(): String =
        context
            .assets
            .open("wl/wl_groups_configuration.json")
            .bufferedReader()
            .use { it.readText() }

    override fun load(): Flow<GroupSettingsDto> =
        dataStore.data

    /**
     * Overwrites the whole stored value and suspends until it is written, then returns that value.
     */
    override suspend fun save(groupSettingsDto: GroupSettingsDto): GroupSettingsDto =
        dataStore.updateData { groupSettingsDto }
}
