/*
 * Shows paged dashboard channels, each row with a title, a cover image and a lock button that is
 * visible only for locked channels. Items arrive through PagingDataAdapter and are compared by
 * DIFF. Taps on the cover and on the title pass the same lock check. Locked channels hand their
 * targeting data to channelLockClickListener, and others hand their channel id to
 * itemClickListener. Only the cover tap sends link-type channels to onChannelLinkClickListener.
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
import app.dranevik.feature.media.center.model.media.model.DashBoardChannelUi
import app.dranevik.media_center.databinding.ItemChannelsBinding
import app.dranevik.media_center.enum_.ChannelMediaType
import com.bumptech.glide.Glide
import com.thekhaeng.pushdownanim.PushDownAnim

class ChannelsAdapter(
    val itemClickListener: (String) -> Unit,
    val channelLockClickListener: (TargetingJsonUi) -> Unit,
    private val onChannelLinkClickListener: (DashBoardChannelUi) -> Unit
): PagingDataAdapter<DashBoardChannelUi, ChannelsAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemChannelsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for a Paging placeholder that has not loaded yet, and such rows are
        // not bound.
        val item = getItem(position) ?: return
        holder.bind(item)
    }

    /**
     * Both checks use equals, so a change to any field counts as a different item. DiffUtil then
     * reports a removal plus an insertion, not an in-place change.
     */
    private object DIFF : DiffUtil.ItemCallback<DashBoardChannelUi>() {
        override fun areItemsTheSame(
            oldItem: DashBoardChannelUi,
            newItem: DashBoardChannelUi
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: DashBoardChannelUi,
            newItem: DashBoardChannelUi
        ): Boolean = oldItem == newItem
    }

    inner class ViewHolder(
        val binding: ItemChannelsBinding
    ): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DashBoardChannelUi) {
            binding.apply {
                tvTitle.text = item.channelName
                Glide
                    .with(itemView.context)
                    .load(item.coverImage?.largeUrl)
                    .into(ivImage)
                if (item.isLocked) {
                    lockButton.visibility = View.VISIBLE
                } else {
                    lockButton.visibility = View.GONE
                }
                PushDownAnim.setPushDownAnimTo(mediaImageLayout)
                    .setOnClickListener {
                        if (item.isLocked) {
                            // A locked channel without targetingJson, or an unlocked one without
                            // channelId, makes the tap do nothing.
                            item.targetingJson?.let(channelLockClickListener::invoke)
                        } else {
                            // When mediaType matches ChannelMediaType.LINK.type, the whole item
                            // goes to the link callback, not just its id.
                            if (item.mediaType == ChannelMediaType.LINK.type) {
                                onChannelLinkClickListener(item)
                            } else {
                                item.channelId?.let(itemClickListener::invoke)
                            }
                        }
                    }
                llChannelTitle.clickWithDebounce {
                    // Unlike the cover tap, this has no link branch, so tapping a link channel's
                    // title passes its channelId to itemClickListener.
                    if (item.isLocked){
                        item.targetingJson?.let(channelLockClickListener::invoke)
                    } else {
                        item.channelId?.let(itemClickListener::invoke)
                    }
                }
            }
        }
    }
}
