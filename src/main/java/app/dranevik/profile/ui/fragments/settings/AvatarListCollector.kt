/*
 * Maps each emitted ProfilePhotoDto's preset image strings to Avatar objects and passes the DTO
 * plus that list to a reducer closure, which updates the settings state.
 */
package app.dranevik.profile.ui.fragments.settings

import app.dranevik.coreui.dialogs.avatar.Avatar
import app.dranevik.whitelabel.onboarding.api.response.ProfilePhotoDto
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/** Maps each received list of preset avatars and reduces it into the state. */
internal class AvatarListCollector(
  private val intent: SimpleSyntax<ProfileSettingsContract.State, ProfileSettingsContract.SideEffect>,
) : FlowCollector<ProfilePhotoDto> {
  override suspend fun emit(value: ProfilePhotoDto) {
    // An empty preset list still reaches the reducer, as an empty avatar list.
    val mappedAvatars =
      value.preSetAvatars.map { image: String -> Avatar(image) }
    intent.reduce(ProfileSettingsViewModelListenAvatarsEmitClosure1x1x1x1x2(value, mappedAvatars))
  }
}
