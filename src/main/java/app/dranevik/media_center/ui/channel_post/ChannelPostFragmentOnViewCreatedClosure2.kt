/*
 * Wraps a ViewRenderer as a suspend state callback. Each ChannelPostContract.State is forwarded to
 * render, so the renderer fits where a suspend consumer is expected.
 */
package app.dranevik.media_center.ui.channel_post

import app.dranevik.coreui.diffing.ViewRenderer

/**
 * Suspend reference to ViewRenderer.render for the ChannelPostFragment state.
 */
internal class ChannelPostFragmentOnViewCreatedClosure2(
    private val receiver:
        ViewRenderer<ChannelPostContract.State>
) : suspend (ChannelPostContract.State) -> Unit {
  override suspend fun invoke(state: ChannelPostContract.State) {
    receiver.render(state)
  }
}
