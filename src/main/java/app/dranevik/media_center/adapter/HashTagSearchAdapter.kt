/*
 * Shows paged hashtag search results as channel cards of a single view type, reusing the item
 * layout of the global search list. Items are compared by plain equality. Each bind fills in the
 * title, description and cover, toggles the lock icon, and attaches tap handlers that route to one
 * of three constructor callbacks.
 */
package app.dranevik.media_center.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.feature.media.center.model.media.TargetingJsonUi
import app.dranevik.feature.media.center.model.media.model.HashTagSearchUi
import app.dranevik.media_center.databinding.ItemHashtagSearchBinding
import app.dranevik.media_center.enum_.ChannelMediaType
import com.bumptech.glide.Glide

class HashTagSearchAdapter(
    private val itemClickListener: ((String) -> Unit),
    private val channelLockClickListener: (TargetingJsonUi) -> Unit,
    private val onChannelLinkClickListener: (HashTagSearchUi) -> Unit
) :
    PagingDataAdapter<HashTagSearchUi, HashTagSearchAdapter.ViewHolder>(DIFF) {

    /**
     * Both checks use equality, so any field change replaces the row instead of rebinding it in
     * place.
     */
    private object DIFF : DiffUtil.ItemCallback<HashTagSearchUi>() {
        override fun areItemsTheSame(
            oldItem: HashTagSearchUi,
            newItem: HashTagSearchUi
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: HashTagSearchUi,
            newItem: HashTagSearchUi
        ): Boolean = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemHashtagSearchBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Null is a paging placeholder; nothing is bound until the item loads.
        val item = getItem(position) ?: return
        holder.bind(item)
    }

    inner class ViewHolder(
        val binding: ItemHashtagSearchBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HashTagSearchUi) {
            binding.tvTitle.text = item.channelName
            binding.tvDescription.text = item.description
            Glide.with(itemView.context).load(item.coverImage?.largeUrl).into(binding.ivImage)

            // Null flags count as false, so the icon shows only when both are explicitly true.
            if (item.enableTargeting == true && item.isLocked == true)
                binding.lockButton.visibility = View.VISIBLE else binding.lockButton.visibility = View.GONE

            // Lock takes priority over the link type. A locked item without targetingJson ignores
            // the tap, and a non-link item without a channelId also does nothing.
            binding.cardImage.clickWithDebounce {
                if (item.enableTargeting == true && item.isLocked == true) {
                    item.targetingJson?.let {
                        channelLockClickListener(it)
                    }
                } else if (item.mediaType == ChannelMediaType.LINK.type) {
                    onChannelLinkClickListener(item)
                } else {
                    item.channelId?.let {
                        itemClickListener(it)
                    }
                }
            }
            // There is no link branch here, so tapping the text of a link item opens its channel
            // through itemClickListener instead of onChannelLinkClickListener.
            binding.llDetail.clickWithDebounce {
                if (item.enableTargeting == true && item.isLocked == true) {
                    item.targetingJson?.let { channelLockClickListener(it) }
                } else {
                    item.channelId?.let { itemClickListener(it) }
                }
            }
        }
    }

}
