package app.dranevik.media_center.ui.channel

import app.dranevik.feature.media.center.model.media.ContentUi
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/** Intent block that posts the audio player dialog [ChannelContract.SideEffect].
 * @param contentUi The [ContentUi] to play.
 */
internal class ChannelViewModelNavigateAudioPlayerClosure(
    private val contentUi: ContentUi
) : suspend (SimpleSyntax<ChannelContract.State, ChannelContract.SideEffect>) -> Unit {

    /**
     * Posts only a side effect and leaves the state unchanged, so the player dialog opens once per
     * invocation and is not replayed from state after recreation.
     */
    override suspend fun invoke(syntax: SimpleSyntax<ChannelContract.State, ChannelContract.SideEffect>) {
        syntax.postSideEffect(ChannelContract.SideEffect.LoadPlayerDialog(contentUi))
    }
}
