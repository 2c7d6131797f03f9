/*
 * Opens the location picker and turns the location it reports back into a Flow, bridging
 * Cicerone's result listener into coroutines.
 */
package app.dranevik.profile.router

import app.dranevik.auth.AuthScreens
import app.dranevik.feature.profile.model.LocationModel
import app.dranevik.profile.ui.fragments.settings.ProfileSettingsContract
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class ProfileSettingsRouterImpl @Inject constructor(
    private val router: Router
) : ProfileSettingsContract.Router {

    override fun navigateBack() = router.exit()

    override fun navigateToLocation() {
        router.navigateTo(AuthScreens.LocationScreen())
    }

    /**
     * Each collection registers a listener under RESULT_LOCATION, casts every result to
     * LocationModel and offers it with trySend. Cancelling the collector reaches awaitClose, which
     * disposes the handler.
     */
    override fun listenSelectedLocation(): Flow<LocationModel> = callbackFlow {
        val handler = router.setResultListener(RESULT_LOCATION) {
            trySend(it as LocationModel)
        }
        awaitClose { handler.dispose() }
    }

    private companion object {
        /**
         * Results are matched only by this key string.
         */
        const val RESULT_LOCATION = "LOCATION"
    }
}
