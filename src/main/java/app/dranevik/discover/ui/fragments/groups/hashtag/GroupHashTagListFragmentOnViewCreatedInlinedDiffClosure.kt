/*
 * Renders a State by handing the same model to each entry in the inherited binders, in their
 * iteration order.
 */
package app.dranevik.discover.ui.fragments.groups.hashtag

import app.dranevik.coreui.diffing.DiffBuilder
import app.dranevik.coreui.diffing.ViewRenderer

class GroupHashTagListFragmentOnViewCreatedInlinedDiffClosure :
    DiffBuilder<GroupHashTagListContract.State>(), ViewRenderer<GroupHashTagListContract.State> {
    override fun render(model: GroupHashTagListContract.State) {
        // If binders is empty, render does nothing.
        for (renderer in binders) {
            renderer.render(model)
        }
    }
}
