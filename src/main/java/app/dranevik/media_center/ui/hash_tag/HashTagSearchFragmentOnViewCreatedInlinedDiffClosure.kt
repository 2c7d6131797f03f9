/*
 * Renders a search state by handing it to each binder registered through the inherited diff
 * builder.
 */
package app.dranevik.media_center.ui.hash_tag

import app.dranevik.coreui.diffing.DiffBuilder
import app.dranevik.coreui.diffing.ViewRenderer

public class HashTagSearchFragmentOnViewCreatedInlinedDiffClosure :
    DiffBuilder<HashTagSearchContract.State>(), ViewRenderer<HashTagSearchContract.State> {

    override fun render(model: HashTagSearchContract.State) {
        // Pass the state to every registered binder
        for (renderer in binders) {
            renderer.render(model)
        }
    }
}
