/*
 * Gives implementers an extension on any RecyclerView adapter: DiffUtil computes the difference
 * between the two lists on the calling thread and sends insert, remove, move and change
 * notifications to that adapter, which should already serve newList.
 */
package app.dranevik.media_center.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * For adapters that hold a plain list: autoNotify diffs the old list against the new one and
 * sends the adapter only the changes.
 */
interface AutoUpdatableAdapter {

    /**
     * compare tells whether two entries are the same item; equal items keep their row unchanged.
     */
    fun <T> RecyclerView.Adapter<*>.autoNotify(oldList: List<T>, newList: List<T>, compare: (T, T) -> Boolean) {
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldList.size

            override fun getNewListSize() = newList.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                compare(oldList[oldItemPosition], newList[newItemPosition])

            // Items matched by compare but unequal by == are reported as changed and rebound.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                oldList[oldItemPosition] == newList[newItemPosition]
        }).dispatchUpdatesTo(this)
    }
}
