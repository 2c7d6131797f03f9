/*
 * All touch input goes to a ViewDragHelper. Its callback keeps the top child between minus the
 * first child's width and zero. On release, settle picks an end position, and computeScroll keeps
 * posting frames until the view arrives there.
 */
package app.dranevik.swipereveal

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper

/**
 * A row whose top (last) child slides sideways to uncover the first child beneath it, e.g. the
 * actions of a list item. A fling or a drag past half the hidden width leaves it open.
 */
class SwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val mainView: View? get() = if (childCount > 1) getChildAt(childCount - 1) else null
    /**
     * With one child or none, the range is zero and mainView is null, so tryCaptureView never
     * matches a child and nothing drags.
     */
    private val revealWidth: Int get() = if (childCount > 1) getChildAt(0).width else 0

    private val dragHelper = ViewDragHelper.create(this, 1f, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int) = child === mainView

        // For example, with a 120 px first child, a drag to left -150 is held at -120 and a drag
        // to 30 is held at 0.
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int) = left.coerceIn(-revealWidth, 0)

        override fun getViewHorizontalDragRange(child: View) = revealWidth

        override fun onViewReleased(child: View, xvel: Float, yvel: Float) {
            // Any leftward fling opens and a rightward one closes. With no fling and a 120 px
            // reveal, the row opens only when left is below -60.
            val open = xvel < 0 || (xvel == 0f && child.left < -revealWidth / 2)
            settle(child, if (open) -revealWidth else 0)
        }
    })

    private fun settle(child: View, left: Int) {
        dragHelper.settleCapturedViewAt(left, child.top)
        invalidate()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = dragHelper.shouldInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        return true
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) postInvalidateOnAnimation()
    }
}
