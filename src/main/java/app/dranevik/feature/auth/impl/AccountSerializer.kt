/*
 * Supplies a DataStore Serializer for Account by delegation, built from a default Account(), a
 * Json that ignores unknown keys, and Account's generated serializer.
 */
package app.dranevik.feature.auth.impl

import androidx.datastore.core.Serializer
import app.dranevik.coredb.ktx.dataStoreSerializer
import app.dranevik.feature.auth.api.network.response.Account
import kotlinx.serialization.json.Json

internal object AccountSerializer : Serializer<Account> by dataStoreSerializer(
    Account(), Json { ignoreUnknownKeys = true }, Account.serializer()
)
