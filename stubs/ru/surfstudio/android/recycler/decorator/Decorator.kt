// Stand-in for Surf's recycler decorator (ru.surfstudio.android:recycler-decorator, not on Maven
// Central): only the members this app calls. One ItemDecoration that draws its overlays over the
// list and adds the offsets of its offset decors.
package ru.surfstudio.android.recycler.decorator

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class Decorator private constructor(
    private val overlays: List<RecyclerViewDecor>,
    private val offsets: List<OffsetDecor>,
) : RecyclerView.ItemDecoration() {

    interface RecyclerViewDecor {
        fun draw(canvas: Canvas, recyclerView: RecyclerView, state: RecyclerView.State)
    }

    interface OffsetDecor {
        fun getItemOffsets(outRect: Rect, view: View, recyclerView: RecyclerView, state: RecyclerView.State)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        overlays.forEach { it.draw(c, parent, state) }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val sum = Rect()
        offsets.forEach {
            val offset = Rect()
            it.getItemOffsets(offset, view, parent, state)
            sum.set(sum.left + offset.left, sum.top + offset.top, sum.right + offset.right, sum.bottom + offset.bottom)
        }
        outRect.set(sum)
    }

    class Builder {
        private val overlays = mutableListOf<RecyclerViewDecor>()
        private val offsets = mutableListOf<OffsetDecor>()

        fun overlay(decor: RecyclerViewDecor): Builder = apply { overlays += decor }

        fun offset(decor: OffsetDecor): Builder = apply { offsets += decor }

        fun build(): Decorator = Decorator(overlays.toList(), offsets.toList())
    }
}
