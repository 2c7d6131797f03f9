/*
 * Suspend function object that routes a deep link by its type and referring params: non-auth links
 * go straight through, other links are gated on the stored account.
 */
package app.dranevik.ui

import app.dranevik.auth.AuthScreens
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal class HostActivityVMDeeplinkNavigationClosure(
    private val isNonAuthUrl: Boolean,
    private val vm: HostActivityVM,
    private val type: String,
    private val referringParams: JSONObject?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (isNonAuthUrl) {
            vm.nonAuthBranchLinkNavigation(type, referringParams)
        } else {
            // Signed-out users go to sign-in, users without a handle finish their profile first
            when {
                // The token check runs first, so an account with a blank token and no handle lands
                // on sign-in, not profile.
                vm.accountSource.token.isBlank() -> vm.router.navigateTo(AuthScreens.SignInScreen())
                vm.accountSource.handle.isNullOrBlank() -> vm.router.navigateTo(AuthScreens.ProfileScreen())
                else -> vm.authBranchLinkNavigation(type, referringParams)
            }
        }
    }
}
