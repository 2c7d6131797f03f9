/*
 * LocalDateTime serialization, deserialization and the descriptor all go through a
 * DateTimeSerializer built with ISO_WITHOUT_ZONE_FORMATTER, so changing the accepted or written
 * text means changing that formatter.
 */
package app.dranevik.platform.datetime

import java.time.LocalDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object IsoDateTimeWithoutZoneSerializer : KSerializer<LocalDateTime> {
    private val delegate = DateTimeSerializer(ISO_WITHOUT_ZONE_FORMATTER)
    override fun deserialize(decoder: Decoder): LocalDateTime {
        return delegate.deserialize(decoder)
    }

    override val descriptor: SerialDescriptor
        get() = delegate.descriptor

    override fun serialize(encoder: Encoder, value: LocalDateTime) {
        delegate.serialize(encoder, value)
    }
}
