/*
 * Turns a Date into display text and parses timestamp strings back into Dates. The display text is
 * a relative phrase built by TimeAgo and shortened by changeTimeText, a day header label, or a
 * 12-hour clock time. The relative and clock paths pass the instant through
 * android.text.format.Time before formatting. The header and clock formatters are created once and
 * shared by every call. Their zone is set from the default zone when the object initialises.
 */
package app.dranevik.coreui.util

import android.text.format.Time

import app.dranevik.core.Text

import com.github.marlonlom.utilities.timeago.TimeAgo

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal object PrettyTime {

    private val sdf = SimpleDateFormat("EEE HH:mm", Locale.ROOT)

    private const val MINUTE_MILLIS = 60 * 1000
    private const val HOUR_MILLIS = 60 * MINUTE_MILLIS
    private const val DAY_MILLIS = 24 * HOUR_MILLIS
    private const val SECOND_MILLIS = 1000

    private fun currentDate(): Date {
        return Calendar.getInstance().time
    }

    fun toPrettyTime(date: Date): Text {
        val prettyTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
        prettyTime.timeZone = TimeZone.getDefault()
        prettyTime.parse(
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault()).format(date)
        )
        var millis = date.time
        val time = Time()
        val zone = TimeZone.getDefault()
        val offset = zone.getOffset(millis)

        // Hands the epoch value to TimeAgo unshifted, so a 10:00 UTC instant stays 10:00 UTC.
        time.set(millis)
        // toMillis(true) rebuilds the epoch value from the Time fields set just above, ignoring
        // the DST flag.
        millis = time.toMillis(true)
        // millis goes to TimeAgo for the English phrase and also to changeTimeText, which needs it
        // to count weeks for day and month phrases.
        return Text.PlainText(changeTimeText(TimeAgo.using(millis), millis))
    }

    @Throws(ParseException::class)
    fun toPrettyTimeToString(date: Date): String {
        val prettyTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
        prettyTime.timeZone = TimeZone.getDefault()
        prettyTime.parse(
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault()).format(date)
        )
        var millis = date.time
        val time = Time()
        val zone = TimeZone.getDefault()
        val offset = zone.getOffset(millis)

        time.set(millis)
        millis = time.toMillis(true)
        return changeTimeText(TimeAgo.using(millis), millis)
    }

    @Throws(ParseException::class)
    fun toDate(date: String): Date {
        val prettyTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
        prettyTime.timeZone = TimeZone.getDefault()
        // Expects the full pattern, including milliseconds, read as local time in the default
        // zone; text that does not match throws ParseException.
        return prettyTime.parse(date)
    }

    private val ddMMM = SimpleDateFormat("dd MMM", Locale.US).apply { timeZone = TimeZone.getDefault() }
    private val ddMMMyyyy = SimpleDateFormat("dd MMM yyyy", Locale.US).apply { timeZone = TimeZone.getDefault() }
    /**
     * Locale.US keeps English month names and AM/PM markers, so a local time of 14:05 prints as
     * 02:05 PM.
     */
    private val timeOnly = SimpleDateFormat("hh:mm a", Locale.US).apply { timeZone = TimeZone.getDefault() }

    fun toDateOnlyHeader(date: Date): String {
        val today = Date()
        // Checked in order: a date today gives Today, an earlier date this year gives day and
        // month such as 05 Mar, and anything else also shows the year.
        return when {
            date.isSameDay(today) -> "Today"
            date.isSameYear(today) -> ddMMM.format(date)
            else -> ddMMMyyyy.format(date)
        }
    }

    /**
     * Formats the unshifted instant in the default zone, so the printed time is the local clock
     * time.
     */
    fun toTimeOnly(date: Date): String {
        var millis = date.time
        val time = Time()
        val zone = TimeZone.getDefault()
        val offset = zone.getOffset(millis)

        time.set(millis)
        millis = time.toMillis(true)
        return timeOnly.format(Date(millis))
    }

}
