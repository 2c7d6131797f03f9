/*
 * Handles the my-users screen's only navigation: going back by exiting the current screen through
 * the injected Cicerone router.
 */
package app.dranevik.profile.router

import app.dranevik.profile.ui.fragments.my_users.MyUsersContract
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

internal class MyUsersRouterImpl @Inject constructor(
    private val router: Router
) : MyUsersContract.Router {
    override suspend fun navigateBack() {
        router.exit()
    }
}
