/*
 * Keeps the integration settings, an IntegrationDto, in a DataStore file under the app's files
 * directory. The bundled JSON asset is decoded at construction and supplied to
 * dataStoreSerializer. Callers observe the value through load and replace it through save, and
 * both share the single DataStore built here.
 */
package app.dranevik.whitelabel.onboarding.impl.cache

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import app.dranevik.coredb.ktx.dataStoreSerializer
import app.dranevik.whitelabel.onboarding.api.IntegrationStore
import app.dranevik.whitelabel.onboarding.api.response.integration.IntegrationDto
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

@Singleton
internal class IntegrationStoreImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    json: Json,
    coroutineScope: CoroutineScope,
) : IntegrationStore {
    private val dataStore: DataStore<IntegrationDto> = DataStoreFactory.create(
        dataStoreSerializer(
            json.decodeFromString(
                string = getDefaultJson(),
            ),
            json = json,
            serializer = IntegrationDto.serializer(),
        ),
        scope = coroutineScope,
        produceFile = { context.dataStoreFile("wl_integration_settings.json") },
    )

    /**
     * Runs during field initialization, so a missing asset or malformed JSON makes constructing
     * the store throw. use closes the reader even if readText fails.
     */
    private fun getDefaultJson(): String {
        return context.assets.open("wl/wl_integration_settings.json")
            .bufferedReader()
            .use {
                it.readText()
            }
    }

    /**
     * The flow reads the file on first collection and emits again after every save.
     */
    override fun load(): Flow<IntegrationDto> = dataStore.data

    override suspend fun save(integrationDto: IntegrationDto): IntegrationDto {
        return dataStore.updateData { integrationDto }
    }
}
