/*
 * Backs the hashtag screen: navigateToBackScreen leaves it with exit, and headerState exposes
 * results sent under the "header" key as Booleans.
 */
package app.dranevik.discover.router

import app.dranevik.discover.ui.fragments.hashtag.DiscoverHashTagContract
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DiscoverHashTagRouterImpl @Inject constructor(private val router: Router) :
    DiscoverHashTagContract.Router {

    override fun navigateToBackScreen() {
        router.exit()
    }

    override fun headerState(): Flow<Boolean> = router.results("header") { data -> data as Boolean }
}
