/*
 * Persists the latest Navigation as a JSON file through DataStore and serves it as a flow. Until
 * something is saved, reads yield the Navigation parsed from the bundled asset. The class is a
 * singleton because DataStore allows only one active instance per file in a process. save replaces
 * the stored value, and load's flow then emits it.
 */
package app.dranevik.whitelabel.navigation.impl.cache

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile

import app.dranevik.coredb.ktx.dataStoreSerializer
import app.dranevik.whitelabel.navigation.api.NavigationStore
import app.dranevik.whitelabel.navigation.api.dto.Navigation

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

@Singleton
class NavigationStoreImpl @Inject constructor(
    json: Json,
    coroutineScope: CoroutineScope,
    @ApplicationContext private val context: Context
) : NavigationStore {

    // The navigation bundled in assets serves as the default value of the store.
    private val dataStore: DataStore<Navigation> = DataStoreFactory.create(
        serializer = dataStoreSerializer(
            json.decodeFromString<Navigation>(getDefaultJson()),
            json,
            Navigation.serializer()
        ),
        corruptionHandler = null,
        migrations = emptyList(),
        scope = coroutineScope,
        produceFile = { context.dataStoreFile("wl_navigation.json") }
    )

    /**
     * Reads the asset synchronously on the calling thread, and use closes the reader after the
     * text is read.
     */
    private fun getDefaultJson(): String {
        return context.assets.open("wl/wl_navigation.json")
            .bufferedReader().use { it.readText() }
    }

    /**
     * Emits the current stored value, then each later update.
     */
    override fun load(): Flow<Navigation> = dataStore.data

    /**
     * Ignores the current value and stores the whole argument, returning it once it has been
     * written.
     */
    override suspend fun save(onboard: Navigation): Navigation = dataStore.updateData { onboard }
}
