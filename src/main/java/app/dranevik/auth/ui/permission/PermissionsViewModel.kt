/*
 * Backs the permissions screen with an Orbit MVI container whose state holds the app name to
 * display. Creating the container starts listenAppSetup, which turns each app setup emission into
 * that name. Dispatched intents either navigate back through the router or pass coordinates to the
 * account source.
 */
package app.dranevik.auth.ui.permission

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.core.AppConfig
import app.dranevik.core.AppInfoSource
import app.dranevik.core.flavor
import app.dranevik.core.status.PortalConstants
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.core.Flavor
import app.dranevik.whitelabel.appsetup.usecase.AppSetupUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import org.orbitmvi.orbit.viewmodel.container

internal class PermissionsViewModel @Inject constructor(
    private val router: PermissionsContract.Router,
    private val appSetupUseCase: AppSetupUseCase,
    private val accountSource: AccountSource,
    private val appInfoSource: AppInfoSource,
    private val appConfig: AppConfig,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), PermissionsContract.ViewModel {

    /**
     * onCreate runs listenAppSetup when the container is created, and the Nothing side-effect type
     * means this container never posts side effects.
     */
    override val container: Container<PermissionsContract.State, Nothing> = container(
        initialState = PermissionsContract.State(),
        savedStateHandle = savedStateHandle,
        onCreate = { listenAppSetup() },
    )

    override fun dispatch(intent: PermissionsContract.Intent) {
        // Each intent gets its own coroutine, so a back click is not held up behind a location
        // update still in progress.
        viewModelScope.launch {
            when (intent) {
                PermissionsContract.Intent.BackClick -> router.navigateBack()

                is PermissionsContract.Intent.SaveLatLong -> {
                    accountSource.updateLatitudeLongitude(intent.latitude, intent.longitude)
                }
            }
        }
    }

    private fun listenAppSetup() {
        intent(registerIdling = false) {
            repeatOnSubscription {
                // repeatOnSubscription collects only while the UI is subscribed, and collectLatest
                // cancels the work for an older setup once a newer one arrives.
                appSetupUseCase().collectLatest { appSetup ->
                    // The portal app 76 shows a fixed name instead of the one from the app setup
                    if (appConfig.flavor == Flavor.DRANEVIK_PORTAL && appInfoSource.appId == PortalConstants.PORTAL_APP_ID) {
                        reduce { state.copy(appName = "Dranevik Hub") }
                    } else {
                        reduce { state.copy(appName = appSetup.appName) }
                    }
                }
            }
        }
    }
}
