/*
 * Shows frames taken evenly across a video in a horizontal list, with a SlidingWindowView over
 * them. The window's handle fractions are turned into milliseconds for the listener. show reads
 * the video's length once and copies the drag space into the list's padding and into the window.
 * After that, each drag callback scales its fractions by that stored length. Setters only store
 * values, so nothing changes on screen until show runs.
 */
package app.dranevik.gallery.ui.videoTrim.view

import android.content.Context
import android.media.MediaMetadataRetriever
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.gallery.databinding.LayoutVideoTrimBinding
import app.dranevik.gallery.ui.videoTrim.view.slidingwindow.SlidingWindowView
import coil.decode.VideoFrameDecoder
import coil.load
import coil.request.videoFrameMillis
import java.io.File

/**
 * A strip of frames of the whole video under a sliding window; the window's ends pick the range,
 * reported to the [VideoRangeListener] in milliseconds. Configure with the setters, then [show].
 */
class VideoTrimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), SlidingWindowView.Listener {

    private val binding = LayoutVideoTrimBinding.inflate(LayoutInflater.from(context), this, true)
    private var video: File? = null
    /**
     * How many frames the list shows. Each frame gets an equal share of the list's inner width.
     */
    private var frameCount = 8
    private var extraDragSpace = 0f
    private var listener: VideoRangeListener? = null
    /**
     * Stays 0 until show runs. It is also 0 when the metadata has no duration or the value does
     * not parse, and then every reported time is 0.
     */
    private var durationMillis = 0L

    fun setVideo(file: File): VideoTrimmerView = apply { video = file }

    fun setFrameCountInWindow(count: Int): VideoTrimmerView = apply { frameCount = count }

    fun setExtraDragSpace(space: Float): VideoTrimmerView = apply { extraDragSpace = space }

    fun setOnSelectedRangeChangedListener(listener: VideoRangeListener): VideoTrimmerView =
        apply { this.listener = listener }

    /** Lays out the frames and the window over the whole video, and reports that full range. */
    fun show() {
        // Without a video, show returns early and the listener hears nothing.
        val file = video ?: return
        // release runs in finally, so the retriever is freed even when setDataSource throws. The
        // exception still leaves show.
        durationMillis = MediaMetadataRetriever().run {
            try {
                setDataSource(file.absolutePath)
                extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
            } finally {
                release()
            }
        }
        val space = extraDragSpace.toInt()
        binding.videoFrameListView.apply {
            // Padding by the drag space lines the frames up with the window's track, which is
            // inset by extraDragSpace on each side. With clipToPadding off, frames still draw over
            // that padding.
            setPadding(space, 0, space, 0)
            clipToPadding = false
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = FramesAdapter(file)
        }
        binding.slidingWindowView.extraDragSpace = extraDragSpace
        binding.slidingWindowView.listener = this
        // Reports the whole video as the first range, for example 0 to 12000 for a 12-second clip.
        listener?.onRangeEnd(0L, durationMillis)
    }

    override fun onDragRangeBarStart() {
        listener?.onRangeStart()
    }

    override fun onDragRangeBar(left: Float, right: Float) {
        listener?.onRange(toMillis(left), toMillis(right))
    }

    override fun onDragRangeBarEnd(left: Float, right: Float) {
        listener?.onRangeEnd(toMillis(left), toMillis(right))
    }

    /**
     * Scales a track fraction by the duration and truncates: 0.25 of 12000 ms gives 3000, and
     * 0.3333 of 10000 gives 3333.
     */
    private fun toMillis(fraction: Float): Long = (fraction * durationMillis).toLong()

    private inner class FramesAdapter(private val file: File) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        // With a count of 0 no holders are created, so the division by frameCount in
        // onCreateViewHolder never runs.
        override fun getItemCount(): Int = frameCount

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Divides the list's width, less its padding, evenly: 1080 px wide with 40 px each
            // side and 8 frames gives 125 px per frame. Integer division drops any remainder, and
            // the width is the one in effect when the holder is created.
            val frameWidth = (parent.width - parent.paddingLeft - parent.paddingRight) / frameCount
            val image = ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(frameWidth, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Takes each frame from the middle of its slice: 8 frames over 16000 ms put position 0
            // at 1000 ms and position 7 at 15000 ms. Multiplying before dividing in Long avoids
            // rounding each slice to whole milliseconds first.
            val frameMillis = durationMillis * (2 * position + 1) / (2 * frameCount)
            (holder.itemView as ImageView).load(file) {
                // This makes Coil decode a single still frame at frameMillis, rather than treating
                // the file as an image.
                decoderFactory(VideoFrameDecoder.Factory())
                videoFrameMillis(frameMillis)
            }
        }
    }
}
