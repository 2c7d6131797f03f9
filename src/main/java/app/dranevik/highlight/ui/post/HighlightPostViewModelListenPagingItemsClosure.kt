/*
 * Invoked with an Orbit SimpleSyntax, this wraps a new
 * HighlightPostViewModelListenPagingItemsClosure1x1 in repeatOnSubscription instead of running it
 * directly.
 */
package app.dranevik.highlight.ui.post

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription

internal class HighlightPostViewModelListenPagingItemsClosure :
    suspend (SimpleSyntax<HighlightPostContract.State, HighlightPostContract.SideEffect>) -> Unit {

    override suspend fun invoke(
        syntax: SimpleSyntax<HighlightPostContract.State, HighlightPostContract.SideEffect>,
    ) {
        // repeatOnSubscription starts the block when the container gains subscribers and cancels
        // it when none remain, so the listener restarts on each resubscription.
        syntax.repeatOnSubscription(HighlightPostViewModelListenPagingItemsClosure1x1())
    }
}
