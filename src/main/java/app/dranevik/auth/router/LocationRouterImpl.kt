/*
 * Returns from the location picker, optionally handing the chosen location back to the previous
 * screen.
 */
package app.dranevik.auth.router

import app.dranevik.auth.ui.location.LocationContract
import app.dranevik.feature.profile.model.LocationModel
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

class LocationRouterImpl @Inject constructor(
    private val router: Router,
) : LocationContract.Router {
    override suspend fun navigateBackWithResult(locationModel: LocationModel) {
        // The result is sent before exit under the LOCATION key, reaching any listener registered
        // for that key.
        router.sendResult(RESULT_LOCATION, locationModel)
        router.exit()
    }

    override suspend fun navigateBack() {
        router.exit()
    }

    private companion object {
        const val RESULT_LOCATION = "LOCATION"
    }
}
