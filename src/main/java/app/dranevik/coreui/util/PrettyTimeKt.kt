/*
 * Kotlin extensions that forward Date and String values to PrettyTime, plus the compact rewriting
 * of TimeAgo phrases that PrettyTime relies on. changeTimeText checks phrases in a fixed order.
 * For day and month phrases, it counts whole weeks between the given instant and now with
 * Joda-Time.
 */
@file:JvmName("PrettyTimeKt")

package app.dranevik.coreui.util

import app.dranevik.core.Text

import java.text.ParseException
import java.util.Date

import org.joda.time.DateTime
import org.joda.time.Weeks

fun Date.toPrettyTime(): Text {
    return PrettyTime.toPrettyTime(this)
}

@Throws(ParseException::class)
fun Date.toPrettyTimeToString(): String {
    return PrettyTime.toPrettyTimeToString(this)
}

@Throws(ParseException::class)
fun String.toDate(): Date {
    return PrettyTime.toDate(this)
}

/**
 * Uses the deprecated Date getters, which read the fields in the default time zone, so two
 * instants match when their local calendar dates are equal.
 */
fun Date.isSameDay(other: Date): Boolean {
    return year == other.year
            && month == other.month
            && date == other.date
}

fun Date.isSameYear(other: Date): Boolean {
    return year == other.year
}

fun Date.toDateOnlyHeader(): String {
    return PrettyTime.toDateOnlyHeader(this)
}

fun Date.toTimeOnly(): String {
    return PrettyTime.toTimeOnly(this)
}

// Shortens the "time ago" text into a compact form (e.g. "5m", "2h", "3w ago").
fun changeTimeText(time: String, calculateTime: Long): String {
    // Checks run top to bottom and the first match wins; for example, 5 minutes ago becomes 5m ago
    // and 3 hours ago becomes 3h ago.
    return if (time.contains("minutes")) {
        time.replace(" minutes", "m")
    } else if (time.contains("one minute")) {
        time.replace("one minute", "1m")
    } else if (time.contains("within 5 hours")) {
        time.replace("within 5 hours", "just now")
    } else if (time.contains("about an hour ago")) {
        time.replace("about an hour ago", "1h ago")
    } else if (time.contains("hours")) {
        time.replace(" hours", "h")
    } else if (time.contains("days")) {
        val weeksDays = getWeekDifference(calculateTime, System.currentTimeMillis())
        // Under one whole week the days are kept, so 3 days ago becomes 3d ago; 10 days gives 1
        // week and returns 1w ago.
        if (weeksDays.toInt() < 1) time.replace(" days", "d") else "${weeksDays}w ago"
    } else if (time.contains("months")) {
        "${getWeekDifference(calculateTime, System.currentTimeMillis())}w ago"
    } else if (time.contains("yesterday")) {
        time.replace("yesterday", "1d ago")
    } else {
        // Phrases that match none of the checks come back unchanged.
        time
    }
}

private fun getWeekDifference(fromDateInMills: Long, toDateInMills: Long): String {
    val fromDate = DateTime(fromDateInMills)
    val toDate = DateTime(toDateInMills)
    // weeksBetween counts whole weeks and is negative when the start is later, so swapping the
    // order makes 15 days in either direction come out as 2.
    var week = Weeks.weeksBetween(fromDate, toDate).weeks
    if (week < 0) week =
        Weeks.weeksBetween(toDate, fromDate).weeks
    return week.toString()
}


private fun getTimeDistanceInMinutes(time: Long): Long {
    val timeDistance =
        System.currentTimeMillis() - time
    // Integer division truncates to whole minutes before rounding, so 150000 ms gives 2.
    return Math.round((timeDistance / 1000 / 60).toFloat()).toLong()
}

private fun buildTimeagoText(dim: Long): StringBuilder? {
    val timeagoText = StringBuilder()
    if (dim == dim) {
        val hours = Math.round((dim / 60).toFloat())
        timeagoText.append(hours).append("h")
    } else if (dim == dim) {
        val hours = Math.round((dim / 1440).toFloat())
        timeagoText.append(hours).append("d")
    } else if (dim == dim) {
        val hours = Math.round((dim / (1440 * 30)).toFloat())
        timeagoText.append(hours).append("m")
    }
    return timeagoText
}
