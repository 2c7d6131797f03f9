/*
 * Lets the terms screen go back or continue to sign-up.
 */
package app.dranevik.auth.router

import app.dranevik.auth.AuthScreens
import app.dranevik.dialog.ui.terms.TermsConditionsContract
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

class TermsRouterImpl @Inject constructor(
    private val router: Router,
) : TermsConditionsContract.Router {

    override suspend fun navigateBack() {
        router.exit()
    }

    override suspend fun navigateToSignUp(linkedAccountId: Long?) {
        // The linked account id, possibly null, is forwarded to sign-up, which is pushed on top of
        // the terms screen.
        router.navigateTo(AuthScreens.SignUpScreen(linkedAccountId))
    }
}
