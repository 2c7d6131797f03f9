/*
 * Writing always uses the milliseconds pattern. Reading tries that pattern and, on any failure,
 * the pattern without milliseconds, whose ParseException then reaches the caller. Z is matched as
 * a literal letter, so only that suffix is accepted and the time is read as UTC.
 */
package app.dranevik.network.serializer

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Reads and writes a Date as the server's ISO-8601 UTC string, with or without milliseconds.
 */
object DateAsStringSerializer : KSerializer<Date> {
    private const val PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    private const val PATTERN_NO_MILLIS = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("DateAsString", PrimitiveKind.STRING)

    /**
     * A new formatter per call, since SimpleDateFormat holds mutable state and this object
     * serializer can be used from several threads.
     */
    private fun format(pattern: String) =
        SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    override fun serialize(encoder: Encoder, value: Date) =
        encoder.encodeString(format(PATTERN).format(value))

    override fun deserialize(decoder: Decoder): Date {
        val text = decoder.decodeString()
        return runCatching { format(PATTERN).parse(text)!! }
            .getOrElse { format(PATTERN_NO_MILLIS).parse(text)!! }
    }
}
