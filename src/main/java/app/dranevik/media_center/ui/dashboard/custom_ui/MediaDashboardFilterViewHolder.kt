/*
 * Renders one dashboard channel into a RecyclerView row that can use any of four layout bindings,
 * and routes the row's taps to three callbacks supplied by the caller. The companion factories
 * inflate the chosen binding, and the private constructor means holders can only be created
 * through those factories. On each bind, bingChannelData switches on the binding's runtime type
 * and fills in the title, the optional description, the cover image and the lock badge. It then
 * installs the click handlers. Taps on the image area send locked items to the lock callback,
 * link-type items to the link callback and all other items to the item callback. Title and
 * description taps skip the link check.
 */
package app.dranevik.media_center.ui.dashboard.custom_ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.feature.media.center.model.media.TargetingJsonUi
import app.dranevik.feature.media.center.model.media.model.DashBoardChannelUi
import app.dranevik.media_center.databinding.ItemLargeBinding
import app.dranevik.media_center.databinding.ItemMediumBinding
import app.dranevik.media_center.databinding.ItemSmallBinding
import app.dranevik.media_center.databinding.ItemSmallDownBinding
import app.dranevik.media_center.enum_.ChannelMediaType
import com.bumptech.glide.Glide
import com.thekhaeng.pushdownanim.PushDownAnim

/**
 * T records which of the four generated bindings this holder wraps, and the when in
 * bingChannelData smart-casts on it. The binding's root view becomes itemView.
 */
class MediaDashboardFilterViewHolder<T : ViewBinding> private constructor(val binding: T) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Call this every time the holder is bound. Each handler captures the current item, so setting
     * the handlers again replaces any that a recycled holder still holds from an earlier row. A
     * binding that matches none of the four branches gets no content and no handlers.
     */
    fun bingChannelData(
        item: DashBoardChannelUi,
        itemClickListener: (DashBoardChannelUi) -> Unit,
        onChannelLinkClickListener: (DashBoardChannelUi) -> Unit,
        channelLockClickListener: (TargetingJsonUi) -> Unit,
    ) {
        // The four branches are identical except for the binding class. Any change to one branch
        // has to be repeated in the other three to keep the layouts consistent.
        when (binding) {
            is ItemLargeBinding -> {
                binding.mediaTitle.text = item.channelName
                // Both null and "" hide the description. Both visibility branches are needed
                // because views are recycled: without the GONE case, a row with no description
                // could still show the previous item's description.
                if (!item.description.isNullOrEmpty()) {
                    binding.mediaDescription.text = item.description
                    binding.mediaDescription.visibility = View.VISIBLE
                } else {
                    binding.mediaDescription.visibility = View.GONE
                }
                // Glide ties the request to itemView's context. Calling into() on the same
                // ImageView replaces any pending load, so a recycled row does not end up showing
                // the old cover. When coverImage is null, null is passed as the model.
                Glide.with(itemView.context)
                    .load(item.coverImage?.largeUrl)
                    .into(binding.mediaImage)

                // The badge is set both ways for the same reason as the description, so a reused
                // row never keeps a stale lock badge.
                if (item.isLocked) {
                    binding.lockButton.visibility = View.VISIBLE
                } else {
                    binding.lockButton.visibility = View.GONE
                }
                // PushDownAnim adds the press animation and registers the click. For a locked item
                // with a null targetingJson, the tap does nothing at all.
                PushDownAnim.setPushDownAnimTo(binding.mediaImageLayout).setOnClickListener {
                    if (item.isLocked) {
                        item.targetingJson?.let { targetingJson -> channelLockClickListener.invoke(targetingJson) }
                    } else {
                        // The link check runs only on this image tap. For example, take an
                        // unlocked item whose mediaType equals ChannelMediaType.LINK.type. Tapping
                        // the image calls onChannelLinkClickListener, but tapping its title or
                        // description calls itemClickListener.
                        if (item.mediaType == ChannelMediaType.LINK.type) {
                            onChannelLinkClickListener.invoke(item)
                        } else {
                            itemClickListener.invoke(item)
                        }

                    }
                }
                // clickWithDebounce is given the same locked/unlocked decision as the image, but
                // without the media-type check.
                binding.mediaTitle.clickWithDebounce {
                    if (item.isLocked) {
                        item.targetingJson?.let { targetingJson -> channelLockClickListener.invoke(targetingJson) }
                    } else {
                        itemClickListener.invoke(item)
                    }
                }
                // The description keeps this handler even when it is GONE. It only receives taps
                // while it is visible.
                binding.mediaDescription.clickWithDebounce {
                    if (item.isLocked) {
                        item.targetingJson?.let { targetingJson -> channelLockClickListener.invoke(targetingJson) }
                    } else {
                        itemClickListener.invoke(item)
                    }
                }

            }

            is ItemMediumBinding -> {
                // The medium layout repeats the large branch, with the same fields, visibility
                // rules and click routing.
                binding.mediaTitle.text = item.channelName
                if (!item.description.isNullOrEmpty()) {
                    binding.mediaDescription.text = item.description
                    binding.mediaDescription.visibility = View.VISIBLE
                } else {
                    binding.mediaDescription.visibility = View.GONE
                }
                Glide.with(itemView.context)
                    .load(item.coverImage?.largeUrl)
                    .into(binding.mediaImage)

                if (item.isLocked) {
                    binding.lockButton.visibility = View.VISIBLE
                } else {
                    binding.lockButton.visibility = View.GONE
                }
                PushDownAnim.setPushDownAnimTo(binding.mediaImageLayout).setOnClickListener {
                    if (item.isLocked) {
                        item.targetingJson?.let { targetingJson -> channelLockClickListener.invoke(targetingJson) }
                    } else {
                        if (item.mediaType == ChannelMediaType.LINK.type) {
                            onChannelLinkClickListener.invoke(item)
                        } else {
                            itemClickListener.invoke(item)
                        }
                    }
                }
                binding.mediaTitle.clickWithDebounce {
                    if (item.isLocked) {
                        item.targetingJson?.let { targetingJson -> channelLockClickListener.invoke(targetingJson) }
                    } else {
                        itemClickListener.invoke(item)
                    }
                }
                binding.mediaDescription.clickWithDebounce {
                    if (item.isLocked) {
                        item.targetingJson?.let { targetingJson -> channelLockClickListener.invoke(targetingJson) }
                    } else {
                        itemClickListener.invoke(item)
                    }
                }
            }

            is ItemSmallBinding -> {
                // The small layout follows the same steps. It expects the same view ids:
                // mediaTitle, mediaDescription, mediaImage, lockButton and mediaImageLayout.
                binding.mediaTitle.text = item.channelName
                if (!item.description.isNullOrEmpty()) {
                    binding.mediaDescription.text = item.description
                    binding.mediaDescription.visibility = View.VISIBLE
                } else {
                    binding.mediaDescription.visibility = View.GONE
                }
                Glide.with(itemView.context)
                    .load(item.coverImage?.largeUrl)
                    .into(binding.mediaImage)

                if (item.isLocked) {
                    binding.lockButton.visibility = View.VISIBLE
                } else {
                    binding.lockButton.visibility = View.GONE
                }
                PushDownAnim.setPushDownAnimTo(binding.mediaImageLayout).setOnClickListener {
                    if (item.isLocked) {
                        item.targetingJson?.let { targetingJson -> channelLockClickListener.invoke(targetingJson) }
                    } else {
                        if (item.mediaType == ChannelMediaType.LINK.type) {
                            onChannelLinkClickListener.invoke(item)
                        } else {
                            itemClickListener.invoke(item)
                        }
                    }
                }
                binding.mediaTitle.clickWithDebounce {
                    if (item.isLocked) {
                        item.targetingJson?.let { targetingJson -> channelLockClickListener.invoke(targetingJson) }
                    } else {
                        itemClickListener.invoke(item)
                    }
                }
                binding.mediaDescription.clickWithDebounce {
                    if (item.isLocked) {
                        item.targetingJson?.let { targetingJson -> channelLockClickListener.invoke(targetingJson) }
                    } else {
                        itemClickListener.invoke(item)
                    }
                }
            }

            is ItemSmallDownBinding -> {
                // The small-down layout is handled in the same way as the other three.
                binding.mediaTitle.text = item.channelName
                if (!item.description.isNullOrEmpty()) {
                    binding.mediaDescription.text = item.description
                    binding.mediaDescription.visibility = View.VISIBLE
                } else {
                    binding.mediaDescription.visibility = View.GONE
                }
                Glide.with(itemView.context)
                    .load(item.coverImage?.largeUrl)
                    .into(binding.mediaImage)

                if (item.isLocked) {
                    binding.lockButton.visibility = View.VISIBLE
                } else {
                    binding.lockButton.visibility = View.GONE
                }
                PushDownAnim.setPushDownAnimTo(binding.mediaImageLayout).setOnClickListener {
                    if (item.isLocked) {
                        item.targetingJson?.let { targetingJson -> channelLockClickListener.invoke(targetingJson) }
                    } else {
                        if (item.mediaType == ChannelMediaType.LINK.type) {
                            onChannelLinkClickListener.invoke(item)
                        } else {
                            itemClickListener.invoke(item)
                        }
                    }
                }
                binding.mediaTitle.clickWithDebounce {
                    if (item.isLocked) {
                        item.targetingJson?.let { targetingJson -> channelLockClickListener.invoke(targetingJson) }
                    } else {
                        itemClickListener.invoke(item)
                    }
                }
                binding.mediaDescription.clickWithDebounce {
                    if (item.isLocked) {
                        item.targetingJson?.let { targetingJson -> channelLockClickListener.invoke(targetingJson) }
                    } else {
                        itemClickListener.invoke(item)
                    }
                }
            }
        }
    }

    /**
     * There is one factory per layout. The adapter picks one by view type in onCreateViewHolder,
     * and the holder's generic type records which binding it carries.
     */
    companion object {
        fun fromLarge(parent: ViewGroup): MediaDashboardFilterViewHolder<ItemLargeBinding> {
            // Passing the parent lets the root view take its layout params from the RecyclerView.
            // Setting attachToParent to false is required because RecyclerView attaches item views
            // itself, and attaching here would add the view twice.
            val binding = ItemLargeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MediaDashboardFilterViewHolder(binding)
        }

        /**
         * Inflates the medium row in the same way as fromLarge.
         */
        fun fromMedium(parent: ViewGroup): MediaDashboardFilterViewHolder<ItemMediumBinding> {
            val binding = ItemMediumBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MediaDashboardFilterViewHolder(binding)
        }

        /**
         * Inflates the small row in the same way.
         */
        fun fromSmall(parent: ViewGroup): MediaDashboardFilterViewHolder<ItemSmallBinding> {
            val binding = ItemSmallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MediaDashboardFilterViewHolder(binding)
        }

        fun fromSmallDown(parent: ViewGroup): MediaDashboardFilterViewHolder<ItemSmallDownBinding> {
            // Inflates the small-down row in the same way, using the parent's context and without
            // attaching the view.
            val binding =
                ItemSmallDownBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MediaDashboardFilterViewHolder(binding)
        }
    }
}
