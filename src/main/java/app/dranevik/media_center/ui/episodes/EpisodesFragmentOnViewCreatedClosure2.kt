/*
 * Forwards each emitted episodes state to the wrapped ViewRenderer, so a renderer can serve as a
 * suspend state callback.
 */
package app.dranevik.media_center.ui.episodes

import app.dranevik.coreui.diffing.ViewRenderer

internal class EpisodesFragmentOnViewCreatedClosure2(private val renderer: ViewRenderer<EpisodesContract.State>) :
    suspend (EpisodesContract.State) -> Unit {
    override suspend operator fun invoke(state: EpisodesContract.State) {
        renderer.render(state)
    }
}
