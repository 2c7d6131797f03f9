/*
 * Acts as the body of an Orbit intent for a chosen file. It either posts a side effect when there
 * is no file, or reduces the state and then launches the upload without waiting for it.
 */
package app.dranevik.chats.ui.fragments.groups_settings

import androidx.lifecycle.viewModelScope
import app.dranevik.imageupload.data.MediaBucket
import java.io.File
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

// Reports a missing file, otherwise updates the state and starts the upload in the view model's scope.
internal class GroupSettingsViewModelUploadFileClosure(
    private val file: File?,
    private val model: GroupSettingsViewModel
) : suspend (SimpleSyntax<GroupSettingsContract.State, GroupSettingsContract.SideEffect>) -> Unit {

    override suspend operator fun invoke(syntax: SimpleSyntax<GroupSettingsContract.State, GroupSettingsContract.SideEffect>) {
        // A null file ends the intent here, before any state change or upload.
        if (file == null) {
            syntax.postSideEffect(GroupSettingsContract.SideEffect.CannotGetFile)
            return
        }
        syntax.reduce(GroupSettingsViewModelUploadFileClosure1x1)
        // The bucket takes the file's extension and full name, e.g. photo.jpg gives jpg and
        // photo.jpg.
        val bucket = MediaBucket(file.extension, file.name)
        // The coroutine runs in the view model's scope, so it outlives this intent block.
        model.viewModelScope.launch(block = GroupSettingsViewModelUploadFileClosure1x2(model, bucket, file))
    }
}
