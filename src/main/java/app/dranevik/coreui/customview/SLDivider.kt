/*
 * Draws a thin rule as the view's background, gray by default, and measures itself so that a
 * non-exact height becomes about one density-independent pixel.
 */
package app.dranevik.coreui.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.dranevik.coreui.R

/**
 * A thin horizontal rule; its look can be replaced with [setDrawable].
 */
class SLDivider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    init {
        // Applied only when XML gave no background, so a background set in the layout wins.
        if (background == null) setBackgroundColor(ContextCompat.getColor(context, R.color.neutral_gray_50))
    }

    fun setDrawable(drawable: Drawable) {
        background = drawable
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An EXACTLY height spec is used as given. Any other mode takes the density truncated to
        // whole pixels, never below 1: density 2.625 gives 2px and 0.75 gives 1px.
        val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            MeasureSpec.getSize(heightMeasureSpec)
        } else {
            (resources.displayMetrics.density).toInt().coerceAtLeast(1)
        }
        // Width follows the parent's spec. Only when the width is unspecified does it fall back to
        // the suggested minimum width.
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }
}
