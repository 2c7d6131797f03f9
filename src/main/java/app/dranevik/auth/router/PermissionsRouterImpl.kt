/*
 * Leaves the permissions screen either back to the previous screen or by clearing the stack down
 * to the main screen as the sole root.
 */
package app.dranevik.auth.router

import app.dranevik.auth.ui.permission.PermissionsContract
import app.dranevik.main.MainScreens
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

class PermissionsRouterImpl @Inject constructor(
    private val router: Router,
) : PermissionsContract.Router {
    override suspend fun navigateToMain() {
        router.newRootScreen(MainScreens.MainScreen())
    }

    override suspend fun navigateBack() {
        router.exit()
    }
}
