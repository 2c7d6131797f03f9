/*
 * Formats Int counts with magnitude suffixes such as k or M, and converts dp to pixels.
 */
package app.dranevik.core.ext

import android.content.Context
import android.util.TypedValue
import java.text.DecimalFormat
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

/** Converts a number into more compact and readable format
 */
fun Int.formattedValue(): String {
    val suffixes = charArrayOf(' ', 'k', 'M', 'B', 'T', 'P', 'E')
    val value = this.toLong()
    val n = value.toDouble()
    // Zero or negative input gives -Infinity or NaN here, which converts below 3, so plain
    // formatting follows.
    val log = floor(log10(n)).toInt()
    val base = log / 3
    // For 1500, log is 3 and base 1, so 1500 / 10^3 yields "1.5k".
    return if (log >= 3 && base < suffixes.size) DecimalFormat("#0.0").format(n / 10.0.pow((base * 3).toDouble())) + suffixes[base]
    else DecimalFormat("#,##0").format(value)

}

/** Converts dp into pixels*/
fun Int.dpToPixels(context: Context): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    this.toFloat(),
    context.resources.displayMetrics
).toInt()
