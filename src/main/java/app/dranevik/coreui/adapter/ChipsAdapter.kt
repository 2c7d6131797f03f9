/*
 * Shows a list of strings as chips in a RecyclerView and calls the supplied callback with a chip's
 * text when it is tapped. ListAdapter diffs each submitted list on a background thread using DIFF,
 * where a string serves as both its identity and its content.
 */
package app.dranevik.coreui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.coreui.databinding.ItemChipsBinding
import app.dranevik.coreui.extentions.clickWithDebounce

/**
 * It used for hash-tags list
 */
class ChipsAdapter(private val hashTagClick: (String) -> Unit) :
    ListAdapter<String, ChipsAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val binding: ItemChipsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemChipsBinding =
            ItemChipsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return

        holder.binding.apply {
            chip.text = item
            // The listener is replaced on every bind, so a recycled holder always reports the text
            // it currently shows.
            chip.clickWithDebounce { hashTagClick.invoke(item) }
        }
    }

    /**
     * Both checks use plain string equality, so two equal strings in one list cannot be told apart
     * by the diff.
     */
    private object DIFF : DiffUtil.ItemCallback<String>() {

        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

    }

}
