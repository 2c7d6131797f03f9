/*
 * Uploads a picked image and saves it as the group's image. It marks the state as saving, asks the
 * media bucket service for upload credentials and uploads the file synchronously. It then stores
 * the returned location in the group and calls editGroup.
 */
package app.dranevik.groups.ui.fragments.edit

import app.dranevik.core.Text
import app.dranevik.feature.groups.model.ExtendedGroupModel
import app.dranevik.imageupload.data.MediaBucket
import app.dranevik.imageupload.data.toDto
import app.dranevik.imageupload.mediaBucketCredentials

import java.io.File
import kotlinx.coroutines.CancellationException

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class EditGroupViewModelUploadImageToServerClosure(
    private val file: File,
    private val viewModel: EditGroupViewModel
) : suspend (SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>) {
        syntax.reduce(loadingReducer)
        // The whole file name goes into the extension field.
        // Runs inside the intent's coroutine; a throw here skips the state update and editGroup,
        // clears saving and shows the error.
        val imageLocation = try {
            val data = viewModel.mediaBucketService.mediaBucketCredentials(
                mediaBucket = MediaBucket(
                    mediaType = "image",
                    fileName = file.name
                ).toDto()
            )
            viewModel.imageUploader.uploadSync(data = data, file = file)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            syntax.reduce { state.copy(saving = false) }
            // A null exception message becomes an empty error text.
            syntax.postSideEffect(EditGroupContract.SideEffect.Error(Text.PlainText(e.message.orEmpty())))
            return
        }
        // Saving is not cleared here; with no group in state, group stays null and editGroup then
        // sends nothing.
        syntax.reduce(uploadedGroupReducer(syntax.state.group?.copy(groupImage = imageLocation)))
        // Runs as a new intent after the group with its new image is already in state, so the save
        // sees that image.
        viewModel.editGroup()
    }
}

/**
 * A single reducer instance, created once when the file is loaded and reused for every upload.
 */
private val loadingReducer: SimpleContext<EditGroupContract.State>.() -> EditGroupContract.State = {
    state.copy(saving = true)
}

private fun uploadedGroupReducer(group: ExtendedGroupModel?): SimpleContext<EditGroupContract.State>.() -> EditGroupContract.State = {
    state.copy(group = group)
}
