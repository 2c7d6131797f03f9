/*
 * Renders a ShareContract state by passing it to each binder in the inherited binders collection,
 * in iteration order.
 */
package app.dranevik.dialog

import app.dranevik.coreui.diffing.DiffBuilder
import app.dranevik.coreui.diffing.ViewRenderer

class ShareDialogDiff : DiffBuilder<ShareContract.State>(), ViewRenderer<ShareContract.State> {
    override fun render(model: ShareContract.State) {
        binders.forEach { it.render(model) }
    }
}
