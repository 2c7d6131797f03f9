package app.dranevik.media_center.ui.hash_tag

import app.dranevik.coreui.diffing.ViewRenderer

/**
 * Adapts the renderer's render call to a suspend function
 */
internal class HashTagSearchFragmentOnViewCreatedClosure(
    private val receiver: ViewRenderer<HashTagSearchContract.State>,
) : suspend (HashTagSearchContract.State) -> Unit {
    /**
     * Lets a plain renderer be passed where a suspend state collector is expected.
     */
    override suspend fun invoke(state: HashTagSearchContract.State) {
        receiver.render(state)
    }
}
