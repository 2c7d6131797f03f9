/*
 * Keeps one OnboardDto in a JSON file through Jetpack DataStore, using a bundled asset decoded
 * into the same type as its starting data. The asset is read and decoded while the instance is
 * built, then passed with the injected Json and the type's serializer to dataStoreSerializer. load
 * exposes the stored value and save overwrites it.
 */
package app.dranevik.whitelabel.onboarding.impl.cache

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import app.dranevik.coredb.ktx.dataStoreSerializer
import app.dranevik.whitelabel.onboarding.api.OnboardStore
import app.dranevik.whitelabel.onboarding.api.response.OnboardDto
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json

@Singleton
class OnboardStoreImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    json: Json,
    coroutineScope: CoroutineScope
) : OnboardStore {

    /**
     * Built during construction, so a missing asset or JSON that does not decode as OnboardDto
     * makes the constructor throw.
     */
    private val dataStore: DataStore<OnboardDto> =
        DataStoreFactory.create(
            serializer = dataStoreSerializer(
                json.decodeFromString(
                    OnboardDto.serializer(),
                    getDefaultJson()
                ),
                json = json,
                serializer = OnboardDto.serializer()
            ),
            scope = coroutineScope,
            produceFile = { context.dataStoreFile("wl_onboarding.json") }
        )

    private fun getDefaultJson(): String {
        return context.assets.open("wl/wl_onboarding.json")
            .bufferedReader()
            .use { it.readText() }
    }

    override fun load(): Flow<OnboardDto> {
        return dataStore.data
    }

    /**
     * Ignores the current value and stores the argument whole, returning the value once it is
     * written.
     */
    override suspend fun save(onboardDto: OnboardDto): OnboardDto {
        return dataStore.updateData { onboardDto }
    }
}
