/*
 * Tells the view about a video post interaction by posting a VideoPostListener side effect. The
 * state is never read or changed.
 */
package app.dranevik.highlight.ui.post

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * clickType is passed on as listenerType exactly as given, with no checks, so empty strings are
 * passed on too.
 */
class HighlightPostViewModelVideoPostListenerClosure(
    private val clickType: String,
) : suspend (SimpleSyntax<HighlightPostContract.State, HighlightPostContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<HighlightPostContract.State, HighlightPostContract.SideEffect>): Unit = with(syntax) {
        postSideEffect(
            HighlightPostContract.SideEffect.VideoPostListener(
                listenerType = clickType
            )
        )
    }
}
