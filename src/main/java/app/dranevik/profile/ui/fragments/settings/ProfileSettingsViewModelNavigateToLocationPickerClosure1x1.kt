package app.dranevik.profile.ui.fragments.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Navigates to the location picker and stores the selected address.
 *
 * @param model the view model owning the router
 * @param intent the SimpleSyntax for the ContainerHost
 */
internal class ProfileSettingsViewModelNavigateToLocationPickerClosure1x1(
  private val model: ProfileSettingsViewModel,
  private val intent: SimpleSyntax<ProfileSettingsContract.State, ProfileSettingsContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    model.router.navigateToLocation()
    // This suspends until the router emits one selection and then stops listening, so later
    // selections are ignored here.
    val location = model.router.listenSelectedLocation().first()
    // A selected location gives "primary, secondary", for example "Oslo, Norway". An unselected
    // one clears the address to an empty string.
    val address = if (location.isSelected) "${location.primaryName}, ${location.secondaryName}" else ""
    intent.reduce {
      state.copy(
        address = address,
      )
    }
  }
}
