/*
 * Suspends while Mp4Composer re-encodes a video Uri into a file in the app cache directory,
 * bridging the library's listener callbacks to a coroutine. Completion resumes the coroutine with
 * the output file and failure resumes it with the exception. Cancelling the coroutine cancels the
 * composer. The output is sized 1080 by 720 with an aspect-preserving fit.
 */
package app.dranevik.platform.video

import android.content.Context
import android.net.Uri
import com.daasuu.mp4compose.FillMode
import com.daasuu.mp4compose.composer.Mp4Composer
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

class VideoCompressor @Inject constructor(
    @ApplicationContext private val context: Context
){

    suspend fun compress(uri: Uri, name: String): File = suspendCancellableCoroutine { continuation ->
        val file = File(context.cacheDir, name)

        val composer = Mp4Composer(uri, file.absolutePath, context)
            .size(1080, 720)
            .fillMode(FillMode.PRESERVE_ASPECT_FIT)
            .listener(object : Mp4Composer.Listener {
                override fun onProgress(progress: Double) {
                }

                override fun onCurrentWrittenVideoTime(timeUs: Long) {
                }

                override fun onCompleted() {
                    continuation.resume(file)
                }

                // Only logs; the continuation is not resumed from this callback.
                override fun onCanceled() {
                    Timber.d("Video compression was cancelled")
                }

                override fun onFailed(exception: Exception) {
                    continuation.resumeWithException(exception)
                }

            })
            .start()

        // Registered after start, so a cancelled coroutine stops the running composer job.
        continuation.invokeOnCancellation { composer.cancel() }
    }
}
