/*
 * Serializes LocalDate as one string through the formatter given at construction, so encoding and
 * decoding use the same pattern.
 */
package app.dranevik.platform.datetime

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal class DateSerializer(
    private val dateFormat: DateTimeFormatter
) : KSerializer<LocalDate> {

    /**
     * Declared as a string primitive, so formats write a bare string value.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("DateSerializer", PrimitiveKind.STRING)

    /**
     * LocalDate.parse throws DateTimeParseException when the text does not match the formatter.
     */
    override fun deserialize(decoder: Decoder): LocalDate =
        requireNotNull(LocalDate.parse(decoder.decodeString(), dateFormat))

    override fun serialize(encoder: Encoder, value: LocalDate) =
        encoder.encodeString(value.format(dateFormat))

}
