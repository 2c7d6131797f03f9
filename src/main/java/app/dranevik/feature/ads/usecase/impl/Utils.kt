/*
 * Builds values for the ads request: a random alphanumeric id, and an age bucket worked out from a
 * timestamp-style date of birth.
 */
package app.dranevik.feature.ads.usecase.impl

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.Period
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object Utils {
    fun getRandomString(length: Int) : String {
        // There are 62 characters, each position drawn independently, so length 6 gives six picks
        // from this set.
        val charset = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        return (1..length).map { charset.random() }
            .joinToString("")
    }



    private fun getAge(dateString: String) : Int {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
        format.timeZone = TimeZone.getDefault()
        var startDate = Date()
        try {
            // On a ParseException startDate stays at the current time, so the age comes out 0 and
            // ageCategory returns an empty string.
            startDate = format.parse(dateString)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val startCalendar: Calendar = Calendar.getInstance()
        startCalendar.setTime(startDate)
        val startLocalDate = LocalDate.of(
            startCalendar[Calendar.YEAR],
            startCalendar[Calendar.MONTH] + 1,
            startCalendar[Calendar.DAY_OF_MONTH]
        )
        val currentDate = LocalDate.now()
        val period = Period.between(startLocalDate, currentDate)
        return period.years

    }

    fun ageCategory(dateString: String) : String {
        // The first matching branch wins. For example, age 30 gives "21-35", and ages up to 12
        // give an empty string.
        val age = getAge(dateString)
        return when(age) {
            in 0..12 -> ""
            in 13..18 -> "13+"
            in 18..21 -> "18+"
            in 21..35 -> "21-35"
            in 35..55 -> "35-55"
            else -> "55+"
        }
    }
}
