/*
 * Caches the more-menu layout as a MoreMenuWhitelabel in DataStore, seeded from a JSON asset
 * bundled with the app. Construction reads and decodes that asset and builds the DataStore on the
 * injected coroutine scope. After that, load and save both go through that one instance.
 */
package app.dranevik.whitelabel.onboarding.impl.cache

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import app.dranevik.coredb.ktx.dataStoreSerializer
import app.dranevik.whitelabel.onboarding.api.MoreMenuStore
import app.dranevik.whitelabel.onboarding.api.response.moremenu.MoreMenuWhitelabel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

@Singleton
internal class MoreMenuStoreImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    json: Json,
    coroutineScope: CoroutineScope,
) : MoreMenuStore {
    /**
     * The DataStore runs its reads and writes in the injected scope. If that scope is cancelled,
     * the store can no longer read or write.
     */
    private val dataStore: DataStore<MoreMenuWhitelabel> = DataStoreFactory.create(
        dataStoreSerializer(
            json.decodeFromString(
                string = getDefaultJson(),
            ),
            json = json,
            serializer = MoreMenuWhitelabel.serializer(),
        ),
        scope = coroutineScope,
        produceFile = { context.dataStoreFile("wl_moremenu.json") },
    )

    private fun getDefaultJson(): String {
        return context.assets.open("wl/wl_moremenu.json")
            .bufferedReader()
            .use {
                it.readText()
            }
    }

    override fun load(): Flow<MoreMenuWhitelabel> = dataStore.data

    /**
     * Overwrites rather than merges, because the lambda ignores the current menu. Concurrent saves
     * therefore leave whichever write ran last.
     */
    override suspend fun save(menu: MoreMenuWhitelabel): MoreMenuWhitelabel {
        return dataStore.updateData { menu }
    }
}
