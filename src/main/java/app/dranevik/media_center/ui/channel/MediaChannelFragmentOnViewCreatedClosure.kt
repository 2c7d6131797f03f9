/*
 * Each State it receives goes unchanged to the held renderer's render, and invoke has no
 * suspension point of its own.
 */
package app.dranevik.media_center.ui.channel

import app.dranevik.coreui.diffing.ViewRenderer

// Suspend adapter for ViewRenderer::render
internal class MediaChannelFragmentOnViewCreatedClosure(
  private val receiver: ViewRenderer<ChannelContract.State>
) : suspend (ChannelContract.State) -> Unit {
  override suspend fun invoke(state: ChannelContract.State) {
    receiver.render(state)
  }
}
