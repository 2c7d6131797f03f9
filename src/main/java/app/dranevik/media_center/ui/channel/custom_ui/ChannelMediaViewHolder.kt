/*
 * Binds a content item into one of two episode row layouts, horizontal or vertical, inside a
 * RecyclerView. The companion factories inflate the chosen binding without attaching it to the
 * parent. bindEpisodes checks the binding's runtime type and runs the same steps for either
 * layout: text, cover image, a media-type icon, click handlers and a lock or completion badge. The
 * badge step also writes isClickable and isPacingLockClicked back into the item, and the cover
 * click handler reads those fields when tapped, so the badge logic decides what a later tap does.
 */
package app.dranevik.media_center.ui.channel.custom_ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.feature.media.center.model.media.ContentUi
import app.dranevik.feature.media.center.model.media.TargetingJsonUi
import app.dranevik.feature.media.center.model.media.model.ChannelSettingUi
import app.dranevik.media_center.ChannelMediaPostType
import app.dranevik.media_center.R
import app.dranevik.media_center.databinding.ItemEpisodeBinding
import app.dranevik.media_center.databinding.ItemEpisodeVerticalBinding
import app.dranevik.media_center.enum_.PostClickType

import com.bumptech.glide.Glide
import com.thekhaeng.pushdownanim.PushDownAnim

import timber.log.Timber

/**
 * Generic over the view binding so callers get a typed binding back; the private constructor means
 * instances come only from the companion factories.
 */
class ChannelMediaViewHolder<out T : ViewBinding> private constructor(val binding: T) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Inflates with attachToParent false, as RecyclerView requires, while still passing the
         * parent so the row's layout params resolve against it.
         */
        fun fromEpisodeHorizontal(parent: ViewGroup): ChannelMediaViewHolder<ItemEpisodeBinding> {
            return ChannelMediaViewHolder(
                ItemEpisodeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        /**
         * Same as the horizontal factory, but for the vertical row layout.
         */
        fun fromEpisodeVertical(parent: ViewGroup): ChannelMediaViewHolder<ItemEpisodeVerticalBinding> {
            return ChannelMediaViewHolder(
                ItemEpisodeVerticalBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    /**
     * Fills the row from item and wires its clicks. postClick receives a click-type string, the
     * item and the channel setting; lockedPostClickListener receives the item's targeting data.
     * Both branches are type checks, so a binding of any other type is left untouched.
     */
    fun bindEpisodes(
        item: ContentUi,
        channelSetting: ChannelSettingUi?,
        postClick: (String, ContentUi, ChannelSettingUi?) -> Unit,
        lockedPostClickListener: (TargetingJsonUi) -> Unit
    ) {
        // binding is a val, so the type check smart-casts it inside apply and its views become
        // reachable by name.
        if (binding is ItemEpisodeBinding) {
            binding.apply {
                tvEpisodeTitle.text = item.title
                // Null and empty descriptions both hide the description view instead of showing a
                // blank line.
                if (!item.description.isNullOrEmpty()) {
                    tvEpisodeDescription.text = item.description
                    tvEpisodeDescription.isVisible = true
                } else {
                    tvEpisodeDescription.isVisible = false
                }
                // A missing cover collapses the card with GONE so it takes no space; otherwise the
                // medium-size URL is loaded with Glide into the cover view.
                when (item.coverImage) {
                    null -> {
                        cardEpisodeCover.visibility = View.GONE
                    }

                    else -> {
                        cardEpisodeCover.visibility = View.VISIBLE
                        Glide.with(itemView.context).load(
                            item.coverImage?.mediumUrl
                        ).into(episodeCover)
                    }
                }

                // Reads isClickable and isPacingLockClicked at tap time, not bind time, so it sees
                // the values written by the badge logic further down. A null isClickable counts as
                // not clickable. A non-clickable item forwards its targeting data only when it has
                // some and pacing has not locked it; an item locked by pacing does nothing on tap.
                PushDownAnim.setPushDownAnimTo(cardEpisodeCover).setOnClickListener {
                    if (item.isClickable != null && item.isClickable == true) {
                        postClick(PostClickType.IMAGE.type, item, channelSetting)
                    } else {
                        if (item.targetingJson != null && item.isPacingLockClicked != true) {
                            lockedPostClickListener(item.targetingJson!!)
                        }

                    }
                }

                // Title and description taps go through debounced listeners and hand the same four
                // values to separate closure objects, one per view.
                tvEpisodeTitle.clickWithDebounce {
                    ChannelMediaViewHolderBindEpisodesClosure2(item, postClick, channelSetting, lockedPostClickListener).invoke(it)
                }
                tvEpisodeDescription.clickWithDebounce {
                    ChannelMediaViewHolderBindEpisodesClosure3(
                        item, postClick,
                        channelSetting, lockedPostClickListener
                    ).invoke(it)
                }
                // Picks the overlay icon from the content type; posts hide it, and a type matching
                // none of the four cases leaves the icon as it was.
                when (item.contentType) {
                    ChannelMediaPostType.POST.type -> {
                        ivPlay.visibility = View.GONE
                    }

                    ChannelMediaPostType.AUDIO.type -> {
                        ivPlay.visibility = View.VISIBLE
                        ivPlay.setImageResource(R.drawable.ic_audio_post)
                    }

                    ChannelMediaPostType.VIDEO.type -> {
                        ivPlay.visibility = View.VISIBLE
                        ivPlay.setImageResource(R.drawable.ic_video_post)
                    }

                    ChannelMediaPostType.LINK.type -> {
                        ivPlay.visibility = View.VISIBLE
                        ivPlay.setImageResource(R.drawable.ic_link_post)
                    }
                }
                // Pacing on: a targeted, locked item gets the 40-pixel lock badge; otherwise a
                // completed item gets the 60-pixel check badge; otherwise the pacing type decides.
                // These layout param sizes are raw pixels. Example: isEnableTargeting true,
                // islocked false, isMediaCompleted true gives the check badge, shown only when
                // isShowCompletionChecklist is true, and isClickable true.
                if (channelSetting?.isPacingEnable == true) {
                    if (item.isEnableTargeting == true && item.islocked == true) {
                        lockButton.layoutParams.width = 40
                        lockButton.layoutParams.height = 40
                        lockButton.setBackgroundResource(R.drawable.ic_lock_black)
                        lockButton.isVisible = true
                        // Writing false here is what sends a later cover tap to
                        // lockedPostClickListener instead of postClick.
                        item.isClickable = false
                    } else if (item.isCompleted == true || item.isMediaCompleted == true) {
                        lockButton.setBackgroundResource(R.drawable.ic_check_black)
                        lockButton.layoutParams.width = 60
                        lockButton.layoutParams.height = 60
                        if (channelSetting?.isShowCompletionChecklist == true) {
                            lockButton.isVisible = true
                        } else {
                            lockButton.isVisible = false
                        }
                        item.isClickable = true
                    } else {
                        // In sequential and timed pacing an item in progress is open with no
                        // badge, and any other item is locked and marked isPacingLockClicked,
                        // which stops the cover tap from reaching lockedPostClickListener. This
                        // method only ever sets that flag to true. A pacingType matching neither
                        // string runs neither block, so the badge and isClickable keep their
                        // earlier values.
                        if (channelSetting?.pacingType == "sequential") {
                            if (item.isInProgress) {
                                Timber.i("onEach 2")
                                lockButton.isVisible = false
                                item.isClickable = true
                            } else {
                                Timber.i("onEach 3")
                                lockButton.layoutParams.width = 40
                                lockButton.layoutParams.height = 40
                                lockButton.setBackgroundResource(R.drawable.ic_lock_black)
                                lockButton.isVisible = true
                                item.isClickable = false
                                item.isPacingLockClicked = true
                            }
                        }
                        if (channelSetting?.pacingType == "timed") {
                            if (item.isInProgress) {
                                lockButton.isVisible = false
                                item.isClickable = true
                            } else {
                                lockButton.layoutParams.width = 40
                                lockButton.layoutParams.height = 40
                                lockButton.setBackgroundResource(R.drawable.ic_lock_black)
                                lockButton.isVisible = true
                                item.isClickable = false
                                item.isPacingLockClicked = true
                            }
                        }
                    }
                } else {
                    // Pacing off: targeting plus isContentLocked locks the item; otherwise the
                    // check badge appears only when overallStatus is true or isMediaCompleted is
                    // true.
                    if (item.isEnableTargeting == true && item.isContentLocked == true) {
                        lockButton.layoutParams.width = 40
                        lockButton.layoutParams.height = 40
                        lockButton.setBackgroundResource(R.drawable.ic_lock_black)
                        lockButton.isVisible = true
                        item.isClickable = false
                    } else if ((item.contentStatus?.overallStatus != true || item.contentStatus == null) && item.isMediaCompleted != true) {
                        item.isClickable = true
                        lockButton.isVisible = false
                    } else {
                        lockButton.setBackgroundResource(R.drawable.ic_check_black)
                        lockButton.layoutParams.width = 60
                        lockButton.layoutParams.height = 60
                        if (channelSetting?.isShowCompletionChecklist == true) {
                            lockButton.isVisible = true
                        } else {
                            lockButton.isVisible = false
                        }
                        item.isClickable = true
                    }
                }
            }
        }

        // Same steps as the horizontal branch, applied to the vertical layout, whose views carry
        // the same names; a change to one branch needs the same change here for the two layouts to
        // behave alike.
        if (binding is ItemEpisodeVerticalBinding) {
            binding.apply {
                tvEpisodeTitle.text = item.title
                if (!item.description.isNullOrEmpty()) {
                    tvEpisodeDescription.text = item.description
                    tvEpisodeDescription.isVisible = true
                } else {
                    tvEpisodeDescription.isVisible = false
                }
                when (item.coverImage) {
                    null -> {
                        cardEpisodeCover.visibility = View.GONE
                    }

                    else -> {
                        cardEpisodeCover.visibility = View.VISIBLE
                        Glide.with(itemView.context).load(
                            item.coverImage?.mediumUrl
                        ).into(episodeCover)
                    }
                }

                // Same tap rules as the horizontal cover: clickable items post an IMAGE click,
                // otherwise targeting data goes out unless pacing locked the item.
                PushDownAnim.setPushDownAnimTo(cardEpisodeCover).setOnClickListener {
                    if (item.isClickable != null && item.isClickable == true) {
                        postClick(PostClickType.IMAGE.type, item, channelSetting)
                    } else {
                        if (item.targetingJson != null && item.isPacingLockClicked != true) {
                            lockedPostClickListener(item.targetingJson!!)
                        }
                    }
                }


                // Debounced title and description taps delegate to their own closure objects with
                // the same four values.
                tvEpisodeTitle.clickWithDebounce {
                    ChannelMediaViewHolderBindEpisodesClosure5(item, postClick, channelSetting, lockedPostClickListener).invoke(it)
                }
                tvEpisodeDescription.clickWithDebounce {
                    ChannelMediaViewHolderBindEpisodesClosure6(
                        item, postClick,
                        channelSetting, lockedPostClickListener
                    ).invoke(it)
                }
                when (item.contentType) {
                    ChannelMediaPostType.POST.type -> {
                        ivPlay.visibility = View.GONE
                    }

                    ChannelMediaPostType.AUDIO.type -> {
                        ivPlay.visibility = View.VISIBLE
                        ivPlay.setImageResource(R.drawable.ic_audio_post)
                    }

                    ChannelMediaPostType.VIDEO.type -> {
                        ivPlay.visibility = View.VISIBLE
                        ivPlay.setImageResource(R.drawable.ic_video_post)
                    }

                    ChannelMediaPostType.LINK.type -> {
                        ivPlay.visibility = View.VISIBLE
                        ivPlay.setImageResource(R.drawable.ic_link_post)
                    }
                }
                // Badge and clickability rules match the horizontal branch, including the in-place
                // writes to the item that the cover tap reads later.
                if (channelSetting?.isPacingEnable == true) {
                    if (item.isEnableTargeting == true && item.islocked == true) {
                        lockButton.layoutParams.width = 40
                        lockButton.layoutParams.height = 40
                        lockButton.setBackgroundResource(R.drawable.ic_lock_black)
                        lockButton.isVisible = true
                        item.isClickable = false
                    } else if (item.isCompleted == true || item.isMediaCompleted == true) {
                        lockButton.setBackgroundResource(R.drawable.ic_check_black)
                        lockButton.layoutParams.width = 60
                        lockButton.layoutParams.height = 60
                        if (channelSetting?.isShowCompletionChecklist == true) {
                            lockButton.isVisible = true
                        } else {
                            lockButton.isVisible = false
                        }
                        item.isClickable = true
                    } else {
                        // The Timber logs only mark which sequential branch ran.
                        if (channelSetting?.pacingType == "sequential") {
                            if (item.isInProgress) {
                                Timber.i("onEach 2")
                                lockButton.isVisible = false
                                item.isClickable = true
                            } else {
                                Timber.i("onEach 3")
                                lockButton.layoutParams.width = 40
                                lockButton.layoutParams.height = 40
                                lockButton.setBackgroundResource(R.drawable.ic_lock_black)
                                lockButton.isVisible = true
                                item.isClickable = false
                                item.isPacingLockClicked = true
                            }
                        }
                        if (channelSetting?.pacingType == "timed") {
                            if (item.isInProgress) {
                                lockButton.isVisible = false
                                item.isClickable = true
                            } else {
                                lockButton.layoutParams.width = 40
                                lockButton.layoutParams.height = 40
                                lockButton.setBackgroundResource(R.drawable.ic_lock_black)
                                lockButton.isVisible = true
                                item.isClickable = false
                                item.isPacingLockClicked = true
                            }
                        }
                    }
                } else {
                    // Pacing off: the same lock, open and completed cases as the horizontal
                    // branch.
                    if (item.isEnableTargeting == true && item.isContentLocked == true) {
                        lockButton.layoutParams.width = 40
                        lockButton.layoutParams.height = 40
                        lockButton.setBackgroundResource(R.drawable.ic_lock_black)
                        lockButton.isVisible = true
                        item.isClickable = false
                    } else if ((item.contentStatus?.overallStatus != true || item.contentStatus == null) && item.isMediaCompleted != true) {
                        item.isClickable = true
                        lockButton.isVisible = false
                    } else {
                        lockButton.setBackgroundResource(R.drawable.ic_check_black)
                        lockButton.layoutParams.width = 60
                        lockButton.layoutParams.height = 60
                        if (channelSetting?.isShowCompletionChecklist == true) {
                            lockButton.isVisible = true
                        } else {
                            lockButton.isVisible = false
                        }
                        item.isClickable = true
                    }
                }
            }
        }
    }

}
