/*
 * Shows a paged list of channel episodes, drawing each one's title, cover image, content-type
 * icon, lock icon and completion check, and reporting taps through the constructor callbacks. The
 * adapter creates a holder for each row and hands it the item, skipping placeholders. The holder's
 * bind works out the row's state and writes isClickable and isPacingLockClicked onto the item. The
 * click handlers it attaches then read those flags, so bind must run before any tap is handled.
 * The shared channelSetting decides whether pacing rules or targeting rules govern locking.
 */
package app.dranevik.media_center.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.feature.media.center.model.media.ContentUi
import app.dranevik.feature.media.center.model.media.TargetingJsonUi
import app.dranevik.feature.media.center.model.media.model.ChannelSettingUi
import app.dranevik.media_center.ChannelMediaPostType
import app.dranevik.media_center.R
import app.dranevik.media_center.databinding.ItemEpisode2Binding
import app.dranevik.media_center.enum_.PostClickType
import com.bumptech.glide.Glide
import com.thekhaeng.pushdownanim.PushDownAnim
import timber.log.Timber

/**
 * channelSetting is shared by every row and is passed back with each open request;
 * channelNameSetListener receives the channel name taken from the row at position 0.
 */
class EpisodesAdapter(
    val channelSetting: ChannelSettingUi?,
    val postClickListener: (type: String, ContentUi, channelSetting: ChannelSettingUi?) -> Unit,
    val lockedPostClickListener: (TargetingJsonUi) -> Unit,
    private val channelNameSetListener: (String) -> Unit
) : PagingDataAdapter<ContentUi, EpisodesAdapter.ViewHolder>(DIFF) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemEpisode2Binding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Paging can return null for a row that has not loaded yet; such a row is left unbound.
        val item = getItem(position) ?: return
        holder.bind(item)
    }

    inner class ViewHolder(val binding: ItemEpisode2Binding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(item: ContentUi) {
            // Only the row at adapter position 0 reports the channel name, and a missing name is
            // reported as an empty string.
            if (absoluteAdapterPosition == 0) {
                channelNameSetListener.invoke(item.channelName ?: "")
            }
            binding.episodeName.text = item.title
            Glide.with(
                itemView.context
            )
                .load(item.coverImage?.mediumUrl)
                .into(binding.episodeImage)
            // Each recognised content type picks the play icon; posts hide it, and audio, video
            // and link items show their own drawable.
            if (item.contentType == ChannelMediaPostType.POST.type) {
                binding.playButton.visibility = View.GONE
            } else if (item.contentType == ChannelMediaPostType.AUDIO.type) {
                binding.playButton.visibility = View.VISIBLE
                binding.playButton.setImageResource(R.drawable.ic_audio_post)
            } else if (item.contentType == ChannelMediaPostType.VIDEO.type) {
                binding.playButton.visibility = View.VISIBLE
                binding.playButton.setImageResource(R.drawable.ic_video_post)
            } else if (item.contentType == ChannelMediaPostType.LINK.type) {
                binding.playButton.visibility = View.VISIBLE
                binding.playButton.setImageResource(R.drawable.ic_link_post)
            }

            // Lock and completion state follow pacing when enabled, otherwise targeting
            if (channelSetting?.isPacingEnable == true) {
                // Under pacing, a targeting lock (islocked) wins over completion and pacing state,
                // so the row is locked even if it is already completed.
                if(item.isEnableTargeting == true && item.islocked == true){
                    binding.lockButton.visibility = View.VISIBLE
                    binding.ivCheck.visibility = View.GONE
                    item.isClickable = false
                }
                else if(item.isCompleted == true || item.isMediaCompleted == true){
                    // A completed item is never locked; its check mark appears only when the
                    // channel turns on the completion checklist.
                    binding.lockButton.visibility = View.GONE
                    if (channelSetting.isShowCompletionChecklist) binding.ivCheck.visibility =
                        View.VISIBLE else binding.ivCheck.visibility = View.GONE
                    item.isClickable = true
                }
                else{
                    // Under sequential pacing, an item that is neither completed nor in progress
                    // stays locked until isInProgress becomes true.
                    if(channelSetting.pacingType == "sequential"){
                        //Check if content is inProgress
                        if(item.isInProgress){
                            Timber.i("onEach 2")
                            binding.lockButton.visibility = View.GONE
                            binding.ivCheck.visibility = View.GONE
                            item.isClickable = true
                        }else{
                            Timber.i("onEach 3")
                            binding.lockButton.visibility = View.VISIBLE
                            binding.ivCheck.visibility = View.GONE
                            item.isClickable = false
                            // This flag marks the lock as a pacing lock, so a tap on the row later
                            // skips lockedPostClickListener and does nothing.
                            item.isPacingLockClicked = true
                        }
                    }
                    // Timed pacing follows the same rule as sequential: an in-progress item is
                    // open and anything else gets a pacing lock.
                    if (channelSetting.pacingType == "timed"){
                        if(item.isInProgress){
                            binding.lockButton.visibility = View.GONE
                            binding.ivCheck.visibility = View.GONE
                            item.isClickable = true
                        }else{
                            binding.lockButton.visibility = View.VISIBLE
                            binding.ivCheck.visibility = View.GONE
                            item.isClickable = false
                            item.isPacingLockClicked = true
                        }
                    }
                }
            } else if( item.isEnableTargeting == true && item.isContentLocked == true){
                //set enable lock icon
                binding.lockButton.visibility = View.VISIBLE
                // Without pacing, locking depends on isContentLocked rather than islocked, and a
                // locked item never shows the check mark.
                binding.ivCheck.visibility = View.GONE
                item.isClickable = false

            }else if(item.contentStatus?.overallStatus == true || item.isMediaCompleted == true){
                // Without pacing, completion is read from contentStatus.overallStatus or
                // isMediaCompleted, not from isCompleted.
                binding.lockButton.visibility = View.GONE
                if (channelSetting?.isShowCompletionChecklist == true) binding.ivCheck.visibility =
                    View.VISIBLE else binding.ivCheck.visibility = View.GONE
                item.isClickable = true

            }else {
                // With no lock and no completion the item opens normally and shows neither icon.
                item.isClickable = true
                binding.lockButton.visibility = View.GONE
                binding.ivCheck.visibility = View.GONE
            }

            // The image tap reads the flags set above at the moment of the tap. An open item goes
            // to postClickListener as an IMAGE click. A locked item whose flag came from targeting
            // gets its targetingJson sent to lockedPostClickListener.
            PushDownAnim.setPushDownAnimTo(binding.episodeImageLayout)
                .setOnClickListener { view ->
                    if (item.isClickable == true) {
                        postClickListener.invoke(
                            PostClickType.IMAGE.type,
                            item,
                            channelSetting
                        )
                    } else {
                        val targetingJson = item.targetingJson
                        // Example: a sequential-pacing item that is not in progress has
                        // isClickable false and isPacingLockClicked true, so nothing is invoked. A
                        // targeting-locked item with targetingJson present has the flag unset, so
                        // lockedPostClickListener fires.
                        if (targetingJson != null && item.isPacingLockClicked != true) {
                            lockedPostClickListener.invoke(targetingJson)
                        }
                    }
                }
            // The title tap uses the same rules as the image tap, but sends TITLE as the click
            // type.
            binding.episodeName.clickWithDebounce {
                if (item.isClickable == true) {
                    postClickListener.invoke(
                        PostClickType.TITLE.type,
                        item,
                        channelSetting
                    )
                } else {
                    val targetingJson = item.targetingJson
                    if (targetingJson != null && item.isPacingLockClicked != true) {
                        lockedPostClickListener.invoke(targetingJson)
                    }
                }
            }
        }
    }

    /**
     * Rows count as the same item when their contentId matches. Their contents count as equal only
     * when the whole ContentUi objects are equal.
     */
    private object DIFF : DiffUtil.ItemCallback<ContentUi>() {
        override fun areItemsTheSame(oldItem: ContentUi, newItem: ContentUi): Boolean {
            return oldItem.contentId == newItem.contentId
        }

        override fun areContentsTheSame(oldItem: ContentUi, newItem: ContentUi): Boolean {
            return oldItem == newItem
        }
    }
}
