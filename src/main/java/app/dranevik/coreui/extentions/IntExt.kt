/*
 * Converts between pixels and dp or sp with the system display density. Int results are truncated:
 * with density 2.75, 100.px is 275 and 100.dp is 36.
 */
package app.dranevik.coreui.extentions

import android.content.res.Resources

val Int.dp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

val Float.sp: Float
    get() = this / Resources.getSystem().displayMetrics.scaledDensity

val Float.px: Float
    get() = this * Resources.getSystem().displayMetrics.density

val Int.sp: Int
    get() = (this / Resources.getSystem().displayMetrics.scaledDensity).toInt()
