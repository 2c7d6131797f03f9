/*
 * Emits a video-post side effect carrying the given click type string, run as a suspend lambda
 * inside an Orbit intent; state is left untouched.
 */
package app.dranevik.discover.ui.fragments.list

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class DiscoverPostViewModelVideoPostListenerClosure(
    private val clickType: String
) : suspend (SimpleSyntax<DiscoverPostContract.State, DiscoverPostContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<DiscoverPostContract.State, DiscoverPostContract.SideEffect>) {
        syntax.postSideEffect(DiscoverPostContract.SideEffect.VideoPostListener(clickType))
    }
}
