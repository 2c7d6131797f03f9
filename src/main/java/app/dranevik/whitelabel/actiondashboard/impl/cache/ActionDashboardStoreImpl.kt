/*
 * Keeps one dashboard configuration as JSON in a DataStore file: load streams the current value,
 * and save replaces it whole. The default comes from the bundled asset, which is parsed once while
 * the instance is built.
 */
package app.dranevik.whitelabel.actiondashboard.impl.cache

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import app.dranevik.coredb.ktx.dataStoreSerializer
import app.dranevik.whitelabel.actiondashboard.api.ActionDashboardStore
import app.dranevik.whitelabel.actiondashboard.api.dto.ActionsDashboardWhitelabel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class ActionDashboardStoreImpl @Inject constructor(
    json: Json,
    coroutineScope: CoroutineScope,
    @ApplicationContext private val context: Context
) : ActionDashboardStore {

    // The bundled asset supplies the default value until something has been saved
    private val dataStore: DataStore<ActionsDashboardWhitelabel> = DataStoreFactory.create(
        serializer = dataStoreSerializer(
            json.decodeFromString<ActionsDashboardWhitelabel>(getDefaultJson()),
            json,
            ActionsDashboardWhitelabel.serializer()
        ),
        scope = coroutineScope,
        produceFile = { context.dataStoreFile("wl_dashboard.json") }
    )

    /**
     * Reads the whole asset as text and closes the stream through use. This runs during
     * construction, so a missing or malformed asset makes building the store throw.
     */
    private fun getDefaultJson(): String {
        return context.assets.open("wl/wl_dashboard.json").bufferedReader().use {it.readText()}
    }

    override fun load(): Flow<ActionsDashboardWhitelabel> {
        return dataStore.data
    }

    /**
     * The transform ignores the stored value and writes the given object. It returns once that
     * object is persisted, and collectors of load then receive it.
     */
    override suspend fun save(actionsDashboardWhitelabel: ActionsDashboardWhitelabel): ActionsDashboardWhitelabel {
        return dataStore.updateData { actionsDashboardWhitelabel }
    }
}
