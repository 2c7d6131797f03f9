/*
 * Shared DateTimeFormatter patterns for date and time strings, all fixed to Locale.US so their
 * output does not depend on the device locale.
 */
package app.dranevik.platform.datetime

import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The trailing 'Z' is quoted text, not an offset. Formatting a LocalDateTime just writes Z after
 * the time, with no conversion to UTC.
 */
val ISO_WITH_MILLISECONDS_FORMATTER: DateTimeFormatter =
    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)

/**
 * withZone lets this formatter take an Instant or another zoned value, converting it to GMT before
 * writing the fields.
 */
val ISO_WITH_MILLISECONDS_GMT_FORMATTER: DateTimeFormatter =
    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).withZone(ZoneId.of("GMT"))

val ISO_WITHOUT_ZONE_FORMATTER: DateTimeFormatter =
    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US)

val ISO_WITHOUT_MILLI_SECOND_AND_ZONE_FORMATTER: DateTimeFormatter =
    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

val SIMPLE_DATE_FORMATTER: DateTimeFormatter =
    DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US)
