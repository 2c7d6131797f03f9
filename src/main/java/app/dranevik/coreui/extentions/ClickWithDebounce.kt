/*
 * Replaces the view's click listener with one that runs action at most once per debounceTime
 * milliseconds (600 by default). Each view keeps its own lastClickTime inside its listener object.
 */
package app.dranevik.coreui.extentions

import android.os.SystemClock
import android.view.View

fun View.clickWithDebounce(debounceTime: Long = 600L, action: (View) -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // lastClickTime moves forward only when the action actually runs, because the early
            // return skips the update. Taps during the window are dropped and do not extend it.
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
            else action(v)
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}
