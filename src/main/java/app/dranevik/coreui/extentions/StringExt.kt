package app.dranevik.coreui.extentions

import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Removes every separator, then keeps only text before the first space, so "1,234.5 USD" gives
 * 1234.5; a non-numeric remainder or empty string throws NumberFormatException.
 */
fun String.unSeparate(separator: Char = ','): Double =
    this.replace(separator.toString(), "").split(" ").first().toDouble()


fun String.md5(): String = hashString(this, "MD5")

fun String.convertToHandle(): String = if (!startsWith("@")) "@$this" else this

fun String.sha256(): String = hashString(this, "SHA-256")

// Digest of the UTF-8 bytes as a lowercase hex string
private fun hashString(input: String, algorithm: String): String =
    MessageDigest
        .getInstance(algorithm)
        .digest(input.toByteArray())
        .fold("") { str, it -> str + "%02x".format(it) }



/**
 * Turns "2023-04-05T10:30:00" style input into "April 05, 2023" in the device locale; null input
 * yields an empty string, and unparseable text throws ParseException.
 */
fun String?.convertDateToTextFormat(): String {
    var date = ""
    if (this != null) {
        val pattern = "MMMM dd, yyyy"
        val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        val currentDate =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(this)
        if (currentDate != null) {
            date = simpleDateFormat.format(currentDate)
        }
        return date
    }
    return date
}

/**
 * Lowercases everything first, so "hELLO wORLD" becomes "Hello world"; only the first character is
 * capitalised.
 */
fun String.titleCase(): String = lowercase(Locale.ROOT).replaceFirstChar {
    it.uppercase(
        Locale.getDefault()
    )
}

/**
 * The HTML with a style that removes the body's margin and padding put in front.
 */
fun String.prependZeroMarginZeroPadding(): String =
    "<style>html,body{margin:0;padding:0;}</style>$this"

/**
 * The HTML with every image made as wide as the page.
 */
fun String.insertImgTagFullWidth(): String =
    "<style>img{display:block;width:100%;height:auto;}</style>$this"
