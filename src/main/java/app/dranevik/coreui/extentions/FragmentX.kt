/*
 * DialogFragment sizing helpers, factory functions that return Fragment-argument property
 * delegates, and a Bundle.put that stores a value by its runtime type. The nullable delegate
 * writes through Bundle.put, so writing a value of a type Bundle.put does not match throws.
 */
package app.dranevik.coreui.extentions

import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.properties.ReadWriteProperty

/**
 * dialog width as a percentage of the screen width
 * */
fun DialogFragment.setWidthPercent(percentage: Int) {
    // The width comes from the system display metrics. For example, percentage 90 on a 1080 px
    // wide display gives a 972 px wide dialog whose height wraps its content. Nothing happens if
    // the dialog or its window does not exist yet.
    val displayMetrics = Resources.getSystem().displayMetrics

    val rect = Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
    val percent = percentage.toFloat() / 100

    val dialogWidth = rect.width() * percent
    val dialogHeight = LinearLayout.LayoutParams.WRAP_CONTENT
    dialog?.window?.setLayout(dialogWidth.toInt(), dialogHeight)
}

/**
 * full width, wrapped height
 * */
fun DialogFragment.setFullScreen() {
    // Sets the window to the full parent width with wrap-content height; this is a no-op until the
    // dialog's window exists.
    dialog?.window?.setLayout(
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.WRAP_CONTENT
    )
}

/**
 *delegate fragment arguments
 * */
fun <T> argument(key: String? = null): ReadWriteProperty<Fragment, T> {
    return FragmentArgumentDelegate(key)
}

/**
 *delegate Nullable fragment arguments
 * */
fun <T> argumentNullable(key: String? = null): ReadWriteProperty<Fragment, T> {
    return FragmentNullableArgumentDelegate(key)
}

/**
 * Branch order matters. String is matched before CharSequence and Bundle before Parcelable, so
 * those values go to their specific put methods. A value that matches none of the branches throws
 * IllegalStateException naming the key.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Bundle.put(key: String, value: T) {
    when (value) {
        is Boolean -> putBoolean(key, value as Boolean)
        is String -> putString(key, value as String)
        is Int -> putInt(key, value as Int)
        is Short -> putShort(key, value as Short)
        is Long -> putLong(key, value as Long)
        is Byte -> putByte(key, value as Byte)
        is ByteArray -> putByteArray(key, value as ByteArray)
        is Char -> putChar(key, value as Char)
        is CharArray -> putCharArray(key, value as CharArray)
        is CharSequence -> putCharSequence(key, value as CharSequence)
        is Float -> putFloat(key, value as Float)
        is Bundle -> putBundle(key, value as Bundle)
        is Parcelable -> putParcelable(key, value as Parcelable)
        is Serializable -> putSerializable(key, value as Serializable)
        else -> throw IllegalStateException("Type of property $key is not supported")
    }
}
