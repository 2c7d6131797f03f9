// Stand-in for Surf's EasyAdapter (not on Maven Central): only the members this app calls.
// A RecyclerView adapter whose rows come from an ItemList; one view type per controller.
package ru.surfstudio.android.easyadapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.surfstudio.android.easyadapter.controller.BaseItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class EasyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<ItemList.Item> = emptyList()
    private val controllers = mutableListOf<BaseItemController<*>>()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(itemList: ItemList) {
        items = itemList.items.toList()
        items.forEach { if (it.controller !in controllers) controllers += it.controller }
        // Rebinds every row: getItemId is never read, whereas EasyAdapter diffs old and new rows
        // by it.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = controllers.indexOf(items[position].controller)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        controllers[viewType].createViewHolder(parent)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BindableViewHolder<Any?>)?.bind(items[position].data)
    }
}
