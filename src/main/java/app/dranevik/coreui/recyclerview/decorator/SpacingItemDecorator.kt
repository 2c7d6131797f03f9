/*
 * Reserves fixed left, top, right and bottom space around every item, whatever its position.
 */
package app.dranevik.coreui.recyclerview.decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The same space (px) around every item.
 */
class SpacingItemDecorator(
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int,
) : RecyclerView.ItemDecoration() {

    /**
     * With one value on all four sides, neighbours end up two spacings apart, e.g. 8 gives 16 px.
     */
    constructor(spacing: Int) : this(spacing, spacing, spacing, spacing)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(left, top, right, bottom)
    }
}
