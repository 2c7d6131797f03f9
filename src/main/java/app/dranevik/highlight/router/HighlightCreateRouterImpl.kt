/*
 * Wraps highlight-creation navigation on a Cicerone Router as suspend calls: picking from the
 * gallery suspends until a photo list comes back, and finishing signals a refresh.
 */
package app.dranevik.highlight.router

import app.dranevik.highlight.ui.create.HighlightCreateContract
import app.dranevik.media.model.Media
import app.dranevik.post.PostFlowScreens
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first

class HighlightCreateRouterImpl @Inject constructor(
    private val router: Router,
) : HighlightCreateContract.Router {

    override suspend fun navigateToGallery(): List<Media.Photo> {
        router.navigateTo(PostFlowScreens.GalleryScreen(false))
        // Suspends until the first medias result arrives; first() then cancels the flow, so
        // awaitClose disposes the listener. A value that is not a List yields an empty list, and
        // items that are not photos are dropped.
        return callbackFlow {
            val setResultListener = router.setResultListener("medias") { value ->
                trySend((value as? List<*>).orEmpty().filterIsInstance<Media.Photo>())
            }
            awaitClose {
                setResultListener.dispose()
            }
        }.first()
    }

    override suspend fun finish() {
        // The refresh result is sent before exit pops this screen.
        router.sendResult("refreshHighlight", true)
        router.exit()
    }
}
