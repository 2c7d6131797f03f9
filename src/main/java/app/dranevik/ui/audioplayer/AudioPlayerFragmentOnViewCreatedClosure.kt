/*
 * A suspend function object that hands each state emitted by the view model to the given renderer,
 * so it can serve as the state callback.
 */
package app.dranevik.ui.audioplayer

import app.dranevik.coreui.diffing.ViewRenderer

class AudioPlayerFragmentOnViewCreatedClosure internal constructor(
    private val renderer: ViewRenderer<AudioPlayerContract.State>
) : suspend (AudioPlayerContract.State) -> Unit {
    override suspend fun invoke(state: AudioPlayerContract.State) {
        renderer.render(state)
    }
}
