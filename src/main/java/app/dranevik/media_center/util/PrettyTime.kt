/*
 * Turns backend timestamps into Dates and Dates into relative texts, and decides whether a pacing
 * delay counted from a Date has run out; the three functions share no state.
 */
package app.dranevik.media_center.util

import android.content.Context
import com.github.marlonlom.utilities.timeago.TimeAgo
import com.github.marlonlom.utilities.timeago.TimeAgoMessages
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Dates of media center content: "5 minutes ago" texts, the backend's timestamps, and whether a
 * channel's pacing interval has passed.
 */
object PrettyTime {

    /**
     * "just now", "5 minutes ago", "yesterday"... in the language of context.
     */
    fun toPrettyTime(date: Date, context: Context): String =
        TimeAgo.using(
            date.time,
            TimeAgoMessages.Builder().withLocale(context.resources.configuration.locales[0]).build()
        )

    /**
     * Parses a backend timestamp ("2023-01-05T10:15:30.000Z", UTC); null when absent or unreadable.
     */
    fun getDate(date: String?): Date? {
        if (date.isNullOrBlank()) return null
        return try {
            // A new formatter is made on each call, so no SimpleDateFormat instance is shared
            // between threads. parse(String) reads only the pattern's prefix, so a trailing "Z" is
            // left unread and the UTC zone set here supplies the offset.
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }.parse(date)
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * True once pacingTime units (minutes, hours, days, weeks, months) have passed since date; an
     * unknown date never passes.
     */
    fun findDateDifference(date: Date?, pacingTime: Int?, pacingTimeUnit: String?): Boolean {
        if (date == null) return false
        val unlockAt = Calendar.getInstance().apply {
            time = date
            val amount = pacingTime ?: 0
            // A null unit becomes empty and falls through to days; a null amount adds nothing.
            // Example: 2 with "Hours" lowercases to "hours", which adds two hours.
            val unit = pacingTimeUnit.orEmpty().lowercase(Locale.ROOT)
            when {
                unit.startsWith("min") -> add(Calendar.MINUTE, amount)
                unit.startsWith("hour") -> add(Calendar.HOUR_OF_DAY, amount)
                unit.startsWith("week") -> add(Calendar.WEEK_OF_YEAR, amount)
                unit.startsWith("month") -> add(Calendar.MONTH, amount)
                else -> add(Calendar.DAY_OF_YEAR, amount)
            }
        }
        // True when now is at or after the unlock time, so an amount of 0 passes at once.
        return !Date().before(unlockAt.time)
    }
}
