package app.dranevik.ui

import app.dranevik.coreui.diffing.ViewRenderer

/**
 * Suspend adapter of [ViewRenderer.render] used to collect host activity states
 *
 * @property renderer view state renderer
 */
internal class HostActivityInitMviClosure(
  private val renderer: ViewRenderer<HostActivityContract.State>
) : suspend (HostActivityContract.State) -> Unit {
  /**
   * Rendering runs in the collector's coroutine; any suspension or thread switching depends
   * entirely on the caller.
   */
  override suspend operator fun invoke(state: HostActivityContract.State) {
    renderer.render(state)
  }
}
