/*
 * Shows a paged list of favourite channels with name, large cover image and a lock icon. Taps are
 * sent to one of three callbacks. A channel counts as locked only when targeting is enabled and
 * its targetingJson reports locked. A locked channel passes its targetingJson to
 * channelLockClickListener. An open channel goes to itemClickListener by id, or as a whole to
 * onChannelLinkClickListener when the cover is tapped on a link channel.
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
import app.dranevik.feature.media.center.model.media.model.ViewLibraryUi
import app.dranevik.media_center.databinding.ItemFavoritesBinding
import app.dranevik.media_center.enum_.ChannelMediaType
import com.bumptech.glide.Glide

/**
 * itemClickListener receives the channel id, channelLockClickListener the channel's targeting
 * data, and onChannelLinkClickListener the whole ViewLibraryUi for link channels.
 */
class FavoritesAdapter(
    val itemClickListener: (String) -> Unit,
    val channelLockClickListener: (TargetingJsonUi) -> Unit,
    val onChannelLinkClickListener: (ViewLibraryUi) -> Unit
) : PagingDataAdapter<ViewLibraryUi, FavoritesAdapter.ViewHolder>(DIFF)
{
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemFavoritesBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null item is a placeholder that has not loaded yet, so the row is left unbound.
        val item = getItem(position) ?: return
        holder.bind(item)
    }

    inner class ViewHolder(val binding: ItemFavoritesBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(item: ViewLibraryUi) {

            binding.favoriteItemName.text = item.channelName
            Glide.with(itemView.context).load(item.coverImage?.largeUrl).into(binding.favoriteItemImage)

            //--------> targeting is enable then check for locked
            if(item.enableTargeting == true){
                // The lock icon is shown only when both enableTargeting is true and
                // targetingJson.locked.isLocked is true; a null at any step hides it.
                if(item.targetingJson?.locked?.isLocked == true){
                    binding.lockButton.visibility = View.VISIBLE
                }
                else{
                    binding.lockButton.visibility = View.GONE
                }
            }
            else{
                binding.lockButton.visibility = View.GONE
            }

            // A cover tap on a locked channel reports its targeting data. On an open channel, LINK
            // media goes to the link callback and any other type goes to itemClickListener by
            // channelId. A null channelId makes the tap do nothing.
            binding.cardImage.clickWithDebounce {
                if(item.enableTargeting == true){
                    if(item.targetingJson?.locked?.isLocked == true){
                        item.targetingJson?.let { channelLockClickListener.invoke(it) }
                    }
                    else{
                        if (item.mediaType == ChannelMediaType.LINK.type) {
                            onChannelLinkClickListener.invoke(item)
                        } else {
                            item.channelId?.let { itemClickListener.invoke(it) }
                        }
                    }
                }
                else{
                    if (item.mediaType == ChannelMediaType.LINK.type) {
                        onChannelLinkClickListener.invoke(item)
                    } else {
                        item.channelId?.let { itemClickListener.invoke(it) }
                    }
                }
            }
            // A tap on the detail area follows the same lock rule as the cover, but always opens
            // by channelId and never takes the link branch.
            binding.llDetail.clickWithDebounce {
                if(item.enableTargeting == true){
                    if(item.targetingJson?.locked?.isLocked == true){
                        item.targetingJson?.let { channelLockClickListener.invoke(it) }
                    }
                    else{
                        item.channelId?.let { itemClickListener.invoke(it) }
                    }
                }
                else{
                    item.channelId?.let { itemClickListener.invoke(it) }
                }
            }
        }
    }

    /**
     * Both checks use full equality, so any change to a field makes DiffUtil treat the row as a
     * different item, not as the same item with new content.
     */
    private object DIFF : DiffUtil.ItemCallback<ViewLibraryUi>() {
        override fun areItemsTheSame(oldItem: ViewLibraryUi, newItem: ViewLibraryUi): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ViewLibraryUi, newItem: ViewLibraryUi): Boolean {
            return oldItem == newItem
        }
    }
}
