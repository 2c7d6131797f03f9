/*
 * Records microphone audio to one AAC file in the app cache. Factory.create configures a
 * MediaRecorder and returns null if any setup step throws. The caller then calls startRecord, may
 * poll getMaxAmplitude, and ends with stopRecord to keep the file or cancelRecord to delete it.
 * Both ending calls release the recorder in finally, so each instance serves a single recording.
 */
package app.dranevik.media

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import timber.log.Timber

class VoiceRecorder private constructor(
    private val mediaRecorder: MediaRecorder,
    val audioFile: File
) {
    /**
     * Errors from prepare or start are logged and swallowed, so the caller gets no sign that
     * recording did not begin.
     */
    fun startRecord() = try {
        mediaRecorder.apply {
            prepare()
            start()
        }
    } catch (e: Throwable) {
        Timber.e(e)
    }

    fun stopRecord() {
        try {
            mediaRecorder.stop()
        } catch (e: RuntimeException) {
            Timber.e(e)
            // A failed stop leaves no usable recording, so the file is removed before the recorder
            // is released.
            audioFile.delete()
            Timber.e(e)
        } finally {
            mediaRecorder.release()
        }
    }

    /**
     * Yields 0 instead of throwing when the recorder cannot report amplitude in its current state.
     */
    fun getMaxAmplitude() = try {
        mediaRecorder.maxAmplitude
    } catch (e: RuntimeException) {
        Timber.e(e)
        0
    }

    fun cancelRecord() {
        try {
            mediaRecorder.stop()
            audioFile.delete()
        } catch (e: RuntimeException) {
            Timber.e(e)
        } finally {
            mediaRecorder.release()
        }
    }

    class Factory @Inject constructor(
        @ApplicationContext private val context: Context
    ) {
        fun create(): VoiceRecorder? {
            return try {
                val audioFile = File(context.cacheDir, "record.aac")
                // The fixed file name means each new recorder overwrites the previous recording.
                if (audioFile.exists()) audioFile.delete()
                val mediaRecorder = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
                    MediaRecorder() else MediaRecorder(context)
                mediaRecorder.apply {
                    setAudioSource(MediaRecorder.AudioSource.MIC)
                    setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                    setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                    setOutputFile(audioFile.absolutePath)
                    setAudioEncodingBitRate(48000)
                    setAudioSamplingRate(48000)
                }
                VoiceRecorder(mediaRecorder, audioFile)
            } catch (e: Throwable) {
                Timber.e(e)
                null
            }
        }
    }
}
