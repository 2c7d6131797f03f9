/*
 * Builds a DataStore Serializer that stores a value of type T as JSON text through a
 * kotlinx.serialization KSerializer. DataStore calls readFrom to load the whole stored payload and
 * writeTo to persist a new value. defaultValue hands back the supplied default while nothing has
 * been written yet.
 */
@file:JvmName("DataStoreKt")

package app.dranevik.coredb.ktx

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

fun <T> dataStoreSerializer(defaultSerializer: T, json: Json, serializer: KSerializer<T>): Serializer<T> {
    return object : Serializer<T> {
        override val defaultValue: T
            get() = defaultSerializer

        /**
         * Reads the entire stream into memory and decodes it as one JSON string.
         */
        override suspend fun readFrom(input: InputStream): T {
            return try {
                json.decodeFromString(
                    serializer,
                    input.readBytes().decodeToString()
                )
            } catch (e: SerializationException) {
                // A malformed payload surfaces as CorruptionException, the type DataStore treats
                // as corrupt data rather than as a generic failure.
                throw CorruptionException("Unable to read UserPrefs", e)
            }
        }

        override suspend fun writeTo(t: T, output: OutputStream) {
            // The blocking stream write runs on the IO dispatcher.
            withContext(Dispatchers.IO) {
                output.write(
                    Json.encodeToString(
                        serializer,
                        t
                    ).encodeToByteArray()
                )
            }
        }

    }

}
