/*
 * Stores the community impact settings in a JSON DataStore file. The fallback value comes from a
 * bundled asset that is decoded while the object is constructed. Readers collect the value through
 * load, and save writes a complete replacement with no merging of fields.
 */
package app.dranevik.whitelabel.onboarding.impl.cache

import android.content.Context
import androidx.datastore.dataStoreFile
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import app.dranevik.coredb.ktx.dataStoreSerializer
import app.dranevik.whitelabel.onboarding.api.CommunityStore
import app.dranevik.whitelabel.onboarding.api.response.community.CommunityImpactSettingsDto
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * Being a singleton keeps one DataStore on this file, which DataStore requires within a process.
 */
@Singleton
class CommunityImpactImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    json: Json,
    coroutineScope: CoroutineScope
) : CommunityStore {
    // Defaults come from the bundled asset until something has been saved.
    private val dataStore: DataStore<CommunityImpactSettingsDto> = DataStoreFactory.create(
        serializer = dataStoreSerializer(
            json.decodeFromString(
            string = getDefaultJson(),
        ),
            json = json,
            CommunityImpactSettingsDto.serializer()
    ),
        corruptionHandler = null,
        migrations = emptyList(),
        scope = coroutineScope,
        produceFile = { context.dataStoreFile("wl_impactstat.json") }
    )

    /**
     * This is called during construction through the dataStore initializer, so the asset is read
     * on the constructing thread, and a bad or absent asset aborts creation.
     */
    private fun getDefaultJson(): String {
        val inputStream = context.assets.open("wl/wl_impactstat.json")
        // use closes the reader and its stream even if readText throws.
        return inputStream.bufferedReader().use { it.readText() }
    }

    override fun load(): Flow<CommunityImpactSettingsDto> {
        // The flow emits the stored value and then every later write.
        return dataStore.data
    }

    override suspend fun save(communityImpactSettingsDto: CommunityImpactSettingsDto): CommunityImpactSettingsDto {
        // The previous contents are ignored, and the returned DTO is the one just persisted.
        return dataStore.updateData {
            communityImpactSettingsDto
        }
    }
}
