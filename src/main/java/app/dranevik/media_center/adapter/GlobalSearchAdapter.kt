/*
 * Shows paged global search results that mix channel or post entries with text section labels in
 * one list. getItemViewType picks the holder kind by testing whether the item is a text label.
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the holder only
 * after checking both the view type and the item class. Each tap on a result goes to one of four
 * constructor callbacks, chosen by lock state, media type and post fields.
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
import app.dranevik.feature.media.center.model.media.model.GlobalSearchUiItem
import app.dranevik.feature.media.center.model.media.model.SearchUiItem
import app.dranevik.feature.media.center.model.media.model.SearchUiItemTextLabel
import app.dranevik.media_center.databinding.ItemHashtagSearchBinding
import app.dranevik.media_center.databinding.ItemSearchLabelBinding
import app.dranevik.media_center.enum_.ChannelMediaType
import com.bumptech.glide.Glide
import timber.log.Timber

class GlobalSearchAdapter(
    private val itemClickListener: ((String) -> Unit),
    private val onPostClicked: (postId: String, channelId: String) -> Unit,
    private val channelLockClickListener: (TargetingJsonUi) -> Unit,
    private val onChannelLinkClickListener: (GlobalSearchUiItem) -> Unit
) :
    PagingDataAdapter<SearchUiItem, RecyclerView.ViewHolder>(DIFF) {

    /**
     * The two values returned by getItemViewType; anything that is not a text label is treated as
     * the channel kind.
     */
    private companion object {
        const val VIEW_TYPE_CHANNEL = 0
        const val VIEW_TYPE_TEXT_LABEL = 1
    }

    /**
     * Items count as the same only when fully equal, so a changed item is seen as a removal plus
     * an insertion rather than an in-place change.
     */
    private object DIFF : DiffUtil.ItemCallback<SearchUiItem>() {
        override fun areItemsTheSame(
            oldItem: SearchUiItem,
            newItem: SearchUiItem
        ): Boolean = oldItem == newItem

        /**
         * Text labels always report changed contents, so a label that survives a diff is rebound;
         * search items compare by equality.
         */
        override fun areContentsTheSame(
            oldItem: SearchUiItem,
            newItem: SearchUiItem
        ): Boolean = if (oldItem is GlobalSearchUiItem && newItem is GlobalSearchUiItem) {
            oldItem == newItem
        } else false
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        if (viewType == VIEW_TYPE_CHANNEL) {
            ViewHolder(
                ItemHashtagSearchBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            TextLabelViewHolder(
                ItemSearchLabelBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Paging placeholders are null; the holder is left as it was until the real item arrives.
        val item = getItem(position) ?: return
        // Both checks are needed because a placeholder is typed as a channel, so the view type
        // alone does not prove the item class.
        if (holder.itemViewType == VIEW_TYPE_CHANNEL && item is GlobalSearchUiItem) {
            (holder as ViewHolder).bind(item)
        } else if (holder.itemViewType == VIEW_TYPE_TEXT_LABEL && item is SearchUiItemTextLabel) {
            (holder as TextLabelViewHolder).bind(item)
        }

    }

    /**
     * A null placeholder is not a text label, so it gets the channel layout.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is SearchUiItemTextLabel) {
            VIEW_TYPE_TEXT_LABEL
        } else {
            VIEW_TYPE_CHANNEL
        }


    inner class ViewHolder(
        val binding: ItemHashtagSearchBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GlobalSearchUiItem) {
            binding.tvTitle.text = item.title
            binding.tvDescription.text = item.description
            Glide.with(itemView.context).load(item.coverImage?.largeUrl).into(binding.ivImage)
            // enableTargeting and isLocked are nullable, so null counts as false and the lock icon
            // is hidden.
            if (item.enableTargeting == true && item.isLocked == true)
                binding.lockButton.visibility = View.VISIBLE else binding.lockButton.visibility = View.GONE
            // Branch order matters: a locked item never opens, even if it is a link or a post. A
            // locked item with no targetingJson does nothing on tap. A post needs both contentId
            // and channelId; otherwise the tap falls through to opening the channel, if it has an
            // id.
            binding.cardImage.clickWithDebounce {
                if (item.enableTargeting == true && item.isLocked == true) {
                    item.targetingJson?.let {
                        channelLockClickListener(it)
                    }
                } else if (item.mediaType == ChannelMediaType.LINK.type) {
                    onChannelLinkClickListener(item)
                } else if (item.isPost == true && item.contentId != null && item.channelId != null) {
                    Timber.tag("GLOBAL_SEARCH_DEBUG").d(
                        "url: ${item.url}" + ", media type: ${item.mediaType}"
                    )
                    onPostClicked(item.contentId!!, item.channelId!!)
                } else {
                    item.channelId?.let {
                        itemClickListener(it)
                    }
                }
            }
            // The text area follows the same order as the image, but it has no link branch, so a
            // link item here opens as a post or a channel.
            binding.llDetail.clickWithDebounce {
                if (item.enableTargeting == true && item.isLocked == true) {
                    item.targetingJson?.let {
                        channelLockClickListener(it)
                    }
                } else if (item.isPost == true && item.contentId != null && item.channelId != null) {
                    onPostClicked(item.contentId!!, item.channelId!!)
                } else {
                    item.channelId?.let {
                        itemClickListener(it)
                    }
                }
            }
        }
    }

    inner class TextLabelViewHolder(
        val binding: ItemSearchLabelBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SearchUiItemTextLabel) {
            binding.label.text = item.label
        }
    }

}
