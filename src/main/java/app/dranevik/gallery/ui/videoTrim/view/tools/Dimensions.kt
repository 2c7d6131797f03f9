/*
 * Converts density-independent pixels to physical pixels using the context's current display
 * density.
 */
package app.dranevik.gallery.ui.videoTrim.view.tools

import android.content.Context
import android.util.TypedValue

fun dpToPx(context: Context, dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
