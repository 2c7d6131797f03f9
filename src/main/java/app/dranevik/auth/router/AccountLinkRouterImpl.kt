/*
 * Serves the account-link dialog's router with one move: clearing the back stack and making the
 * main screen its only root.
 */
package app.dranevik.auth.router

import app.dranevik.auth.ui.dialog.account.list.AccountLinkContract
import app.dranevik.main.MainScreens
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

class AccountLinkRouterImpl @Inject constructor(
    private val router: Router,
) : AccountLinkContract.Router {

    override suspend fun navigateToActivityFeed() {
        router.newRootScreen(MainScreens.MainScreen())
    }
}
