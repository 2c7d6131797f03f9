/*
 * Draws a window between two handles over a shaded track and lets touch drag either handle. The
 * handle positions are stored as fractions of the track, so they keep their place when the view is
 * resized. On a down, onTouchEvent picks the handle in reach. On each move it clamps that handle
 * so the two never meet. It reports start, move and end to the listener.
 */
package app.dranevik.gallery.ui.videoTrim.view.slidingwindow

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.dranevik.gallery.ui.videoTrim.view.tools.dpToPx
import kotlin.math.abs

/**
 * A window over the frame strip with a handle at each end; dragging a handle moves that end. The
 * ends are reported as fractions (0..1) of the strip, which spans the width less [extraDragSpace]
 * on each side.
 */
class SlidingWindowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    interface Listener {
        fun onDragRangeBarStart()
        fun onDragRangeBar(left: Float, right: Float)
        fun onDragRangeBarEnd(left: Float, right: Float)
    }

    /**
     * The drag callbacks fire only for gestures that grabbed a handle on the down.
     */
    var listener: Listener? = null

    /** Room beside the strip, and around each handle, that still catches a drag. */
    var extraDragSpace: Float = 0f
        set(value) {
            // Redraws at once, because the track's inset and every handle position depend on this
            // value.
            field = value
            invalidate()
        }

    /**
     * A handle's outer edge sits on its fraction's x, so the left handle extends rightward and the
     * right handle extends leftward.
     */
    private val barWidth = dpToPx(context, 12f)
    private val borderWidth = dpToPx(context, 2f)
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val shadePaint = Paint().apply { color = Color.argb(150, 0, 0, 0) }

    /**
     * Both ends start at the full range. Drags keep leftFraction at least minGap below
     * rightFraction.
     */
    private var leftFraction = 0f
    private var rightFraction = 1f
    private var dragging = NONE

    private val trackStart get() = extraDragSpace
    /**
     * Never below 1 px, so the divisions in onTouchEvent cannot divide by zero when the view is
     * narrower than twice the drag space.
     */
    private val trackWidth get() = (width - 2 * extraDragSpace).coerceAtLeast(1f)
    /**
     * For example, width 1000 with drag space 40 gives a 920 px track, and fraction 0.5 lands at x
     * 500.
     */
    private fun xOf(fraction: Float) = trackStart + fraction * trackWidth

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = xOf(leftFraction)
        val right = xOf(rightFraction)
        val h = height.toFloat()
        // Shade covers the track outside the window, left of the left handle and right of the
        // right handle.
        canvas.drawRect(trackStart, 0f, left, h, shadePaint)
        canvas.drawRect(right, 0f, trackStart + trackWidth, h, shadePaint)
        canvas.drawRect(left, 0f, left + barWidth, h, barPaint)
        canvas.drawRect(right - barWidth, 0f, right, h, barPaint)
        // Top and bottom borders run between the handles' outer edges and close the window into a
        // frame.
        canvas.drawRect(left, 0f, right, borderWidth, barPaint)
        canvas.drawRect(left, h - borderWidth, right, h, barPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A touch counts as grabbing a handle when it falls within half a handle width
                // plus the drag space of that handle's centre.
                val reach = barWidth / 2 + extraDragSpace
                val toLeft = abs(event.x - (xOf(leftFraction) + barWidth / 2))
                val toRight = abs(event.x - (xOf(rightFraction) - barWidth / 2))
                dragging = when {
                    // The nearer handle wins, and ties go to the left. This matters when the
                    // window is narrow and both handles are in reach.
                    toLeft <= reach && toLeft <= toRight -> LEFT
                    toRight <= reach -> RIGHT
                    else -> NONE
                }
                // Returning false on a miss lets the touch go to views beneath. No further events
                // of this gesture come here.
                if (dragging == NONE) return false
                // Keeps parent views from intercepting the rest of the gesture while a handle is
                // held.
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onDragRangeBarStart()
            }
            MotionEvent.ACTION_MOVE -> {
                // Maps touch x to a track fraction clamped to 0..1: x 270 on a track starting at
                // 40 and 920 wide gives 0.25.
                val fraction = ((event.x - trackStart) / trackWidth).coerceIn(0f, 1f)
                // Keeps the window at least two handle widths wide, so the handles never overlap.
                // If barWidth were 36 px on a 920 px track, this would be about 0.078.
                val minGap = 2 * barWidth / trackWidth
                if (dragging == LEFT) {
                    // The left end is capped at minGap below the right end, then floored at 0.
                    leftFraction = fraction.coerceAtMost(rightFraction - minGap).coerceAtLeast(0f)
                } else if (dragging == RIGHT) {
                    // The right end is held at least minGap above the left end, then capped at 1.
                    rightFraction = fraction.coerceAtLeast(leftFraction + minGap).coerceAtMost(1f)
                }
                invalidate()
                listener?.onDragRangeBar(leftFraction, rightFraction)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Only a gesture that grabbed a handle reports an end. A cancel ends it the same
                // way a lift does.
                if (dragging != NONE) listener?.onDragRangeBarEnd(leftFraction, rightFraction)
                dragging = NONE
            }
        }
        // Consumes every event of a gesture whose down grabbed a handle.
        return true
    }

    private companion object {
        const val NONE = 0
        const val LEFT = 1
        const val RIGHT = 2
    }
}
