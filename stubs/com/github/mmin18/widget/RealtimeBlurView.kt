// Stand-in for com.github.mmin18:realtimeblurview (not on Maven Central): a view that frosts its area
// with a translucent scrim instead of blurring what lies behind it.
package com.github.mmin18.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

class RealtimeBlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Fixed colour here; the library reads realtimeOverlayColor instead.
        canvas.drawColor(Color.argb(160, 255, 255, 255))
    }
}
