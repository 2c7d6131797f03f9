/*
 * Orbit intent body for picking an image. It changes no state and only posts a
 * CheckImagePermission side effect for whatever collects this container's side effects.
 */
package app.dranevik.highlight.ui.create

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class HighlightCreateViewModelPickImageClosure :
    suspend (SimpleSyntax<HighlightCreateContract.State, HighlightCreateContract.SideEffect>) -> Unit {
    override suspend fun invoke(
        syntax: SimpleSyntax<HighlightCreateContract.State, HighlightCreateContract.SideEffect>
    ) {
        syntax.postSideEffect(
            HighlightCreateContract.SideEffect.CheckImagePermission
        )
    }
}
