/*
 * Helpers for display-density conversion, damped float approach toward a target, and updating a
 * MutableStateFlow from its current value.
 */
package app.dranevik.chats

import android.content.res.Resources

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Uses system display density, not a per-context one; for example, 4 at density 2.5 gives 10f.
 */
fun Int.dp(): Float = this * Resources.getSystem().displayMetrics.density

// Moves this value toward compareWith by 1/scaleFactor of their gap when their ratio exceeds allowedDiff
fun Float.softTransition(compareWith: Float,allowedDiff : Float,scaleFactor : Float) :Float{
    // Example: 100 toward 200, allowedDiff 1.5, scaleFactor 4 gives ratio 2 > 1.5, so 100 + 100/4
    // = 125.
    return if (scaleFactor == 0f) this
    else if (this < compareWith){
        if (compareWith / this > allowedDiff) this + (this.coerceAtLeast(compareWith) -this.coerceAtMost(compareWith)) / scaleFactor else this
    } else if(this > compareWith){
        if (this / compareWith > allowedDiff) this - (this.coerceAtLeast(compareWith) -this.coerceAtMost(compareWith)) / scaleFactor else this
    }else this
}

fun <T> MutableStateFlow<T>.update(block: (T) -> T) {
    value = block.invoke(value)
}
