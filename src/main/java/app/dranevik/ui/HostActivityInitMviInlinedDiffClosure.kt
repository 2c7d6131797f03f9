package app.dranevik.ui

import app.dranevik.coreui.diffing.DiffBuilder
import app.dranevik.coreui.diffing.ViewRenderer

/**
 * Diff based renderer of the host activity state, forwards every model to all registered binders
 */
class HostActivityInitMviInlinedDiffClosure : DiffBuilder<HostActivityContract.State>(),
  ViewRenderer<HostActivityContract.State> {
  /**
   * Every binder receives the full model in registration order; an empty binder list renders
   * nothing.
   */
  override fun render(model: HostActivityContract.State) {
    binders.forEach { binder ->
      binder.render(model)
    }
  }
}
