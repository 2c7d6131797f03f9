package app.dranevik.profile.ui.fragments.settings

import androidx.lifecycle.viewModelScope
import app.dranevik.core.Text
import app.dranevik.imageupload.data.MediaBucket
import app.dranevik.imageupload.data.toDto
import app.dranevik.imageupload.mediaBucketCredentials
import java.io.File
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

class UploadFileSyntaxBlock(
    private val file: File?,
    private val viewModel: ProfileSettingsViewModel
) {
    suspend fun SimpleSyntax<ProfileSettingsContract.State, ProfileSettingsContract.SideEffect>.run() {
        // A null file posts CannotGetFile and returns before any state change, so no upload
        // starts.
        file ?: run {
            postSideEffect(
                ProfileSettingsContract.SideEffect.CannotGetFile
            )
            return
        }
        reduce(SetUploading)
        reduce(SetPhotoFile(file))
        // The bucket identificator is the file extension, e.g. "png" for "avatar.png", and
        // fileName is the full name.
        val bucket = MediaBucket(
            mediaType = file.extension,
            fileName = file.name,
        )
        // The launch returns at once; fetching credentials, uploading, setting the URL and clearing
        // the loading flag continue in viewModelScope, even after this block ends. A failed upload
        // is shown as a server error and keeps the previous URL.
        viewModel.viewModelScope.launch {
            try {
                val mediaBucketService = viewModel.mediaBucketService
                val dto = bucket.toDto()
                val credentials = mediaBucketService.mediaBucketCredentials(dto)
                val uploadSync = viewModel.imageUploader.uploadSync(
                    data = credentials,
                    file = file
                )
                reduce(SetPhotoLink(uploadSync))
            } catch (e: Exception) {
                postSideEffect(ProfileSettingsContract.SideEffect.ServerError(Text.PlainText(e.message.orEmpty())))
            }
            reduce { state.copy(imageLoading = false) }
        }
    }
}
