/*
 * Turns media-screen navigation into Cicerone router commands and exposes router results as flows.
 * Opening the post list pushes a new screen. Post deletion and report results arrive through
 * result listeners keyed by strings and are forwarded into flows that register a listener only
 * while collected and dispose of it when collection ends.
 */
package app.dranevik.profile.router

import app.dranevik.profile.ProfileScreens
import app.dranevik.profile.ui.fragments.media.MediaContract
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

internal class MediaRouterImpl @Inject constructor(
    private val router: Router
) : MediaContract.Router {

    override suspend fun navigateToPostList(
        accountId: Long?,
        position: Int
    ) {
        router.navigateTo(ProfileScreens.PostListScreen(accountId, position))
    }

    override fun listenPostDeletion(): Flow<String> = callbackFlow {
        val listener = router.setResultListener("post.delete") { data ->
            data as String
            // The cast above throws if a result under this key is not a String. trySend drops the
            // value rather than suspending if the flow's buffer is full.
            trySend(data)
        }
        awaitClose { listener.dispose() }
    }

    override fun listenPostReport(): Flow<String> = callbackFlow {
        val listener = router.setResultListener("post.report") { data ->
            data as String
            trySend(data)
        }
        awaitClose { listener.dispose() }
    }
}
