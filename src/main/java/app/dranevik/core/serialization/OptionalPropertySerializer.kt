/*
 * Serializes an OptionalProperty by handing the wrapped value to the value's own serializer, so
 * the field has the same encoded form as a plain value.
 */
package app.dranevik.core.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

open class OptionalPropertySerializer<T>(private val valueSerializer: KSerializer<T>) :
    KSerializer<OptionalProperty<T>> {

    /**
     * Reusing the value's descriptor leaves the wrapper out of the schema.
     */
    final override val descriptor: SerialDescriptor = valueSerializer.descriptor

    /**
     * Any value that gets decoded is wrapped as Present, so decoding never yields NotPresent.
     */
    final override fun deserialize(decoder: Decoder): OptionalProperty<T> =
        OptionalProperty.Present(valueSerializer.deserialize(decoder))

    final override fun serialize(encoder: Encoder, value: OptionalProperty<T>) {
        when (value) {
            is OptionalProperty.Present -> valueSerializer.serialize(encoder, value.value)
            // NotPresent has no encoded form, so writing it throws, and such fields must be
            // skipped before this serializer is called.
            OptionalProperty.NotPresent -> throw SerializationException("Tried to serialize an optional property that had no value present. Is encodeDefaults false?")
        }
    }
}
