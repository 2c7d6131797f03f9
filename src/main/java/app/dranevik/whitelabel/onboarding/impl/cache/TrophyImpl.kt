/*
 * Keeps one TrophyDto as JSON in a DataStore file, starting from a default decoded from a bundled
 * asset when the class is built. Callers watch the value through load and replace it whole through
 * save. The singleton scope keeps one DataStore per file, which DataStore requires.
 */
package app.dranevik.whitelabel.onboarding.impl.cache

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import app.dranevik.coredb.ktx.dataStoreSerializer
import app.dranevik.whitelabel.onboarding.api.TrophyStore
import app.dranevik.whitelabel.onboarding.api.response.trophycase.TrophyDto
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

@Singleton
internal class TrophyImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    json: Json,
    coroutineScope: CoroutineScope,
) : TrophyStore {

    // Bundled asset supplies the default value until something has been saved.
    private val dataStore: DataStore<TrophyDto> = DataStoreFactory.create(
        dataStoreSerializer(json.decodeFromString<TrophyDto>(getDefaultJson()), json, TrophyDto.serializer()),
        null,
        emptyList(),
        coroutineScope,
    ) { context.dataStoreFile("wl_trophycase.json") }

    /**
     * The flow reads the file on first collection and emits again after each save that completes.
     */
    override fun load(): Flow<TrophyDto> {
        return dataStore.data
    }

    override suspend fun save(trophyDto: TrophyDto): TrophyDto {
        // The transform ignores the current value, so the whole object is overwritten. The call
        // suspends until the write finishes and returns the stored value.
        return dataStore.updateData { trophyDto }
    }

    private fun getDefaultJson(): String {
        return context.assets.open("wl/wl_trophycase.json").bufferedReader().use { it.readText() }
    }
}
