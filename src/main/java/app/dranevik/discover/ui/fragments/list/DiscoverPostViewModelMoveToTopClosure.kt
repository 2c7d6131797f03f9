/*
 * Asks the view to scroll back to the top by posting a one-off MoveToTop side effect, without
 * changing state.
 */
package app.dranevik.discover.ui.fragments.list

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * The syntax comes as the call argument, not a constructor field, so one instance can serve any
 * call.
 */
internal class DiscoverPostViewModelMoveToTopClosure :
    suspend (SimpleSyntax<DiscoverPostContract.State, DiscoverPostContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<DiscoverPostContract.State, DiscoverPostContract.SideEffect>) {
        syntax.postSideEffect(DiscoverPostContract.SideEffect.MoveToTop)
    }
}
