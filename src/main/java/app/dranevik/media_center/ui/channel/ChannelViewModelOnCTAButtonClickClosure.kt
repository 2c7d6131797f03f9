package app.dranevik.media_center.ui.channel

import app.dranevik.feature.media.center.model.media.NativeUi
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/** Intent block that posts the CTA button [ChannelContract.SideEffect].
 * @param item The clicked [NativeUi] item.
 */
internal class ChannelViewModelOnCTAButtonClickClosure(
    private val item: NativeUi,
) : suspend (SimpleSyntax<ChannelContract.State, ChannelContract.SideEffect>) -> Unit {

    /**
     * Hands the clicked item to the screen as a one-off side effect; the state is untouched, so
     * repeated clicks post repeated side effects.
     */
    override suspend fun invoke(syntax: SimpleSyntax<ChannelContract.State, ChannelContract.SideEffect>) {
        syntax.postSideEffect(ChannelContract.SideEffect.LoadCTAButton(item))
    }
}
