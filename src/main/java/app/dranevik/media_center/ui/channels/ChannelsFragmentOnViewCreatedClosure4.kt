/*
 * Hands each channels State to the given ViewRenderer's render method; no filtering or comparison
 * happens in this class.
 */
package app.dranevik.media_center.ui.channels

import app.dranevik.coreui.diffing.ViewRenderer

internal class ChannelsFragmentOnViewCreatedClosure4(
    private val renderer: ViewRenderer<ChannelsFragmentContract.State>
) : suspend (ChannelsFragmentContract.State) -> Unit {
    override suspend fun invoke(state: ChannelsFragmentContract.State) {
        renderer.render(state)
    }
}
