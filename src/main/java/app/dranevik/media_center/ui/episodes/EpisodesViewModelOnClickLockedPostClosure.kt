/*
 * Wraps a locked-post click as a suspend function that an Orbit intent can run; it emits one
 * dialog side effect and leaves the state untouched.
 */
package app.dranevik.media_center.ui.episodes

import app.dranevik.feature.media.center.model.media.TargetingJsonUi
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class EpisodesViewModelOnClickLockedPostClosure(
    private val targetingJsonUi: TargetingJsonUi,
) : suspend (SimpleSyntax<EpisodesContract.State, EpisodesContract.SideEffect>) -> Unit {

    /**
     * The targetingJsonUi captured at construction is passed unchanged to the dialog effect.
     */
    override suspend fun invoke(syntax: SimpleSyntax<EpisodesContract.State, EpisodesContract.SideEffect>) {
        syntax.postSideEffect(
            EpisodesContract.SideEffect.OpenLockedChannelDialog(
                targetingJsonUi = targetingJsonUi,
            ),
        )
    }
}
