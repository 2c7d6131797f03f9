/*
 * Answers any type the Json's serializers module can resolve, so as the only factory it serves
 * both directions. serializer(type) throws for other types, and ServiceMethod reports that as a
 * method error.
 */
package app.dranevik.moon.serialization

import app.dranevik.moon.convertor.EventConvertor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import java.lang.reflect.Type

/**
 * Sends arguments as JSON text written by [json] and reads the first argument of a received event
 * (a JSON object, array or text) back into the method's type.
 */
class KotlinSerializationConverterFactory private constructor(
    private val json: Json,
    val contentType: MediaType,
) : EventConvertor.Factory() {

    @Suppress("UNCHECKED_CAST")
    override fun requestConverter(type: Type, annotations: Array<Annotation>): EventConvertor<Any?, String> {
        // nullable lets a null argument encode as the JSON text null instead of failing in the
        // non-null serializer.
        val serializer = (json.serializersModule.serializer(type) as KSerializer<Any>).nullable
        return EventConvertor { value -> json.encodeToString(serializer, value) }
    }

    override fun responseConverter(type: Type): EventConvertor<Array<Any?>, Any?> {
        val serializer = json.serializersModule.serializer(type)
        // Only the first event argument is read, through its toString text; an event with no
        // arguments makes first() throw NoSuchElementException.
        return EventConvertor { args -> json.decodeFromString(serializer, args.first().toString()) }
    }

    companion object {
        /**
         * The media type can be given as [mediaType] or [contentType]; it defaults to JSON.
         */
        @JvmStatic
        fun create(
            json: Json,
            mediaType: MediaType = "application/json".toMediaType(),
            contentType: MediaType = mediaType,
        ): KotlinSerializationConverterFactory = KotlinSerializationConverterFactory(json, contentType)
    }
}
