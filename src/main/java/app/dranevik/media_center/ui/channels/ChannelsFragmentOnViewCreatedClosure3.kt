/*
 * Forwards each channels side effect, unchanged, to the fragment's handleSideEffect.
 */
package app.dranevik.media_center.ui.channels

internal class ChannelsFragmentOnViewCreatedClosure3(
    private val receiver: ChannelsFragment
) : suspend (ChannelsFragmentContract.SideEffect) -> Unit {
    override suspend fun invoke(effect: ChannelsFragmentContract.SideEffect) {
        receiver.handleSideEffect(effect)
    }
}
