/*
 * Lets kotlinx.serialization read and write LocalDateTime as a plain string. The text layout is
 * set by whichever DateTimeFormatter the instance is built with, such as those in Formatters.
 */
package app.dranevik.platform.datetime

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Converts LocalDateTime to and from a string with the given formatter.
 */
internal class DateTimeSerializer(
    private val dateFormat: DateTimeFormatter
) : KSerializer<LocalDateTime> {

    /**
     * Declared as a STRING primitive, so formats encode the value as a single string.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("DateTimeSerializer", PrimitiveKind.STRING)

    /**
     * Text that does not match the formatter throws DateTimeParseException, which is not caught
     * here.
     */
    override fun deserialize(decoder: Decoder): LocalDateTime =
        LocalDateTime.parse(decoder.decodeString(), dateFormat)

    override fun serialize(encoder: Encoder, value: LocalDateTime) =
        encoder.encodeString(value.format(dateFormat))
}
