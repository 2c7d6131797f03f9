/*
 * Forwards each navigation result into a coroutine producer channel as a HighlightDto.
 */
package app.dranevik.post.router

import app.dranevik.feature.highlight.api.network.response.HighlightDto

import com.github.terrakok.cicerone.ResultListener

import kotlinx.coroutines.channels.ProducerScope

internal class CreatePostRouterImplNavigateToHighlightCategoryListenerClosure2x1(
    private val scope: ProducerScope<HighlightDto?>
) : ResultListener {
    override fun onResult(result: Any) {
        // A result of any other type is sent as null; trySend returns at once instead of
        // suspending.
        scope.trySend(result as? HighlightDto)
    }
}
