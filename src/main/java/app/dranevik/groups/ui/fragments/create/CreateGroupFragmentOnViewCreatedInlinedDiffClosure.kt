/*
 * Renders a screen state by handing it to every binder registered through DiffBuilder, in list
 * order. With no binders, rendering does nothing.
 */
package app.dranevik.groups.ui.fragments.create

import app.dranevik.coreui.diffing.DiffBuilder
import app.dranevik.coreui.diffing.ViewRenderer

class CreateGroupFragmentOnViewCreatedInlinedDiffClosure : DiffBuilder<CreateGroupContract.State>(),
    ViewRenderer<CreateGroupContract.State> {
    override fun render(model: CreateGroupContract.State) = binders.forEach { it.render(model) }
}
