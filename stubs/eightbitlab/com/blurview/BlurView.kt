// Stand-in for com.github.Dimezis:BlurView (eightbitlab, not on Maven Central): only the members this
// app calls. It frosts its area with a translucent scrim while enabled instead of blurring what lies behind.
package eightbitlab.com.blurview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

interface BlurAlgorithm

class RenderEffectBlur : BlurAlgorithm

class RenderScriptBlur(context: Context) : BlurAlgorithm

class BlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private var enabled = true
    private var radius = 0f

    init {
        setWillNotDraw(false)
    }

    fun setupWith(rootView: ViewGroup, algorithm: BlurAlgorithm): BlurView = apply { invalidate() }

    fun setBlurRadius(radius: Float): BlurView = apply {
        this.radius = radius
        invalidate()
    }

    /**
     * The argument is ignored here; the library's setBlurAutoUpdate switches redrawing on each
     * frame on or off.
     */
    fun setBlurAutoUpdate(enabled: Boolean): BlurView = this

    fun setBlurEnabled(enabled: Boolean): BlurView = apply {
        this.enabled = enabled
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (enabled) canvas.drawColor(Color.argb((96 + radius * 16).toInt().coerceAtMost(224), 255, 255, 255))
    }
}
