/*
 * A renderer built on DiffBuilder; render passes the whole state to every binder in binders, one
 * after another.
 */
package app.dranevik.ui.audioplayer

import app.dranevik.coreui.diffing.DiffBuilder
import app.dranevik.coreui.diffing.ViewRenderer

class AudioPlayerFragmentOnViewCreatedInlinedDiffClosure : DiffBuilder<AudioPlayerContract.State>(),
    ViewRenderer<AudioPlayerContract.State> {

    override fun render(model: AudioPlayerContract.State) {
        binders.forEach { it.render(model) }
    }

}
