/*
 * Renders a channel post's content blocks as a list, picking one of eleven holder factories per
 * block. getItemViewType maps each item's type string to a private view-type id,
 * onCreateViewHolder turns that id into a DynamicContentViewHolder, and onBindViewHolder binds the
 * item and hands the constructor callbacks to the holder. Each bind also updates the shared
 * postContentMediaId before the last-position check reads it, so bind order decides which id
 * lastItemListener receives.
 */
package app.dranevik.media_center.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.coreui.dynamic.ContentUi
import app.dranevik.coreui.dynamic.DynamicContentType.*
import app.dranevik.coreui.dynamic.DynamicContentViewHolder
import app.dranevik.media_center.ChannelMediaPostType
import kotlin.properties.Delegates

class ChannelDetailAdapter(
    private val itemImageClickListener: (url: String) -> Unit,
    private val ctaButtonClickListener: (content: ContentUi) -> Unit,
    private val audioClickListener: (content: ContentUi) -> Unit,
    private val videoClickListener: (
        channelMediaId: String,
        videoUrl: String,
        seekTo: Int,
        duration: Float,
    ) -> Unit,
    private val mediaCompletionListener: (channelMediaId: String) -> Unit,
    private val lastItemListener: (lastItemChannelMediaId: String) -> Unit,
    private val vimeoToken: String,
    private val linkTextListener: (isLinkText: Boolean, url: String) -> Unit,
    private val downloadPdfBtnClickListener: (ContentUi) -> Unit = {}
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AutoUpdatableAdapter {

    // Assigning a new list hands the old and new lists to autoNotify, which treats two entries as
    // the same item when their type strings are equal.
    var items: List<ContentUi> by Delegates.observable(emptyList()) { _, old, new ->
        autoNotify(old, new) { o, n -> o.type == n.type }
    }

    // Holds the channel media id of the most recently bound item that is neither video nor audio,
    // or an empty string when that item has no id. It follows bind order, which tracks scrolling
    // rather than list order.
    var postContentMediaId: String = ""

    // View-type ids produced by getItemViewType and resolved in onCreateViewHolder; TYPE_NO covers
    // any type string that matches none of the others.
    companion object {
        private const val TYPE_TEXT = 0
        private const val TYPE_VIDEO = 1
        private const val TYPE_AUDIO = 2
        private const val TYPE_IMAGE = 3
        private const val TYPE_BUTTON = 4
        private const val TYPE_LINK = 5
        private const val TYPE_NEXT_POST = 6
        private const val TYPE_DIVIDER = 7
        private const val TYPE_NUMBER = 8
        private const val TYPE_BULLET = 9
        private const val TYPE_FILE = 10
        private const val TYPE_NO = 11
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_TEXT -> DynamicContentViewHolder.fromText(parent)
            TYPE_VIDEO -> DynamicContentViewHolder.fromVideo(parent, vimeoToken)
            TYPE_AUDIO -> DynamicContentViewHolder.fromAudio(parent)
            TYPE_IMAGE -> DynamicContentViewHolder.fromImage(parent)
            TYPE_BUTTON -> DynamicContentViewHolder.fromButton(parent)
            TYPE_LINK -> DynamicContentViewHolder.fromLink(parent)
            TYPE_NEXT_POST -> DynamicContentViewHolder.fromNextPost(parent)
            TYPE_DIVIDER -> DynamicContentViewHolder.fromDivider(parent)
            // Number and bullet rows share one factory but keep distinct view types, so
            // RecyclerView never reuses a number holder for a bullet item or the reverse.
            TYPE_NUMBER, TYPE_BULLET -> DynamicContentViewHolder.fromNumberOrBullet(parent)
            TYPE_FILE -> DynamicContentViewHolder.fromFile(parent)
            else -> DynamicContentViewHolder.fromTypeNo(parent)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // This runs before the last-item check so the reported id can come from this position. For
        // a list of a text item with id a followed by a video item with id b, binding position 1
        // keeps a, and lastItemListener receives a.
        setContentMediaId(position)
        // Notify when the last item is bound
        if (position == items.size - 1) {
            lastItemListener(this.postContentMediaId)
        }
        (holder as DynamicContentViewHolder<*>).bindChannelDetail(
            items[position],
            onDownloadPdfBtnClick = {
                downloadPdfBtnClickListener(it)
            },
            onImageClick = itemImageClickListener,
            onMediaCompleted = mediaCompletionListener,
            ctaButtonClick = ctaButtonClickListener,
            onTermsAndConditionsLoaded = {},
            onLinkClick = linkTextListener,
            onAudioClick = audioClickListener,
            onFullScreenVideoClick = videoClickListener,
        )
    }

    override fun getItemCount(): Int = items.size

    // The checks run top to bottom against DynamicContentType values. An unrecognised type falls
    // through to TYPE_NO, and fromTypeNo creates its holder.
    override fun getItemViewType(position: Int) = when {
        items[position].type == TEXT.type -> TYPE_TEXT
        items[position].type == VIDEO.type -> TYPE_VIDEO
        items[position].type == AUDIO.type -> TYPE_AUDIO
        items[position].type == IMAGE.type -> TYPE_IMAGE
        items[position].type == BUTTON.type -> TYPE_BUTTON
        items[position].type == LINK.type -> TYPE_LINK
        items[position].type == NEXT_POST.type -> TYPE_NEXT_POST
        items[position].type == DIVIDER.type -> TYPE_DIVIDER
        items[position].type == NUMBER.type -> TYPE_NUMBER
        items[position].type == FILE.type -> TYPE_FILE
        items[position].type == BULLET.type -> TYPE_BULLET
        else -> TYPE_NO
    }

    // This compares against ChannelMediaPostType, not the DynamicContentType used in
    // getItemViewType. A null channelMediaId replaces the stored id with an empty string.
    private fun setContentMediaId(position: Int) {
        // Video and audio items keep the previously stored media id.
        if ((items[position].type != ChannelMediaPostType.VIDEO.type) && items[position].type != ChannelMediaPostType.AUDIO.type) {
            this.postContentMediaId = items[position].channelMediaId ?: ""
        }
    }
}
