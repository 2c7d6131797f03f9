/*
 * Holds one content item and, given the view model's Orbit syntax, posts a LoadPlayerDialog side
 * effect carrying that item, leaving state untouched.
 */
package app.dranevik.media_center.ui.episodes

import app.dranevik.feature.media.center.model.media.ContentUi
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class EpisodesViewModelNavigateAudioPlayerClosure(
    private val contentUi: ContentUi,
) : suspend (SimpleSyntax<EpisodesContract.State, EpisodesContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<EpisodesContract.State, EpisodesContract.SideEffect>) {
        syntax.postSideEffect(EpisodesContract.SideEffect.LoadPlayerDialog(contentUi))
    }
}
