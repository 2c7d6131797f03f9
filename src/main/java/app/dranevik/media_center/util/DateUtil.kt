package app.dranevik.media_center.util

import android.content.Context
import android.text.format.Time
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun Date.toPrettyTime(context: Context): String {
    return PrettyTime.toPrettyTime(this, context)
}

/**
 * Parses an ISO-like local timestamp with milliseconds, for example 2023-01-05T10:15:30.000, and
 * returns it as pretty time; an unparsable string yields an empty string.
 */
fun String.stringToDate(context: Context): String {
    try {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault()).apply {
            timeZone = TimeZone.getDefault()
        }
        val date = sdf.parse(this)
        if (date != null) {
            return date.toPrettyTime(context)
        }
    } catch (er: ParseException) {
        er.printStackTrace()
    }
    return ""
}

fun Date.formatTo(): String {
    val dt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault()).apply {
        timeZone = TimeZone.getDefault()
    }
    val currentTimeMillis = time
    val tz = TimeZone.getDefault()
    val t = Time()
    // Uses the epoch millis as they are; local formatting applies the zone offset once.
    t.set(currentTimeMillis)
    val currentTimeToLong = t.toMillis(true)
    // Output is month name and zero-padded day, for example "January 05", in the device locale.
    val df = SimpleDateFormat("MMMM dd", Locale.getDefault())
    val calendar: Calendar = Calendar.getInstance()
    calendar.timeInMillis = currentTimeToLong
    return df.format(calendar.time)
}

/**
 * Walks up the parents, preferring a CoordinatorLayout, then the content frame, else the last
 * FrameLayout passed; a null receiver returns null.
 */
fun View?.findSuitableParent(): ViewGroup? {
    var view = this
    var fallback: ViewGroup? = null
    do {
        if (view is CoordinatorLayout) {
            // We've found a CoordinatorLayout, use it
            return view
        } else if (view is FrameLayout) {
            if (view.id == android.R.id.content) {
                // If we've hit the decor content view, then we didn't find a CoL in the
                // hierarchy, so use it.
                return view
            } else {
                // It's not the decor view, but we'll keep hold of it as a fallback
                fallback = view
            }
        }
        view = if (view != null) {
            view.parent as? View
        } else null
    } while (view != null)
    // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
    return fallback
}
