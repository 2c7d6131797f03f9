/*
 * Keeps the app setup in a DataStore file in app storage and exposes it as a Flow. A bundled JSON
 * asset is decoded when the store is built and passed to the serializer along with the injected
 * Json. The store runs its work in the injected scope.
 */
package app.dranevik.whitelabel.appsetup.impl.cache

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile

import app.dranevik.coredb.ktx.dataStoreSerializer
import app.dranevik.whitelabel.appsetup.api.AppSetupStore
import app.dranevik.whitelabel.appsetup.api.dto.AppSetupDto

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

@Singleton
internal class AppSetupStoreImpl @Inject constructor(
    json: Json,
    coroutineScope: CoroutineScope,
    @ApplicationContext private val context: Context
) : AppSetupStore {

    /**
     * The getter opens and reads the asset again on each access. Here it is only read once, while
     * the store is built.
     */
    private val defaultJson: String
        get() = context.assets.open("wl/wl_appsetup.json").bufferedReader().use { it.readText() }

    /**
     * This is built at construction. A missing asset or malformed JSON therefore throws when this
     * singleton is first injected.
     */
    private val dataStore: DataStore<AppSetupDto> =
        DataStoreFactory.create(
            serializer = dataStoreSerializer(json.decodeFromString(defaultJson), json, AppSetupDto.serializer()),
            scope = coroutineScope,
            produceFile = { context.dataStoreFile("wl_appsetup.json") },
        )

    /**
     * DataStore emits the current value, then each later update.
     */
    override fun load(): Flow<AppSetupDto> = dataStore.data

    /**
     * Replaces the whole stored value and returns it after the write.
     */
    override suspend fun save(appSetup: AppSetupDto): AppSetupDto = dataStore.updateData { appSetup }
}
