/*
 * Stores the whitelabel verification settings as JSON in a DataStore file, falling back to a
 * default parsed from a bundled asset. The asset is read and decoded once, while the singleton is
 * built, and the result goes to the serializer. load streams the stored value and save overwrites
 * it.
 */
package app.dranevik.whitelabel.onboarding.impl.cache

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import app.dranevik.coredb.ktx.dataStoreSerializer
import app.dranevik.whitelabel.onboarding.api.VerificationSettingsStore
import app.dranevik.whitelabel.onboarding.api.response.verification.VerificationSettingsWhitelabelDto
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * DataStore allows only one active instance per file in a process, so a second instance for
 * wl_verification_settings.json would fail.
 */
@Singleton
internal class VerificationSettingsImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    json: Json,
    coroutineScope: CoroutineScope
) : VerificationSettingsStore {

    // Bundled asset supplies the default value until something has been saved.
    private val dataStore: DataStore<VerificationSettingsWhitelabelDto> = DataStoreFactory.create(
        serializer = dataStoreSerializer(
            json.decodeFromString<VerificationSettingsWhitelabelDto>(getDefaultJson()),
            json,
            VerificationSettingsWhitelabelDto.serializer()
        ),
        corruptionHandler = null,
        migrations = emptyList(),
        scope = coroutineScope,
        produceFile = { context.dataStoreFile("wl_verification_settings.json") }
    )

    override fun load(): Flow<VerificationSettingsWhitelabelDto> {
        return dataStore.data
    }

    /**
     * Saves run one at a time, so when saves overlap the last one to run wins. The result is the
     * value DataStore holds after the write.
     */
    override suspend fun save(verificationSettingsWhitelabelDto: VerificationSettingsWhitelabelDto): VerificationSettingsWhitelabelDto {
        return dataStore.updateData {
            verificationSettingsWhitelabelDto
        }
    }

    /**
     * This runs from the dataStore initializer, on whatever thread builds the class. A missing
     * asset or JSON that cannot be decoded makes construction throw.
     */
    private fun getDefaultJson(): String {
        return context.assets.open("wl/wl_verification_settings.json")
            .bufferedReader()
            .use { it.readText() }
    }
}
