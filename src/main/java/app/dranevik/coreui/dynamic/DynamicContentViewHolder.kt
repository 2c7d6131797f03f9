package app.dranevik.coreui.dynamic

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.dranevik.coreui.R
import app.dranevik.coreui.databinding.ChannelDetailBulletViewBinding
import app.dranevik.coreui.databinding.ItemAudioBinding
import app.dranevik.coreui.databinding.ItemButtonBinding
import app.dranevik.coreui.databinding.ItemDividerBinding
import app.dranevik.coreui.databinding.ItemFileBinding
import app.dranevik.coreui.databinding.ItemImageBinding
import app.dranevik.coreui.databinding.ItemLinkBinding
import app.dranevik.coreui.databinding.ItemNextpostBinding
import app.dranevik.coreui.databinding.ItemNoTypeBinding
import app.dranevik.coreui.databinding.ItemTextSmallBinding
import app.dranevik.coreui.databinding.ItemVideoBinding
import app.dranevik.coreui.dynamic.vimeoextractor.OnVimeoExtractionListener
import app.dranevik.coreui.dynamic.vimeoextractor.VimeoExtractor
import app.dranevik.coreui.dynamic.vimeoextractor.VimeoVideo
import app.dranevik.coreui.dynamic.vimeoextractor.VimeoVideoFiles
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.colorRes
import coil.load
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * DynamicContentViewHolder class represents the view holder for dynamic content items
 * and contains multiple methods for binding & handling various types of content.
 *
 * It is responsible for setting up the content UI and forwarding callbacks for various events
 * (e.g., item clicks, media completion, button clicks, etc.)
 *
 * @param T The ViewBinding type for the content.
 * @property binding The ViewBinding instance.
 * @property vimeoToken Optional Vimeo token to fetch video details.
 */
class DynamicContentViewHolder<T : ViewBinding> private constructor(val binding: T, val vimeoToken: String = "") : RecyclerView.ViewHolder(binding.root) {

    /**
     * This is only set when a bullet binding is bound, and it is not read anywhere else in this
     * class.
     */
    private lateinit var bulletNumberAdapter: BulletNumberAdapter

    // Coroutine job reference to store the current coroutine job
    private var job: Job? = null

    /**
     * One Json instance is kept for each holder and reused on every bind of text content.
     */
    private val jsonModule = Json(builderAction = DynamicContentViewHolderJsonClosure)

    companion object {
        /**
         * Creates and returns a ViewHolder for text items.
         *
         * @param parent The parent view group.
         */
        fun fromText(parent: ViewGroup): DynamicContentViewHolder<ItemTextSmallBinding> = ItemTextSmallBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ).let {
            DynamicContentViewHolder(it)
        }

        /**
         * Creates and returns a ViewHolder for video items.
         *
         * @param parent The parent view group.
         * @param vimeoToken The Vimeo API token.
         */
        fun fromVideo(parent: ViewGroup, vimeoToken: String) = ItemVideoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ).let {
            DynamicContentViewHolder(it, vimeoToken)
        }

        /**
         * Creates and returns a ViewHolder for audio items.
         *
         * @param parent The parent view group.
         */
        fun fromAudio(parent: ViewGroup) = ItemAudioBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ).let {
            DynamicContentViewHolder(it)
        }

        /**
         * Creates and returns a ViewHolder for image items.
         *
         * @param parent The parent view group.
         */
        fun fromImage(parent: ViewGroup) = ItemImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ).let {
            DynamicContentViewHolder(it)
        }

        /**
         * Creates and returns a ViewHolder for button items.
         *
         * @param parent The parent view group.
         */
        fun fromButton(parent: ViewGroup) = ItemButtonBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ).let {
            DynamicContentViewHolder(it)
        }

        /**
         * Creates and returns a ViewHolder for file items.
         *
         * @param parent The parent view group.
         */
        fun fromFile(parent: ViewGroup) = ItemFileBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ).let {
            DynamicContentViewHolder(it)
        }

        /**
         * Creates and returns a ViewHolder for link items.
         *
         * @param parent The parent view group.
         */
        fun fromLink(parent: ViewGroup) = ItemLinkBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ).let {
            DynamicContentViewHolder(it)
        }

        /**
         * Creates and returns a ViewHolder for next post items.
         *
         * @param parent The parent view group.
         */
        fun fromNextPost(parent: ViewGroup) = ItemNextpostBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ).let {
            DynamicContentViewHolder(it)
        }

        /**
         * Creates and returns a ViewHolder for divider items.
         *
         * @param parent The parent view group.
         */
        fun fromDivider (parent: ViewGroup) = ItemDividerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ).let {
            DynamicContentViewHolder(it)
        }

        /**
         * Creates and returns a ViewHolder for numbered list or bullet list items.
         *
         * @param parent The parent view group.
         */
        fun fromNumberOrBullet (parent: ViewGroup) = ChannelDetailBulletViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ).let {
            DynamicContentViewHolder(it)
        }

        /**
         * Creates and returns a ViewHolder for default or other type items.
         *
         * @param parent The parent view group.
         */
        fun fromTypeNo (parent: ViewGroup) = ItemNoTypeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ).let {
            DynamicContentViewHolder(it)
        }
    }

    /**
     * Binds data to the appropriate view based on the item content type.
     * This function handles different types of content (text, video, audio, image, etc.)
     * and provides callbacks for specific actions (such as clicks and completions).
     *
     * @param item The content item to bind.
     * @param onDownloadPdfBtnClick Callback for PDF download button click.
     * @param onImageClick Callback for image click.
     * @param onMediaCompleted Callback for when media (audio/video) playback completes.
     * @param ctaButtonClick Callback for the CTA button click.
     * @param onTermsAndConditionsLoaded Callback when terms and conditions are loaded.
     * @param onLinkClick Callback for link clicks.
     * @param onAudioClick Callback for audio item click.
     * @param onFullScreenVideoClick Callback for full-screen video click.
     */
    fun bindChannelDetail(
        item: ContentUi,
        onDownloadPdfBtnClick: (item: ContentUi) -> Unit = DynamicContentViewHolderBindChannelDetailClosure,
        onImageClick: (imageUrl: String) -> Unit = DynamicContentViewHolderBindChannelDetailClosure2,
        onMediaCompleted: (itemUid: String) -> Unit = DynamicContentViewHolderBindChannelDetailClosure3,
        ctaButtonClick: (item: ContentUi) -> Unit = DynamicContentViewHolderBindChannelDetailClosure4,
        onTermsAndConditionsLoaded: () -> Unit,
        onLinkClick: (checked: Boolean, activeLink: String) -> Unit = DynamicContentViewHolderBindChannelDetailClosure5,
        onAudioClick: (item: ContentUi) -> Unit = DynamicContentViewHolderBindChannelDetailClosure6,
        onFullScreenVideoClick: (src: String, itemUid: String, startPositionMs: Int, remainingDurationMs: Float) -> Unit = DynamicContentViewHolderBindChannelDetailClosure7
    ) {

        // Text content handling
        if (binding is ItemTextSmallBinding) {
            with(binding) {
                if (item.text.isNullOrBlank()) {
                    Timber.tag("ItemTextSmallBinding1").i(item.text.toString())
                    tvTitle.isVisible = false
                } else {
                    Timber.tag("MediaCenterAudioDebug").i("Text Item")
                    //For Text Type
                    try {
                        // A recycled holder can still have a decode job running from its previous
                        // item. Cancelling it stops that job writing stale text into tvTitle after
                        // the new item is bound.
                        job?.cancel() // Cancels the previous coroutine job if still running
                        // Launch a coroutine in Dispatchers.Main to update UI
                        job = CoroutineScope(Dispatchers.Main).launch {
                            // Decoding happens inside the coroutine, so a malformed payload is
                            // handled here, not in the surrounding try. The catch below only covers
                            // failures while the job is being launched.
                            val item = try {
                                jsonModule.decodeFromString(ChannelDetailTypeTextUI.serializer(), item.text)
                            } catch (e: Exception) {
                                Timber.tag("ItemTextSmallBinding2").i(item.text.toString())
                                tvTitle.isVisible = false
                                return@launch
                            }

                            val spannableStringBuilder = SpannableStringBuilder("")

                            // The spannable text is built on the IO dispatcher into a builder that
                            // is created here. The view is only touched after the switch back to
                            // Main, which keeps view writes on the UI thread.
                            withContext(
                                Dispatchers.IO,
                                DynamicContentViewHolderBindChannelDetailClosure8x1(
                                    this@DynamicContentViewHolder,
                                    item,
                                    spannableStringBuilder,
                                    onLinkClick
                                )
                            )

                            // LinkMovementMethod is required for clickable spans in the built text
                            // to get touch events. Without it, links render but do nothing when
                            // tapped.
                            tvTitle.movementMethod = LinkMovementMethod.getInstance()
                            tvTitle.isVisible = true
                            tvTitle.text = spannableStringBuilder

                            // This runs only after the text is set, and only for non-blank text,
                            // so callers are never told the content loaded for an empty item.
                            onTermsAndConditionsLoaded()
                        }
                    } catch (e: java.lang.Exception) {
                        Timber.tag("ItemTextSmallBinding2").i(item.text.toString())
                        tvTitle.isVisible = false
                    }
                }
            }
        }

        // Video handling
        if (binding is ItemVideoBinding) {
            with(binding) {
                if (!item.src.isNullOrEmpty()) {
                    Timber.tag("MediaCenterAudioDebug")
                        .i("Video Title ${item.text.toString()}")
                    Timber.tag("MediaCenterAudioDebug").i("Video Source ${item.src.toString()}")

                    // YouTube hosted URL found
                    if (Regex("^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+").matches(item.src)) {
                        // Each branch sets the visibility of all four player containers, so a
                        // recycled holder never shows a player left over from a different source
                        // type.
                        mediaPlayerHolder.clMediaPlayer.isGone = true
                        vimeoPlayerHolder.clVimeoPlayer.isGone = true
                        youtubePlayerHolder.flYoutubePlayer.isGone = true
                        ytp.isVisible = true

                        val options = IFramePlayerOptions.Builder()
                            .controls(0)
                            .ccLoadPolicy(1)
                            .build()

                        // The start position is shared with the player listener, which can run on
                        // a different callback than this binding. It is held in an atomic
                        // reference and starts at 0 seconds.
                        val startPosition = AtomicReference<Float?>(0f)

                        ytp.initialize(
                            DynamicContentViewHolderBindChannelDetailClosure9(
                                startPosition,
                                this@DynamicContentViewHolder,
                                item,
                                onFullScreenVideoClick,
                                onMediaCompleted
                            ),
                            options
                        )
                    }
                    // Vimeo hosted URL found
                    else if (item.src.contains("vimeo.com")) {
                        mediaPlayerHolder.clMediaPlayer.isVisible = true
                        vimeoPlayerHolder.clVimeoPlayer.isGone = true
                        youtubePlayerHolder.flYoutubePlayer.isGone = true
                        ytp.isGone = true

                        // A URL containing progressive_redirect is played directly and needs no
                        // Vimeo API lookup.
                        if (item.src.toString().contains("progressive_redirect")) {
                            val videoPlayer = InlineVideoPlayer(
                                context = itemView.context, 
                                videoUrl = item.src, 
                                binding = this,
                                mediaCompletionListener = onMediaCompleted,
                                item = item,
                                fullScreenVideoClickListener = onFullScreenVideoClick
                            )
                            videoPlayer.initialize()
                            // This return leaves bindChannelDetail entirely. That is only harmless
                            // because a holder has a single binding type, so none of the later
                            // type checks could match.
                            return
                        }

                        // If no id can be extracted, nothing is played and the player containers
                        // keep the visibility set above.
                        extractVimeoVideoId(item.src.toString())?.let {
                            VimeoExtractor.fetchVideoWithIdentifier(
                                vimeoToken,
                                it,
                                object : OnVimeoExtractionListener {
                                    // The extractor's callback may arrive off the main thread, so
                                    // playback is posted to Dispatchers.Main before any view is
                                    // touched.
                                    override fun onSuccess(video: VimeoVideoFiles?) {
                                        val progressiveURL = video?.vimeoURL
                                        Timber.e("Video URL ${progressiveURL}")

                                        //Play the URL
                                        CoroutineScope(Dispatchers.Main).launch(
                                            block = DynamicContentViewHolderBindChannelDetailOnSuccessClosure10x1x1(
                                                this@DynamicContentViewHolder,
                                                progressiveURL,
                                                onMediaCompleted,
                                                item,
                                                onFullScreenVideoClick
                                            )
                                        )
                                    }

                                    override fun onPublicUrlSuccess(video: VimeoVideo?) {
                                        val publicUrl = video?.vimeoURL
                                        Timber.e("Public Video URL ${publicUrl}")

                                        //Play the URL
                                        CoroutineScope(Dispatchers.Main).launch(
                                            block = DynamicContentViewHolderBindChannelDetailOnPublicUrlSuccessClosure10x1x1(
                                                this@DynamicContentViewHolder,
                                                publicUrl,
                                                onMediaCompleted,
                                                item,
                                                onFullScreenVideoClick
                                            )
                                        )
                                    }

                                    // On a failure, nothing is logged or shown.
                                    override fun onFailure(t: Throwable?) {
                                    }
                                })
                        }
                    } else {
                        mediaPlayerHolder.clMediaPlayer.isVisible = true
                        vimeoPlayerHolder.clVimeoPlayer.isGone = true
                        youtubePlayerHolder.flYoutubePlayer.isGone = true
                        ytp.isGone = true

                        Timber.e("Video URL ${item.src}")


                        CoroutineScope(Dispatchers.Main).launch {

                            val videoPlayer = InlineVideoPlayer(
                                context = itemView.context, 
                                videoUrl = item.src, 
                                binding = binding,
                                mediaCompletionListener = onMediaCompleted,
                                item = item,
                                fullScreenVideoClickListener = onFullScreenVideoClick
                            )
                            videoPlayer.initialize()
                        }
                    }
                }
            }
        }

        // Audio handling
        if (binding is ItemAudioBinding) {
            with(binding) {
                // Only the empty string hides the layout. A null src still shows it.
                if (item.src != "") {
                    Timber.tag("MediaCenterAudioDebug").i("Audio Title ${item.text.toString()}")
                    Timber.tag("MediaCenterAudioDebug").i("Audio Source ${item.src.toString()}")

                    clAudioLayout.isVisible = true

                    // The play button comes from the media3 controller layout, so the lookup
                    // depends on that library's exo_play id being present in the inflated
                    // controller.
                    binding.controller.findViewById<AppCompatImageButton>(androidx.media3.ui.R.id.exo_play)
                        .setOnClickListener {
                            onAudioClick(item)
                        }

                    // A null title is not equal to the empty string, so it goes to the else branch
                    // and is assigned as text.
                    if (item.text == "") {
                        audioTitle.isGone = true
                    } else {
                        audioTitle.text = item.text
                        audioTitle.isVisible = true
                    }
                } else {
                    clAudioLayout.isGone = true
                }
            }
        }

        // Image handling
        if (binding is ItemImageBinding) {
            binding.image.apply {
                this.load(item.src) {
                    // If the image fails to load, the placeholder drawable is shown in its place.
                    error(R.drawable.placeholder)
                }
                clickWithDebounce(action = DynamicContentViewHolderBindChannelDetailClosure14(item, onImageClick))
            }
        }

        // Button handling
        if (binding is ItemButtonBinding) {
            binding.mbButton.apply {
                text = item.text

                // Color.parseColor throws for null or unparseable values, and the catch then falls
                // back to white text.
                setTextColor(
                    try {
                        Timber.tag("onEach buttonColor ").i(item.style?.color.toString())
                        Color.parseColor(item.style?.color)
                    } catch (e: Exception) {
                        Timber.tag("onEach buttonColor error").i(e.toString())
                        itemView.context.colorRes(R.color.white)
                    }
                )

                // A missing or invalid background color falls back to primary_blue_700.
                setBackgroundColor(
                    try {
                        Timber.tag("onEach buttonBgColor ").i(item.style?.backgroundColor.toString())
                        Color.parseColor(item.style?.backgroundColor)
                    } catch (e: Exception) {
                        Timber.tag("onEach buttonBgColor error").i(e.toString())
                        itemView.context.colorRes(R.color.primary_blue_700)
                    }
                )

                clickWithDebounce(action = DynamicContentViewHolderBindChannelDetailClosure15(ctaButtonClick, item))
            }
        }

        // File handling
        if (binding is ItemFileBinding) {
            binding.btnDownloadPdf.apply {
                // A blank label is passed as null, which leaves the button with no text.
                text = item.text.takeUnless { it.isNullOrBlank() }

                // clickWithDebounce is called twice on this button, with the same callback and
                // item. Whatever the second call does with the first listener decides which one
                // fires.
                clickWithDebounce(action = DynamicContentViewHolderBindChannelDetailClosure17(onDownloadPdfBtnClick, item))

                setTextColor(
                    try {
                        Timber.tag("onEach buttonColor ").i(item.style?.color.toString())
                        Color.parseColor(item.style?.color)
                    } catch (e: Exception) {
                        Timber.tag("onEach buttonColor error").i(e.toString())
                        itemView.context.colorRes(R.color.white)
                    }
                )

                setBackgroundColor(
                    try {
                        Timber.tag("onEach buttonBgColor ").i(item.style?.backgroundColor.toString())
                        Color.parseColor(item.style?.backgroundColor)
                    } catch (e: Exception) {
                        Timber.tag("onEach buttonBgColor error").i(e.toString())
                        itemView.context.colorRes(R.color.primary_blue_700)
                    }
                )

                clickWithDebounce(action = DynamicContentViewHolderBindChannelDetailClosure18(onDownloadPdfBtnClick, item))
            }
        }

        // Link handling
        if (binding is ItemLinkBinding) {
            binding.tvTitle.text = item.text
        }

        // Next post button handling
        if (binding is ItemNextpostBinding) {
            with(binding) {
                rlButton.clickWithDebounce(action = DynamicContentViewHolderBindChannelDetailClosure19)
            }
        }

        // Bullet View Init
        if (binding is ChannelDetailBulletViewBinding) {
            with(binding) {
                // A new adapter is created on every bind, so a recycled holder never reuses the
                // list from its previous item.
                bulletNumberAdapter = BulletNumberAdapter(
                    item.list,
                    item.type,
                )
                rvBullet.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
                rvBullet.adapter = bulletNumberAdapter
            }
        }

    }

    /**
     * Splits a list into three parts.
     *
     * @param list The list to split.
     * @return A triple containing three list chunks.
     */
    internal fun <T> splitListIntoThree(list: List<T>): Triple<List<T>, List<T>, List<T>> {
        // Rounds up so the list fits in at most three chunks: 7 items give a chunk size of 3, so
        // chunks of 3, 3 and 1. An empty list makes the size 0, and chunked throws on a size below
        // 1, so this must not be called with an empty list.
        val chunkSize = (list.size + 2) / 3
        val chunks = list.chunked(chunkSize)
        // chunked can return fewer than three chunks, for example 2 items with size 1 give only
        // two, so the second and third parts fall back to empty lists instead of indexing out of
        // range.
        return Triple(
            chunks[0],
            if (chunks.size > 1) chunks[1] else emptyList(),
            if (chunks.size > 2) chunks[2] else emptyList()
        )
    }

    /**
     * Applies block-level styles (such as ordered or unordered lists) to the content.
     * This function processes different content block types and applies the appropriate styling.
     *
     * @param item List of content blocks to process.
     * @param spannableStrBuilder The SpannableStringBuilder to append content.
     * @param links List of links in the content.
     * @param onLinkClick Callback function for link clicks.
     */
    internal fun applyBlockLevelStyle(
        item: List<BlocksUi>,
        spannableStrBuilder: SpannableStringBuilder,
        links: List<LinkList>,
        onLinkClick: (checked: Boolean, activeLink: String) -> Unit,
    ) {
        item.apply {
            // Returns early on an empty block list, so nothing at all is appended, not even a
            // newline.
            if (isNullOrEmpty()) return

            forEach { blockUi ->
                var builder = SpannableStringBuilder(blockUi.text.toString())

                //Handling Ordered / Unordered Lists
                val isOrderedList = blockUi.type == "ordered-list-item"
                val isUnOrderedList = blockUi.type == "unordered-list-item"
                // A block is plain text when it is neither an ordered nor an unordered list item.
                // Only plain text blocks get a trailing newline, and list items are left to their
                // spans.
                val isSimpleTextView = !isOrderedList && !isUnOrderedList

                // An empty plain text block becomes a blank line. An empty list item fails this
                // check and reaches the next one, where it becomes a single space.
                if (blockUi.text?.isEmpty() == true && isSimpleTextView) {
                    spannableStrBuilder.append("\n")
                } else if (blockUi.text?.trim() == "") {
                    spannableStrBuilder.append(" ")
                } else {
                    val inlineStyleRanges = blockUi.inlineStyleRanges
                    val data = blockUi.data

                    // Apply span styles for each block
                    builder = ContentUITextStyler(
                        context = itemView.context,
                        spannableTxtBuilder = builder,
                        inlineStyles = inlineStyleRanges,
                        links = links,
                        dataUi = data,
                        onLinkClick = onLinkClick
                    ).applySpanStyles()
                    // The styled copy returned by applySpanStyles is what gets appended. The
                    // unstyled builder is replaced before this point.
                    spannableStrBuilder.append(builder)

                    if (isSimpleTextView) {
                        spannableStrBuilder.append("\n")
                    }
                }
            }
        }
    }

    /**
     * Appends the three given builders, in order, to the main builder.
     *
     * @param spannableStrBuilder Main SpannableStringBuilder to append all content.
     * @param builder1 First part of the content.
     * @param builder2 Second part of the content.
     * @param builder3 Third part of the content.
     */
    internal fun appendAllSpannableBuilders(
        spannableStrBuilder: SpannableStringBuilder,
        builder1: SpannableStringBuilder,
        builder2: SpannableStringBuilder,
        builder3: SpannableStringBuilder
    ) {
        // The parts are appended in order builder1, then builder2, then builder3, which keeps the
        // original sequence of a list split into three.
        spannableStrBuilder
            .append(builder1)
            .append(builder2)
            .append(builder3)
    }
}
