/*
 * Paints a bar gap.height px tall just below each laid-out child whose adapter position the gap's
 * rule allows. The bar is inset by the paddings and follows the child's vertical translation.
 */
package app.dranevik.coreui.recyclerview.decorator

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.coreui.recyclerview.decorator.rule.Rules
import ru.surfstudio.android.recycler.decorator.Decorator

/**
 * Draws [gap] under the items of a vertical list: under the first one when its rule has TOP, under
 * the middle ones with MIDDLE, and under the last one with BOTTOM.
 */
class LinearDividerDecorator(private val gap: Gap) : Decorator.RecyclerViewDecor {

    private val paint = Paint().apply { color = gap.color }

    override fun draw(canvas: Canvas, recyclerView: RecyclerView, state: RecyclerView.State) {
        val count = recyclerView.adapter?.itemCount ?: 0
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val position = recyclerView.getChildAdapterPosition(child)
            // Children that are being removed or not yet bound have no adapter position and get no
            // bar.
            if (position == RecyclerView.NO_POSITION) continue
            val draw = when (position) {
                // Position 0 also passes as a middle item when there are more items, so MIDDLE
                // alone still draws under the first row. A single-item list is checked only as
                // first.
                0 -> Rules.checkTopRule(gap.rule) || (count > 1 && Rules.checkMiddleRule(gap.rule))
                count - 1 -> Rules.checkBottomRule(gap.rule)
                else -> Rules.checkMiddleRule(gap.rule)
            }
            if (!draw) continue
            val top = child.bottom + child.translationY
            canvas.drawRect(
                (child.left + gap.paddingStart).toFloat(), top,
                (child.right - gap.paddingEnd).toFloat(), top + gap.height, paint
            )
        }
    }
}
