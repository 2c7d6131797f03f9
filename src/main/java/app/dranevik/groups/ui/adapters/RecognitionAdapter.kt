/*
 * Shows read-only recognition cards. Each card's title, subtitle and background come straight from
 * its RecognitionModel, and there is no click handling.
 */
package app.dranevik.groups.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.groups.data.RecognitionModel
import app.dranevik.groups.databinding.ItemRecognitionWidgetBinding

class RecognitionAdapter : ListAdapter<RecognitionModel, RecognitionAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val binding: ItemRecognitionWidgetBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRecognitionWidgetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return

        holder.binding.apply {
            itemTitle.text = item.title
            itemSubtitle.text = item.subtitle

            // background must be a drawable or color resource id, because it goes straight to
            // setBackgroundResource.
            container.setBackgroundResource(item.background)
        }
    }


    /**
     * Items match on full equality, so changing any field replaces the card instead of updating
     * it.
     */
    private object DIFF : DiffUtil.ItemCallback<RecognitionModel>() {
        override fun areItemsTheSame(oldItem: RecognitionModel, newItem: RecognitionModel): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: RecognitionModel, newItem: RecognitionModel): Boolean {
            return oldItem == newItem
        }
    }
}
