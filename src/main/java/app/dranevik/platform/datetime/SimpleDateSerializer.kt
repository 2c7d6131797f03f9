/*
 * LocalDate values are read and written by a DateSerializer built with SIMPLE_DATE_FORMATTER, and
 * this object passes every call and the descriptor to it without change.
 */
package app.dranevik.platform.datetime

import java.time.LocalDate
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object SimpleDateSerializer : KSerializer<LocalDate> {
    private val delegate = DateSerializer(SIMPLE_DATE_FORMATTER)
    override fun deserialize(decoder: Decoder): LocalDate {
        return delegate.deserialize(decoder)
    }

    override val descriptor: SerialDescriptor
        get() = delegate.descriptor

    override fun serialize(encoder: Encoder, value: LocalDate) {
        delegate.serialize(encoder, value)
    }
}
