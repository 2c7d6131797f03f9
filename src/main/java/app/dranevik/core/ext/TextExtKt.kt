/*
 * Turns Text values into strings, either plain or from a resource with optional format arguments,
 * and shows them in TextViews. Also tints compound drawables and splits names for two-line
 * display.
 */
package app.dranevik.core.ext

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.dranevik.core.Text

import kotlin.ReplaceWith

fun Context.getString(text: Text): String {
    return when(text) {
        is Text.PlainText -> text.value
        is Text.ResText -> {
            if (text.formatArgs != null) {
                // Format arguments are spread as varargs in list order, so they must match the
                // resource's placeholders.
                getString(text.resId, *text.formatArgs.toTypedArray()) ?: getString(text.resId)
            } else {
                getString(text.resId)
            }
        }
    }
}

@JvmName("getStringFrom")
fun getString(context: Context, text: Text): String = context.getString(text)

@Deprecated(
    message = "Old stuff",
    replaceWith = ReplaceWith("context.getString(this)")
)
fun Text.toCharSequence(context: Context): CharSequence {
    return context.getString(this)
}

fun TextView.setText(text: Text) {
    this.setText(context.getString(text))
}

fun TextView.setTextViewDrawableColor(color: Int) {
    this.compoundDrawablesRelative.forEach { drawable ->
        if (drawable != null) {
            // Each non-null start, top, end and bottom drawable gets the same SRC_IN filter, and
            // color is a color resource id.
            drawable.colorFilter =
                PorterDuffColorFilter(ContextCompat.getColor(this.context, color), PorterDuff.Mode.SRC_IN)
        }
    }
}

/**
 * Splits a name into two lines at its last space, cutting the first part to 12 characters.
 * Without whitespace, the name is cut to 12 characters and followed by a line break.
 */
fun getShortName(value: String): String {
    if (containsWhitespace(value)) {
        var text = ""
        val spaceIndex = value.lastIndexOf(' ')
        if (spaceIndex != -1) {
            val firstName = value.substring(0, spaceIndex)
            val secondName = value.substring(spaceIndex + 1, value.length)
            // Only the part before the last space is cut, so "Alexandra Maria Smith" gives
            // "Alexandra Ma", then "Smith" on the next line.
            text = firstName.substring(0, if (firstName.length > 12) 12 else firstName.length)
            text += "\n" + secondName
            return text
        }
        // This is reached when the only whitespace is not a plain space, such as a tab, and the
        // name is returned unchanged.
        return value
    } else {
        return value.substring(0, if (value.length > 12) 12 else value.length) + "\n"
    }
}

fun containsWhitespace(str: String): Boolean {
    return str.matches(".*\\s.*".toRegex())
}
