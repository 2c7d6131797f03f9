/*
 * Persists a PortalOnboardingDto through Jetpack DataStore in portal_onboarding.json under the
 * app's datastore directory. Its starting data comes from an asset of the same name at the root of
 * assets, decoded once with the injected Json when the instance is created. load gives a Flow of
 * the stored value and save replaces it.
 */
package app.dranevik.whitelabel.onboarding.impl.cache

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import app.dranevik.coredb.ktx.dataStoreSerializer
import app.dranevik.whitelabel.onboarding.api.PortalOnboardingStore
import app.dranevik.whitelabel.onboarding.api.response.PortalOnboardingDto
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json

/**
 * One instance per process matters because DataStore rejects two active stores on the same file.
 */
@Singleton
class PortalOnboardingStoreImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    json: Json,
    coroutineScope: CoroutineScope
) : PortalOnboardingStore {

    private val dataStore: DataStore<PortalOnboardingDto> =
        DataStoreFactory.create(
            serializer = dataStoreSerializer(
                json.decodeFromString(
                    PortalOnboardingDto.serializer(),
                    getDefaultJson()
                ),
                json = json,
                serializer = PortalOnboardingDto.serializer()
            ),
            scope = coroutineScope,
            produceFile = { context.dataStoreFile("portal_onboarding.json") }
        )

    /**
     * use closes the reader and the underlying asset stream even when reading throws.
     */
    private fun getDefaultJson(): String {
        return context.assets.open("portal_onboarding.json")
            .bufferedReader()
            .use { it.readText() }
    }

    override fun load(): Flow<PortalOnboardingDto> {
        return dataStore.data
    }

    /**
     * The lambda ignores the current data, so the argument replaces the stored value entirely.
     */
    override suspend fun save(onboard: PortalOnboardingDto): PortalOnboardingDto {
        return dataStore.updateData { onboard }
    }
}
