package app.dranevik.profile.ui.fragments.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/** Starts collecting the avatar list on the IO dispatcher. */
internal class ProfileSettingsViewModelListenAvatarsClosure1x1(
  private val model: ProfileSettingsViewModel,
  private val intent: SimpleSyntax<ProfileSettingsContract.State, ProfileSettingsContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // The collection is launched in the view model's scope, not the intent's, so it keeps running
    // until the view model is cleared.
    model.viewModelScope.launch(
      context = model.dispatchers.IO,
    ) {
      // This collects until the repository flow completes, and the collector reduces on every
      // emission.
      model.onboardingRepository.provideAvatarList().collect(AvatarListCollector(intent))
    }
  }
}
