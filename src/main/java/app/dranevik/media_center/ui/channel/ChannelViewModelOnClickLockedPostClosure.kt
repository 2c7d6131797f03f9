/*
 * Turns a locked post click into a one-off side effect that opens the locked channel dialog,
 * leaving state unchanged.
 */
package app.dranevik.media_center.ui.channel

import app.dranevik.feature.media.center.model.media.TargetingJsonUi
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/** Intent block for a locked post item click.
 * @param targetingJsonUi The [TargetingJsonUi] object.
 */
internal class ChannelViewModelOnClickLockedPostClosure(
    private val targetingJsonUi: TargetingJsonUi
) : suspend (SimpleSyntax<ChannelContract.State, ChannelContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<ChannelContract.State, ChannelContract.SideEffect>) {
        // Posted as a side effect rather than reduced into state, so the dialog request is not
        // replayed to later state observers.
        syntax.postSideEffect(
            ChannelContract.SideEffect.OpenLockedChannelDialog(targetingJsonUi)
        )
    }
}
