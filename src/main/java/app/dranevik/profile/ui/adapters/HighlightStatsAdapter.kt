/*
 * Shows paged highlight statistics rows, each an icon, a title and a count, in a RecyclerView fed
 * by PagingData. onCreateViewHolder inflates one row layout per holder. onBindViewHolder fetches
 * the item for the position and hands it to ViewHolder.bind, which writes the icon, title and
 * count into that row. DIFF matches rows by full equality of the models.
 */
package app.dranevik.profile.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.feature.profile.model.HighlightStats
import app.dranevik.profile.R
import app.dranevik.profile.databinding.FlowMenuProfileItemActionBinding
import coil.load

class HighlightStatsAdapter() :
    PagingDataAdapter<HighlightStats, HighlightStatsAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            FlowMenuProfileItemActionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // PagingDataAdapter yields null for a placeholder that has not loaded yet, and such a row
        // keeps whatever it showed before.
        val item = getItem(position) ?: return

        with(holder) {
            bind(item)
        }
    }

    private object DIFF : DiffUtil.ItemCallback<HighlightStats>() {
        override fun areItemsTheSame(
            oldItem: HighlightStats,
            newItem: HighlightStats,
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: HighlightStats,
            newItem: HighlightStats,
        ): Boolean {
            return oldItem == newItem
        }
    }

    class ViewHolder(val binding: FlowMenuProfileItemActionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HighlightStats) {
            with(binding) {
                // If the icon fails to load, the chat_mic drawable is shown in its place.
                imgHighlight.load(item.iconImg) {
                    error(R.drawable.chat_mic)
                }
                tvTitle.text = item.title
                tvValue.text = item.count.toString()
            }
        }
    }
}
