/*
 * Serves as both diff builder and renderer, passing each state to every entry of the inherited
 * binders collection in iteration order.
 */
package app.dranevik.groups.ui.fragments.edit

import app.dranevik.coreui.diffing.DiffBuilder
import app.dranevik.coreui.diffing.ViewRenderer

/**
 * Renders each state through all registered binders.
 */
class EditGroupStateDiff : DiffBuilder<EditGroupContract.State>(), ViewRenderer<EditGroupContract.State> {
    override fun render(model: EditGroupContract.State) {
        for (view in binders) {
            view.render(model)
        }
    }
}
