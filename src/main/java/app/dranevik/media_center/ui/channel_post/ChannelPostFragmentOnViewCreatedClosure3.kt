/*
 * Suspend side-effect callback that passes each ChannelPostContract.SideEffect to the fragment's
 * handleSideEffect, which is internal so this class can reach it.
 */
package app.dranevik.media_center.ui.channel_post

/**
 * Suspend reference to ChannelPostFragment.handleSideEffect.
 */
internal class ChannelPostFragmentOnViewCreatedClosure3(
    private val receiver: ChannelPostFragment
) : suspend (ChannelPostContract.SideEffect) -> Unit {
  override suspend fun invoke(effect: ChannelPostContract.SideEffect) {
    receiver.handleSideEffect(effect)
  }
}
