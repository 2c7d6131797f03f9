package app.dranevik.profile.ui.fragments.settings

import app.dranevik.profile.ui.fragments.settings.ProfileSettingsContract.State
import java.io.File
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Set photo file
 *
 * @param file The file of the photo
 */
internal class SetPhotoFile(
    private val file: File,
) : (SimpleContext<State>) -> State {
    /**
     * Replaces only the local path; photoUrl stays, so a previously uploaded URL remains alongside
     * the new file.
     */
    override fun invoke(context: SimpleContext<State>) = with(context.state) {
        copy(photo = photo.copy(localPath = file.absolutePath))
    }
}
