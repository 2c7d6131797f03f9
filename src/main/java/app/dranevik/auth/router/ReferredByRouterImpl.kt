/*
 * Leaves the referral picker, either plainly or after handing the chosen account back through the
 * router's result channel.
 */
package app.dranevik.auth.router

import app.dranevik.auth.ui.referral.ReferContract
import app.dranevik.feature.profile.model.SearchAccountModel
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

class ReferredByRouterImpl @Inject constructor(
    private val router: Router
) : ReferContract.Router {


    override suspend fun navigateBack() {
        router.exit()
    }

    override suspend fun exitWithResult(account: SearchAccountModel) {
        // The result is sent before exit so listeners on REFERRED_BY get the account, then exit
        // pops this screen.
        router.sendResult(RESULT_REFER, account)
        router.exit()
    }

    private companion object {
        const val RESULT_REFER = "REFERRED_BY"
    }
}
