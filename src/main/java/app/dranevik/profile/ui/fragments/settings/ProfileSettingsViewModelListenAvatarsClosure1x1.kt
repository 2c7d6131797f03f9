package app.dranevik.profile.ui.fragments.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/** Starts collecting the avatar list on the IO dispatcher. */
internal class ProfileSettingsViewModelListenAvatarsClosure1x1(
  private val model: ProfileSettingsViewModel,
  private val intent: SimpleSyntax<ProfileSettingsContract.State, ProfileSettingsContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // The collection is launched in the given scope, so it ends with the subscription.
    scope.launch(
      context = model.dispatchers.IO,
    ) {
      // This collects until the repository flow completes, and the collector reduces on every
      // emission.
      model.onboardingRepository.provideAvatarList().collect(AvatarListCollector(intent))
    }
  }
}
