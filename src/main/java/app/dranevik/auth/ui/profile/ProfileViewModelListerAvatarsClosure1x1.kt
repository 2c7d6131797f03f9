/*
 * Mirrors the onboarding repository's avatar settings into the profile state. Each emission
 * becomes a list of Avatar items plus the default-photo and avatar-allowed flags, all applied in
 * one reduce.
 */
package app.dranevik.auth.ui.profile

import app.dranevik.coreui.dialogs.avatar.Avatar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

@Suppress("everything")
internal class ProfileViewModelListerAvatarsClosure1x1(
	private val viewModel: ProfileViewModel,
	private val syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		// Not awaited; collection outlives invoke and stops when the subscription's scope ends.
		scope.launch(viewModel.dispatchers.IO) {
			// Every emission is handled in order and replaces the whole avatar list.
			viewModel.onboardingRepository.provideAvatarList().collect { value ->
				val avatars = value.preSetAvatars.map { item -> Avatar(url = item) }
				// Copies the current photo so that only its default-enabled flag and default image
				// change.
				val newPhoto = syntax.state.photo.copy(
					isDefaultEnabled = value.enablePhoto,
					defaultProfilePhoto = value.profileImage
				)

				syntax.reduce {
					state.copy(
						photo = newPhoto,
						isAvatarEnabled = value.allowAvatars,
						avatarList = avatars
					)
				}
			}
		}
	}
}
