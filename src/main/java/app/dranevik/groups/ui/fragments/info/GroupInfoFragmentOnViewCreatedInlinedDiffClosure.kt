/*
 * View renderer that passes one state to every binder collected in the DiffBuilder base.
 */
package app.dranevik.groups.ui.fragments.info

import app.dranevik.coreui.diffing.DiffBuilder
import app.dranevik.coreui.diffing.ViewRenderer

class GroupInfoFragmentOnViewCreatedInlinedDiffClosure :
    DiffBuilder<GroupInfoContract.State>(), ViewRenderer<GroupInfoContract.State> {
    override fun render(model: GroupInfoContract.State) {
        // Binders render in iteration order, and an empty collection renders nothing.
        binders.forEach { renderer ->
            renderer.render(model)
        }
    }
}
