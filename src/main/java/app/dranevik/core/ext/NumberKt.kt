package app.dranevik.core.ext

import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.ceil
import kotlin.math.ln
import kotlin.math.pow

/**
 * A non-numeric string still throws NumberFormatException; only null falls back to def.
 */
fun String?.toIntOr(def: Int): Int {
    return this?.toInt() ?: def
}

/**
 * Rounds up via float division, e.g. 7.ceilDiv(2) is 4; float precision can misround large values.
 */
fun Int.ceilDiv(other: Int): Int {
    return ceil(this.toFloat() / other).toInt()
}

/** Formats the number with a K/M/G/T/P/E suffix for values of 1000 and above. */
fun Int.countWithSuffix(): String {
    val suffixes = charArrayOf('K', 'M', 'G', 'T', 'P', 'E')
    val df = DecimalFormat("###.#")
    df.roundingMode = RoundingMode.DOWN
    if (this < 1000) return df.format(this)
    // Exponent counts groups of three digits, e.g. 1500 gives 1, 2500000 gives 2.
    val exp = (ln(this.toDouble()) / ln(1000.0)).toInt()
    // Rounding is DOWN, so 1999 formats as "1.9K", never "2K".
    return df.format(this / 1000.0.pow(exp)) + suffixes[exp - 1]
}

/** Formats the number with a K/M/G/T/P/E suffix for values of 1000 and above. */
fun Long.countWithSuffix(): String {
    val suffixes = charArrayOf('K', 'M', 'G', 'T', 'P', 'E')
    val df = DecimalFormat("###.#")
    df.roundingMode = RoundingMode.DOWN
    if (this < 1000) return df.format(this)
    val exp = (ln(this.toDouble()) / ln(1000.0)).toInt()
    return df.format(this / 1000.0.pow(exp)) + suffixes[exp - 1]
}

fun <T> T?.orElse(other: T): T {
    return this ?: other
}
