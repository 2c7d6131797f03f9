/*
 * Backs a RecyclerView with a fixed list of strings. It inflates one ItemLocationBinding row per
 * position and sends a tapped row's string to the onItemClick callback.
 */
package app.dranevik.createpost.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.createpost.databinding.ItemLocationBinding

class LocationAdapter(
    private val list: ArrayList<String>,
    private val onItemClick: (String) -> Unit
) : RecyclerView.Adapter<LocationAdapter.ViewHolder>() {

    /**
     * It is declared inner so that bindViews can reach the adapter's onItemClick.
     */
    inner class ViewHolder(private val binding: ItemLocationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindViews(item: String) {
            // The item is captured again on every bind, so a recycled holder reports the string
            // for its latest position.
            itemView.clickWithDebounce { onItemClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemLocationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Indexing is valid because getItemCount reports list.size. The list is read directly, so
        // the caller must send notify calls after changing it.
        holder.bindViews(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
