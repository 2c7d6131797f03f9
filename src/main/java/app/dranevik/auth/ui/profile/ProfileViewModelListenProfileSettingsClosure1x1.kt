package app.dranevik.auth.ui.profile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

@Suppress("everything")
internal class ProfileViewModelListenProfileSettingsClosure1x1(
	private val viewModel: ProfileViewModel,
	private val syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

	/**
	 * The launched job is not awaited, so invoke returns at once while collection continues until
	 * the subscription's scope ends.
	 */
	override suspend fun invoke(scope: CoroutineScope) {
		// Profile settings are observed on the IO dispatcher; only the latest emission is applied
		scope.launch(viewModel.dispatchers.IO) {
			// collectLatest cancels a pending reduce when a newer emission arrives, so an older
			// setting is never applied after a newer one.
			viewModel.profileSettingsUseCase().collectLatest { whitelabel ->
				Timber.tag("Referral").d("listenProfileSettings -> profile settings: $whitelabel")
				syntax.reduce(ProfileViewModelListenProfileSettingsClosure1x1x1x1x1(whitelabel))
			}
		}
	}
}
