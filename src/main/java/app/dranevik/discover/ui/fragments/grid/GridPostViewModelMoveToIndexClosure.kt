/*
 * Suspending action that posts a MoveToIndex side effect with the index fixed at construction; it
 * neither reads nor changes the grid state.
 */
package app.dranevik.discover.ui.fragments.grid

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class GridPostViewModelMoveToIndexClosure(
    private val index: Int
) : suspend (SimpleSyntax<GridPostContract.State, GridPostContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<GridPostContract.State, GridPostContract.SideEffect>) {
        syntax.postSideEffect(GridPostContract.SideEffect.MoveToIndex(index))
    }
}
