/*
 * Posts a one-off side effect asking the UI to close the audio player, leaving the channel state
 * unchanged; the syntax argument is its only input.
 */
package app.dranevik.media_center.ui.channel

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ChannelViewModelCloseAudiPlayerClosure :
    suspend (SimpleSyntax<ChannelContract.State, ChannelContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<ChannelContract.State, ChannelContract.SideEffect>) {
        syntax.postSideEffect(ChannelContract.SideEffect.CloseAudioPlayer)
    }
}
