package app.dranevik.auth.ui.profile

import androidx.lifecycle.viewModelScope
import app.dranevik.core.Text
import app.dranevik.imageupload.data.MediaBucket
import app.dranevik.imageupload.data.toDto
import app.dranevik.imageupload.mediaBucketCredentials
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ProfileViewModelUploadFileClosure(
    private val file: File?,
    private val model: ProfileViewModel
) : suspend (SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>) {
        with(syntax) {
            // no file to upload
            if (file == null) {
                // A null file ends the intent here without touching isLoading.
                postSideEffect(ProfileContract.SideEffect.CannotGetFile)
                return
            } else {
                // show loading
                reduce { this.state.copy(isLoading = true) }
                // set local file path
                reduce {
                    // Stores the local absolute path in photo.localPath before uploading, so the path
                    // is in state while the remote URL is still pending.
                    this.state.copy(
                        photo = this.state.photo.copy(
                            localPath = file.absolutePath
                        )
                    )
                }
                // get upload credentials, then upload
                MediaBucket(file.extension, file.name)
                    .let {
                        // Runs on viewModelScope, so invoke returns before the upload finishes;
                        // the later reduce calls capture this syntax and update state from that
                        // coroutine.
                        model.viewModelScope.launch {
                            // The result URL is written only after the upload returns; if a call
                            // throws, isLoading is reset and the error shown instead.
                            val resultUrl = try {
                                val mediaData = model.mediaBucketService.mediaBucketCredentials(it.toDto())
                                model.imageUploader.uploadSync(
                                    data = mediaData,
                                    file = file
                                )
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                reduce { this.state.copy(isLoading = false) }
                                postSideEffect(ProfileContract.SideEffect.CreateProfileError(Text.PlainText(e.message.orEmpty())))
                                return@launch
                            }
                            reduce { state.copy(photo = state.photo.copy(photoUrl = resultUrl)) }
                            reduce { this.state.copy(isLoading = false) }
                        }
                    }
            }
        }
    }
}
