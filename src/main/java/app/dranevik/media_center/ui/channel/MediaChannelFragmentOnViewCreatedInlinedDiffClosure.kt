/*
 * Renders a channel State by passing it to every binder in the inherited binders, in their
 * iteration order.
 */
package app.dranevik.media_center.ui.channel

import app.dranevik.coreui.diffing.DiffBuilder
import app.dranevik.coreui.diffing.ViewRenderer

class MediaChannelFragmentOnViewCreatedInlinedDiffClosure : DiffBuilder<ChannelContract.State>(),
  ViewRenderer<ChannelContract.State> {

  override fun render(model: ChannelContract.State) {
    binders.forEach { binder ->
      binder.render(model)
    }
  }
}
