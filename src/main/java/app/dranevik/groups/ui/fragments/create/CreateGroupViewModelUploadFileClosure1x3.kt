package app.dranevik.groups.ui.fragments.create

import app.dranevik.imageupload.data.MediaBucket
import app.dranevik.imageupload.mediaBucketCredentials
import app.dranevik.imageupload.data.toDto
import java.io.File
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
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
        // Credentials are fetched for each upload; an exception here or in uploadSync skips every
        // reduce below, leaving isLoading true.
        val credentials = viewModel.mediaBucketService.mediaBucketCredentials(requestDto)
        val uploadResult = viewModel.imageUploader.uploadSync(credentials, file)

        syntax.reduce { state.copy(photo = state.photo.copy(photoUrl = uploadResult)) }
        // The button needs a non-empty title, a non-empty upload result and a valid group code.
        syntax.reduce {
            state.copy(
                canCreate = state.groupTitle != "" && uploadResult != "" && viewModel.groupCodeValid(state.groupCode)
            )
        }
        // isLoading is cleared last, after the url and the button state are set.
        syntax.reduce { state.copy(loading = false) }
    }
}
