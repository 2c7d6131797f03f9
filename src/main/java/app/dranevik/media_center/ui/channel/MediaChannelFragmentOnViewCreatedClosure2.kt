/*
 * Each side effect it receives goes unchanged to the fragment's handleSideEffect, and invoke has
 * no suspension point of its own.
 */
package app.dranevik.media_center.ui.channel

// Suspend adapter for MediaChannelFragment::handleSideEffect
internal class MediaChannelFragmentOnViewCreatedClosure2(
  private val receiver: MediaChannelFragment
) : suspend (ChannelContract.SideEffect) -> Unit {
  override suspend fun invoke(effect: ChannelContract.SideEffect) {
    receiver.handleSideEffect(effect)
  }
}
