/*
 * Builds the reducer that applies avatar configuration to the settings state: it keeps the current
 * photo URL and local path, enables the default photo from the config, and stores the avatar list
 * along with the config's avatar permission.
 */
package app.dranevik.profile.ui.fragments.settings

import app.dranevik.coreui.dialogs.avatar.Avatar
import app.dranevik.feature.auth.model.PhotoUi
import app.dranevik.profile.ui.fragments.settings.ProfileSettingsContract.State
import app.dranevik.whitelabel.onboarding.api.response.ProfilePhotoDto
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import timber.log.Timber

internal class ProfileSettingsViewModelListenAvatarsEmitClosure1x1x1x1x2(
    private val config: ProfilePhotoDto,
    private val avatarList: List<Avatar>
) : (SimpleContext<State>) -> State {

    override fun invoke(context: SimpleContext<State>): State {
        Timber.tag("BOOM2").d(PhotoUi(isDefaultEnabled = true, defaultProfilePhoto = config.profileImage).toString())
        // The avatarList stored here is what the avatar image action later passes to
        // ShowAvatarGrid.
        return context.state.copy(
            photo =
            PhotoUi(
                photoUrl = context.state.photo.photoUrl,
                localPath = context.state.photo.localPath,
                isDefaultEnabled = true,
                defaultProfilePhoto = config.profileImage
            ),
            avatarList = avatarList,
            isAvatarEnabled = config.allowAvatars
        )
    }
}
