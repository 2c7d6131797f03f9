/*
 * Sends the selected accounts back under the "accountId" result key, where the post settings
 * router's listenAccountIds picks them up, and then closes the tag screen.
 */
package app.dranevik.post.router

import app.dranevik.createpost.tag.PostTagSettingsContract
import app.dranevik.feature.profile.model.AccountFollowerUi

import com.github.terrakok.cicerone.Router

import javax.inject.Inject

class PostTagSettingsRouterImpl @Inject constructor(private val router: Router) :
    PostTagSettingsContract.Router {
    override suspend fun finish() {
        router.exit()
    }

    override fun navigateToProfile(accountId: Long) {
        router.exit()
    }

    override fun postSettingClick(accountId: List<AccountFollowerUi>) {
        router.sendResult("accountId", accountId)
        router.exit()
    }

}
