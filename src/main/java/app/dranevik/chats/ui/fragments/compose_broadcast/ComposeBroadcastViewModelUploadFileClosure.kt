/*
 * Implements an Orbit intent body that uploads a picked file and publishes its URL. A null file
 * only posts CannotGetFile. Otherwise, credentials are fetched for a MediaBucket built from the
 * file's extension and name, the file is uploaded, and the URL is posted to the model's avatar
 * LiveData. The upload runs in the view model's scope, so invoke returns before it ends.
 */
package app.dranevik.chats.ui.fragments.compose_broadcast

import androidx.lifecycle.viewModelScope
import app.dranevik.imageupload.data.MediaBucket
import app.dranevik.imageupload.data.toDto
import app.dranevik.imageupload.mediaBucketCredentials
import java.io.File
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ComposeBroadcastViewModelUploadFileClosure(
    private val file: File?,
    private val model: ComposeBroadcastViewModel,
) : suspend (SimpleSyntax<ComposeBroadcastContract.State, ComposeBroadcastContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<ComposeBroadcastContract.State, ComposeBroadcastContract.SideEffect>) {
        if (file == null) {
            syntax.postSideEffect(ComposeBroadcastContract.SideEffect.CannotGetFile)
        } else {
            // Loading is set before the coroutine starts, so progress shows as soon as the intent
            // runs.
            syntax.reduce { state.copy(isLoading = true) }
            val mediaBucket = MediaBucket(file.extension, file.name)
            model.viewModelScope.launch {
                try {
                    val mediaBucketCredentials =
                        model.mediaBucketService.mediaBucketCredentials(mediaBucket.toDto())
                    val url = model.imageUploader.uploadSync(mediaBucketCredentials, file)
                    model._avatarUrl.postValue(url)

                    syntax.reduce {
                        state.copy(isLoading = false)
                    }
                } catch (e: Exception) {
                    // Any exception from the credential fetch or the upload still clears loading
                    // before the model's error handler runs.
                    syntax.reduce {
                        state.copy(isLoading = false)
                    }
                    model.callException()
                }
            }
        }
    }
}
