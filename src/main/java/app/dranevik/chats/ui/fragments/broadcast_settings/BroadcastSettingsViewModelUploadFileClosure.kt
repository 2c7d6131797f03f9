/*
 * Suspend handler for a picked file: a null file only posts CannotGetFile; otherwise it flags
 * imageLoading in state, builds a MediaBucket from the file's extension and name, and launches the
 * upload in the view model's scope. Any exception from the credential lookup, the upload or
 * changeGroupImage is caught and routed to callException.
 */
package app.dranevik.chats.ui.fragments.broadcast_settings

import androidx.lifecycle.viewModelScope

import app.dranevik.chats.ui.fragments.broadcast_settings.BroadcastSettingsContract.SideEffect
import app.dranevik.chats.ui.fragments.broadcast_settings.BroadcastSettingsContract.State
import app.dranevik.imageupload.data.MediaBucket
import app.dranevik.imageupload.data.toDto
import app.dranevik.imageupload.mediaBucketCredentials

import java.io.File

import kotlinx.coroutines.launch

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class BroadcastSettingsViewModelUploadFileClosure(
    private val file: File?,
    private val viewModel: BroadcastSettingsViewModel
) : suspend (SimpleSyntax<State, SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<State, SideEffect>) {
        if (file == null) {
            syntax.postSideEffect(SideEffect.CannotGetFile)
            return
        }
        // Nothing in this closure sets imageLoading back to false.
        syntax.reduce {
            state.copy(imageLoading = true)
        }
        val bucket =
            MediaBucket(
                file.extension,
                file.name
            )
        // Fetches bucket credentials, uploads the file and applies the result as the group image
        viewModel.viewModelScope.launch {
            // The launch returns at once, so invoke finishes before the upload runs, and failures
            // surface only through callException.
            try {
                val data = viewModel.mediaBucketService.mediaBucketCredentials(bucket.toDto())
                val uploadResponse = viewModel.imageUploader.uploadSync(data, file)
                viewModel.changeGroupImage(uploadResponse)
            } catch (e: Exception) {
                viewModel.callException()
            }
        }
    }
}
