// Stand-in for com.daasuu:mp4compose (not served by Maven Central): only what the app calls.
// It does not re-encode: MediaExtractor/MediaMuxer copy the source's audio and video samples
// into an MP4 at destPath, so size() and fillMode() are kept but not applied.
package com.daasuu.mp4compose.composer

import android.content.Context
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.net.Uri
import com.daasuu.mp4compose.FillMode
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.Executors

class Mp4Composer(private val srcUri: Uri, private val destPath: String, private val context: Context) {

    interface Listener {
        fun onProgress(progress: Double)
        fun onCurrentWrittenVideoTime(timeUs: Long)
        fun onCompleted()
        fun onCanceled()
        fun onFailed(exception: Exception)
    }

    private var width = 0
    private var height = 0
    private var fillMode = FillMode.PRESERVE_ASPECT_FIT
    private var listener: Listener? = null

    @Volatile
    private var canceled = false

    fun size(width: Int, height: Int): Mp4Composer = apply { this.width = width; this.height = height }

    fun fillMode(fillMode: FillMode): Mp4Composer = apply { this.fillMode = fillMode }

    fun listener(listener: Listener): Mp4Composer = apply { this.listener = listener }

    fun start(): Mp4Composer {
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            try {
                if (remux()) {
                    listener?.onCompleted()
                } else {
                    File(destPath).delete()
                    listener?.onCanceled()
                }
            } catch (e: Exception) {
                File(destPath).delete()
                listener?.onFailed(e)
            }
            executor.shutdown()
        }
        return this
    }

    fun cancel() {
        canceled = true
    }

    /** Returns false when cancelled before the end. */
    private fun remux(): Boolean {
        val extractor = MediaExtractor()
        var muxer: MediaMuxer? = null
        try {
            extractor.setDataSource(context, srcUri, null)
            muxer = MediaMuxer(destPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            val tracks = HashMap<Int, Int>()
            var durationUs = 0L
            var bufferSize = 1 shl 20
            for (i in 0 until extractor.trackCount) {
                val format = extractor.getTrackFormat(i)
                val mime = format.getString(MediaFormat.KEY_MIME) ?: continue
                if (!mime.startsWith("video/") && !mime.startsWith("audio/")) continue
                extractor.selectTrack(i)
                tracks[i] = muxer.addTrack(format)
                if (format.containsKey(MediaFormat.KEY_DURATION)) {
                    durationUs = maxOf(durationUs, format.getLong(MediaFormat.KEY_DURATION))
                }
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    bufferSize = maxOf(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE))
                }
                if (mime.startsWith("video/") && format.containsKey(MediaFormat.KEY_ROTATION)) {
                    muxer.setOrientationHint(format.getInteger(MediaFormat.KEY_ROTATION))
                }
            }
            require(tracks.isNotEmpty()) { "No audio or video track in $srcUri" }
            val buffer = ByteBuffer.allocate(bufferSize)
            val info = MediaCodec.BufferInfo()
            muxer.start()
            while (!canceled) {
                val track = extractor.sampleTrackIndex
                if (track < 0) break
                info.offset = 0
                info.size = extractor.readSampleData(buffer, 0)
                if (info.size < 0) break
                info.presentationTimeUs = extractor.sampleTime
                info.flags = if (extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0) {
                    MediaCodec.BUFFER_FLAG_KEY_FRAME
                } else {
                    0
                }
                muxer.writeSampleData(tracks.getValue(track), buffer, info)
                // The time of every copied sample is passed here, audio as well as video, so with
                // interleaved tracks it can step back between calls; the library reports only the
                // video track's written time.
                listener?.onCurrentWrittenVideoTime(info.presentationTimeUs)
                if (durationUs > 0) {
                    listener?.onProgress(minOf(1.0, info.presentationTimeUs.toDouble() / durationUs))
                }
                extractor.advance()
            }
            if (canceled) return false
            muxer.stop()
            return true
        } finally {
            muxer?.release()
            extractor.release()
        }
    }
}
