/*
 * Reducer that stores the chosen file's absolute path as the photo's localPath, copying photo so
 * its other fields and the rest of state stay as they were.
 */
package app.dranevik.groups.ui.fragments.create

import java.io.File
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class CreateGroupViewModelUploadFileClosure1x2(private val file: File) :
    (SimpleContext<CreateGroupContract.State>) -> CreateGroupContract.State {

    override fun invoke(context: SimpleContext<CreateGroupContract.State>): CreateGroupContract.State = with(context) {
        state.copy(photo = state.photo.copy(localPath = file.absolutePath))
    }
}
