/*
 * Carries out the add-account bottom sheet's navigation through the injected Cicerone router,
 * opening screens from the auth module rather than from the profile module.
 */
package app.dranevik.profile.router

import app.dranevik.auth.AuthScreens
import app.dranevik.core.status.AuthMethod
import app.dranevik.profile.ui.dialogs.addaccount.AddAccountBottomSheetContract

import com.github.terrakok.cicerone.Router

import javax.inject.Inject

internal class AddAccountRouterImpl @Inject constructor(
    private val router: Router
) : AddAccountBottomSheetContract.Router {
    override fun navigateToProfile(linkedAccountId: Long?) {
        router.navigateTo(AuthScreens.ProfileScreen(linkedAccountId))
    }

    /**
     * The account id is non-null here, unlike in navigateToProfile, and the auth method is passed
     * by name.
     */
    override fun navigateToSignIn(linkedAccountId: Long, authMethod: AuthMethod) {
        router.navigateTo(AuthScreens.SignInScreen(linkedAccountId, authMethod = authMethod))
    }
}
