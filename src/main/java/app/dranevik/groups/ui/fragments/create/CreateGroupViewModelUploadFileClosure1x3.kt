/*
 * Uploads the picked photo: it converts the bucket request to a DTO, gets credentials from the
 * view model's media bucket service, sends the file through its image uploader and writes the
 * returned link into state, using the captured syntax of the intent that built it.
 */
package app.dranevik.groups.ui.fragments.create

import app.dranevik.core.Text
import app.dranevik.imageupload.data.MediaBucket
import app.dranevik.imageupload.mediaBucketCredentials
import app.dranevik.imageupload.data.toDto
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CreateGroupViewModelUploadFileClosure1x3(
    private val viewModel: CreateGroupViewModel,
    private val bucketRequest: MediaBucket,
    private val file: File,
    private val syntax: SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    // Fetches bucket credentials, uploads the file and stores the resulting link
    override suspend fun invoke(scope: CoroutineScope) {
        val requestDto = bucketRequest.toDto()
        // Credentials are fetched for each upload; an exception here or in uploadSync skips the
        // url and button reduces below, clears isLoading and shows the error.
        val uploadResult = try {
            val credentials = viewModel.mediaBucketService.mediaBucketCredentials(requestDto)
            viewModel.imageUploader.uploadSync(credentials, file)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of being shown as an upload
            // error.
            throw e
        } catch (e: Exception) {
            syntax.reduce { state.copy(loading = false) }
            // A null exception message becomes empty text.
            syntax.postSideEffect(CreateGroupContract.SideEffect.CreateGroupError(Text.PlainText(e.message.orEmpty())))
            return
        }

        syntax.reduce { state.copy(photo = state.photo.copy(photoUrl = uploadResult)) }
        syntax.reduce {
            // All three conditions must hold: for example, title "Trip", link "" and a valid code
            // give false.
            state.copy(
                canCreate = state.groupTitle != "" && uploadResult != "" && viewModel.groupCodeValid(state.groupCode)
            )
        }
        // Loading is cleared only after the link and canCreate are stored.
        syntax.reduce { state.copy(loading = false) }
    }
}
