/*
 * Gives every item the same offsets: horizontal px on both sides and vertical px below, with
 * nothing above, whatever its position.
 */
package app.dranevik.coreui.recyclerview.decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.surfstudio.android.recycler.decorator.Decorator

/**
 * Adds [horizontal] px left and right and [vertical] px under every item.
 */
class SimpleOffsetDecorator(private val horizontal: Int, private val vertical: Int) : Decorator.OffsetDecor {
    override fun getItemOffsets(outRect: Rect, view: View, recyclerView: RecyclerView, state: RecyclerView.State) {
        // With vertical 8, consecutive items end up 8 px apart.
        outRect.set(horizontal, 0, horizontal, vertical)
    }
}
