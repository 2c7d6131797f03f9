/*
 * Persists a HomeConfigDto as JSON in Jetpack DataStore and seeds it from a bundled asset. The
 * asset is read and decoded while the singleton is built. The decoded value, the injected Json and
 * the type's serializer are then handed to the shared dataStoreSerializer helper. load exposes the
 * stored value as a Flow, and save overwrites it.
 */
package app.dranevik.whitelabel.onboarding.impl.cache

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import app.dranevik.coredb.ktx.dataStoreSerializer
import app.dranevik.whitelabel.onboarding.api.HomeConfigStore
import app.dranevik.whitelabel.onboarding.api.response.appconfig.HomeConfigDto
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

@Singleton
internal class HomeConfigStoreImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    json: Json,
    coroutineScope: CoroutineScope,
) : HomeConfigStore {
    private val dataStore: DataStore<HomeConfigDto> = DataStoreFactory.create(
        dataStoreSerializer(
            json.decodeFromString(
                string = getDefaultJson(),
            ),
            json = json,
            serializer = HomeConfigDto.serializer(),
        ),
        scope = coroutineScope,
        produceFile = { context.dataStoreFile("wl_home.json") },
    )

    private fun getDefaultJson(): String {
        return context.assets.open("wl/wl_home.json")
            .bufferedReader()
            .use {
                it.readText()
            }
    }

    override fun load(): Flow<HomeConfigDto> = dataStore.data

    override suspend fun save(homeConfigDto: HomeConfigDto): HomeConfigDto {
        return dataStore.updateData { homeConfigDto }
    }
}
