/*
 * Runs as an Orbit intent body for a picked file: a null file only posts CannotGetFile, otherwise
 * two reductions update state and then the upload starts in the view model's scope.
 */
package app.dranevik.groups.ui.fragments.create

import androidx.lifecycle.viewModelScope
import app.dranevik.imageupload.data.MediaBucket
import java.io.File
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CreateGroupViewModelUploadFileClosure(
    private val file: File?,
    private val model: CreateGroupViewModel
) : suspend (SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>) -> Unit {

    override suspend fun invoke(
        syntax: SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>
    ) {

        // Returning here skips both reductions and the upload.
        if (file == null) {
            syntax.postSideEffect(CreateGroupContract.SideEffect.CannotGetFile)
            return
        }

        // Both reductions finish before launch is called, so the state already reflects this file
        // when the upload block starts.
        syntax.reduce(CreateGroupViewModelUploadFileClosure1x1)
        syntax.reduce(CreateGroupViewModelUploadFileClosure1x2(file))

        val mediaBucket = MediaBucket(
            file.extension,
            file.name
        )

        // The upload itself runs detached from this intent, in the view model's scope.
        model.viewModelScope.launch(
            block = CreateGroupViewModelUploadFileClosure1x3(model, mediaBucket, file, syntax)
        )
    }
}
