/*
 * Small extensions on Context, View, EditText and WebView for toasts, resources, text and keyboard
 * handling, and embedded web content. The two text-change functions build on each other:
 * afterTextChangedDelay debounces the callbackFlow from listenAfterTextChanged. adjust sizes a
 * WebView and then loads either a URL or HTML into it.
 */
package app.dranevik.coreui.extentions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.Editable
import android.util.Size
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntDef
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce

/**
 * The annotation has SOURCE retention, so only lint checks that dur is one of the two Toast
 * constants. At runtime, any int is passed through.
 */
@IntDef(Toast.LENGTH_SHORT, Toast.LENGTH_LONG)
@Retention(AnnotationRetention.SOURCE)
annotation class ToastDuration

fun Context.toast(msg: CharSequence, @ToastDuration dur: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, msg, dur).show()
}

@ColorInt
fun Context.colorRes(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun Context.colorStateList(@ColorRes colorRes: Int): ColorStateList? = ContextCompat.getColorStateList(this, colorRes)

fun Context.drawableRes(@DrawableRes drawableRes: Int): Drawable? = ContextCompat.getDrawable(this, drawableRes)

fun RecyclerView.ViewHolder.getString(@StringRes resId: Int): String = itemView.context.getString(resId)

/**
 * The text after each change, as a flow; the listener is removed when the collector stops.
 */
fun EditText.listenAfterTextChanged(): Flow<String?> = callbackFlow {
    // trySend does not suspend, so it can be called from the text watcher. If the value cannot be
    // sent, it is dropped rather than blocking typing.
    val watcher = doAfterTextChanged { trySend(it?.toString()) }
    // awaitClose keeps the flow open until the collector cancels, and only then removes the
    // watcher.
    awaitClose { removeTextChangedListener(watcher) }
}

/**
 * [listenAfterTextChanged], emitting only once typing has paused for [delayMillis].
 */
fun EditText.afterTextChangedDelay(delayMillis: Long): Flow<String?> = listenAfterTextChanged().debounce(delayMillis)

fun Editable?.toText(): String = this?.toString() ?: ""

/**
 * Sets the text only when it differs, so watchers are not called and the caret stays put.
 */
fun EditText.setDistinctText(value: String?) {
    // The comparison is on the string form. A null value with an empty field still calls setText,
    // because "" differs from null.
    if (text?.toString() != value) setText(value)
}

fun EditText.getDistinctText(): String = text?.toString() ?: ""

fun View.showSoftKeyboard() {
    // The keyboard is only requested when the view actually takes focus.
    if (requestFocus()) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun Fragment.getScreenSize(): Size = screenSize

/**
 * dp to px
 */
val Int.getPx: Int
    get() = px

/**
 * px to dp
 */
fun Int.getDp(): Int = dp

/**
 * Loads [urlOrHtml] (a web address, or else HTML) scaled to fill a box of [widthDp] x [heightDp].
 */
fun WebView.adjust(widthDp: Int, heightDp: Int, urlOrHtml: String) {
    // The size is only applied when the WebView already has layout params. If it has none, the
    // params stay null.
    layoutParams = layoutParams?.apply {
        width = widthDp.px
        height = heightDp.px
    }
    // Together with useWideViewPort, this makes the page zoom out so its width fits the view.
    settings.loadWithOverviewMode = true
    settings.useWideViewPort = true
    // Any string that starts with "http" (including "https") is loaded as a URL. Anything else is
    // treated as HTML with no base URL.
    if (urlOrHtml.startsWith("http")) {
        loadUrl(urlOrHtml)
    } else {
        loadDataWithBaseURL(null, urlOrHtml.prependZeroMarginZeroPadding().insertImgTagFullWidth(), "text/html", "UTF-8", null)
    }
}

fun Int.getPx(): Float = px.toFloat()
