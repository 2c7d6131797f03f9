/*
 * Runs inside an Orbit intent once channel media is updated; it posts a RefreshPosts side effect
 * marked as a refresh and leaves the state unchanged.
 */
package app.dranevik.media_center.ui.episodes

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class EpisodesViewModelChannelMediaUpdatedClosure :
    suspend (SimpleSyntax<EpisodesContract.State, EpisodesContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<EpisodesContract.State, EpisodesContract.SideEffect>) {
        syntax.postSideEffect(EpisodesContract.SideEffect.RefreshPosts(isRefresh = true))
    }
}
