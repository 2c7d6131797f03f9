/*
 * Renders a state by passing it to each binder collected by DiffBuilder, in list order; with no
 * binders, render does nothing.
 */
package app.dranevik.notification.ui.notification

import app.dranevik.coreui.diffing.DiffBuilder
import app.dranevik.coreui.diffing.ViewRenderer

class NotificationFragmentOnViewCreatedInlinedDiffClosure : DiffBuilder<NotificationContract.State>(), ViewRenderer<NotificationContract.State> {
  override fun render(model: NotificationContract.State) {
    for (binder in binders) {
      binder.render(model)
    }
  }
}
