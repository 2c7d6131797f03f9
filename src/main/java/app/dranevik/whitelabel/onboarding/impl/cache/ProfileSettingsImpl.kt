/*
 * Keeps a ProfileSettingsWhitelabelDto in wl_profile.json through Jetpack DataStore. At
 * construction the wl/wl_profile.json asset is read in full and decoded with the injected Json.
 * That value goes with the Json and the serializer into dataStoreSerializer. load hands back the
 * DataStore's Flow, and save overwrites the stored value through updateData.
 */
package app.dranevik.whitelabel.onboarding.impl.cache

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import app.dranevik.coredb.ktx.dataStoreSerializer
import app.dranevik.whitelabel.onboarding.api.ProfileSettingsStore
import app.dranevik.whitelabel.onboarding.api.response.profile.ProfileSettingsWhitelabelDto
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json

@Singleton
class ProfileSettingsImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    json: Json,
    coroutineScope: CoroutineScope
) : ProfileSettingsStore {

    /**
     * Asset reading and decoding run on whichever thread constructs this singleton, so that thread
     * blocks until the asset is decoded.
     */
    private val dataStore: DataStore<ProfileSettingsWhitelabelDto> =
        DataStoreFactory.create(
            serializer = dataStoreSerializer(
                json.decodeFromString(
                    ProfileSettingsWhitelabelDto.serializer(),
                    getDefaultJson()
                ),
                json = json,
                serializer = ProfileSettingsWhitelabelDto.serializer()
            ),
            scope = coroutineScope,
            produceFile = { context.dataStoreFile("wl_profile.json") }
        )

    private fun getDefaultJson(): String {
        return context.assets.open("wl/wl_profile.json")
            .bufferedReader()
            .use { it.readText() }
    }

    override fun load(): Flow<ProfileSettingsWhitelabelDto> {
        return dataStore.data
    }

    /**
     * The new value is written to the file before updateData returns it, and concurrent saves take
     * effect one after another.
     */
    override suspend fun save(
        profileSettingsWhitelabelDto: ProfileSettingsWhitelabelDto
    ): ProfileSettingsWhitelabelDto {
        return dataStore.updateData { profileSettingsWhitelabelDto }
    }
}
