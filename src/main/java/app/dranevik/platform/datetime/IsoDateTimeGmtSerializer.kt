/*
 * Every serialize and deserialize call, and the descriptor, is passed to a DateTimeSerializer
 * built with ISO_WITH_MILLISECONDS_GMT_FORMATTER, so the text form of a LocalDateTime is whatever
 * that formatter produces and accepts.
 */
package app.dranevik.platform.datetime

import java.time.LocalDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object IsoDateTimeGmtSerializer : KSerializer<LocalDateTime> {
    private val delegate = DateTimeSerializer(ISO_WITH_MILLISECONDS_GMT_FORMATTER)
    override fun deserialize(decoder: Decoder): LocalDateTime {
        return delegate.deserialize(decoder)
    }

    override val descriptor: SerialDescriptor
        get() = delegate.descriptor

    override fun serialize(encoder: Encoder, value: LocalDateTime) {
        delegate.serialize(encoder, value)
    }
}
