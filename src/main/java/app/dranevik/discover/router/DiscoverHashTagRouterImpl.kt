package app.dranevik.discover.router

import app.dranevik.discover.ui.fragments.hashtag.DiscoverHashTagContract
import com.github.terrakok.cicerone.ResultListenerHandler
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow

class DiscoverHashTagRouterImpl @Inject constructor(private val router: Router) :
    DiscoverHashTagContract.Router {

    override fun navigateToBackScreen() {
        router.exit()
    }

    /**
     * Emits the Boolean results sent under "header" for as long as it is collected; any other
     * payload type throws on the cast.
     */
    override fun headerState(): Flow<Boolean> = callbackFlow {
        // The router drops a listener after its first result, so each result sets it again.
        var incomingResultListener: ResultListenerHandler? = null
        fun listen() {
            incomingResultListener = router.setResultListener("header") { data ->
                trySend(data as Boolean)
                listen()
            }
        }
        listen()
        awaitClose { incomingResultListener?.dispose() }
    }
}
