package app.dranevik.profile.ui.fragments.settings

import app.dranevik.profile.ui.fragments.settings.ProfileSettingsContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Set photo link
 *
 * @param link The link of the photo
 */
internal class SetPhotoLink(
    private val link: String,
) : (SimpleContext<State>) -> State {
    /**
     * Replaces only the URL and leaves localPath as is; a blank link disables removal in the image
     * action sheet.
     */
    override fun invoke(context: SimpleContext<State>) = with(context.state) {
        copy(photo = photo.copy(photoUrl = link))
    }
}
