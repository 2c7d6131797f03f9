/*
 * Every call, including the descriptor lookup, goes to a DateTimeSerializer built with
 * ISO_WITHOUT_MILLI_SECOND_AND_ZONE_FORMATTER, so this object adds no logic and the LocalDateTime
 * text format is whatever that formatter defines.
 */
package app.dranevik.platform.datetime

import java.time.LocalDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object IsoDateTimeWithoutMilliSecondZoneSerializer : KSerializer<LocalDateTime> {
    private val delegate = DateTimeSerializer(ISO_WITHOUT_MILLI_SECOND_AND_ZONE_FORMATTER)
    override fun deserialize(decoder: Decoder): LocalDateTime {
        return delegate.deserialize(decoder)
    }

    override val descriptor: SerialDescriptor
        get() = delegate.descriptor

    override fun serialize(encoder: Encoder, value: LocalDateTime) {
        delegate.serialize(encoder, value)
    }
}
