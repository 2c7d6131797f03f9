/*
 * Clips this frame and every child it draws to a rounded rectangle by giving the view an outline
 * and turning on outline clipping, with no custom drawing.
 */
package app.dranevik.coreui.customview

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

/**
 * A frame whose children are clipped to rounded corners (12dp).
 */
class RoundedCornerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Corner radius in pixels: 12dp scaled by screen density, so density 3.0 gives 36px.
     */
    private val cornerRadius = 12 * resources.displayMetrics.density

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Rebuilt from the view's current size each time the outline is queried, so the
                // corners stay right after a resize.
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
            }
        }
        clipToOutline = true
    }
}
